/*
 * Shows contact entries as two text fields each, a name and its value, with no click handling.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.KefuContactBean;

import app.binding.ItemKefuContactBinding;

public class KefuAdapter extends BaseRecyclerAdapter<KefuContactBean.DataBean.KefuItem, KefuAdapter.KefuHolder> {
    @Override
    public void bindItem(KefuHolder holder, int position, KefuContactBean.DataBean.KefuItem item) {

        // Both fields are set on every bind, so a recycled holder never keeps text from its
        // previous item.
        holder.binding.listTitle.setText(item.getName());
        holder.binding.listValue.setText(item.getValue());


    }

    @Override
    public KefuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }

        // This is inflated without a parent view, so the row root ends up with the RecyclerView
        // layout manager's default layout params rather than those in the XML.
        ItemKefuContactBinding binding = ItemKefuContactBinding.inflate(LayoutInflater.from(context));
        return new KefuHolder(binding);
    }

    public static class KefuHolder extends RecyclerView.ViewHolder {

        public ItemKefuContactBinding binding;

        public KefuHolder(ItemKefuContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemKefuContactBinding getBinding(KefuHolder holder) {
            return holder.binding;
        }
    }
}
