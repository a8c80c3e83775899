package com.velriria.aistudent.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.dialog.LoadingPopupManager;

/**
 * Base page template, the fragment side of BaseActivity: the presenter is created and attached
 * before the content view, initView runs once the view exists (given the fragment's arguments),
 * and initData runs on the first resume and again on each resume when isRefreshable.
 */
public abstract class BaseFragment<T extends MvpPresenter<V>, V extends LoadView> extends Fragment implements LoadView, View.OnClickListener {

    public T presenter;
    public Context context;

    private boolean isFirstLoad = true;

    /**
     * Holds the content of a lazy page (isLazyLoad with no createContentView), set later through
     * setContentView.
     */
    private FrameLayout lazyRoot;

    private boolean showLoading = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        View view = createContentView();
        if (view == null && isLazyLoad()) {
            // A lazy page builds its binding in inflateBinding and then runs its own initView and
            // initData once the binding is there.
            lazyRoot = new FrameLayout(inflater.getContext());
            inflateBinding(inflater, lazyRoot);
            return lazyRoot;
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (lazyRoot == null) {
            initView(getArguments());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyRoot == null && (isFirstLoad || isRefreshable())) {
            initData();
            isFirstLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public T createPresenter() {
        return null;
    }

    public abstract View createContentView();

    public abstract void initView(Bundle savedInstanceState);

    public void initData() {
    }

    /**
     * Whether initData runs again each time the page is shown.
     */
    public boolean isRefreshable() {
        return false;
    }

    public boolean isLazyLoad() {
        return false;
    }

    public void inflateBinding(LayoutInflater inflater, ViewGroup container) {
    }

    /**
     * Shows the content of a lazy page.
     */
    public void setContentView(View view) {
        lazyRoot.removeAllViews();
        lazyRoot.addView(view);
    }

    /**
     * The base page has no pull-to-refresh or swipe layout of its own, so there is nothing to
     * switch here.
     */
    public boolean isSwipeEnabled() {
        return false;
    }

    public void setRefreshEnabled(boolean enabled) {
    }

    /**
     * false keeps showLoadView from showing the loading popup on this page.
     */
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public Activity getHostContext() {
        return getActivity();
    }

    public void setClickListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The base page has no title bar of its own: each layout carries its own.
     */
    public void setTitleBarVisible(boolean visible) {
    }

    @Override
    public void showLoadView() {
        if (!showLoading) {
            return;
        }
        LoadingPopupManager.getInstance().show(getActivity());
    }

    @Override
    public void dismissLoadView() {
        LoadingPopupManager.getInstance().hide();
    }
}
