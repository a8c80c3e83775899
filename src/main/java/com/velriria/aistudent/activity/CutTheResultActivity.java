/*
 * Shows the result of a wrong-question practice round: title, score percent, a grid of the
 * questions, and counts of right and wrong answers. initView reads the subject and test ids and
 * calls reportFinishedPoints. initData submits the round with those ids. The response is shown by
 * showCutWrong, and an error text goes into a PointNumPopup.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.CutWrongBean;
import com.velriria.aistudent.popup.PointNumPopup;

import adapter2.CutWrongAdapter;

import app.binding.CutResultBinding;

import contract.CutWrongView;

import java.util.List;

import app.presenter.CutWrongPresenter;

import util.TextUtils2;
import com.lxj.xpopup.XPopup;

public class CutTheResultActivity extends BaseActivity<CutWrongPresenter, CutWrongView> implements CutWrongView {

    public CutResultBinding binding;
    public CutWrongAdapter adapter;
    public String subjectId;
    public String testId;
    public List<CutWrongBean.DataBean.QuestionsBean> questions;
    public static void newInstance(String subjectId, String testId) {
        Bundle b = new Bundle();
        b.putString("subject_id", subjectId);
        b.putString("test_id", testId);
        ActivityUtils.startActivity(b, CutTheResultActivity.class);
    }
    @Override
    public View getContentView() {
        binding = CutResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public CutWrongPresenter createPresenter() {
        return new CutWrongPresenter(this);
    }

    @Override
    public void initData() {
        // Uses the two ids read in initView, so initView must run first.
        mPresenter.submitCutWrong(subjectId, testId);
    }

    @Override
    public void initView(Bundle saved) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            subjectId = getIntent().getExtras().getString("subject_id");
            testId = getIntent().getExtras().getString("test_id");
        }
        binding.layoutTitle.tvTitle.setText("斩错题结果页");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        adapter = new CutWrongAdapter();
        binding.gridView.setAdapter(adapter);
        addDebouncingViews(binding.tvAllContinue,binding.tvContinue);
        // Called in initView, before initData submits the round.
        mPresenter.reportFinishedPoints();
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_all_continue:
                // Opens the page of the first question. questions is set only in showCutWrong and
                // nothing opens until it has at least one entry.
                if (questions == null || questions.isEmpty()) {
                    break;
                }
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(questions.get(0).getUrl()));
                break;
            case R.id.tv_continue:
                finish();
                break;
        }
    }

    @Override
    public void showCutWrong(CutWrongBean.DataBean bean) {
        binding.tvTitleName.setText(bean.getTitle());
        // The score gets a percent sign, so a score of 80 shows "80%".
        binding.tvPercent.setText(bean.getScore() + "%");
        questions = bean.getQuestions();
        adapter.setItems(questions);
        int dui = 0;            //对的题
        int cuo = 0;            //错的题
        // is_right 1 counts as right and 0 as wrong; any other value counts as neither. For values
        // [1, 0, 1, 2] this shows 2 right and 1 wrong, 3 of the 4 questions.
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).getIs_right() == 1) {
                dui++;
            }
            if (questions.get(i).getIs_right() == 0) {
                cuo++;
            }
        }
        binding.tvDuiNum.setText(dui + "题");
        binding.tvCuoNum.setText(cuo + "题");
    }

    @Override
    public void showCutWrongError(String txt) {
        // The error text is passed unchanged into the custom popup.
        new XPopup.Builder(this).asCustom(new PointNumPopup(this,txt)).show();
    }
}
