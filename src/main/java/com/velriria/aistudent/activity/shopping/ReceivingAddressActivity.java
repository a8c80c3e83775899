/*
 * Manages the delivery addresses: it lists them, opens an editor to add or change one, sets a
 * default and deletes one after confirmation. The adapter reports row actions through
 * OnEventClickListener. Edit and add open EditAddressActivity, while set-default and delete go to
 * the presenter. When either of those succeeds, its callback shows a toast and reloads the full
 * list from the presenter instead of changing rows locally.
 */
package com.velriria.aistudent.activity.shopping;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.intrgral.AddressBean;

import address.AddressAdapter;

import app.binding.ReceivingAddressBinding;

import dialog.DialogUtils;

import java.util.List;

import shop.AddressPresenter;

import shopview.AddressView;

public class ReceivingAddressActivity
        extends BaseActivity<AddressPresenter, AddressView>
        implements AddressView {
    public AddressAdapter addressAdapter;
    public ReceivingAddressBinding binding;

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = ReceivingAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadAddressList();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);

        binding.layoutTitle.tvTitle.setText("\u6536\u8d27\u5730\u5740");
        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> this.onBackPressed());
        binding.layoutTitle.tvRightText.setText("\u6dfb\u52a0");
        binding.layoutTitle.tvRightText.setBackgroundResource(R.drawable.add_address_bg);
        binding.layoutTitle.tvRightText.setTextColor(getResources().getColor(R.color.color_black));
        // These padding values are raw pixels, not dp.
        binding.layoutTitle.tvRightText.setPadding(25, 5, 25, 5);
        binding.layoutTitle.tvRightText.setVisibility(View.VISIBLE);
        // A static method reference fits here because openAddAddress takes the clicked View, as
        // the click listener expects.
        binding.layoutTitle.tvRightText.setOnClickListener(ReceivingAddressActivity::openAddAddress);

        addressAdapter = new AddressAdapter();
        binding.listView.setAdapter(addressAdapter);
        // The ListView shows layoutNoData by itself whenever the adapter reports no items.
        binding.listView.setEmptyView(binding.layoutNoData);

        addressAdapter.setOnEventClickListener(new AddressAdapter.OnEventClickListener() {
            @Override
            public void onEdit(String contactName, String phoneNumber, String province, String city, String district, String address, String addressID) {
                // province is received but not forwarded. The editor takes the id first, then
                // district, name, phone, city and street address, in that order.
                EditAddressActivity.newInstance(addressID, district, contactName, phoneNumber, city, address);
            }

            @Override
            public void onSetDefault(String item) {
                mPresenter.setDefaultAddress(item);
            }

            @Override
            public void onDelete(String item) {
                // The presenter call to delete only runs from the confirm callback.
                new DialogUtils.DialogBuilder(mActivity)
                        .asConfirm(null, "\u786e\u5b9a\u5220\u9664\u5730\u5740?", () -> deleteAddress(item))
                        .show();
            }

            private void deleteAddress(String item) {
                mPresenter.deleteAddress(item);
            }
        });
    }

    public static void openAddAddress(View view) {
        // Every argument is null, including the id, whereas onEdit passes the id of an existing
        // address.
        EditAddressActivity.newInstance(null, null, null, null, null, null);
    }

    @Override
    public void onSetDefaultSuccess() {
        ToastUtils.showShort("\u8bbe\u7f6e\u6210\u529f");
        // Reloads the list so the new default appears.
        mPresenter.loadAddressList();
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtils.showShort("\u5220\u9664\u6210\u529f");
        mPresenter.loadAddressList();
    }

    @Override
    public void showAddressList(List<AddressBean.DataBean> addressList) {
        addressAdapter.setAddressList(addressList);
    }
}
