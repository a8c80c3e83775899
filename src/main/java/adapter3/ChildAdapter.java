/*
 * Binds child score rows, each showing a name, a score label and a coloured progress bar. Taps are
 * reported through the inherited item click listener with the row's position, id and name. The
 * mark field chooses between an unscored look and a scored one. In the scored case, the parsed
 * score picks between two colour schemes.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.IncreaseBean;

import app.binding.ItemIncreaseFinalBinding;

public class ChildAdapter extends BaseRecyclerAdapter<IncreaseBean.DataBean.ChildrenBean, ChildAdapter.ChildHolder> {
    @Override
    public void bindItem(final ChildHolder holder, int position, final IncreaseBean.DataBean.ChildrenBean item) {
        ChildHolder.getBinding(holder).tvTitle.setText(item.getName());
        // A mark of 0 means no score is shown: the difficulty label is hidden, the text reads "0%"
        // and the bar is empty, whatever getScore holds.
        if(item.getMark() == 0){
            ChildHolder.getBinding(holder).tvLastDifficulty.setVisibility(View.GONE);
            ChildHolder.getBinding(holder).tvScore.setText("0%");
            ChildHolder.getBinding(holder).tvScore.setTextColor(context.getResources().getColor(R.color.text_bg));
            ChildHolder.getBinding(holder).progressBar.setProgress(0);
            ChildHolder.getBinding(holder).progressBar.setProgressColor(context.getResources().getColor(R.color.bg_color));
            ChildHolder.getBinding(holder).progressBar.setUnmProgressColor(context.getResources().getColor(R.color.color_999999));
        }else{
            ChildHolder.getBinding(holder).tvLastDifficulty.setVisibility(View.VISIBLE);
            // The score is a numeric string; Integer.parseInt throws NumberFormatException if it
            // is not, so a non-zero mark needs a parseable score. The same integer feeds the bar's
            // progress.
            ChildHolder.getBinding(holder).tvScore.setText(item.getScore()+"分");
            ChildHolder.getBinding(holder).progressBar.setProgress(Integer.parseInt(item.getScore()));
            // The threshold is strict: "60" takes the h_37 scheme, while "59" takes the live_red
            // scheme.
            if(Integer.parseInt(item.getScore()) > 59){
                ChildHolder.getBinding(holder).progressBar.setProgressColor(context.getResources().getColor(R.color.h_37));
                ChildHolder.getBinding(holder).progressBar.setUnmProgressColor(context.getResources().getColor(R.color.s_a1));
                ChildHolder.getBinding(holder).tvScore.setTextColor(context.getResources().getColor(R.color.h_37));
            }else{
                ChildHolder.getBinding(holder).tvScore.setTextColor(context.getResources().getColor(R.color.live_red));
                ChildHolder.getBinding(holder).progressBar.setProgressColor(context.getResources().getColor(R.color.live_red));
                ChildHolder.getBinding(holder).progressBar.setUnmProgressColor(context.getResources().getColor(R.color.home_ff));
            }
        }
        // The position is the one given at bind time and is passed unchanged to the listener.
        holder.itemView.setOnClickListener(v -> onChildClick(position, item, v));
    }

    private void onChildClick(int position, IncreaseBean.DataBean.ChildrenBean item, View v) {
        // itemClickListener is inherited from the base adapter; with none set, taps do nothing.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item.getId(), item.getName());
        }
    }

    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is filled from the first parent and used by bindItem for every colour lookup, so
        // binding relies on a holder having been created first.
        if (context == null) {
            context = parent.getContext();
        }
        ItemIncreaseFinalBinding binding = ItemIncreaseFinalBinding.inflate(LayoutInflater.from(context));
        return new ChildHolder(binding);
    }

    public static class ChildHolder extends RecyclerView.ViewHolder {
        public ItemIncreaseFinalBinding binding;

        public ChildHolder(ItemIncreaseFinalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemIncreaseFinalBinding getBinding(ChildHolder holder) {
            return holder.binding;
        }
    }
}
