/*
 * Shows each edition or grade option as a name whose text colour reflects the bean's check flag:
 * blue when it is set, the text colour otherwise. The selection is held in the beans, and this
 * adapter only reflects it each time a row is bound. Rows are reused through the holder stored in
 * their tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;

import app.binding.EditionGradeItemBinding;

public class EditionGradeAdapter2 extends BaseListAdapter<SetEditionGradeBean.DataBean> {

    /**
     * This field hides the context field inherited from BaseListAdapter; getView fills it on the
     * first inflate and reads it for colours.
     */
    public Context context;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EditionGradeViewHolder holder = null;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            EditionGradeItemBinding editionBinding = EditionGradeItemBinding.inflate(LayoutInflater.from(context));
            convertView = editionBinding.getRoot();
            holder = new EditionGradeViewHolder(editionBinding);
            convertView.setTag(holder);
        } else {
            holder = (EditionGradeViewHolder) convertView.getTag();
        }
        SetEditionGradeBean.DataBean dataBean = items.get(position);
        holder.getBinding().tvName.setText(dataBean.getName());

        // Both branches set a colour, so a recycled row does not keep the highlight of the row it
        // last showed.
        if (items.get(position).isCheck()) {
            holder.getBinding().tvName.setTextColor(context.getResources().getColor(R.color.blue_color));
        } else {
            holder.getBinding().tvName.setTextColor(context.getResources().getColor(R.color.text_bg));
        }

        return convertView;
    }


    public static class EditionGradeViewHolder {
        private EditionGradeItemBinding binding;

        public EditionGradeViewHolder(EditionGradeItemBinding binding) {
            this.binding = binding;
        }

        public EditionGradeItemBinding getBinding() {
            return binding;
        }
    }
}
