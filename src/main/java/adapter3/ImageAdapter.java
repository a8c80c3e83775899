/*
 * Shows picked images from local file paths, each with a delete button that removes it from the
 * list. Items are plain path strings, and getItems returns the adapter's own list so a caller can
 * read what remains.
 */
package adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.base.BaseRecyclerAdapter;

import app.binding.ImageItemBinding;

import java.io.File;
import java.util.List;

public class ImageAdapter extends BaseRecyclerAdapter<String, ImageAdapter.ImageViewHolder> {


    @Override
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public void replaceItem(String item, int position) {
        // Removing and then adding at the same index keeps the order; a position outside the list
        // makes remove throw IndexOutOfBoundsException.
        items.remove(position);
        items.add(position, item);
        notifyDataSetChanged();
    }

    public List<String> getItems() {
        return items;
    }

    @Override
    public void bindItem(ImageViewHolder holder, int position, String item) {
        // Each item is read as a file path, not a URL.
        Glide.with(parentContext).load(new File(item)).into(holder.getBinding(holder).ivImage);
        holder.getBinding(holder).ivDelete.setOnClickListener(view -> removeItem(position));
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parentContext == null) {
            parentContext = parent.getContext();
        }
        ImageItemBinding I =
                ImageItemBinding.inflate(LayoutInflater.from(parentContext));
        return new ImageViewHolder(I);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageItemBinding binding;

        public ImageViewHolder(ImageItemBinding I) {
            super(I.getRoot());
            binding = I;
        }

        public static ImageItemBinding getBinding(ImageViewHolder holder) {
            return holder.binding;
        }
    }

    public Context parentContext;
}
