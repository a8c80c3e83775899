/*
 * Groups file rows under time headers. Each header row shows its head time and hosts a nested
 * list, which a fresh PictureAdapter fills with that group's items.
 */
package adapter3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.PictureHeadBean;

import app.binding.ItemPictureHeadBinding;

public class PictureHeadAdapter extends BaseRecyclerAdapter<PictureHeadBean, PictureHeadAdapter.PictureHeadHolder> {

    public Activity activity;

    public PictureHeadAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void bindItem(PictureHeadHolder holder, int position, PictureHeadBean item) {
        PictureHeadHolder.getBinding(holder).tvHeadTime.setText(item.getHead_time());
        // A new inner adapter is made on every bind, so a recycled header row drops its previous
        // group entirely instead of reusing the old adapter.
        PictureAdapter adapter = new PictureAdapter(activity);
        PictureHeadHolder.getBinding(holder).rvPictures.setAdapter(adapter);
        // Uses this adapter's context, which onCreateViewHolder has already set before any bind. A
        // new layout manager is also attached on each bind.
        PictureHeadHolder.getBinding(holder).rvPictures.setLayoutManager(new LinearLayoutManager(context));
        // Hands the group's list to the inner adapter. The activity given to this adapter also
        // drives the inner adapter's downloads.
        adapter.setItems(item.getDataBeans());

    }

    @Override
    public PictureHeadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }

        ItemPictureHeadBinding binding = ItemPictureHeadBinding.inflate(LayoutInflater.from(context));
        return new PictureHeadHolder(binding);
    }

    public static class PictureHeadHolder extends RecyclerView.ViewHolder {
        public ItemPictureHeadBinding binding;

        public PictureHeadHolder(ItemPictureHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemPictureHeadBinding getBinding(PictureHeadHolder holder) {
            return holder.binding;
        }
    }
}
