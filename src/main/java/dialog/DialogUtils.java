/*
 * DialogBuilder wraps one XPopup.Builder: option methods forward to it and return this, then a
 * content method creates the popup and stores it in popupView, and show() displays whatever was
 * stored last. Show() needs a content call first, because popupView starts out null. Many methods
 * differ only in name: all the three-string ones go through confirm, and all but one of the
 * one-popup ones go through asCustom.
 */
package dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Builds the app's popups on XPopup: a confirm dialog (title, message, confirm action), a list, or
 * a custom popup, with the builder's options set first.
 */
public class DialogUtils {

    public static class DialogBuilder {
        /**
         * Public, so any XPopup option without a wrapper here can be set on it directly before the
         * content call.
         */
        public final XPopup.Builder builder;
        /**
         * Popup from the most recent content call; it stays null until one of those calls runs.
         */
        public BasePopupView popupView;

        public DialogBuilder(Context context) {
            builder = new XPopup.Builder(context);
        }

        public DialogBuilder atView(View view) {
            builder.atView(view);
            return this;
        }

        public DialogBuilder position(PopupPosition position) {
            builder.popupPosition(position);
            return this;
        }

        public DialogBuilder dismissOnBackPressed(boolean dismiss) {
            builder.dismissOnBackPressed(dismiss);
            return this;
        }

        public DialogBuilder dismissOnTouchOutside(boolean dismiss) {
            builder.dismissOnTouchOutside(dismiss);
            return this;
        }

        public DialogBuilder maxWidth(int maxWidth) {
            builder.maxWidth(maxWidth);
            return this;
        }

        public DialogBuilder maxHeight(int maxHeight) {
            builder.maxHeight(maxHeight);
            return this;
        }

        /**
         * Returns the popup without storing it, so show() on this builder won't display it; the
         * caller must show it.
         */
        public ConfirmPopupView createConfirm(String title, String content, OnConfirmListener confirmListener) {
            return builder.asConfirm(title, content, confirmListener);
        }

        public DialogBuilder confirm(String title, String content, OnConfirmListener confirmListener) {
            popupView = createConfirm(title, content, confirmListener);
            return this;
        }

        public DialogBuilder asConfirm(String title, String content, OnConfirmListener confirmListener) {
            return confirm(title, content, confirmListener);
        }

        /**
         * The only confirm variant that takes a cancel listener; it calls XPopup directly instead
         * of going through confirm.
         */
        public DialogBuilder asConfirm(String title, String content, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            popupView = builder.asConfirm(title, content, confirmListener, cancelListener);
            return this;
        }

        public DialogBuilder setContent(String title, String content, OnConfirmListener confirmListener) {
            return confirm(title, content, confirmListener);
        }

        public DialogBuilder setMessage(String title, String content, OnConfirmListener confirmListener) {
            return confirm(title, content, confirmListener);
        }

        public DialogBuilder setPrompt(String title, String content, OnConfirmListener confirmListener) {
            return confirm(title, content, confirmListener);
        }

        public DialogBuilder setRetry(String title, String content, OnConfirmListener confirmListener) {
            return confirm(title, content, confirmListener);
        }

        public DialogBuilder withRetry(String title, String content, OnConfirmListener confirmListener) {
            return confirm(title, content, confirmListener);
        }

        public DialogBuilder asList(String title, String[] items, OnSelectListener selectListener) {
            // Centred list; XPopup passes the tapped item's position and text to the select
            // listener.
            popupView = builder.asCenterList(title, items, selectListener);
            return this;
        }

        public DialogBuilder asCustom(BasePopupView popup) {
            popupView = builder.asCustom(popup);
            return this;
        }

        public DialogBuilder custom(BasePopupView popup) {
            return asCustom(popup);
        }

        public DialogBuilder setContent(BasePopupView popup) {
            return asCustom(popup);
        }

        public DialogBuilder setContentPopup(BasePopupView popup) {
            return asCustom(popup);
        }

        public DialogBuilder withContent(BasePopupView popup) {
            return asCustom(popup);
        }

        public DialogBuilder withPopup(BasePopupView popup) {
            return asCustom(popup);
        }

        public DialogBuilder customView(BasePopupView popup) {
            return asCustom(popup);
        }

        public DialogBuilder create(BasePopupView popup) {
            return asCustom(popup);
        }

        /**
         * Unlike create and the other asCustom aliases, this returns the popup itself and does not
         * store it in popupView.
         */
        public BasePopupView build(BasePopupView popup) {
            return builder.asCustom(popup);
        }

        public BasePopupView show() {
            // Requires an earlier content call; while popupView is still null this throws a
            // NullPointerException.
            return popupView.show();
        }
    }

    /**
     * The same builder under a shorter name, adding nothing.
     */
    public static class Builder extends DialogBuilder {

        public Builder(Context context) {
            super(context);
        }
    }
}
