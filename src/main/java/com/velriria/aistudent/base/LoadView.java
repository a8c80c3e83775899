/*
 * Implemented by screens; BaseActivity shows and hides one shared loading popup.
 */
package com.velriria.aistudent.base;

public interface LoadView {

    void showLoadView();

    void dismissLoadView();
}
