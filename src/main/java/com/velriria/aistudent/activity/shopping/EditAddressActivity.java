/*
 * Collects a shipping address, either blank or pre-filled from launch extras, and submits it
 * through the presenter. Province, city and area choices come from a bundled JSON raw resource,
 * which loadProvinces parses into provinceList on each province tap. Picking a province fills
 * cityList and picking a city fills areaList. Each pick also overwrites the shared cityCode, so
 * the last level chosen is the code sent. saveAddress reads the form back from the views, joins
 * the three location labels into fullAddress and hands everything to the presenter, whose success
 * callback shows a toast and closes the screen after a delay.
 */
package com.velriria.aistudent.activity.shopping;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.intrgral.AddressCityBean;
import com.velriria.aistudent.popup.AddressPopup;

import app.binding.ActivityEditAddressBinding;

import dialog.DialogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import presenter.EditAddressPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import contract.EditAddressView;

public class EditAddressActivity extends BaseActivity<EditAddressPresenter, EditAddressView> implements EditAddressView {

    /**
     * provinceList stays null until loadProvinces parses successfully, while cityList and areaList
     * start empty; onClickView treats an empty list as "the level above has not been chosen yet".
     */
    public List<AddressCityBean> provinceList;
    public List<AddressCityBean.CityBean> cityList = new ArrayList<>();
    public List<AddressCityBean.CityBean.AreaBean> areaList = new ArrayList<>();
    /**
     * Taken from the "id" extra and passed unchanged to submitAddress; when it, phone and
     * receiverName are all non-empty, initView pre-fills the form.
     */
    public String addressId;
    public String receiverName;
    public String phone;
    public String postCode;
    public String detailAddress;
    public ActivityEditAddressBinding binding;

    /**
     * The six extras are read back in initView under the same keys, so a key renamed here must be
     * renamed there. provCityDistrict is stored as "citycode" and becomes the starting cityCode,
     * which a save sends if no location is picked.
     */
    public static void newInstance(String id , String provCityDistrict, String receiver, String phone, String postcode, String address) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("citycode", provCityDistrict);
        bundle.putString("receiver", receiver);
        bundle.putString("phone", phone);
        bundle.putString("postcode", postcode);
        bundle.putString("address", address);
        ActivityUtils.startActivity(bundle, EditAddressActivity.class);
    }

    @Override
    public View getContentView() {
        // binding is assigned here and is the only way the other methods of this class reach the
        // views.
        binding = ActivityEditAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        // A key missing from the extras reads back as null, and the StringUtils.isEmpty checks
        // below treat null as empty.
        if (getIntent() != null) {
            addressId = getIntent().getExtras().getString("id");
            cityCode = getIntent().getExtras().getString("citycode");
            receiverName = getIntent().getExtras().getString("receiver");
            phone = getIntent().getExtras().getString("phone");
            postCode = getIntent().getExtras().getString("postcode");
            detailAddress = getIntent().getExtras().getString("address");
        }
        // These four views are the ones whose ids onClickView switches on.
        final View [] viewArray = {
                binding.llProvince,
                binding.llCity,
                binding.llRegion,
                binding.tvSaveAddress,
        };
        addDebouncingViews(viewArray);
        binding.layoutTitle.tvTitle.setText("填写收货地址");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        // Pre-fill the form when editing an existing address
        if (!StringUtils.isEmpty(addressId) && !StringUtils.isEmpty(phone) && !StringUtils.isEmpty(receiverName)) {
            binding.etReceiver.setText(receiverName);
            binding.etPhone.setText(phone);
            binding.etDetailAddress.setText(detailAddress);
        }
        // The postcode is filled on its own condition, so it can appear even when the address-id
        // check above fails.
        if (!StringUtils.isEmpty(postCode)) {
            binding.etPostCode.setText(postCode);
        }
    }
    
    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            // The JSON is read and parsed again on every province tap, replacing provinceList. If
            // parsing throws, the earlier list (or null) is kept, so the error toast appears only
            // when no list was ever loaded or Gson returned none.
            case R.id.ll_province:
                loadProvinces();
                if (provinceList != null && provinceList.size() != 0) {
                    AddressPopup popup = new AddressPopup(this, "请选择省份", 1, this::onProvinceSelected);
                    popup.setmAddressData(provinceList);
                    DialogUtils.DialogBuilder dialogBuilder = new DialogUtils.DialogBuilder(this);
                    dialogBuilder.customView(popup).show();
                } else {
                    ToastUtils.showShort("获取省份信息出错了");
                }
                break;
            case R.id.ll_city:
                // cityList stays empty until onProvinceSelected replaces it with the chosen
                // province's cities.
                if (cityList == null || cityList.size() == 0) {
                    ToastUtils.showShort("请先选择省份");
                } else {
                    AddressPopup cityPopup = new AddressPopup(this, "请选择城市", 2, this::onCitySelected);
                    cityPopup.setmCityData(cityList);
                    DialogUtils.DialogBuilder dialogCity = new DialogUtils.DialogBuilder(this);
                    dialogCity.customView(cityPopup).show();
                }
                break;
            case R.id.ll_region:
                // Every province pick resets areaList to empty, so a city must be picked again
                // before the region list opens.
                if (areaList == null || areaList.size() == 0) {
                    ToastUtils.showShort("请先选择省份城市");
                } else {
                    AddressPopup areaPopup = new AddressPopup(this, "请选择地区", 3, this::onRegionSelected);
                    areaPopup.setmAreaData(areaList);
                    DialogUtils.DialogBuilder dialogArea = new DialogUtils.DialogBuilder(this);
                    dialogArea.customView(areaPopup).show();
                }
                break;
            case R.id.tv_save_address:
                saveAddress();
                break;
        }
    }

    @Override
    public EditAddressPresenter createPresenter() {
        return new EditAddressPresenter(this);
    }

    public String cityCode;
    public String province;
    public String city;
    public String region;
    public String fullAddress;

    /**
     * position indexes provinceList, the same list handed to the popup. Clearing the city and
     * region labels and areaList keeps a city or area from another province from lingering, and
     * cityCode holds the province code until a finer level is picked.
     */
    private void onProvinceSelected(int position, String id, String provinceName, String provinceCode) {
        binding.tvProvince.setText(provinceName);
        binding.tvCity.setText("");
        binding.tvRegion.setText("");
        cityList = provinceList.get(position).getCity();
        areaList = new ArrayList<>();
        this.cityCode = provinceCode;
    }

    /**
     * position must index the same cityList passed to setmCityData; the region label is cleared
     * because the old area no longer belongs to this city.
     */
    private void onCitySelected(int position, String id, String cityName, String cityCode) {
        binding.tvCity.setText(cityName);
        binding.tvRegion.setText("");
        this.cityCode = cityCode;
        areaList = cityList.get(position).getArea();
    }

    /**
     * Example: province, then city, then region leaves cityCode as the region code; picking a new
     * province afterwards resets it to the province code.
     */
    private void onRegionSelected(int position, String id, String regionName, String regionCode) {
        this.cityCode = regionCode;
        binding.tvRegion.setText(regionName);
    }

    // Reads the bundled province/city/area JSON
    public final String readAreaJson() {
        // The raw resource is copied in 1024-byte chunks into a byte buffer and decoded once as
        // UTF-8, so a multi-byte character split across two chunks still decodes correctly.
        // Because the append happens only after the loop, an IOException returns an empty result,
        // and the JSONObject constructor in loadProvinces then throws.
        StringBuilder Result = new StringBuilder();
        try {
            InputStream inputStream = getResources().openRawResource(R.raw.area);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            Result.append(outputStream.toString("UTF-8"));
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Result.toString();
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showShort("保存成功");
        // The 1200 ms delay on the main looper lets the toast be seen before closeAfterSave
        // finishes the screen.
        new Handler(getMainLooper()).postDelayed(this::closeAfterSave, 1200);
    }

    private void closeAfterSave() {
        finish();
    }

    public final void saveAddress() {
        // Every value is re-read from the views at save time and overwrites what came from the
        // launch extras; no field is checked here before the presenter call.
        receiverName = binding.etReceiver.getText().toString();
        phone = binding.etPhone.getText().toString();
        province = binding.tvProvince.getText().toString();
        city = binding.tvCity.getText().toString();
        region = binding.tvRegion.getText().toString();
        detailAddress = binding.etDetailAddress.getText().toString();
        postCode = binding.etPostCode.getText().toString();
        // The labels are joined without separators: province "A", city "B" and region "C" give
        // "ABC". The street detail travels separately as detailAddress.
        fullAddress = province + city + region;
        mPresenter.submitAddress(addressId, cityCode, fullAddress, receiverName, phone, postCode, detailAddress);
    }

    public final void loadProvinces() {
        try {
            // The resource must be an object holding an "address" array. The array is serialized
            // back to text and mapped by Gson into AddressCityBean objects, and the TypeToken
            // keeps the List element type available at runtime.
            JSONObject jsonObject = new JSONObject(readAreaJson());
            JSONArray jsonArray = jsonObject.getJSONArray("address");
            Type type = new TypeToken<List<AddressCityBean>>() {}.getType();
            provinceList = (List<AddressCityBean>) GsonUtils.fromJson(jsonArray.toString(), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
