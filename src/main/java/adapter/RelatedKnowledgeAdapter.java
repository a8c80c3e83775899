/*
 * Lists knowledge points with their mastery percentage through BaseRecyclerAdapter. Tapping a row
 * opens a diagnose page in X5WebViewActivity built from the point's ids. The static
 * openRelatedPoints starts RelatedKnowledgePointActivity with the point's id in a Bundle.
 */
package adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.activity.redesign.RelatedKnowledgePointActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.redesign.RelatedKnowledgePointsBean;

import app.binding.ItemWeakKnowledgeReBinding;

public class RelatedKnowledgeAdapter extends BaseRecyclerAdapter<RelatedKnowledgePointsBean.DataBean.KnowledgepointsBean, RelatedKnowledgeAdapter.RelatedKnowledgeViewHolder> {
    @Override
    public void bindItem(RelatedKnowledgeViewHolder holder, int position, RelatedKnowledgePointsBean.DataBean.KnowledgepointsBean item) {
        holder.binding.tvQuestionName.setText(item.getKnowledge_name());
        // The percent value is inserted as is between the fixed prefix and a % sign, so 75 shows
        // as 掌握度75%.
        holder.binding.tvMasterDegree.setText("掌握度"+item.getPercent()+"%");

        // The related-point label is hidden on every bind, so recycled rows do not show it.
        holder.binding.tvRelatedKnowledgePoint.setVisibility(View.GONE);
        holder.itemView.setOnClickListener((v) -> openDiagnose(item, v));
        holder.binding.tvRelatedKnowledgePoint.setOnClickListener((v) -> openRelatedPoints(item, v));
    }

    @Override
    public RelatedKnowledgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context==null){
            context = parent.getContext();
        }
        ItemWeakKnowledgeReBinding binding = ItemWeakKnowledgeReBinding.inflate(LayoutInflater.from(context));

        return new RelatedKnowledgeViewHolder(binding);
    }

    public static class RelatedKnowledgeViewHolder extends RecyclerView.ViewHolder {
        private ItemWeakKnowledgeReBinding binding;

        public RelatedKnowledgeViewHolder(ItemWeakKnowledgeReBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static void openDiagnose(RelatedKnowledgePointsBean.DataBean.KnowledgepointsBean item, View v){
        // Points at the bundled asset page and routes through the fragment part of the URL, with
        // chapter_id and book_id always sent empty. The knowledge and subject ids are appended
        // without URL encoding, so they must not contain characters such as & or #.
        String url = "file:///android_asset/www/index.html#/exam/diagnose?knowledge_id="+item.getKnowledge_id()+
            "&chapter_id="+""+"&subject_id="+item.getSubjectId()+
            "&book_id="+"";
        X5WebViewActivity.newInstance(url);
    }

    public static void openRelatedPoints(RelatedKnowledgePointsBean.DataBean.KnowledgepointsBean item, View v){
        Bundle bundle = new Bundle();
        // ActivityUtils starts the activity with this Bundle as its intent extras.
        bundle.putString("knowledgeId",item.getKnowledge_id());
        ActivityUtils.startActivity(bundle, RelatedKnowledgePointActivity.class);
    }
}
