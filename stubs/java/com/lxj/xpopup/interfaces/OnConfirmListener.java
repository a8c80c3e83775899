// Stand-in for XPopup: callback of the confirm button of a ConfirmPopupView.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
