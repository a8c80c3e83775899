/*
 * Binds weak knowledge points into list rows that show each point's name and mastery percentage,
 * and sends taps to one of two destinations. Tapping the row opens the point itself: a native
 * video player when the point is a video, otherwise a diagnosis page in the web view. Tapping the
 * related-knowledge label opens a list of related points. Both navigation methods are static and
 * need only the bean, so any screen holding a point can reuse them.
 */
package adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.activity.KnowledgeVideoPlayActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.activity.redesign.RelatedKnowledgePointActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.redesign.WeakKnowledgePointsBean;

import app.binding.ItemWeakKnowledgeReBinding;

public class WeakPointAdapter extends BaseRecyclerAdapter<WeakKnowledgePointsBean.DataBean.KnowledgepointsBean, WeakPointAdapter.WeakPointViewHolder> {


    @Override
    public void bindItem(WeakPointViewHolder holder, int position, WeakKnowledgePointsBean.DataBean.KnowledgepointsBean data) {
        WeakPointViewHolder.getBinding(holder).tvQuestionName.setText(data.getKnowledge_name());
        // The mastery label is a fixed prefix, the raw percent value and a percent sign, so a
        // percent of 60 displays as 掌握度60%.
        WeakPointViewHolder.getBinding(holder).tvMasterDegree.setText("掌握度" + data.getPercent() + "%");
        // Both listeners are set again on every bind, so a recycled holder always acts on the bean
        // now bound to it and not on an earlier row's bean.
        holder.itemView.setOnClickListener(v -> openKnowledgePoint(data, v));
        WeakPointViewHolder.getBinding(holder).tvRelatedKnowledgePoint.setOnClickListener(v -> openRelatedKnowledge(data, v));
    }

    @Override
    public WeakPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the first parent that arrives and is then reused by every
        // later call.
        if (context == null) {
            context = parent.getContext();
        }
        ItemWeakKnowledgeReBinding binding = ItemWeakKnowledgeReBinding.inflate(LayoutInflater.from(context));
        return new WeakPointViewHolder(binding);
    }

    public static void openKnowledgePoint(WeakKnowledgePointsBean.DataBean.KnowledgepointsBean data, View v) {
        //打开知识点
        if (data.isVideo()) {
            //跳原生页面
            KnowledgeVideoPlayActivity.newInstance(data.getKnowledge_id(), data.getSubjectId(), "", "", false);
        } else {
            //跳X5
            X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/diagnose?knowledge_id=" + data.getKnowledge_id() + "&chapter_id=&subject_id=" + data.getSubjectId() + "&book_id=");
        }
    }

    public static void openRelatedKnowledge(WeakKnowledgePointsBean.DataBean.KnowledgepointsBean data, View v) {
        //相关知识点
        Log.e("check", data.getKnowledge_id());
        // The related-points screen is keyed by the same knowledge id and subject id that the row
        // tap uses.
        RelatedKnowledgePointActivity.newInstance(data.getKnowledge_id(), data.getSubjectId());
    }

    public static class WeakPointViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each holder keeps its own binding, and the static getter below returns it so bindItem
         * can reach the row's views.
         */
        public ItemWeakKnowledgeReBinding binding;

        public WeakPointViewHolder(ItemWeakKnowledgeReBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public static ItemWeakKnowledgeReBinding getBinding(WeakPointViewHolder holder) {
            return holder.binding;
        }

    }
}
