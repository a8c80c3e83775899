/*
 * Feeds a list of photo folders to an Android list widget, one row per folder showing a cover
 * image, the album name and how many photos the folder holds. Rows are recycled through a holder
 * stored as the view's tag, so the child views are looked up only when a row is first inflated.
 * The cover is loaded through Glide, and that load is skipped once the host activity is destroyed.
 */
package app.picker.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;

import photos.PhotoFolder;

import util.ImageLoader;

import java.util.List;

public class PhotoFolderAdapter extends BaseAdapter {


    public List<PhotoFolder> folders;

    public LayoutInflater inflater;

    public Activity activity;

    public PhotoFolderAdapter(Activity activity, List<PhotoFolder> folders) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.folders = folders;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The row id is simply the list position.
        return position;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {//第一次加载
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.picker_photofolder_item, null);
            holder.cover = view.findViewById(R.id.picker_photofolder_cover);
            holder.info = view.findViewById(R.id.picker_photofolder_info);
            holder.count = view.findViewById(R.id.picker_photofolder_num);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PhotoFolder item = folders.get(position);
        ImageLoader.load(item.getImageId(), item.getFilePath());

        // Glide refuses to start a load for a destroyed activity, so the cover request is skipped
        // in that case.
        if(!activity.isDestroyed()) {
            Glide.with(activity)
                    .load(item.getAbsolutePath())
                    .placeholder(R.drawable.image_default)
                    .into(holder.cover);
        }


        holder.info.setText(item.getAlbumName());
        // The format string receives the size of the folder's photo list, e.g. a folder holding 12
        // photos fills the integer placeholder with 12.
        holder.count.setText(String.format(activity.getResources().getString(R.string.picker_image_folder_info),
                folders.get(position).getList().size()));

        return view;
    }

    /**
     * Caches the three child views of one row so a recycled row can skip the lookups.
     */
    public class ViewHolder {
        public ImageView cover;
        public TextView info;
        public TextView count;
    }
}
