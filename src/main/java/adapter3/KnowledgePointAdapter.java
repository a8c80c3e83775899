/*
 * Lists knowledge points with a name, a video icon and a mastery label built from the percent
 * string. Taps go to the inherited item click listener with the row position, id and name. The
 * inherited context is set from the first parent in onCreateViewHolder, and bindItem needs it for
 * the label colour.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.KnowledegePointBean;

import app.binding.IncreaseDiagnosisVideoBinding;

public class KnowledgePointAdapter extends BaseRecyclerAdapter<KnowledegePointBean.DataBean, KnowledgePointAdapter.KnowledgePointHolder> {

    @Override
    public void bindItem(KnowledgePointHolder holder, int position, KnowledegePointBean.DataBean data) {
        KnowledgePointHolder.getBinding(holder).tvTitle.setText(data.getName());
        // INVISIBLE rather than GONE keeps the icon's space in the layout when a point has no
        // video.
        KnowledgePointHolder.getBinding(holder).ivVideo.setVisibility(data.isVideo()?View.VISIBLE:View.INVISIBLE);
        // When StringUtils.isEmpty holds for the percent, the label reads "未做". Otherwise "%" is appended, so
        // "75" shows as "75%"; no parsing happens, so any text is shown as is.
        SpanUtils.with(KnowledgePointHolder.getBinding(holder).tvPercent)
                .append("掌握度：")
                .append(StringUtils.isEmpty(data.getPercent()) ? "未做" : (data.getPercent()+"%"))
                .setForegroundColor(context.getResources().getColor(R.color.blue_color))
                .create();
        // The lambda captures the position and data of this bind, so a tap reports the item this
        // holder last showed.
        holder.itemView.setOnClickListener(view -> onPointClick(position, data, view));
    }

    private void onPointClick(int position, KnowledegePointBean.DataBean data, View view) {
        if (itemClickListener !=null) {
            itemClickListener.onItemClick(position,data.getId(),data.getName());
        }
    }

    @Override
    public KnowledgePointHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // Inflated without a parent, so the row's root gets no layout params from the
        // RecyclerView.
        IncreaseDiagnosisVideoBinding mBinding = IncreaseDiagnosisVideoBinding.inflate(LayoutInflater.from(context));
        return new KnowledgePointHolder(mBinding);
    }

    public static class KnowledgePointHolder extends RecyclerView.ViewHolder {
        public IncreaseDiagnosisVideoBinding binding;
        public KnowledgePointHolder(IncreaseDiagnosisVideoBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static IncreaseDiagnosisVideoBinding getBinding(KnowledgePointHolder holder) {
            return holder.binding;

        }
    }
}
