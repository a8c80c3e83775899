/*
 * Shows each subject's name as one row. The row binding is inflated only when no recycled view is
 * given, and it is kept in a holder stored on the view's tag for reuse.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.learning.SubjectBean;

import app.binding.ErrorTypeItemBinding;

public class SubjectAdapter extends BaseListAdapter<SubjectBean.DataBean> {

    public Context viewContext;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SubjectHolder holder;

        if (convertView == null) {
            // The parent's context is captured on the first inflation and reused for every later
            // row.
            if (viewContext == null) {
                viewContext = parent.getContext();
            }

            ErrorTypeItemBinding binding = ErrorTypeItemBinding.inflate(LayoutInflater.from(viewContext));
            convertView = binding.getRoot();

            holder = new SubjectHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (SubjectHolder) convertView.getTag();
        }

        // Only the name is bound; every other view in the row keeps what its layout sets.
        SubjectHolder.binding(holder).tvName.setText(items.get(position).getName());

        return convertView;
    }

    public static class SubjectHolder {

        public ErrorTypeItemBinding binding;

        public SubjectHolder(ErrorTypeItemBinding binding) {
            this.binding = binding;
        }

        public static ErrorTypeItemBinding binding(SubjectHolder holder) {
            return holder.binding;
        }

    }

}
