/*
 * Lists knowledge groups with a title and a completed-over-total counter, and forwards taps to the
 * inherited item click listener with the position, id and name. bindItem reads every value from
 * items.get(position) rather than from its data argument.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.KnowledegePointBean;

import app.binding.IncreaseDiagnosisFirstBinding;

public class KnowledgeProgressAdapter extends BaseRecyclerAdapter<KnowledegePointBean.DataBean, KnowledgeProgressAdapter.KnowledgeProgressHolder> {

    @Override
    public void bindItem(KnowledgeProgressHolder holder, int position, KnowledegePointBean.DataBean data) {
        KnowledgeProgressHolder.getBinding(holder).tvTitle.setText(items.get(position).getName());
        // The counter reads like "( 3/10) " with only the completed count in blue, because
        // SpanUtils applies setForegroundColor to the segment appended just before it.
        SpanUtils.with(KnowledgeProgressHolder.getBinding(holder).tvTotalNum)
                .append("( ")
                .append(items.get(position).getKnowledgePointCompleteNum())
                .setForegroundColor(context.getResources().getColor(R.color.blue_color))
                .append("/")
                .append(items.get(position).getKnowledgePointNum()).append(") ")
                .create();

        holder.itemView.setOnClickListener(view -> {
            // The position is captured at bind time and looked up in items only when tapped, so
            // the list must still hold that index at that point.
            if (itemClickListener != null) itemClickListener.onItemClick(position,items.get(position).getId(),items.get(position).getName());
        });
    }

    @Override
    public KnowledgeProgressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        IncreaseDiagnosisFirstBinding mBinding = IncreaseDiagnosisFirstBinding.inflate(LayoutInflater.from(context));
        return new KnowledgeProgressHolder(mBinding);
    }

    public static class KnowledgeProgressHolder extends RecyclerView.ViewHolder {
        public IncreaseDiagnosisFirstBinding binding;
        public KnowledgeProgressHolder(IncreaseDiagnosisFirstBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static IncreaseDiagnosisFirstBinding getBinding(KnowledgeProgressHolder holder) {
            return holder.binding;
        }
    }
}
