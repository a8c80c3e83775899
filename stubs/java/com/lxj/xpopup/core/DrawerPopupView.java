// Stand-in for XPopup: a full-height drawer that slides in from the left, or from the right when
// the builder's popupPosition is Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentParams() {
        int gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return popupInfo.popupPosition == PopupPosition.Right
                ? PopupAnimation.TranslateFromRight : PopupAnimation.TranslateFromLeft;
    }
}
