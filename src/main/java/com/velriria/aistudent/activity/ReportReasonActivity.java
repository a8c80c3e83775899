/*
 * Lists the complaint types for a reported user and opens the complaint form for the chosen type.
 * newInstance passes the user id as "user_id". initData asks ComplainPresenter for the types, and
 * showComplainTypes fills ComplainTypeAdapter with them. Tapping a type opens ReportActivity with
 * the user id and that type's id, and ReportActivity finishes this screen after a successful
 * submission.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.complainTypeBean;

import app.binding.AcReportReasonBinding;

import java.util.List;

import app.presenter.ComplainPresenter;

import adapter.ComplainTypeAdapter;

import contract.ComplainTypeView;

public class ReportReasonActivity extends BaseActivity<ComplainPresenter, ComplainTypeView>
    implements ComplainTypeView {
    public AcReportReasonBinding binding;
    public ComplainTypeAdapter adapter;
    @Override
    public ComplainPresenter createPresenter() {
        return new ComplainPresenter(this);
    }


    public String userId;

    public static void newInstance(String userId){
        final Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        ActivityUtils.startActivity(bundle, ReportReasonActivity.class);
    }
    @Override
    public View getContentView() {
        binding = AcReportReasonBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadComplainTypes();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.layoutTitle.tvTitle.setText("投诉");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v->{
            onBackPressed();
        });

        addDebouncingViews(binding.tvReportRule);
        // Read during initView, before any list item can be tapped, because the click listener
        // forwards userId.
        if(getIntent() !=null){
            userId = getIntent().getExtras().getString("user_id");
        }
        adapter = new ComplainTypeAdapter();

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String id,String cause) {
                ReportActivity.newInstance(userId,id);
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClickView(View v) {
        int vId = v.getId();
        if(vId == R.id.tv_report_rule){
            // Opens the complaint rules page in the web view under the given title.
            X5WebViewActivity.newInstance("https://wapi.example/protocol/complain/default","投诉须知");
        }
    }

    @Override
    public void showComplainTypes(List<complainTypeBean.DataBean> datas) {
        adapter.setItems(datas);
    }
}
