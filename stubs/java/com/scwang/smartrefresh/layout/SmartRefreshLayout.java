// Stand-in for SmartRefreshLayout 1.x: a layout wrapping one content view (from XML) with a header
// above it and a footer below it. Pulling down while the content is at its top starts a refresh;
// pulling up at the bottom, or scrolling the content to its end, starts loading more. The
// listeners run, and finishRefresh / finishLoadMore put the content back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_DURATION = 250;
    private static final long FINISH_SHOW_TIME = 300;

    private static DefaultRefreshHeaderCreator headerCreator =
            (context, layout) -> new ClassicsHeader(context);
    private static DefaultRefreshFooterCreator footerCreator =
            (context, layout) -> new ClassicsFooter(context);

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private View contentView;
    private View scrollTarget;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private int[] primaryColors;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private ValueAnimator spinnerAnimator;
    private final int touchSlop;
    private float touchStartY;
    private float dragStartY;
    private int dragStartSpinner;
    private int dragDirection;
    private boolean autoLoadArmed;
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(true);
        setClipChildren(true);
        refreshHeader = headerCreator.createRefreshHeader(context, this);
        refreshFooter = footerCreator.createRefreshFooter(context, this);
        addView(refreshHeader.getView(), 0, headerParams(refreshHeader.getView()));
        addView(refreshFooter.getView(), 1, headerParams(refreshFooter.getView()));
        if (primaryColors != null) {
            refreshHeader.setPrimaryColors(primaryColors);
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        refreshFooter.getView().setVisibility(enabled ? VISIBLE : INVISIBLE);
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        primaryColors = colors;
        // Only the header gets the colours in this stub, while SmartRefreshLayout passes primary
        // colours to the footer as well.
        if (refreshHeader != null) {
            refreshHeader.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> finish(RefreshState.Refreshing, RefreshState.RefreshFinish), Math.max(0, delayed));
        return this;
    }

    /**
     * The success flag is ignored here, so the header shows the finished state either way, while
     * SmartRefreshLayout shows a failed state for finishRefresh(false).
     */
    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        finish(RefreshState.Refreshing, RefreshState.RefreshFinish);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> finish(RefreshState.Loading, RefreshState.LoadFinish), Math.max(0, delayed));
        return this;
    }

    /**
     * The success flag is ignored here too, so the footer shows the finished state either way,
     * while SmartRefreshLayout shows a failed state for finishLoadMore(false).
     */
    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        finish(RefreshState.Loading, RefreshState.LoadFinish);
        return this;
    }

    private void finish(RefreshState running, RefreshState finished) {
        if (state != running) {
            return;
        }
        setState(finished);
        postDelayed(() -> {
            if (state == finished) {
                animateSpinner(0, RefreshState.None);
            }
        }, FINISH_SHOW_TIME);
    }

    private boolean canRefresh() {
        return isEnabled() && refreshListener != null && state == RefreshState.None;
    }

    private boolean canLoadMore() {
        return isEnabled() && enableLoadMore && loadMoreListener != null && state == RefreshState.None;
    }

    private void startRefresh() {
        animateSpinner(headerHeight(), RefreshState.Refreshing);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        animateSpinner(-footerHeight(), RefreshState.Loading);
        loadMoreListener.onLoadMore(this);
    }

    private void onContentScrolled() {
        View target = scrollTarget;
        if (target == null || dragDirection != 0) {
            return;
        }
        if (target.canScrollVertically(1)) {
            // Away from the end again: the next arrival at the end may load more.
            autoLoadArmed = true;
        } else if (autoLoadArmed && target.canScrollVertically(-1) && canLoadMore()) {
            autoLoadArmed = false;
            startLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    float dy = ev.getY() - touchStartY;
                    if (dy > touchSlop && canRefresh() && !canScroll(-1)) {
                        beginDrag(ev, 1);
                    } else if (dy < -touchSlop && canLoadMore() && !canScroll(1)) {
                        beginDrag(ev, -1);
                    }
                }
                if (dragDirection != 0) {
                    int offset = dragStartSpinner + (int) ((ev.getY() - dragStartY) * DRAG_RATE);
                    offset = dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
                    moveSpinner(offset);
                    if (dragDirection > 0) {
                        setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        setState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    dragDirection = 0;
                    if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        setState(RefreshState.None);
                        startRefresh();
                    } else if (state == RefreshState.ReleaseToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        setState(RefreshState.None);
                        startLoadMore();
                    } else {
                        animateSpinner(0, RefreshState.None);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void beginDrag(MotionEvent ev, int direction) {
        dragDirection = direction;
        dragStartY = ev.getY();
        dragStartSpinner = spinner;
        // The content stops handling this gesture.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private boolean canScroll(int direction) {
        View target = scrollTarget != null ? scrollTarget : contentView;
        return target != null && target.canScrollVertically(direction);
    }

    private void setState(RefreshState newState) {
        if (state == newState) {
            return;
        }
        RefreshState old = state;
        state = newState;
        refreshHeader.onStateChanged(this, old, newState);
        refreshFooter.onStateChanged(this, old, newState);
    }

    private void animateSpinner(int to, RefreshState endState) {
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        if (endState != RefreshState.None) {
            setState(endState);
        }
        spinnerAnimator = ValueAnimator.ofInt(spinner, to);
        spinnerAnimator.setDuration(ANIMATION_DURATION);
        spinnerAnimator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        if (endState == RefreshState.None) {
            spinnerAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(android.animation.Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    if (!cancelled) {
                        setState(RefreshState.None);
                    }
                }
            });
        }
        spinnerAnimator.start();
    }

    private void moveSpinner(int offset) {
        spinner = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private int headerHeight() {
        return Math.max(1, refreshHeader.getView().getMeasuredHeight());
    }

    private int footerHeight() {
        return Math.max(1, refreshFooter.getView().getMeasuredHeight());
    }

    private static LayoutParams headerParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int height = params != null ? params.height : LayoutParams.WRAP_CONTENT;
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, height);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (contentView == null && refreshHeader != null && refreshFooter != null) {
            findContent();
        }
    }

    private void findContent() {
        contentView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshHeader.getView() && child != refreshFooter.getView()) {
                contentView = child;
                break;
            }
        }
        scrollTarget = findScrollTarget(contentView);
    }

    private static View findScrollTarget(View root) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        if (root != null) {
            queue.add(root);
        }
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView
                    || view instanceof ScrollView || view instanceof NestedScrollView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return root;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == contentView) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == refreshHeader.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (child == refreshFooter.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else if (child == contentView) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, top + lp.topMargin,
                        left + lp.leftMargin + w, top + lp.topMargin + h);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
