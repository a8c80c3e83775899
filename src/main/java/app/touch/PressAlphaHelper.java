package app.touch;

import android.view.View;

import com.qmuiteam.qmui.R;

import java.lang.ref.WeakReference;

import com.qmuiteam.qmui.util.QMUIResHelper;

/**
 * Press and disabled alpha helper.
 * <p>
 * It will help you add pressed alpha effect and disabled alpha effect to your view.
 */
public class PressAlphaHelper {
    /**
     * Held weakly so the helper never keeps the view alive; every method returns early once the
     * view has been collected.
     */
    public WeakReference<View> viewRef;
    public boolean pressEffectEnabled = true;
    public boolean disabledEffectEnabled = true;
    public float normalAlpha = 1.0f;
    public float pressedAlpha = 0.5f;
    public float disabledAlpha = 0.5f;

    /**
     * Attach the <code>PressAlphaHelper</code> to a view.
     */
    public PressAlphaHelper(View view) {
        viewRef = new WeakReference<>(view);
        pressedAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_pressed);
        disabledAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_disabled);
    }

    /**
     * Update the view's alpha for the given enabled state, and sync the view's
     * enabled state when the source is another view.
     *
     * @param enabled the value you set.
     */
    public void updateAlpha(View sourceView, boolean enabled) {
        View view = viewRef.get();
        if (view == null) return;
        // With the disabled effect off the view always gets normalAlpha, whatever the enabled flag
        // is.
        float nextAlpha = disabledEffectEnabled
                ? (enabled ? normalAlpha : disabledAlpha)
                : normalAlpha;
        // A different source view pushes its enabled state onto the view; when the view is itself
        // the source, setEnabled is not called.
        if (sourceView != view && view.isEnabled() != enabled) {
            view.setEnabled(enabled);
        }
        view.setAlpha(nextAlpha);
    }

    /**
     * Update the view's alpha for the pressed state of the target view.
     *
     * @param pressed press effect status
     */
    public void applyEnabledAlpha(View targetView, boolean pressed) {
        View view = viewRef.get();
        if (view == null) return;
        // Pressed alpha needs an enabled, clickable target and the press effect on. A disabled
        // target with the disabled effect off leaves alpha unchanged.
        if (targetView.isEnabled()) {
            float nextAlpha = (pressEffectEnabled && pressed && targetView.isClickable())
                    ? pressedAlpha
                    : normalAlpha;
            view.setAlpha(nextAlpha);
        } else {
            if (disabledEffectEnabled) {
                view.setAlpha(disabledAlpha);
            }
        }
    }

    /**
     * Set the disabled effect.
     */
    public void setDisabledEffectEnabled(boolean enabled) {
        this.disabledEffectEnabled = enabled;
        View view = viewRef.get();
        if (view != null) {
            // Passing the view as its own source reapplies alpha from its current enabled state
            // without calling setEnabled.
            updateAlpha(view,view.isEnabled());
        }
    }

    /**
     * Set the press effect if is enabled or disabled.
     */
    public void setPressEffectEnabled(boolean enabled) {
        // No alpha refresh here; the new flag applies from the next applyEnabledAlpha call.
        this.pressEffectEnabled = enabled;
    }

}
