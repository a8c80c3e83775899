/*
 * Lists class groups, each with a name and a checkbox whose checked state is copied from the
 * bean's check flag. Clicking a checkbox does not change the bean. It only reports the row's
 * position, plate_id and id to the listener given at construction, and that listener decides what
 * follows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.cls.ClassGroupBean;

import app.binding.ClassGroupItemBinding;

public class ClassGroupAdapter extends BaseListAdapter<ClassGroupBean.DataBean> {

    /**
     * Public and may be null, in which case dispatchCheck drops clicks.
     */
    public OnItemCheckListener listener;
 
    public ClassGroupAdapter(OnItemCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassGroupViewHolder holder = null;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            ClassGroupItemBinding binding = ClassGroupItemBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            holder = new ClassGroupViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ClassGroupViewHolder) convertView.getTag();
        }
        ClassGroupBean.DataBean dataBean = items.get(position);
        holder.getBinding().tvName.setText(dataBean.getName());
        // The state is set from the bean on every bind, so a recycled row shows this row's flag
        // and not the one it last displayed.
        holder.getBinding().checkBox.setChecked(dataBean.isCheck());
        // Each bind replaces the old click listener, which ties the click to the current position
        // and bean instead of the row the view last showed.
        holder.getBinding().checkBox.setOnClickListener(view -> dispatchCheck(position, dataBean, view));

        return convertView;
    }

    public static class ClassGroupViewHolder {
        private ClassGroupItemBinding binding;

        public ClassGroupViewHolder(ClassGroupItemBinding binding) {
            this.binding = binding;
        }

        public ClassGroupItemBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemCheckListener {
   
        void onItemChecked(int position, String plate_id,String id);
    }

    /**
     * Forwards the click only when a listener is set; the view argument is not read.
     */
    private void dispatchCheck(int position, ClassGroupBean.DataBean bean, View view) {
        if (listener != null) {
            listener.onItemChecked(position, bean.getPlate_id(),bean.getId());
        }
    }
}
