/*
 * Lists the sections of a course as rows with a one-based index, a title and a play count, using
 * the knowledge video row binding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.increase.ImproveBean;

import app.binding.KnowledgeVideoItemBinding;

public class SectionAdapter extends BaseListAdapter<ImproveBean.DataBean.CoursesBean.SectionsBean> {
    /**
     * This field hides the context field inherited from BaseListAdapter; getView fills it from the
     * parent while it is null.
     */
    public Context context;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SectionViewHolder holder = null;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            KnowledgeVideoItemBinding knowledgeVideoItemBinding = KnowledgeVideoItemBinding.inflate(LayoutInflater.from(context));
            convertView = knowledgeVideoItemBinding.getRoot();
            holder = new SectionViewHolder(knowledgeVideoItemBinding);
            convertView.setTag(holder);
        } else {
            holder = (SectionViewHolder) convertView.getTag();
        }
        holder.getBinding().tvTitle.setText(items.get(position).getTitle());
        // Positions start at 0, so the first row shows "1" and the tenth shows "10".
        holder.getBinding().tvIndex.setText(String.valueOf(position + 1));
        // The play count is appended as is after the fixed label, and a null count shows as
        // "null".
        holder.getBinding().tvHits.setText("播放量：" + items.get(position).getHits());
        return convertView;
    }
    
    public static class SectionViewHolder {
        private KnowledgeVideoItemBinding binding;
        
        public SectionViewHolder(KnowledgeVideoItemBinding binding) {
            this.binding = binding;
        }
        
        public KnowledgeVideoItemBinding getBinding() {
            return binding;
        }
    }
}
