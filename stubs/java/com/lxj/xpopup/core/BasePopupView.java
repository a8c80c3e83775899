// Stand-in for XPopup: the popup base, a full-size overlay added to the Activity's content root. It
// dims what lies under it, closes on an outside tap or the back key (unless the PopupInfo says no),
// inflates the popup's layout into a content frame, calls onCreate() once on the first show, and
// removes itself on dismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;
    /**
     * This stub fixes the duration; the library lets it be changed for all popups through
     * XPopup.setAnimationDuration.
     */
    private static final long ANIMATION_DURATION = 220;

    public PopupInfo popupInfo = new PopupInfo();

    private final FrameLayout contentFrame;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint shadowPaint = new Paint();
    private final Runnable dismissTask = this::dismiss;
    private Runnable afterDismiss;
    private boolean created;
    private boolean showing;
    private boolean touchStartedOutside;
    private int shadowTop;

    public BasePopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        shadowPaint.setColor(SHADOW_COLOR);
        contentFrame = new ContentFrame(context);
        addView(contentFrame, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        int popupLayoutId = getPopupLayoutId();
        if (popupLayoutId != 0) {
            LayoutInflater.from(context).inflate(popupLayoutId, contentFrame, true);
        }
    }

    /** Layout inflated into the popup when it is built; 0 for none. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** Layout of the popup's own content, inflated just before the first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Called each time the popup has been removed. */
    protected void onDismiss() {
    }

    /** Largest width of the popup content in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** Largest height of the popup content in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        // The library lays its popups over the whole window; this stub adds the overlay inside the
        // Activity's content view, so anything outside that view is neither covered nor dimmed.
        View root = activity.findViewById(android.R.id.content);
        if (!(root instanceof ViewGroup)) {
            root = activity.getWindow().getDecorView();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (!created) {
            int implLayoutId = getImplLayoutId();
            if (implLayoutId != 0) {
                LayoutInflater.from(getContext()).inflate(implLayoutId, contentFrame, true);
            }
        }
        contentFrame.setLayoutParams(createContentParams());
        shadowTop = 0;
        ((ViewGroup) root).addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            onCreate();
        }
        setFocusableInTouchMode(true);
        requestFocus();
        startEnterAnimation();
        return this;
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (!showing) {
            return;
        }
        // Unlike the library, which plays an exit animation before it removes the popup and calls
        // onDismiss(), this stub removes the popup at once, so isShow() is false and onDismiss()
        // has run when dismiss() returns.
        showing = false;
        contentFrame.animate().cancel();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) {
            after.run();
        }
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, Math.max(0, delay));
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        afterDismiss = runnable;
        delayDismiss(delay);
    }

    public boolean isShow() {
        return showing;
    }

    /** Size and gravity of the content frame; the popup kinds override this. */
    protected LayoutParams createContentParams() {
        PopupPosition position = popupInfo.popupPosition;
        if (position == PopupPosition.Bottom) {
            return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        } else if (position == PopupPosition.Top) {
            return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        } else if (position == PopupPosition.Left) {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START);
        } else if (position == PopupPosition.Right) {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END);
        }
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Animation used when the PopupInfo names none. */
    protected PopupAnimation getDefaultAnimation() {
        PopupPosition position = popupInfo.popupPosition;
        if (position == PopupPosition.Bottom) {
            return PopupAnimation.TranslateFromBottom;
        } else if (position == PopupPosition.Top) {
            return PopupAnimation.TranslateFromTop;
        } else if (position == PopupPosition.Left) {
            return PopupAnimation.TranslateFromLeft;
        } else if (position == PopupPosition.Right) {
            return PopupAnimation.TranslateFromRight;
        }
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Hook to move the measured content frame after the normal layout pass. */
    protected void placeContent(View content, int width, int height) {
    }

    /** Dims only below this y (used by popups that open under an anchor view). */
    protected void setShadowTop(int top) {
        if (shadowTop != top) {
            shadowTop = top;
            invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeContent(contentFrame, right - left, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The library fades the shadow in and out and can also dim the status bar when
        // hasStatusBarShadow is set; this class draws a fixed shade while shown and never reads
        // hasStatusBarShadow.
        if (popupInfo.hasShadowBg == null || popupInfo.hasShadowBg) {
            canvas.drawRect(0, shadowTop, getWidth(), getHeight(), shadowPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartedOutside = !isOverContent(event);
                break;
            case MotionEvent.ACTION_UP:
                if (touchStartedOutside && !isOverContent(event)
                        && (popupInfo.isDismissOnTouchOutside == null || popupInfo.isDismissOnTouchOutside)) {
                    dismiss();
                }
                touchStartedOutside = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                touchStartedOutside = false;
                break;
            default:
                break;
        }
        // The overlay is modal: nothing under it gets the touch.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()
                    && (popupInfo.isDismissOnBackPressed == null || popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(dismissTask);
        if (showing) {
            // Removed with its Activity rather than through dismiss().
            showing = false;
            afterDismiss = null;
        }
    }

    private boolean isOverContent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return x >= contentFrame.getLeft() && x < contentFrame.getRight()
                && y >= contentFrame.getTop() && y < contentFrame.getBottom();
    }

    private void startEnterAnimation() {
        final PopupAnimation animation = popupInfo.popupAnimation != null
                ? popupInfo.popupAnimation : getDefaultAnimation();
        if (animation == PopupAnimation.NoAnimation) {
            return;
        }
        contentFrame.setAlpha(0f);
        contentFrame.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                contentFrame.getViewTreeObserver().removeOnPreDrawListener(this);
                runEnterAnimation(animation);
                return true;
            }
        });
    }

    private void runEnterAnimation(PopupAnimation animation) {
        View v = contentFrame;
        v.setAlpha(1f);
        switch (animation) {
            case TranslateFromLeft:
                v.setTranslationX(-(v.getRight()));
                break;
            case TranslateFromRight:
                v.setTranslationX(getWidth() - v.getLeft());
                break;
            case TranslateFromTop:
                v.setTranslationY(-(v.getHeight()));
                break;
            case TranslateFromBottom:
                v.setTranslationY(getHeight() - v.getTop());
                break;
            default:
                v.setAlpha(0f);
                v.setScaleX(0.85f);
                v.setScaleY(0.85f);
                break;
        }
        v.animate().translationX(0f).translationY(0f).alpha(1f).scaleX(1f).scaleY(1f)
                .setDuration(ANIMATION_DURATION).start();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Holds the popup's layout and keeps it within getMaxWidth() / getMaxHeight(). */
    private class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, BasePopupView.this.getMaxWidth()),
                    limit(heightMeasureSpec, BasePopupView.this.getMaxHeight()));
        }

        private int limit(int spec, int max) {
            if (max <= 0) {
                return spec;
            }
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return size > max ? MeasureSpec.makeMeasureSpec(max, mode) : spec;
        }
    }
}
