/*
 * Groups pictures under time headers. Each row shows a header time and a nested four-column grid
 * driven by a PictureAdapter2 filled with that group's pictures.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.PictureHeadBean;

import app.binding.ItemPictureHeadBinding;

public class PictureHeadAdapter2 extends BaseRecyclerAdapter<PictureHeadBean, PictureHeadAdapter2.PictureHeadHolder> {
    @Override
    public void bindItem(final PictureHeadHolder holder, int position, final PictureHeadBean item) {
        PictureHeadHolder.getBinding(holder).tvHeadTime.setText(item.getHead_time());
        // A new PictureAdapter2 per bind keeps a recycled row from showing the previous group's
        // pictures.
        PictureAdapter2 adapter = new PictureAdapter2();
        PictureHeadHolder.getBinding(holder).rvPictures.setAdapter(adapter);
        // A span count of 4 puts four pictures per grid row; e.g. 9 pictures take three rows, the
        // last holding one.
        PictureHeadHolder.getBinding(holder).rvPictures.setLayoutManager(new GridLayoutManager(context, 4));
        adapter.setItems(item.getDataBeans());
    }

    @Override
    public PictureHeadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            // Filled once from the first parent; later binds and the nested layout managers reuse
            // it.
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
