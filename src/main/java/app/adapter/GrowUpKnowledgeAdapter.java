/*
 * Renders knowledge points, each with a name, a mastery percentage shown as text and as a progress
 * bar, and a strengthen button. Pressing the button forwards the row's position, knowledge_id and
 * video_num to itemClickListener, which is inherited from BaseListAdapter, if one is set. Rows are
 * reused through the holder stored in their tag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.learning.GrowUpKnowledgeBean;

import app.binding.ItemGrowUpListKnowledgeBinding;

public class GrowUpKnowledgeAdapter extends BaseListAdapter<GrowUpKnowledgeBean.DataBean> {
    
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GrowUpViewHolder holder = null;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            ItemGrowUpListKnowledgeBinding itemGrowUpListKnowledgeBinding = ItemGrowUpListKnowledgeBinding.inflate(LayoutInflater.from(context));
            convertView = itemGrowUpListKnowledgeBinding.getRoot();
            holder = new GrowUpViewHolder(itemGrowUpListKnowledgeBinding);
            convertView.setTag(holder);
        } else {
            holder = (GrowUpViewHolder) convertView.getTag();
        }
        GrowUpKnowledgeBean.DataBean dataBean = items.get(position);
        int anInt = 0;

        // When StringUtils.isEmpty returns true, the bar stays at 0 and no parsing happens. Otherwise the
        // percent is parsed as a decimal and truncated: "75.5" gives 75.
        if (!StringUtils.isEmpty(dataBean.getPercent())){
            // Non-numeric text throws NumberFormatException. Values outside the bar's range are
            // clamped by ProgressBar.setProgress.
            anInt = (int) Double.parseDouble(dataBean.getPercent());
        }else {
            anInt = 0;
        }
        holder.getBinding().progressBar.setProgress(anInt);
        holder.getBinding().tvTitle.setText(dataBean.getKnowledge_name());
        // The text shows the raw string, so "75.5" is displayed as "75.5%" while the bar stands at
        // 75. A null percent is displayed as "null%".
        holder.getBinding().tvNum.setText(dataBean.getPercent() + "%");
        // The listener is replaced on every bind, so a recycled button reports its current row.
        holder.getBinding().tvStrengthen.setOnClickListener(view -> dispatchClick(position, dataBean, view));
        return convertView;
    }
    
    /**
     * Does nothing when no itemClickListener is set; the view argument is not read.
     */
    private void dispatchClick(int position, GrowUpKnowledgeBean.DataBean lie, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, lie.getKnowledge_id(), lie.getVideo_num());
        }
    }
    
    public static class GrowUpViewHolder {
        private ItemGrowUpListKnowledgeBinding binding;
        
        public GrowUpViewHolder(ItemGrowUpListKnowledgeBinding binding) {
            this.binding = binding;
        }
        
        public ItemGrowUpListKnowledgeBinding getBinding() {
            return binding;
        }
    }
}
