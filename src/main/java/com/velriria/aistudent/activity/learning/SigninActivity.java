/*
 * Runs the daily sign-in screen. On start it asks the presenter for the current sign-in state, and
 * showCheckSignin uses the reply to fill the day-progress adapter, the ranking list, the totals
 * and a header row for the current user. Tapping the sign-in image asks the presenter to sign in,
 * and showSignin uses the reply to update the same views and open a popup showing the points
 * earned. getContentView creates the binding that every other method reads.
 */
package com.velriria.aistudent.activity.learning;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.signin.CheckSigninBean;
import com.velriria.aistudent.bean.signin.SigninBean;
import com.velriria.aistudent.popup.SigninPopup;

import adapter2.SignInDayAdapter;

import app.adapter.CheckRankingAdapter;

import app.binding.ActivitySigninBinding;
import app.binding.ItemCheckRankingBinding;

import app.presenter.SigninPresenter;

import contract.SigninView;

import dialog.DialogUtils;

import util.Logger;

import storage.SpHelper;

public class SigninActivity extends BaseActivity<SigninPresenter, SigninView> implements SigninView {

    public ActivitySigninBinding binding;
    public SignInDayAdapter signAdapter;
    public CheckRankingAdapter rankingAdapter;

    @Override
    public View getContentView() {
        binding = ActivitySigninBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public SigninPresenter createPresenter() {
        return new SigninPresenter(this);
    }

    @Override
    public void initData() {
        mPresenter.loadCheckSignin();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(binding.statusBar);
        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());
        // Both adapters are kept in fields so the two presenter callbacks can update them after
        // the data arrives.
        signAdapter = new SignInDayAdapter();
        binding.signDaysList.setAdapter(signAdapter);
        rankingAdapter = new CheckRankingAdapter();
        binding.lvRanking.setAdapter(rankingAdapter);
        binding.ivSignin.setOnClickListener(this::onSignClick);
    }

    @Override
    public void showCheckSignin(CheckSigninBean.DataBean bean) {

        //更新连续签到进度
        signAdapter.setSignedCount(Integer.parseInt(bean.getSignView()));
        // The signed count above comes from Integer.parseInt on getSignView, so a null or
        // non-numeric value throws NumberFormatException before any view is updated.
        signAdapter.setItems(bean.getSignNum());

        //更新排行榜
        rankingAdapter.setItems(bean.getCheckRanking());

        //设置是否签到
        binding.ivSignin.setImageResource(bean.isSignInStatus() ? R.drawable.register_btn_ed : R.drawable.register_btn);
        binding.tvSignTotal.setText("累计签到" + bean.getSign_times() + "天");
        binding.tvRankingToday.setText("今日全国第" + bean.getRanking_array() + "人签到");

        // 添加 ListView Header
        ItemCheckRankingBinding header = ItemCheckRankingBinding.inflate(getLayoutInflater());
        SpHelper.bindUserName(header.tvUserName);
        header.tvSignTimes.setText("累计签到" + bean.getSign_times() + "天");
        // The avatar URL is read from the stored "user_photo" value, and default_head is shown
        // until Glide loads it.
        Glide.with(this).load(SpHelper.get().getString("user_photo"))
                .placeholder(R.drawable.default_head).into(header.ivAvatar);
        // The header reuses the ranking row layout, hiding its rank section and showing its
        // sign-in section instead.
        header.rankInfo.setVisibility(View.GONE);
        header.signInfo.setVisibility(View.VISIBLE);
        binding.lvRanking.addHeaderView(header.getRoot());
    }

    @Override
    public void showSignin(SigninBean.DataBean bean) {
        //签到成功
        binding.ivSignin.setImageResource(R.drawable.register_btn_ed);
        // sign_day drives both the total label and the consecutive progress, as the popup text
        // below also shows.
        binding.tvSignTotal.setText("累计签到" + bean.getSign_day() + "天");

        //更新连续签到进度
        signAdapter.setSignedCount(Integer.parseInt(bean.getSign_day()));
        // The adapter is refreshed so the rows are redrawn with the new signed count.
        signAdapter.notifyDataSetChanged();

        // The popup receives the earned points as a string, a "consecutive N days" label, and
        // logSharePopup as its share callback.
        new DialogUtils.DialogBuilder(this).setContentPopup(
                new SigninPopup(
                        this,
                        String.valueOf(bean.getPoint_num()),
                        "连续" + bean.getSign_day() + "天",
                        SigninActivity::logSharePopup)).show();
    }

    //分享弹窗回调
    public static void logSharePopup() {
        // The share callback only writes a log line.
        Logger.error("---弹出分享");
    }

    //签到按钮点击
    private void onSignClick(View v) {
        // The tap only delegates, and the visible result arrives later through showSignin.
        mPresenter.loadSignin();
    }
}
