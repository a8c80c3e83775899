/*
 * Shows one exchange record fetched by the presenter, using the id passed at launch. initView
 * stores the id, initData asks the presenter for the detail, and the presenter's callback
 * showDetail fills the labels. It then maps the state code to a status text and colour, and hides
 * the express and remark rows that have no value.
 */
package com.velriria.aistudent.activity.shopping;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.intrgral.ExchangeDetailBean;

import app.binding.ActivityExchangeDetailBinding;

import presenter.ExchangeDetailPresenter;

import contract.ExchangeDetailView;

public class ExchangeDetailActivity extends BaseActivity<ExchangeDetailPresenter, ExchangeDetailView> implements ExchangeDetailView {
    public ActivityExchangeDetailBinding binding;
    public String exchangeId;

    /**
     * The "id" extra is read back in initView under the same key.
     */
    public static void newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ActivityUtils.startActivity(bundle, ExchangeDetailActivity.class);
    }

    @Override
    public void showDetail(ExchangeDetailBean.DataBean detailBean) {
        binding.tvTitleName.setText(detailBean.getItem_name());
        binding.tvFenNum.setText(detailBean.getPrice());
        binding.tvTime.setText(detailBean.getCreate_time());
        // These fields are only written when the StringUtils.isEmpty check passes. The visibility block below
        // hides the same rows under the same checks, so layout default text never shows.
        if (!StringUtils.isEmpty(detailBean.getExpress_code())) {
            binding.tvOddNumbers.setText(detailBean.getExpress_code());
        }
        if (!StringUtils.isEmpty(detailBean.getRemark())) {
            binding.tvRemarks.setText(detailBean.getRemark());
        }
        if (!StringUtils.isEmpty(detailBean.getExpress_name())) {
            binding.tvExpress.setText(detailBean.getExpress_name());
        }
        // State "3" and state "2" each get their own label and colour, and every other value,
        // including unknown codes, falls into the last branch. getState() must be non-null because
        // equals is called on it.
        if (detailBean.getState().equals("3")) {
            binding.tvStatus.setText("待发货");
            binding.tvStatus.setTextColor(getResources().getColor(R.color.yellow_login));
        } else if (detailBean.getState().equals("2")) {
            binding.tvStatus.setText("已取消");
            binding.tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            binding.tvStatus.setText("已发货");
            binding.tvStatus.setTextColor(getResources().getColor(R.color.green_color));
        }
        Glide.with(this).load(detailBean.getImage_url()).into(binding.imageview);
        // Each row is shown or hidden by the same test as its divider, so a hidden row never
        // leaves a divider behind.
        binding.llOddNumbers.setVisibility(!StringUtils.isEmpty(detailBean.getExpress_code()) ? View.VISIBLE : View.GONE);
        binding.viewDivider1.setVisibility(!StringUtils.isEmpty(detailBean.getExpress_code()) ? View.VISIBLE : View.GONE);
        binding.llExpress.setVisibility(!StringUtils.isEmpty(detailBean.getExpress_name()) ? View.VISIBLE : View.GONE);
        binding.viewDivider.setVisibility(!StringUtils.isEmpty(detailBean.getExpress_name()) ? View.VISIBLE : View.GONE);
        binding.llRemarks.setVisibility(StringUtils.isEmpty(detailBean.getRemark()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public View getContentView() {
        binding = ActivityExchangeDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Requests the record for exchangeId; the answer arrives in showDetail.
        mPresenter.getExchangeDetail(exchangeId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            // Extras are read under the key newInstance writes; a missing key leaves exchangeId
            // null.
            exchangeId = getIntent().getExtras().getString("id");
        }
        binding.layoutTitle.tvTitle.setText("兑换详情");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public ExchangeDetailPresenter createPresenter() {
        return new ExchangeDetailPresenter(this);
    }
}
