/*
 * Binds knowledge points into a RecyclerView: a name, a wrong-answer count, an update time and a
 * video icon that appears only when the point has a video. onCreateViewHolder inflates a row, and
 * bindItem fills it and sets a click handler. The click opens either the video player or a bundled
 * web page, and both receive the subjectId given at construction.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.KnowledgePointItemBinding;

import com.velriria.aistudent.activity.KnowledgeVideoPlayActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.error.KnowledgePointBean;

public class KnowledgePointAdapter extends BaseRecyclerAdapter<KnowledgePointBean.DataBean.KnowledgepointsBean, KnowledgePointAdapter.KnowledgePointViewHolder> {

    /**
     * Passed unchanged to both destinations in openKnowledge.
     */
    public String subjectId;

    public KnowledgePointAdapter(String subjectId) {
        this.subjectId = subjectId;
    }

    @Override
    public void bindItem(KnowledgePointViewHolder holder, int position, KnowledgePointBean.DataBean.KnowledgepointsBean item) {
        holder.getBinding().tvKnowledgeName.setText(item.getKnowledge_name());
        // For example, a wrong_question of 3 is shown as the fixed prefix, then 3, then the fixed
        // suffix.
        holder.getBinding().tvWrongCount.setText("做错" + item.getWrong_question() + "次");
        holder.getBinding().tvUpdateTime.setText(item.getUpdate_time());
        // GONE rather than INVISIBLE, so the row also removes the icon's space when there is no
        // video.
        holder.getBinding().ivVideo.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> openKnowledge(item, view));
    }

    @Override
    public KnowledgePointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        KnowledgePointItemBinding binding = KnowledgePointItemBinding.inflate(LayoutInflater.from(context));
        return new KnowledgePointViewHolder(binding);
    }

    public static class KnowledgePointViewHolder extends RecyclerView.ViewHolder {
        private KnowledgePointItemBinding binding;

        public KnowledgePointViewHolder(KnowledgePointItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public KnowledgePointItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Video points open KnowledgeVideoPlayActivity with the knowledge id and subjectId, two blank
     * middle arguments and false. Other points open the bundled page with knowledge_id and
     * subject_id in the query, and chapter_id and book_id are left without values.
     */
    private void openKnowledge(KnowledgePointBean.DataBean.KnowledgepointsBean bean, View view) {
        if (bean.isVideo()) {
            KnowledgeVideoPlayActivity.newInstance(bean.getKnowledge_id(), subjectId, "", "", false);
        } else {
            X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/diagnose?knowledge_id=" + bean.getKnowledge_id() + "&chapter_id=&subject_id=" + subjectId + "&book_id=");
        }
    }
}
