// Stand-in for XPopup: a full-width popup that opens just under the builder's atView; only the
// part of the screen below that view is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class PartShadowPopupView extends BasePopupView {
    private int anchorBottom;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.TranslateFromTop;
    }

    /**
     * The content always opens below the anchor in this stub, while the XPopup PartShadowPopupView
     * opens above the anchor when the anchor sits in the lower half of the screen.
     */
    @Override
    protected void placeContent(View content, int width, int height) {
        int top = 0;
        View anchor = popupInfo.atView;
        if (anchor != null && anchor.isAttachedToWindow()) {
            int[] anchorLocation = new int[2];
            int[] ownLocation = new int[2];
            anchor.getLocationInWindow(anchorLocation);
            getLocationInWindow(ownLocation);
            top = Math.max(0, Math.min(height, anchorLocation[1] + anchor.getHeight() - ownLocation[1]));
        }
        anchorBottom = top;
        setShadowTop(top);
        if (content.getMeasuredHeight() > height - top) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - top, MeasureSpec.AT_MOST));
        }
        content.layout(0, top, content.getMeasuredWidth(), top + content.getMeasuredHeight());
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The content slides down from the anchor, so nothing of it shows above the anchor.
        canvas.save();
        canvas.clipRect(0, anchorBottom, getWidth(), getHeight());
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return more;
    }
}
