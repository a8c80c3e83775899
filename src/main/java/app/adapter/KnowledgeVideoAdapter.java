/*
 * Lists knowledge videos by title, with every title fixed to two lines. A checked item shows a
 * tick and a blue title. Any other item shows its 1-based position and a text_bg title. The
 * selection comes only from each item's isCheck, and the context is taken from the parent on first
 * inflation.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.knowledge.KnowledgeVideoBean;

import app.binding.KnowledgeVideoItemBinding;

public class KnowledgeVideoAdapter extends BaseListAdapter<KnowledgeVideoBean.DataBean> {
    public Context viewContext;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            if (viewContext == null) {
                viewContext = parent.getContext();
            }
            KnowledgeVideoItemBinding binding = KnowledgeVideoItemBinding.inflate(LayoutInflater.from(viewContext));
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ViewHolder.getBinding(holder).tvTitle.setText(items.get(position).getTitle());
        // Fixing the title at two lines keeps every row the same height, whether the title is
        // short or long.
        ViewHolder.getBinding(holder).tvTitle.setLines(2);
        // For example, an unchecked item at position 0 shows "1". A checked item clears the index
        // text so the tick stands alone; without that clearing, a recycled row could keep an old
        // number.
        if (items.get(position).isCheck()) {
            ViewHolder.getBinding(holder).ivCheck.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).tvIndex.setText("");
            ViewHolder.getBinding(holder).tvTitle
                    .setTextColor(viewContext.getResources().getColor(R.color.blue_color));
        } else {
            ViewHolder.getBinding(holder).ivCheck.setVisibility(View.INVISIBLE);
            ViewHolder.getBinding(holder).tvIndex.setText(String.valueOf(position+1));
            ViewHolder.getBinding(holder).tvTitle
                    .setTextColor(viewContext.getResources().getColor(R.color.text_bg));
        }
        return convertView;
    }

    public static class ViewHolder {
        public KnowledgeVideoItemBinding binding;

        public ViewHolder(KnowledgeVideoItemBinding binding) {
            this.binding = binding;
        }

        public static KnowledgeVideoItemBinding getBinding(KnowledgeVideoAdapter.ViewHolder holder) {
            return holder.binding;
        }
    }
}
