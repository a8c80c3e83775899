/*
 * Lists products in a two-column grid filtered by two strings, firstFilter and secondFilter, and
 * both go to the presenter on every load. Tapping tv_all asks the presenter for categories, while
 * tapping tv_sort builds a fixed two-entry sort list locally. Either list opens in a popup
 * anchored below llFilter. The showAll flag is set by whichever button was tapped, and applyFilter
 * uses it to decide which filter the popup's choice replaces before it reloads the products.
 */
package com.velriria.aistudent.activity.shopping;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.intrgral.MallItemBean;
import com.velriria.aistudent.bean.intrgral.MallMoreBean;
import com.velriria.aistudent.popup.MallMorePopup;

import app.binding.MallMoreBinding;

import adapter3.MallItemAdapter;

import dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.enums.PopupPosition;

import shop.MallMorePresenter;

import shopview.MallMoreView;

import util.DensityUtils;

import decoration.GridSpacingItemDecoration;

public class MallMoreActivity extends BaseActivity<MallMorePresenter, MallMoreView>
        implements MallMoreView {

    public String firstFilter;
    public String secondFilter;
    public MallItemAdapter productAdapter;
    public MallMoreBinding binding;
    /**
     * When true, a popup choice goes into firstFilter, and when false it goes into secondFilter.
     * onClickView sets it before each popup opens.
     */
    public boolean showAll = true;

    @Override
    public MallMorePresenter createPresenter() {
        return new MallMorePresenter(this);
    }

    @Override
    public View getContentView() {
        binding = MallMoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Unless something set them earlier, both filters are still null here, so the first
        // request carries no filter.
        mPresenter.loadProducts(firstFilter, secondFilter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);

        binding.layoutTitle.tvTitle.setText("\u5546\u54c1\u5206\u7c7b");
        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> this.onBackPressed());
        binding.layoutNoData.tvNoData.setText("\u6ca1\u6709\u76f8\u5173\u5546\u54c1");

        productAdapter = new MallItemAdapter();
        binding.recyclerView.setAdapter(productAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Two columns, with a 15dp gap converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(this, 15f), false));

        addDebouncingViews(binding.tvAll
                , binding.tvSort
        );
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.tv_all) {
            showAll = true;
            // showAll is set before the request, so the choice made in the category popup that
            // follows lands in firstFilter.
            mPresenter.loadCategories();

        } else if (id == R.id.tv_sort) {
            showAll = false;
            showSortOptions();
        }
    }

    /**
     * selectedId is ignored and only the label is stored and sent. The other filter keeps its last
     * value, so a category pick and a sort pick combine across separate popups.
     */
    private void applyFilter(int selectedId, String label) {
        if (showAll) {
            firstFilter = label;
            mPresenter.loadProducts(label, secondFilter);
        } else {
            secondFilter = label;
            mPresenter.loadProducts(firstFilter, label);
        }
    }

    @Override
    public void showFilterPopup(List<MallMoreBean.DataBean> dataList) {
        // The popup hands each choice back through applyFilter. Category lists and sort lists
        // therefore share one code path, and showAll decides where each choice goes.
        new DialogUtils.DialogBuilder(this)
                .atView(binding.llFilter)
                .position(PopupPosition.Bottom)
                .asCustom(new MallMorePopup(this, dataList, this::applyFilter))
                .show();
    }

    @Override
    public void showProducts(List<MallItemBean.DataBean> productList) {
        productAdapter.setItems(productList);
        // A non-empty list hides the no-data layout, and an empty list shows it.
        binding.layoutNoData.getRoot().setVisibility(productList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the sort list locally, with no request. The two entries each have an id and a display
     * name, and they are routed through the same popup as categories.
     */
    public final void showSortOptions() {
        List<MallMoreBean.DataBean> list = new ArrayList<>();
        MallMoreBean.DataBean order1 = new MallMoreBean.DataBean();
        order1.setId("index");
        order1.setName("\u9ed8\u8ba4\u6392\u5e8f");
        list.add(order1);
        MallMoreBean.DataBean order2 = new MallMoreBean.DataBean();
        order2.setId("hot");
        order2.setName("\u70ed\u5ea6");
        list.add(order2);
        showFilterPopup(list);
    }
}
