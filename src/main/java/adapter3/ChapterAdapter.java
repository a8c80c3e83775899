/*
 * Lists the videos of a course chapter with title and play count. A tapped row is reported to the
 * base itemClickListener with the video's id and its chapter id. Rows are inflated with this
 * adapter's own parentContext, filled from the first parent view.
 */
package adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.IncreaseChapterBean;

import app.binding.ItemImproveVideoPlaySectionBinding;

public class ChapterAdapter extends BaseRecyclerAdapter<IncreaseChapterBean.DataBean.CourseBean, ChapterAdapter.ChapterViewHolder> {


    private void onItemClick(int position, IncreaseChapterBean.DataBean.CourseBean item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item.getId(), item.getChapter_id());
        }
    }

    @Override
    public void bindItem(ChapterViewHolder holder, int position, IncreaseChapterBean.DataBean.CourseBean item) {
        holder.getBinding(holder).tvVideoName.setText(item.getTitle());
        // The hit count follows a fixed play-count label in the row text.
        holder.getBinding(holder).tvMaster.setText("播放量：" + item.getHits());
        holder.itemView.setOnClickListener(view -> onItemClick(position, item, view));
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set once from the first parent and reused for all later rows; a value assigned from
        // outside beforehand is kept.
        if (parentContext == null) {
            parentContext = parent.getContext();
        }
        ItemImproveVideoPlaySectionBinding I =
                ItemImproveVideoPlaySectionBinding.inflate(LayoutInflater.from(parentContext));
        return new ChapterViewHolder(I);
    }

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        public ItemImproveVideoPlaySectionBinding binding;

        public ChapterViewHolder(ItemImproveVideoPlaySectionBinding I) {
            super(I.getRoot());
            binding = I;
        }

        public static ItemImproveVideoPlaySectionBinding getBinding(ChapterViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Public, so a caller may set it before the first row is created.
     */
    public Context parentContext;
}
