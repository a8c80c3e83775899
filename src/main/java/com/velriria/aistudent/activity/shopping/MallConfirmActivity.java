/*
 * Confirms the exchange of one item whose id, image, title and price arrive as launch extras.
 * Tapping the address row asks the presenter for saved addresses. showAddressList then either
 * opens a picker, whose choice sets selectedAddressId and the receiver labels, or sends the user
 * to the address list when none exist. The confirm button opens a dialog whose accept action sends
 * the goods id, chosen address id and remark to the presenter; onExchangeSuccess then replaces
 * this screen with the success screen.
 */
package com.velriria.aistudent.activity.shopping;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.intrgral.AddressBean;
import com.velriria.aistudent.bean.intrgral.MallBuyBean;
import com.velriria.aistudent.popup.AddressSelectedPopup;

import app.binding.ActivityMallConfirmBinding;

import dialog.DialogUtils;

import java.util.List;

import presenter.MallConfirmPresenter;

import contract.MallConfirmView;

public class MallConfirmActivity extends BaseActivity<MallConfirmPresenter, MallConfirmView> implements MallConfirmView {

    public String goodsId;
    public String imageUrl;
    public String goodsTitle;
    public String goodsPrice;
    /**
     * Stays null until onAddressSelected runs; submitExchange sends whatever it holds at that
     * moment.
     */
    public String selectedAddressId;
    public ActivityMallConfirmBinding binding;

    /**
     * The four keys are read back in initView under the same names.
     */
    public static void newInstance(String id, String url, String title, String price) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("price", price);
        ActivityUtils.startActivity(bundle, MallConfirmActivity.class);
    }

    @Override
    public View getContentView() {
        binding = ActivityMallConfirmBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            goodsId = getIntent().getExtras().getString("id");
            imageUrl = getIntent().getExtras().getString("url");
            goodsTitle = getIntent().getExtras().getString("title");
            goodsPrice = getIntent().getExtras().getString("price");
        }
        binding.layoutTitle.tvTitle.setText("兑换");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutGoods.tvTitle.setText(goodsTitle);
        binding.layoutGoods.tvPrice.setText(goodsPrice);
        Glide.with(this).load(imageUrl).into(binding.layoutGoods.ivGoods);
        View [] viewArray = {
                binding.llSelectedAddress,
                binding.tvConfirm
        };
        addDebouncingViews(viewArray);
    }

    @Override
    public void showAddressList(List<AddressBean.DataBean> dataBeans) {
        // dataBeans must be non-null because size is called on it.
        if (dataBeans.size() > 0) {
            DialogUtils.DialogBuilder builder = new DialogUtils.DialogBuilder(this);
            AddressSelectedPopup popup = new AddressSelectedPopup (
                    this,
                    "请选择地址",
                    dataBeans,
                    this::onAddressSelected);
            builder.customView(popup).show();
        } else {
            // No saved address yet: let the user add one
            ActivityUtils.startActivity(ReceivingAddressActivity.class);
        }
    }

    @Override
    public void onExchangeSuccess(MallBuyBean.DataBean successBean) {
        // finish removes this screen so going back from the success screen does not return to the
        // confirm form.
        ActivityUtils.startActivity(ExchangeSucceededActivity.class);
        finish();
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_selected_address:
                mPresenter.getAddressList();
                break;
            case R.id.tv_confirm:
                DialogUtils.DialogBuilder dialog = new DialogUtils.DialogBuilder(this);
                // The exchange is submitted only when the dialog's confirm action runs
                // submitExchange, not on the button tap itself.
                dialog.confirm("确定立即兑换？", null, this::submitExchange).show();
                break;
        }
    }

    private void onAddressSelected(String addressId, String name, String phone, String address) {
        selectedAddressId = addressId;
        binding.tvDetailAddress.setText(address);
        // The receiver line is the name, three spaces, then the phone; for example, name "Ann"
        // gives "Ann   " followed by the phone.
        SpanUtils.with(binding.tvReceiver)
                .append(name + "   ")
                .append(phone)
                .create();
    }

    @Override
    public MallConfirmPresenter createPresenter() {
        return new MallConfirmPresenter(this);
    }

    private void submitExchange() {
        // The remark is read at submit time, so an untouched field sends an empty string.
        mPresenter.exchangeGoods(goodsId, selectedAddressId, binding.etRemark.getText().toString());
    }
}
