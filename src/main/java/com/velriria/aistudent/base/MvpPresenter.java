/*
 * BaseActivity attaches the view in onCreate and detaches it in onDestroy.
 */
package com.velriria.aistudent.base;

public interface MvpPresenter<V> {

    void attachView(V view);

    void detachView();
}
