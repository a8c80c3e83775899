/*
 * Lists the correction comments for one plate; tapping a row opens the bundled web page at a route
 * built from that row's URL. initView reads plateId, and initData passes it to LeavePresenter.
 * Results arrive in showLeaves, which keeps the list in dataList so click positions map back to
 * entries.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.LeaveBean;

import app.adapter.LeaveAdapter;

import app.binding.CommentsBinding;

import contract.LeaveView;

import java.util.List;

import app.presenter.LeavePresenter;

import util.TextUtils2;

public class CommentsActivity extends BaseActivity<LeavePresenter, LeaveView> implements LeaveView {

    public String plateId;
    public LeaveAdapter adapter;
    public List<LeaveBean.DataBean> dataList;
    public CommentsBinding binding;


    public LinearLayout emptyView;

    public static void newInstance(String plateId) {
        Bundle b = new Bundle();
        b.putString("plate_id", plateId);
        ActivityUtils.startActivity(b, CommentsActivity.class);
    }
    @Override
    public View getContentView() {
        binding = CommentsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public LeavePresenter createPresenter() {
        return new LeavePresenter(this);
    }

    @Override
    public void showLeaves(List<LeaveBean.DataBean> list) {
        // Kept next to the adapter so onCommentItemClick can index by row position; it must be the
        // same list the adapter shows.
        dataList = list;
        adapter.setItems(list);
    }

    @Override
    public void initData() {
        mPresenter.loadLeave(plateId);
    }

    @Override
    public void initView(Bundle saved) {
        setStatusBarColor(R.color.white_color);
        //设置空数据的图
        emptyView = findViewById(R.id.layout_no_data);

        if (getIntent() != null) {
            plateId = getIntent().getExtras().getString("plate_id");
        }
        binding.layoutTitle.tvTitle.setText("批改留言");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        adapter = new LeaveAdapter();
        binding.listView.setAdapter(adapter);
        binding.listView.setEmptyView(emptyView);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onCommentItemClick(parent, view, position, id));
    }

    private void onCommentItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Until showLeaves runs, dataList is null and taps do nothing.
        if (dataList != null && dataList.size() > 0) {
            // The asset page is opened with a hash part taken from the entry's URL by
            // TextUtils2.getUriFragment, so the local page picks its content from that fragment.
            X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(dataList.get(position).getUrl()));
        }
    }
}
