/*
 * Shows wrong-question entries as text rows, highlights entries that are marked, and passes row
 * taps to the base adapter's click listener as position, id and name rather than as the bean.
 */
package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.redesign.WrongQuestionListBean;

import app.binding.ItemTextBinding;

public class WrongQuestionAdapter extends BaseRecyclerAdapter<WrongQuestionListBean.DataBean, WrongQuestionAdapter.WrongQuestionViewHolder> {

    @Override
    public void bindItem(WrongQuestionViewHolder holder, int position, WrongQuestionListBean.DataBean data) {
        WrongQuestionViewHolder.getBinding(holder).tvNameText.setText(data.getName());
        // Both branches set the colour and the button visibility because holders are recycled.
        // Setting them only in the marked case would leave a reused row blue with its button
        // showing.
        if (data.isMark()) {
            WrongQuestionViewHolder.getBinding(holder).btnIsShow.setVisibility(View.VISIBLE);
            WrongQuestionViewHolder.getBinding(holder).tvNameText.setTextColor(Color.parseColor("#1890FF"));
        } else {
            WrongQuestionViewHolder.getBinding(holder).tvNameText.setTextColor(Color.parseColor("#111111"));
            WrongQuestionViewHolder.getBinding(holder).btnIsShow.setVisibility(View.GONE);
        }
        // The position captured here is the one at bind time and is handed unchanged to the click
        // listener.
        holder.itemView.setOnClickListener(v -> onItemClick(position, data, v));
    }

    @Override
    public WrongQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is filled lazily from the first parent and is kept for every later
        // inflation.
        if (context == null) {
            context = parent.getContext();
        }
        ItemTextBinding binding = ItemTextBinding.inflate(LayoutInflater.from(context));
        return new WrongQuestionViewHolder(binding);
    }

    private void onItemClick(int position, WrongQuestionListBean.DataBean data, View view) {
        // A tap does nothing when no listener is registered. Otherwise the listener receives the
        // position, the entry id and the name.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, data.getId(),data.getName());
        }
    }

    public static class WrongQuestionViewHolder extends RecyclerView.ViewHolder {

        public ItemTextBinding binding;

        public WrongQuestionViewHolder(ItemTextBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public static ItemTextBinding getBinding(WrongQuestionViewHolder holder) {
            return holder.binding;
        }
    }
}
