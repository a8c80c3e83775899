/*
 * Shows pictures as image tiles loaded with Glide from each item's file URL. Tapping a tile opens
 * PictureDetailActivity with the file URL, the uploader's photo and real name, and the creation
 * time.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.activity.PictureDetailActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.PictureBean;

import app.binding.ItemPictureBinding;

public class PictureAdapter2 extends BaseRecyclerAdapter<PictureBean.DataBean, PictureAdapter2.PictureHolder> {
    @Override
    public void bindItem(final PictureHolder holder, int position, final PictureBean.DataBean item) {
        // Glide uses the adapter's context, which onCreateViewHolder fills before any bind.
        Glide.with(context).load(item.getFile_url()).into(PictureHolder.getBinding(holder).imageView);
        holder.itemView.setOnClickListener((v) -> openPictureDetail(item, v));
    }

    public static void openPictureDetail(PictureBean.DataBean item, View v) {
        // getUser() is dereferenced twice, so a null user throws NullPointerException when the
        // tile is tapped. The view argument is unused.
        PictureDetailActivity.newIntance(item.getFile_url(), item.getUser().getPhoto(), item.getUser().getRealname(), item.getCreate_time());
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        ItemPictureBinding binding = ItemPictureBinding.inflate(LayoutInflater.from(context));
        return new PictureHolder(binding);
    }

    public static class PictureHolder extends RecyclerView.ViewHolder {
        public ItemPictureBinding binding;

        public PictureHolder(ItemPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemPictureBinding getBinding(PictureHolder holder) {
            return holder.binding;
        }
    }
}
