/*
 * Base activity that creates one TakePhoto on first use and forwards the lifecycle and
 * activity-result events it needs. TakePhoto reports back through the three take* methods on this
 * activity, which do nothing unless a subclass overrides them.
 */
package com.velriria.aistudent.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;

/**
 * Base for screens that take or pick a photo: owns the TakePhoto instance, passes it the activity
 * results, and receives its result callbacks (subclasses override what they use).
 */
public abstract class TakePhotoActivity<T extends MvpPresenter<V>, V extends LoadView> extends BaseActivity<T, V> implements TakePhoto.TakeResultListener {

    public TakePhoto takePhoto;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its saved state before the base class's onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first, so TakePhoto can read its own request codes and call takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The activity passes itself both as the host and as the result listener.
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
