/*
 * Shows one goods item fetched by id, with an image banner, price, stock and an HTML description
 * whose embedded images load through HtmlImageGetter. showDetail caches the balance, price, name
 * and first image. The confirm button compares that balance with that price and, when it is
 * enough, launches MallConfirmActivity with the cached values. initData sends the screen width to
 * the presenter along with the id.
 */
package com.velriria.aistudent.activity.shopping;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.intrgral.MallDetailBean;
import com.youth.banner.indicator.CircleIndicator;

import app.binding.MallDetailBinding;

import adapter.ImageBannerAdapter;

import dialog.DialogUtils;

import presenter.MallDetailPresenter;

import widget.HtmlImageGetter;

import contract.MallDetailView;

public class MallDetailActivity extends BaseActivity<MallDetailPresenter, MallDetailView> implements MallDetailView {
    public MallDetailBinding binding;
    public String goodsId;
    public String balance;
    public String price;
    public String goodsName;
    public String imageUrl;

    public static void newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ActivityUtils.startActivity(bundle, MallDetailActivity.class);
    }

    @Override
    public void showDetail(MallDetailBean.DataBean data) {
        balance = data.getBalance();
        price = data.getPrice();
        goodsName = data.getName();
        // imageUrl is set only when at least one image exists; otherwise it stays null and is
        // passed on as null.
        if (data.getImages() != null && data.getImages().size() > 0) {
            imageUrl = data.getImages().get(0);
        }
        binding.tvTitleName.setText(data.getName());
        binding.tvFenNum.setText(data.getPrice());
        binding.tvStock.setText("库存：" + data.getLeft_num() + "个");
        SpanUtils.with(binding.tvPrice)
                .append("单价：")
                .append(data.getPrice())
                .setFontSize(20, true)
                .setForegroundColor(getResources().getColor(R.color.yellow_login))
                .create();
        HtmlImageGetter imageGetter = new HtmlImageGetter(this, binding.tvContent);
        // Html.fromHtml resolves img tags through imageGetter, and the null tag handler leaves
        // unknown tags without special handling.
        binding.tvContent.setText(Html.fromHtml(data.getDescription(), imageGetter, null));
        ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(this, data.getImages(), 1);
        binding.banner.setAdapter(bannerAdapter);
    }

    @Override
    public View getContentView() {
        binding = MallDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // The screen width from ScreenUtils is in pixels.
        mPresenter.getGoodsDetail(goodsId, ScreenUtils.getScreenWidth());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            goodsId = getIntent().getExtras().getString("id");
        }
        binding.layoutTitle.tvTitle.setText("商品详情");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.banner.setIndicator(new CircleIndicator(this));
        addDebouncingViews(binding.tvConfirm);
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Before showDetail has run, balance and price are null, and a tap does nothing unless
            // both pass the StringUtils.isEmpty check. Both values must be plain integers, or parseInt throws
            // NumberFormatException.
            if (!StringUtils.isEmpty(balance) && !StringUtils.isEmpty(price)) {
                // A balance equal to or above the price opens the confirm screen; a lower balance
                // shows the insufficient dialog.
                if (Integer.parseInt(balance) >= Integer.parseInt(price)) {
                    // Example: balance "120" and price "100" give 120 >= 100 and open the confirm
                    // screen; balance "80" shows the dialog instead.
                    MallConfirmActivity.newInstance(goodsId, imageUrl, goodsName, price);
                } else {
                    DialogUtils.DialogBuilder dialogBuilder = new DialogUtils.DialogBuilder(this);
                    dialogBuilder.confirm(null, "学习豆不足，还不能兑换！", MallDetailActivity::onInsufficientConfirm).show();
                }
            }
        }

    }

    /**
     * Empty action passed as the confirm callback of the insufficient-balance dialog; it does
     * nothing.
     */
    public static void onInsufficientConfirm() {}

    @Override
    public MallDetailPresenter createPresenter() {
        return new MallDetailPresenter(this);
    }
}
