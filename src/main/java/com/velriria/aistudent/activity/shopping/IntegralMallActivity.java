/*
 * Lists exchangeable goods in a two-column paged grid, under a header that shows a banner and the
 * points balance. The first load and pull-to-refresh both reset page to 1 and request with refresh
 * true, while load-more increments page and requests with refresh false. The presenter answers
 * through showMallData, which clears the adapter on refresh and otherwise appends. Header links
 * open the instructions, exchange record, address list and more-goods screens.
 */
package com.velriria.aistudent.activity.shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.intrgral.MallBean;

import app.binding.IntegralMallBinding;

import adapter3.MallAdapter;

import decoration.GridSpacingItemDecoration;

import util.DensityUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import presenter.IntegralMallPresenter;

import contract.IntegralMallView;

public class IntegralMallActivity extends BaseActivity<IntegralMallPresenter, IntegralMallView> implements IntegralMallView {

    public LinearLayout noDataLayout;
    public IntegralMallBinding binding;
    public MallAdapter adapter;
    /**
     * page is 1-based and shared by refresh and load-more; every request asks for pageSize items.
     */
    public int page = 1;
    public int pageSize = 10;

    @Override
    public void showMallData(MallBean.DataBean dataBean, boolean refresh) {
        // The banner and balance are rewritten on every response, including load-more pages.
        Glide.with(this).load(dataBean.getBanner()).into(binding.layoutHeader.banner);
        binding.layoutHeader.tvOne.setText(dataBean.getCredits_balance());
        // Errors from clear are caught and printed so that the new items are still added. Note
        // that the clear runs only on a refresh, so load-more appends.
        if (refresh) {
            try {
                adapter.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.addItems(dataBean.getHot(), refresh);
        // The empty placeholder changes only on a refresh; an empty load-more page leaves it.
        if (refresh) {
            // getHot() must be non-null because size is called on it. A refresh returning 0 items
            // shows the placeholder; one returning 3 hides it.
            noDataLayout.setVisibility(dataBean.getHot().size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public View getContentView() {
        binding = IntegralMallBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        page = 1;
        loadMallData(true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        // The placeholder is looked up by id rather than through binding.
        noDataLayout = findViewById(R.id.layout_no_data);
        binding.layoutTitle.tvTitle.setText("学习豆兑换商城");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.ivRightImage.setImageResource(R.drawable.icon_wen);
        binding.layoutTitle.ivRightImage.setVisibility(View.VISIBLE);
        adapter = new MallAdapter();
        binding.recycleView.setAdapter(adapter);
        // Two columns here match the span count given to the spacing decoration, whose 15 dp gap
        // is converted to pixels.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(this, 15), false));
        View [] viewArray = {
                binding.layoutTitle.ivRightImage,
                binding.layoutHeader.llTwo,
                binding.layoutHeader.llThree,
                binding.layoutHeader.tvMore
        };
        addDebouncingViews(viewArray);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshList);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreList);
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_right_image:
                ActivityUtils.startActivity(ExchangeInstructionsActivity.class);
                break;
            case R.id.ll_two:
                ActivityUtils.startActivity(MallExchangeRecordActivity.class);
                break;
            case R.id.ll_three:
                ActivityUtils.startActivity(ReceivingAddressActivity.class);
                break;
            case R.id.tv_more:
                ActivityUtils.startActivity(MallMoreActivity.class);
                break;
        }
    }

    @Override
    public IntegralMallPresenter createPresenter() {
        return new IntegralMallPresenter(this);
    }

    public final void loadMallData(boolean refresh) {
        mPresenter.getMallData(pageSize, page, refresh);
    }

    private void onRefreshList(RefreshLayout refreshLayout) {
        page = 1;
        loadMallData(true);
        // The refresh indicator ends after a fixed 500 ms, whether or not the presenter has
        // answered yet.
        refreshLayout.finishRefresh(500);
    }

    private void onLoadMoreList(RefreshLayout refreshLayout) {
        // page is advanced before the request: after the first load page is 1, so the first
        // load-more asks for page 2 with size 10.
        page++;
        loadMallData(false);
        refreshLayout.finishLoadMore(500);
    }
}
