/*
 * Lists earlier diagnoses for one book and subject and offers a button to create a new one.
 * initView reads five launch extras and builds a "subject/grade/edition" label. initData then asks
 * DiagnosePresenter for the list, which returns through showDiagnoseList to fill the adapter.
 * Tapping create opens DiagnoseInfoActivity with the book, the subject and the label text.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.DiagnoseListBean;

import adapter3.DiagnoseListAdapter;

import app.binding.DiagnoseListBinding;
import app.presenter.DiagnosePresenter;

import contract.DiagnoseListView;

import java.util.List;

public class DiagnoseListActivity extends BaseActivity<DiagnosePresenter, DiagnoseListView> implements DiagnoseListView {

    public DiagnoseListBinding binding;
    public DiagnoseListAdapter adapter;
    public String bookId;
    public String subjectId;
    public String subjectName;
    public String gradeName;
    public String editionName;

    /**
     * The five keys written here are the ones initView reads back.
     */
    public static void newInstance(String bookId, String subjectId, String subjectName, String gradeName, String editionName) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        bundle.putString("subject_id", subjectId);
        bundle.putString("subject_name", subjectName);
        bundle.putString("grade_name", gradeName);
        bundle.putString("edition_name", editionName);
        ActivityUtils.startActivity(bundle, DiagnoseListActivity.class);
    }


    @Override
    public DiagnosePresenter createPresenter() {
        return new DiagnosePresenter(this);
    }

    @Override
    public View getContentView() {
        binding = DiagnoseListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadDiagnose(bookId, subjectId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            bookId = getIntent().getExtras().getString("book_id");
            subjectId = getIntent().getExtras().getString("subject_id");
            subjectName = getIntent().getExtras().getString("subject_name");
            gradeName = getIntent().getExtras().getString("grade_name");
            editionName = getIntent().getExtras().getString("edition_name");
        }
        // tvCreate is the only view registered here, and onClickView handles only its id.
        addDebouncingViews(binding.tvCreate);
        binding.layoutTitle.tvTitle.setText("综合诊断");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        adapter = new DiagnoseListAdapter();
        binding.rvDiagnose.setAdapter(adapter);
        binding.rvDiagnose.setLayoutManager(new LinearLayoutManager(this));
        // The label becomes the subject, grade and edition names joined by "/". onClickView later
        // forwards this same text.
        SpanUtils.with(binding.tvSubjectInfo)
                .append(subjectName).append("/")
                .append(gradeName).append("/")
                .append(editionName).create();

    }

    @Override
    public void onClickView(final View v) {
        switch (v.getId()) {
            case R.id.tv_create:
                // The displayed label is passed on as subject_grade_name, so the next screen shows
                // the same line.
                DiagnoseInfoActivity.newInstance(bookId,subjectId,binding.tvSubjectInfo.getText().toString());
                break;
            default:
                break;
        }

    }

    @Override
    public void showDiagnoseList(List<DiagnoseListBean.DataBean> data) {
        adapter.setItems(data);
        // The list and the empty layout always get opposite visibility: an empty result hides the
        // list and shows the empty view.
        binding.layoutEmpty.getRoot().setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
        binding.rvDiagnose.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
