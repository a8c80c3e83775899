/*
 * Bottom sheet that lists one level of address choices and reports the tapped entry. The
 * constructor fixes the title, level and listener, and the setters supply the lists. onCreate then
 * builds the adapter, picks one list by level and wires a click handler that forwards the choice
 * and closes the sheet. Nothing here moves between levels, because a tap only reports and
 * dismisses.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.bean.intrgral.AddressCityBean;

import java.util.List;

import adapter3.AddressCityAdapter;

public class AddressPopup extends BottomPopupView {
    public TextView mTitle;
    public RecyclerView mRecyclerView;
    public AddressCityAdapter mAdapter;
    public List<AddressCityBean> mAddressData;
    public List<AddressCityBean.CityBean> mCityData;
    public List<AddressCityBean.CityBean.AreaBean> mAreaData;
    public Context mContext;
    public String mBottomTitle;
    /**
     * Selects the list shown: 1 uses mAddressData, 2 uses mCityData, and any other value,
     * including 0 or 3, uses mAreaData.
     */
    public int mLevel;
    public AddressSelectListener mListener;

    public AddressPopup(Context context, String title, int level, AddressSelectListener listener) {
        super(context);
        this.mContext = context;
        this.mBottomTitle = title;
        this.mLevel = level;
        this.mListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_recycler_address_bottom;
    }

    /**
     * Items reach the adapter only in onCreate(), so the data setters must be called before the popup is
     * built. Calling them afterwards does not refresh the list.
     */
    public void setmAddressData(List<AddressCityBean> mAddressData) {
        this.mAddressData = mAddressData;
    }

    public void setmAreaData(List<AddressCityBean.CityBean.AreaBean> mAreaData) {
        this.mAreaData = mAreaData;
    }

    public void setmCityData(List<AddressCityBean.CityBean> mCityData) {
        this.mCityData = mCityData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives mLevel too, and it is built with the raw type, so setItems accepts
        // each of the three list types.
        mAdapter = new AddressCityAdapter<>(mLevel);
        mRecyclerView.setAdapter(mAdapter);
        mTitle.setText(mBottomTitle);
        //根据level判断显示哪个数据
        if (mLevel == 1) mAdapter.setItems(mAddressData);
        else if (mLevel == 2) mAdapter.setItems(mCityData);
        else mAdapter.setItems(mAreaData);

        //设置点击回调
        mAdapter.setOnItemClickListener((level, id, name, areaName) -> {
            // The listener is optional. dismiss() runs whether or not one was given.
            if (mListener != null) {
                mListener.onSelected(level, id, name, areaName);
            }
            dismiss();
        });
    }

    public interface AddressSelectListener {
        /**
         * level, id, name and areaName are passed through exactly as the adapter reports them, and
         * the popup adds nothing of its own.
         */
        void onSelected(int level, String id, String name, String areaName);
    }
}
