/*
 * Spreads window insets from one root ViewGroup to its direct children. A bottom inset tall enough
 * to be a keyboard becomes a keyboard area on the root instead of an inset for the children. The
 * constructor installs a root listener that consumes insets only when the weakly held ObjectFilter
 * matches them. It uses the platform listener when WindowCompatUtils.isAtLeastP() is true and
 * ViewCompat otherwise. onApplyInsets then picks dispatchInsets or dispatchCompatInsets; each
 * builds a fresh rectangle per child, trims it by layout params, dispatches it and reports whether
 * any child consumed it.
 */
package app.insets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.qmuiteam.qmui.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import widget.pool.CutoutAware;
import widget.pool.KeyboardAreaLayout;
import widget.pool.ObjectFilter;

public class InsetsHandler {
    /**
     * Shared sentinel stored under the keyboard-area tag id to mark a root that currently holds
     * the keyboard inset; the tag is set back to null when the area is reset.
     */
    public static final Object keyboardAreaTag = new Object();
    /**
     * 100 dp in pixels; a bottom system inset at least this tall is treated as a keyboard. At
     * density 3 that is 300 px, so a 126 px bottom inset still reaches the children while a 900 px
     * one becomes the keyboard area.
     */
    public final int minKeyboardInset;

    /**
     * Static and mutable: classes added here are excluded for every handler, on top of the three
     * fixed types in isExcluded.
     */
    public static ArrayList<Class<? extends ViewGroup>> excludedClasses = new ArrayList<>();

    /**
     * Incremented on entry to dispatchInsets and decremented before it returns, so a value of 1
     * marks the outermost call.
     */
    public int dispatchDepth = 0;

    /**
     * Weak so the handler does not keep the filter alive; once it is cleared, both root listeners
     * pass insets through unconsumed.
     */
    private final WeakReference<ObjectFilter> listenerRef;

    public InsetsHandler(@NonNull ViewGroup rootView, @Nullable ObjectFilter listener){
        listenerRef = new WeakReference<>(listener);
        minKeyboardInset = DisplayHelper.dpToPx(rootView.getContext(), 100);

        if (WindowCompatUtils.isAtLeastP()) {
            setupInsetsListener(rootView);
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    // Insets are consumed only while the filter exists and matches. Each step
                    // returns as soon as isConsumed() reports true.
                    if(listenerRef.get() != null && listenerRef.get().matches(insets)){
                        if (insets.isConsumed()) {
                            return insets;
                        }
                        insets = insets.consumeSystemWindowInsets();
                        if (insets.isConsumed()) {
                            return insets;
                        }
                        return insets.consumeStableInsets();
                    }else{
                        return insets;
                    }

                }
            });
        }
    }

    public static boolean isExcluded(@NonNull View view) {
        // ObjectFilter, CoordinatorLayout and DrawerLayout are excluded before the configurable
        // list is checked. An excluded child is still dispatched to by both loops, even when it
        // does not fit system windows.
        boolean potentialCrash = view instanceof ObjectFilter
                || view instanceof CoordinatorLayout
                || view instanceof DrawerLayout;
        if (potentialCrash) return true;
        for (Class<? extends ViewGroup> clazz : excludedClasses) {
            if (clazz.isInstance(view)) {
                return true;
            }
        }

        return false;
    }

    // True when the child neither fits system windows nor handles insets itself, so it is skipped
    @TargetApi(19)
    public static boolean shouldSkipInsets(@NonNull View view) {
        return !view.getFitsSystemWindows() && !isExcluded(view);
    }

    /**
     * Edits the passed rectangle in place, which is why each dispatch loop builds a new Rect per
     * child.
     */
    public void adjustChildInsets(@NonNull View view, @NonNull Rect insets) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            adjustConstraintInsets(view, insets, (ConstraintLayout.LayoutParams) params);
        } else {
            adjustFrameInsets(view, insets, params);
        }
    }

    public void adjustConstraintInsets(@NonNull View view, @NonNull Rect insets,
                                          @NonNull ConstraintLayout.LayoutParams params) {
        // Only WRAP_CONTENT sizes are trimmed, because a wrapped view pinned to one side of the
        // parent does not reach the other. For Rect(40, 80, 40, 120), a wrapped width with
        // leftToLeft on the parent gives (40, 80, 0, 120). When both sides are pinned, the left
        // check wins.
        if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (params.leftToLeft == ConstraintLayout.LayoutParams.PARENT_ID) {
                insets.right = 0;
            } else if (params.rightToRight == ConstraintLayout.LayoutParams.PARENT_ID) {
                insets.left = 0;
            }
        }

        if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (params.topToTop == ConstraintLayout.LayoutParams.PARENT_ID) {
                insets.bottom = 0;
            } else if (params.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID) {
                insets.top = 0;
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    public void adjustFrameInsets(@NonNull View view, @NonNull Rect insets,
                                     @NonNull ViewGroup.LayoutParams params) {
        // Params that are not FrameLayout's have no gravity and, like an unset gravity, are
        // treated as LEFT | TOP.
        int gravity = params instanceof FrameLayout.LayoutParams
                ? ((FrameLayout.LayoutParams) params).gravity
                : FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            gravity = Gravity.LEFT | Gravity.TOP;
        }

        if (params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            // Masking drops the relative-direction bit, so START and END read as LEFT and RIGHT
            // whatever the layout direction. A centred gravity matches no case and keeps both
            // sides.
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    insets.right = 0;
                    break;
                case Gravity.RIGHT:
                    insets.left = 0;
                    break;
            }
        }

        if (params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    insets.bottom = 0;
                    break;
                case Gravity.BOTTOM:
                    insets.top = 0;
                    break;
            }
        }
    }

    @TargetApi(28)
    public boolean dispatchInsets(@NonNull ViewGroup rootView, @NonNull WindowInsets insets) {
        // Paired with the decrement at the end; there is no return between them.
        dispatchDepth++;
        if (WindowCompatUtils.isAtLeastP()) {
            if (dispatchDepth == 1) {
                dispatchCutout(rootView);
            }
            // The cutout walk runs only for the outermost call, and the cutout is consumed before
            // the children see the insets.
            insets = insets.consumeDisplayCutout();
        }

        boolean newInsetsConsumed = false;
        boolean useKeyboardInset = insets.getSystemWindowInsetBottom() >= minKeyboardInset && allowsInsets(rootView);

        // When the keyboard counts, the root records its height as the keyboard area and the
        // children get a bottom inset of 0. Otherwise the area is reset to 0, the tag is cleared
        // and the children keep the real bottom inset.
        if(useKeyboardInset) {
            if (rootView instanceof KeyboardAreaLayout) {
                ((KeyboardAreaLayout)rootView).setKeyboardArea(insets.getSystemWindowInsetBottom());
            } else {
                KeyboardAreaHelper.setKeyboardArea(rootView, insets.getSystemWindowInsetBottom());
            }
            rootView.setTag(R.id.qmui_window_inset_keyboard_area_consumer, keyboardAreaTag);
        } else {
            if (rootView instanceof KeyboardAreaLayout) {
                ((KeyboardAreaLayout)rootView).setKeyboardArea(0);
            } else {
                KeyboardAreaHelper.setKeyboardArea(rootView, 0);
            }
            rootView.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
        }

        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (shouldSkipInsets(child)) {
                continue;
            }

            Rect newInsets = new Rect(
                    insets.getSystemWindowInsetLeft(),
                    insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(),
                    useKeyboardInset ? 0 : insets.getSystemWindowInsetBottom()
            );

            adjustChildInsets(child, newInsets);
            // Only the system window part is replaced with the trimmed rectangle; the result turns
            // true if any child consumed.
            WindowInsets childInsets = insets.replaceSystemWindowInsets(newInsets);
            childInsets = child.dispatchApplyWindowInsets(childInsets);
            newInsetsConsumed |= childInsets.isConsumed();
        }
        dispatchDepth--;
        return newInsetsConsumed;
    }

    @TargetApi(21)
    public boolean onApplyInsets(@NonNull ViewGroup rootView, @NonNull Object insets) {
        if (WindowCompatUtils.isAtLeastP()) {
            return dispatchInsets(rootView, ((WindowInsets) insets));
        } else {
            return dispatchCompatInsets(rootView, ((WindowInsetsCompat) insets));
        }
    }

    @TargetApi(21)
    public boolean dispatchCompatInsets(@NonNull ViewGroup rootView, @NonNull WindowInsetsCompat insets) {
        boolean newInsetsConsumed = false;
        boolean useKeyboardInset = insets.getSystemWindowInsetBottom() >= minKeyboardInset && allowsInsets(rootView);
        if(useKeyboardInset) {
            if (rootView instanceof KeyboardAreaLayout) {
                ((KeyboardAreaLayout)rootView).setKeyboardArea(insets.getSystemWindowInsetBottom());
            } else {
                KeyboardAreaHelper.setKeyboardArea(rootView, insets.getSystemWindowInsetBottom());
            }
            rootView.setTag(R.id.qmui_window_inset_keyboard_area_consumer, keyboardAreaTag);
        } else {
            if (rootView instanceof KeyboardAreaLayout) {
                ((KeyboardAreaLayout)rootView).setKeyboardArea(0);
            } else {
                KeyboardAreaHelper.setKeyboardArea(rootView, 0);
            }
            rootView.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
        }

        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (shouldSkipInsets(child)) {
                continue;
            }

            int leftInset = insets.getSystemWindowInsetLeft();
            int rightInset = insets.getSystemWindowInsetRight();
            // In landscape with a side navigation bar, each side takes the larger of the reported
            // inset and the WindowCompatUtils landscape value. A reported left of 0 and a
            // landscape value of 96 therefore gives 96.
            if (WindowCompatUtils.hasSideNavigationBar(rootView)
                    && rootView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                leftInset = Math.max(leftInset, WindowCompatUtils.getLandscapeLeftInset(rootView));
                rightInset = Math.max(rightInset, WindowCompatUtils.getLandscapeRightInset(rootView));
            }


            Rect newInsets = new Rect(
                    leftInset,
                    insets.getSystemWindowInsetTop(),
                    rightInset,
                    useKeyboardInset ? 0 : insets.getSystemWindowInsetBottom()
            );

            adjustChildInsets(child, newInsets);
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(child,insets.replaceSystemWindowInsets(newInsets) );
            // A null result is counted as not consumed.
            newInsetsConsumed |= (null != childInsets && childInsets.isConsumed());
        }
        return newInsetsConsumed;
    }

    /**
     * Walks the view tree depth first and stops descending at any CutoutAware view, including the
     * starting one, whose ignoresCutout returns true.
     */
    public final void dispatchCutout(@NonNull View view) {
        boolean ignoreCutout = false;
        if (view instanceof CutoutAware) {
            ignoreCutout = ((CutoutAware) view).ignoresCutout();
        }
        if (ignoreCutout) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
                dispatchCutout(viewGroup.getChildAt(i));
            }
        }
    }

    @TargetApi(28)
    public final void setupInsetsListener(ViewGroup rootView){
        rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                // On a match, the system window insets and any display cutout are consumed, then
                // the stable insets if anything remains. Without a match, the insets pass through
                // untouched.
                if(listenerRef.get() != null && listenerRef.get().matches(insets)) {
                    insets = insets.consumeSystemWindowInsets();
                    if(insets.getDisplayCutout() != null){
                        insets = insets.consumeDisplayCutout();
                    }
                    if (insets.isConsumed()) {
                        return insets;
                    } else {
                        return insets.consumeStableInsets();
                    }
                }else{
                    return insets;
                }

            }
        });
    }

    public final boolean allowsInsets(ViewGroup group) {
        // An IgnoreKeyboardInset annotation found on the root's runtime class turns off
        // keyboard-area handling for that root.
        return group.getClass().getAnnotation(IgnoreKeyboardInset.class) == null;
    }
}
