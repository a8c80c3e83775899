/*
 * Lists selectable titles with a check icon chosen from each item's check flag, and reports taps
 * to the base listener as position, id and title. This adapter never changes the check flag
 * itself. A new selection shows only after the flag is changed outside this adapter and the row is
 * rebound.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.cls.SpeakBean;

import app.binding.SpeakItemBinding;

public class SpeakAdapter extends BaseRecyclerAdapter<SpeakBean, SpeakAdapter.SpeakViewHolder> {
    private void onSpeakItemClick(int position, SpeakBean item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item.getId(), item.getTitle());
        }
    }

    @Override
    public void bindItem(SpeakViewHolder holder, int position, SpeakBean item) {
        holder.binding.tvTitle.setText(item.getTitle());
        // The icon depends only on isCheck and is set in both branches, so a recycled row always
        // gets the icon for its current item.
        if(item.isCheck()){
            holder.binding.ivCheck.setImageResource(R.drawable.select_black);
        }else {
            holder.binding.ivCheck.setImageResource(R.drawable.selected);
        }
        // The position passed on is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> onSpeakItemClick(position, item, v));
    }

    @Override
    public SpeakViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        // Inflated without a parent, so the root view's XML layout parameters are not applied.
        SpeakItemBinding binding = SpeakItemBinding.inflate(LayoutInflater.from(context));
        return new SpeakViewHolder(binding);
    }

    public static class SpeakViewHolder extends RecyclerView.ViewHolder {
        public SpeakItemBinding binding;

        public SpeakViewHolder(SpeakItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
