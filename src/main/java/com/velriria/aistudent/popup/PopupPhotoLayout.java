package com.velriria.aistudent.popup;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;

/**
 * Bottom sheet with take-photo, view-photo and cancel rows. Only the cancel row leads to dismiss().
 */
public class PopupPhotoLayout extends BottomPopupView {


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_photo_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            onTakePhotoClick(v);
        });
        findViewById(R.id.tv_look_photo).setOnClickListener(v -> {
            onLookPhotoClick(v);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v ->{
            onCancelClick(v);
        });
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    // Always throws a NullPointerException.
    private void onLookPhotoClick(View v) {
        throw null;
    }

    // Always throws a NullPointerException.
    private void onTakePhotoClick(View v) {
        throw null;
    }

    protected PopupPhotoLayout() {
        super(ActivityUtils.getTopActivity());

    }
}
