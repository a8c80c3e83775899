/*
 * Shows subject rows, each with a title, a score label and a coloured progress bar. When the
 * subject has children, a nested ChildAdapter list shows child rows with the same score styling. A
 * tap on the row's click area and a tap on any child row both end in the one
 * OnSubjectClickListener callback. That callback receives only an id: the subject's own id or the
 * child's. Context for layouts and colour lookups is kept in viewContext, filled when the first
 * holder is created.
 */
package adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.IncreaseBean;

import app.binding.IncreaseCepingItemBinding;

public class IncreaseAdapter2 extends BaseRecyclerAdapter<IncreaseBean.DataBean, IncreaseAdapter2.IncreaseHolder> {
    /**
     * Set from the first parent in onCreateViewHolder; bindItem uses it for the
     * LinearLayoutManager and every colour lookup, so binding relies on a holder having been
     * created first.
     */
    public Context viewContext;//上下文
    public OnSubjectClickListener listener;//监听器

    @Override
    public void bindItem(final IncreaseHolder holder, int position, final IncreaseBean.DataBean item) {
        IncreaseHolder.getBinding(holder).tvTitle.setText(item.getName());
        // A new ChildAdapter per bind, so a recycled holder drops the old children and the old
        // click handler.
        ChildAdapter subjectAdapter = new ChildAdapter();
        IncreaseHolder.getBinding(holder).recyclerView.setAdapter(subjectAdapter);
        IncreaseHolder.getBinding(holder).recyclerView.setLayoutManager(new LinearLayoutManager(viewContext));
        // A null or empty children list hides the nested list and shows the divider; otherwise the
        // list is filled and the divider hidden. Example: 3 children show the list, 0 show the
        // divider.
        if(item.getChildren() != null && item.getChildren().size() > 0){
            subjectAdapter.setItems(item.getChildren());
            IncreaseHolder.getBinding(holder).recyclerView.setVisibility(View.VISIBLE);
            IncreaseHolder.getBinding(holder).viewDivider.setVisibility(View.GONE);
        }else{
            IncreaseHolder.getBinding(holder).recyclerView.setVisibility(View.GONE);
            IncreaseHolder.getBinding(holder).viewDivider.setVisibility(View.VISIBLE);
        }
        // Same rule as ChildAdapter: mark 0 shows "0%" with an empty bar regardless of the score.
        if(item.getMark() == 0){
            IncreaseHolder.getBinding(holder).tvLastDifficulty.setVisibility(View.GONE);
            IncreaseHolder.getBinding(holder).tvScore.setText("0%");
            IncreaseHolder.getBinding(holder).tvScore.setTextColor(viewContext.getResources().getColor(R.color.text_bg));
            IncreaseHolder.getBinding(holder).progressBar.setProgress(0);
            IncreaseHolder.getBinding(holder).progressBar.setProgressColor(viewContext.getResources().getColor(R.color.bg_color));
            IncreaseHolder.getBinding(holder).progressBar.setUnmProgressColor(viewContext.getResources().getColor(R.color.color_999999));
        }else{
            IncreaseHolder.getBinding(holder).tvLastDifficulty.setVisibility(View.VISIBLE);
            // The score must parse as an integer here, or NumberFormatException is thrown during
            // binding.
            IncreaseHolder.getBinding(holder).tvScore.setText(item.getScore()+"分");
            IncreaseHolder.getBinding(holder).progressBar.setProgress(Integer.parseInt(item.getScore()));
            // Strictly above 59: "60" gets the h_37 scheme, "59" the live_red one.
            if(Integer.parseInt(item.getScore()) > 59){
                IncreaseHolder.getBinding(holder).progressBar.setProgressColor(viewContext.getResources().getColor(R.color.h_37));
                IncreaseHolder.getBinding(holder).progressBar.setUnmProgressColor(viewContext.getResources().getColor(R.color.s_a1));
                IncreaseHolder.getBinding(holder).tvScore.setTextColor(viewContext.getResources().getColor(R.color.h_37));
            }else{
                IncreaseHolder.getBinding(holder).tvScore.setTextColor(viewContext.getResources().getColor(R.color.live_red));
                IncreaseHolder.getBinding(holder).progressBar.setProgressColor(viewContext.getResources().getColor(R.color.live_red));
                IncreaseHolder.getBinding(holder).progressBar.setUnmProgressColor(viewContext.getResources().getColor(R.color.home_ff));
            }
        }
        // The child's position and name are dropped; only the child id reaches the listener.
        subjectAdapter.setOnItemClickListener((childPosition, id, name) -> {
            onSubjectSelected(childPosition, id, name);
        });
        // Only the llItemClick view reports the subject's own id.
        IncreaseHolder.getBinding(holder).llItemClick.setOnClickListener(v -> onDetailClick(item, v));
    }
    
    private void onDetailClick(IncreaseBean.DataBean item, View v) {
        if (listener != null) {
            listener.onSubjectPicked(item.getId());
        }
    }

    private void onSubjectSelected(int childPosition, String id, String name) {
        if (listener != null) {
            listener.onSubjectPicked(id);
        }
    }


    @Override
    public IncreaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewContext == null) {
            viewContext = parent.getContext();
        }
        IncreaseCepingItemBinding binding = IncreaseCepingItemBinding.inflate(LayoutInflater.from(viewContext));
        return new IncreaseHolder(binding);
    }

    public static class IncreaseHolder extends RecyclerView.ViewHolder {
        public IncreaseCepingItemBinding binding;

        public IncreaseHolder(IncreaseCepingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static IncreaseCepingItemBinding getBinding(IncreaseHolder holder) {
            return holder.binding;
        }
    }

    /**
     * This listener serves both row taps and child-row taps. If it is left null, taps on the row
     * and on its child rows do nothing.
     */
    public void setOnItemNextClickListener(OnSubjectClickListener listener) {
        this.listener = listener;
    }

    /**
     * One method serves both sources, so the listener cannot tell a subject id from a child id by
     * the call alone.
     */
    public interface OnSubjectClickListener {
        void onSubjectPicked(String id);
    }
}
