/*
 * Shows chapter beans as RecyclerView rows on top of BaseRecyclerAdapter: onCreateViewHolder
 * inflates one ItemChapterBinding per holder, and bindItem copies each chapter's name and score
 * state into it and routes the two button taps to private per-item handlers.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;

import app.binding.ItemChapterBinding;

public class ChapterAdapter extends BaseRecyclerAdapter<SubjectBasicBooksBean.DataBean.ChaptersBean, ChapterAdapter.ChapterViewHolder> {
    /**
     * Taken from the first parent passed to onCreateViewHolder and reused for every later
     * inflation.
     */
    public Context viewContext;

    public void setOnItemClickListener(ChapterItemListener listener) {

    }

    @Override
    public void bindItem(ChapterAdapter.ChapterViewHolder holder, int position, SubjectBasicBooksBean.DataBean.ChaptersBean item) {
        holder.binding.title.setText(item.getName());

        // getMark must not be null, since equals is called on it. Only the mark "1" counts as
        // assessed: the score gets the 分 suffix (a score of 85 shows 85分) and the first button
        // appears. Any other mark shows the fixed placeholder text and hides that button. Both
        // branches set the visibility because holders are reused for other chapters.
        if (item.getMark().equals("1")){
            holder.binding.scoreText.setText(item.getScore()+"分");
            holder.binding.firstButton.setVisibility(View.VISIBLE);
        }else{
            holder.binding.scoreText.setText("未测评");
            holder.binding.firstButton.setVisibility(View.GONE);
        }
        holder.binding.firstButton.setOnClickListener((v) -> onItemPracticeClick(item, v));
        holder.binding.secondButton.setOnClickListener((v) -> onItemDetailClick(item, v));
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewContext == null) viewContext = parent.getContext();
        ItemChapterBinding binding = ItemChapterBinding.inflate(LayoutInflater.from(viewContext), parent, false);

        return new ChapterViewHolder(binding);
    }

    private void onItemPracticeClick(SubjectBasicBooksBean.DataBean.ChaptersBean itemModel, View v) {
    }

    private void onItemDetailClick(SubjectBasicBooksBean.DataBean.ChaptersBean itemModel, View v) {
    }


    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        private ItemChapterBinding binding;

        public ChapterViewHolder(ItemChapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ChapterItemListener {

    }
}
