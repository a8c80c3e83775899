/*
 * Shows edition or grade names as a single-choice list. An item whose isCheck is true gets a
 * visible tick and blue text; any other item gets a hidden tick and text_bg text. The adapter only
 * reads isCheck and never changes it. The context is taken from the parent on first inflation.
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

public class EditionGradeAdapter extends BaseListAdapter<SetEditionGradeBean.DataBean> {
    public Context viewContext;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Set only once, from the first parent seen, and then reused for every colour lookup.
            if (viewContext == null) {
                viewContext = parent.getContext();
            }
            EditionGradeItemBinding binding = EditionGradeItemBinding.inflate(LayoutInflater.from(viewContext));
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ViewHolder.getBinding(holder).tvName.setText(items.get(position).getName());
        // Both branches set visibility and colour, so a recycled row does not keep an earlier
        // selection's look. INVISIBLE still takes layout space, so the names stay aligned whether
        // or not the tick shows.
        if (items.get(position).isCheck()) {
            ViewHolder.getBinding(holder).ivCheck.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).tvName
                    .setTextColor(viewContext.getResources().getColor(R.color.blue_color));
        } else {
            ViewHolder.getBinding(holder).ivCheck.setVisibility(View.INVISIBLE);
            ViewHolder.getBinding(holder).tvName
                    .setTextColor(viewContext.getResources().getColor(R.color.text_bg));
        }
        return convertView;
    }

    public static class ViewHolder {
        public EditionGradeItemBinding binding;

        public ViewHolder(EditionGradeItemBinding binding) {
            this.binding = binding;
        }

        public static EditionGradeItemBinding getBinding(EditionGradeAdapter.ViewHolder holder) {
            return holder.binding;
        }
    }
}
