/*
 * Bottom sheet that shows learning sections in a list capped to six visible rows, with an optional
 * title. Caller code sets the public fields, and onCreate reads them once to fill the title and
 * adapter. A tap on any row closes the sheet without reporting which row was chosen.
 */
package com.velriria.aistudent.popup;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.bean.learning.LearningSectionBean;
import com.velriria.aistudent.view.FixItemListView;

import java.util.List;

import app.adapter.LearningSectionAdapter;

/**
 * Fields are public and set directly. mBottomTitle and mSectionData must be assigned before onCreate()
 * runs.
 */
public class BottomSelectedPopup extends BottomPopupView {
    public TextView mTitle;
    public FixItemListView mListView;
    public View mDividerView;
    public String mBottomTitle;
    public List<LearningSectionBean.DataBean> mSectionData;
    public LearningSectionAdapter mAdapter;

    protected BottomSelectedPopup() {
        // The context is whatever ActivityUtils reports as the top activity when the instance is
        // made, so it must be created while that activity is in front. The constructor is
        // protected, so only subclasses or classes in this package can create it.
        super(ActivityUtils.getTopActivity());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_bottom_list_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mTitle = findViewById(R.id.tv_title);
        mListView = findViewById(R.id.listview);
        mDividerView = findViewById(R.id.view_divider);
        mAdapter = new LearningSectionAdapter();
        mListView.setAdapter(mAdapter);
        //title是否显示
        if (!StringUtils.isEmpty(mBottomTitle)) {
            mTitle.setText(mBottomTitle);
            mTitle.setVisibility(VISIBLE);
            mDividerView.setVisibility(VISIBLE);
        } else {
            mTitle.setVisibility(GONE);
            mDividerView.setVisibility(GONE);
        }
        mAdapter.setItems(mSectionData);
        //设置只显示六个item
        mListView.setFixItemCount(6);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mSectionData != null) {
                mSectionData.size();
            }
            dismiss();
        });
    }

}
