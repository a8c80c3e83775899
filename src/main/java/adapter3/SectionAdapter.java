/*
 * Shows each section's name as a plain row with no click handling. DiagnoseChapterAdapter uses it
 * as the nested list under every chapter.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.DiagnoseExamBean;

import app.binding.ItemDiagnoseSectionBinding;

public class SectionAdapter extends BaseRecyclerAdapter<DiagnoseExamBean.DataBean.ChaptersBean.SectionsBean, SectionAdapter.SectionHolder> {
    @Override
    public void bindItem(SectionHolder holder, int position, DiagnoseExamBean.DataBean.ChaptersBean.SectionsBean item) {
        // Only the name is shown; no other section field is read.
        SectionHolder.getBinding(holder).tvName.setText(item.getName());
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is only stored for inflating later rows; this adapter's own bindItem never
        // reads it.
        if (context == null) {
            context = parent.getContext();
        }
        ItemDiagnoseSectionBinding binding = ItemDiagnoseSectionBinding.inflate(LayoutInflater.from(context));
        return new SectionHolder(binding);
    }

    public static class SectionHolder extends RecyclerView.ViewHolder {
        public ItemDiagnoseSectionBinding binding;

        public SectionHolder(ItemDiagnoseSectionBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public static ItemDiagnoseSectionBinding getBinding(SectionHolder holder){
            return holder.binding;
        }
    }
}
