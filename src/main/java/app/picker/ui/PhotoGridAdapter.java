/*
 * Shows photos in a grid and lets the user tick up to maxSelect of them. Each image is a square a
 * quarter of the screen wide, and its tap target is half that size and visible only when
 * showSelect is set. A tap calls toggleSelect, which flips the PhotoItem's choose flag and keeps
 * selectedCount in step. It then repaints just that cell's icon through refreshItem and tells the
 * listener. At the limit it shows a toast and changes nothing. The running count lives in this
 * adapter, and setSelectedCount lets callers overwrite it.
 */
package app.picker.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;

import pickers.PickerHost;

import photos.PhotoItem;

import util.ScreenSize;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    public Activity activity;

    public List<PhotoItem> items;

    public LayoutInflater inflater;

    //已选择的图片数量
    public int selectedCount = 0;

    //是否显示选择区域
    public boolean showSelect;

    public int maxSelect;

    //选择的监听事件
    public PickerHost.SelectionListener listener;

    public GridView gridView;


    //view的宽 长
    public int itemSize = ScreenSize.width / 4;


    public PhotoGridAdapter(Activity activity, List<PhotoItem> items, GridView gridView, boolean showSelect,
                            int selectedCount, int maxSelect) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.items = items;
        this.gridView = gridView;
        this.showSelect = showSelect;
        this.selectedCount = selectedCount;
        this.maxSelect = maxSelect;

        // The field has no initializer, so it is always null here, and the host activity must
        // implement PickerHost.SelectionListener or this cast throws ClassCastException.
        if(listener == null) {
            listener = (PickerHost.SelectionListener) activity;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GridViewHolder holder;
        if (view == null) {//第一次加载
            holder = new GridViewHolder();
            view = inflater.inflate(R.layout.picker_photo_grid_item, null);
            holder.image = view.findViewById(R.id.picker_photo_grid_item_img);
            holder.selectIcon = view.findViewById(R.id.picker_photo_grid_item_select);
            holder.hotpotLayout = view.findViewById(R.id.picker_photo_grid_item_select_hotpot);
            view.setTag(holder);
        }else {
            holder = (GridViewHolder) view.getTag();
        }

        if(showSelect) {
            holder.hotpotLayout.setVisibility(View.VISIBLE);
        } else {
            holder.hotpotLayout.setVisibility(View.GONE);
        }

        //保持统一的item大小
        ViewGroup.LayoutParams  params = holder.hotpotLayout.getLayoutParams();
        params.width = itemSize/2;
        params.height = itemSize/2;
        holder.hotpotLayout.setLayoutParams(params);

        //选择点击事件
        final int pos = i;
        // The click listener is reattached on every bind, so a recycled cell toggles the position
        // it currently shows, not the one it was first built for.
        holder.hotpotLayout.setOnClickListener((v)->{
                toggleSelect(pos, v);
        });

        // The icon is taken from the model's choose flag on each bind, so recycled cells never
        // keep a stale tick.
        if(items.get(pos).isChoose()) {
            holder.selectIcon.setImageResource(R.drawable.select_black);
        } else {
            holder.selectIcon.setImageResource(R.drawable.picker_image_normal);
        }

        //保持统一的item大小
        ViewGroup.LayoutParams cellParams = holder.image.getLayoutParams();
        cellParams.height = cellParams.width = itemSize;
        holder.image.setLayoutParams(cellParams);

        PhotoItem item = items.get(i);
        if(item != null && !activity.isDestroyed()) {
            Glide.with(activity)
                    .load(item.getAbsolutePath())
                    .placeholder(R.drawable.image_default)
                    .into(holder.image);

        }

        return view;

    }

    public class GridViewHolder {
        public ImageView image;
        public ImageView selectIcon;
        public RelativeLayout hotpotLayout;
    }

    public void setSelectedCount(int count) {
        selectedCount = count;
    }

    private void toggleSelect(int idx, View v ) {
        PhotoItem item = items.get(idx);
        // Unticking is always allowed and needs no limit check.
        if(item.isChoose()) {
            item.setChoose(false);
            selectedCount--;
        } else {
            // With maxSelect 9 and 9 already chosen, a tenth tap shows the toast and returns
            // before the refresh and the listener call.
            if(selectedCount < maxSelect) {
                item.setChoose(true);
                selectedCount++;
            } else {
                ToastUtils.showShort(String.format(activity.getResources()
                        .getString(R.string.picker_image_exceed_max_image_select), maxSelect));
                return;
            }
        }
        //刷新视图
        refreshItem(idx);
        // The listener is told only after the model and the icon agree.
        listener.onSelectionChanged(item);

    }

    //更新选择按钮视图
    public void refreshItem(int index) {
        // getChildAt counts from the first visible cell, e.g. position 20 with first visible 16
        // maps to child 4, so the cell must be on screen, as it is when tapped.
        int visibleFirst = gridView.getFirstVisiblePosition();
        GridViewHolder holder = (GridViewHolder) gridView.getChildAt(index - visibleFirst).getTag();
        if(items.get(index).isChoose()) {
            holder.selectIcon.setImageResource(R.drawable.select_black);
        } else {
            holder.selectIcon.setImageResource(R.drawable.picker_image_normal);
        }

    }
}
