/*
 * Lists error types as rows that show only a name, and reuses recycled rows through the binding
 * kept in each row's tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.error.ErrorTypeBean;

import app.binding.ErrorTypeItemBinding;

public class ErrorTypeAdapter extends BaseListAdapter<ErrorTypeBean.DataBean> {

    /**
     * This field hides the context field inherited from BaseListAdapter; getView fills it from the
     * parent while it is null.
     */
    public Context context;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ErrorTypeViewHolder holder = null;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            ErrorTypeItemBinding binding = ErrorTypeItemBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            holder = new ErrorTypeViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ErrorTypeViewHolder) convertView.getTag();
        }
        // Only the name is bound, and no click handling is attached in this adapter.
        holder.getBinding().tvName.setText(items.get(position).getName());
        return convertView;
    }

    public static class ErrorTypeViewHolder {
        private ErrorTypeItemBinding binding;

        public ErrorTypeViewHolder(ErrorTypeItemBinding binding) {
            this.binding = binding;
        }

        public ErrorTypeItemBinding getBinding() {
            return binding;
        }
    }
}
