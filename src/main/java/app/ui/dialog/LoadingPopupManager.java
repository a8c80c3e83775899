/*
 * Process-wide holder of at most one loading popup, built through DialogUtils so that back press
 * and outside touches cannot close it. show does nothing while that popup is visible and otherwise
 * shows it again, building it first for the given context if none is held. hide and dismiss close
 * it and clear the reference, so the next show builds a fresh one.
 */
package app.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.velriria.aistudent.popup.LoadPopup;

import dialog.DialogUtils;

public class LoadingPopupManager {
    public static final LoadingPopupManager INSTANCE = new LoadingPopupManager();

    public BasePopupView popupView;

    public static LoadingPopupManager getInstance() {
        return INSTANCE;
    }

    public void hide() {
        if(isShowing()) {
            // hide closes after a 100 ms delay while dismiss closes at once, and both clear the
            // field immediately.
            popupView.delayDismiss(100);
            popupView = null;
        }

    }

    public void dismiss() {
        if(isShowing()) {
            popupView.dismiss();
            popupView = null;
        }

    }

    public final boolean isShowing() {
        return popupView != null;
    }

    public LoadingPopupManager show(Context context) {
        if(context == null) {
            return this;
        }
        //检查当前页面是否正在显示popup
        if(popupView != null && popupView.isShow()) {
            return this;
        }

        if(popupView == null) {
            popupView = new DialogUtils.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .build(new LoadPopup(context));
        }

        popupView.show();
        return this;
    }


}
