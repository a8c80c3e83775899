/*
 * Feeds a list of image paths or URLs to a banner. It creates one full-size ImageView per holder
 * and loads each image into it with Glide, tied to the given activity. The mode picks plain or
 * rounded display.
 */
package adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<String, ImageBannerAdapter.ImageViewHolder> {

    public Activity activity;
    public int mode;

    public ImageBannerAdapter(Activity activity,List<String> images,int mode) {
        super(images);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill both dimensions without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageViewHolder holder, String path, int position, int size) {
        // Only mode 1 loads without a transformation; every other value rounds the corners with a
        // 30 px radius. The isDestroyed check avoids Glide.with, which throws for a destroyed
        // activity.
        if (mode == 1){
            if (!activity.isDestroyed()) {
                Glide.with(activity).load(path).into(holder.imageView);
            }
        }else {
            if (!activity.isDestroyed()) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
                Glide.with(activity).load(path).apply(options).into(holder.imageView);
            }
        }

    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        public ImageViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
