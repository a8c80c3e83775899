/*
 * Bottom sheet that lists address entries passed to the constructor and reports the tapped one.
 * onCreate binds the list to an AddressAdapter. On a tap it joins the adapter's id and name with
 * the phone and address read from its own list at the same position, then dismisses.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.bean.intrgral.AddressBean;

import java.util.List;

import adapter3.AddressAdapter;

public class AddressSelectedPopup extends BottomPopupView {
    public TextView mTitle;
    public RecyclerView mRecyclerView;
    public AddressAdapter mAdapter;
    public List<AddressBean.DataBean> mCityData;
    public Context mContext;
    public String mBottomTitle;
    public AddressSelectedListener mListener;

    public AddressSelectedPopup(Context context, String title, List<AddressBean.DataBean> data, AddressSelectedListener listener) {
        super(context);
        this.mContext = context;
        this.mBottomTitle = title;
        this.mCityData = data;
        this.mListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_recycler_address_bottom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddressAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mCityData);
        mTitle.setText(mBottomTitle);
        mAdapter.setOnItemClickListener((position, id, name) -> {
            if (mListener != null) {
                // phone and address come from mCityData by position, so the list must not be
                // replaced or reordered after setItems, or they would pair with another row's id
                // and name.
                mListener.onSelected(id, name, mCityData.get(position).getPhone(), mCityData.get(position).getAddress());
            }
            dismiss();
        });

    }

    public interface AddressSelectedListener {
        void onSelected(String id, String name, String phone, String address);
    }
}
