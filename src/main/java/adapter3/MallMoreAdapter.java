/*
 * Shows a plain list of names and reports each tap to the base adapter's listener as position, id
 * and name. The context is cached from the parent when the first holder is created. bindItem only
 * sets the text and the click handler.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.intrgral.MallMoreBean;

import app.binding.MallMoreItemBinding;

public class MallMoreAdapter extends BaseRecyclerAdapter<MallMoreBean.DataBean, MallMoreAdapter.MallMoreViewHolder> {
    /**
     * Does nothing when no listener has been set.
     */
    private void onMallMoreClick(int position, MallMoreBean.DataBean item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item.getId(), item.getName());
        }
    }

    @Override
    public void bindItem(MallMoreViewHolder holder, int position, MallMoreBean.DataBean item) {
        holder.binding.tvName.setText(item.getName());
        // The position reported to the listener is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> onMallMoreClick(position, item, v));
    }

    @Override
    public MallMoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        // Inflated without a parent, so the root view's XML layout parameters are not applied.
        MallMoreItemBinding binding = MallMoreItemBinding.inflate(LayoutInflater.from(context));
        return new MallMoreViewHolder(binding);
    }

    public static class MallMoreViewHolder extends RecyclerView.ViewHolder {
        public MallMoreItemBinding binding;

        public MallMoreViewHolder(MallMoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
