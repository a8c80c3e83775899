/*
 * Holds the attached view weakly in viewRef and strongly in view, until detachView clears both.
 */
package com.velriria.aistudent.base;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends LoadView> implements MvpPresenter<V> {

    public WeakReference<V> viewRef;
    public V view;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        if (isViewAttached()) {
            this.view = getView();
        }
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
            view = null;
        }
    }

    public V getView() {
        // Throws NullPointerException after detachView, because viewRef is null then; check
        // isViewAttached first.
        return viewRef.get();
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}
