/*
 * Pager adapter for a full-screen photo preview. Each page inflates a multi-touch image layout,
 * tags it with its position and adds it to the pager. When a page is removed, its zoomable image
 * view is cleared before the page is detached. Whenever a page becomes primary, the preview
 * activity is told the current index. Because getItemPosition returns POSITION_NONE, every page is
 * rebuilt on notifyDataSetChanged.
 */
package app.picker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.chat.pickerimage.PickerAlbumPreviewActivity;
import com.velriria.aistudent.view.chat.view.BaseZoomableImageView;
import com.velriria.aistudent.view.chat.view.UIView;

import photos.PhotoItem;

import util.ScreenSize;

import java.util.List;

//图片放大的adapter
public class PreviewPagerAdapter      extends androidx.viewpager.widget.PagerAdapter {

    public List<PhotoItem> items;

    public LayoutInflater inflater;

    public int height = 0;

    public int width = 0;

    public Context context;

    public UIView previewView;

    public PreviewPagerAdapter(Context context, List<PhotoItem> items, LayoutInflater inflater,
                               int width, int height, UIView view) {
        super();
        this.context = context;
        this.items = items;
        this.inflater = inflater;
        this.height = height;
        this.width = width;
        this.previewView = view;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        BaseZoomableImageView imageView = view.findViewById(R.id.imageView);
        imageView.clear();
        container.removeView(view);
    }

    @Override
    public int getItemPosition(Object object) {
        // 等同于 POSITION_NONE
        return -2;
    }

    /**
     * The cast requires the UIView given to the constructor to be a PickerAlbumPreviewActivity,
     * otherwise it throws ClassCastException.
     */
    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        ((PickerAlbumPreviewActivity)previewView).updateCurrentPage(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = inflater.inflate(R.layout.preview_image_layout_multi_touch, null);
        container.addView(rootView);
        // The boxed position on the root view lets a page be matched back to its index.
        rootView.setTag(Integer.valueOf(position));

        // Each new page overwrites the constructor's width and height with the current screen
        // size.
        width = ScreenSize.width;
        height = ScreenSize.height;

        return rootView;
    }


}
