package com.velriria.aistudent.view.chat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of a preview page. clear() drops the image when the page is removed.
 */
public class BaseZoomableImageView extends AppCompatImageView {

    public BaseZoomableImageView(Context context) {
        super(context);
    }

    public BaseZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        setImageDrawable(null);
    }
}
