/*
 * Shows saved delivery addresses as rows of receiver, phone and address text with a selected or
 * unselected marker, and reports a row tap to the base adapter's itemClickListener with the
 * address id and receiver name. The context is taken from the first parent view when the base
 * class has none. Each row's view binding is kept on its holder, so bindItem reaches the views
 * without lookups.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.intrgral.AddressBean;

import app.binding.AddressItemBinding;

public class AddressAdapter extends BaseRecyclerAdapter<AddressBean.DataBean, AddressAdapter.AddressViewHolder> {

    private void onItemClick(int position, AddressBean.DataBean item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item.getId(), item.getReceiver());
        }
    }

    @Override
    public void bindItem(AddressViewHolder holder, int position, AddressBean.DataBean item) {
        holder.getBinding(holder).tvReceiver.setText(item.getReceiver());
        holder.getBinding(holder).tvPhone.setText(item.getPhone());
        holder.getBinding(holder).tvAddress.setText(item.getAddress());
        // Only an is_active value of exactly 1 shows the selected marker; 0 or any other value
        // shows the unselected one.
        holder.getBinding(holder).ivSelected.setImageResource
                (item.getIs_active() == 1
                        ? R.drawable.selected_address : R.drawable.unselected_address);
        // The lambda captures the position as bound, so the listener gets the index from the row's
        // last bind.
        holder.itemView.setOnClickListener(view -> onItemClick(position, item, view));
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        AddressItemBinding A =
                AddressItemBinding.inflate(LayoutInflater.from(context));
        return new AddressViewHolder(A);
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        public AddressItemBinding binding;

        public AddressViewHolder(AddressItemBinding A) {
            super(A.getRoot());
            binding = A;
        }

        public static AddressItemBinding getBinding(AddressViewHolder holder) {
            return holder.binding;
        }
    }
}
