/*
 * Lets the user confirm an exchange service and, when the service has several subjects, pick up to
 * a set number of them. The code string and the service details arrive as intent extras in
 * initView. initData then either preselects the only subject or fills a grid whose clicks toggle
 * entries in selectedIds. The confirm button joins those ids and sends them, with the code, stage
 * id and optional password, through the presenter. A success callback returns to the home screen
 * after a short delay.
 */
package com.velriria.aistudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.MainActivity;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.ExchangeBean;

import app.binding.ExchangeServiceBinding;

import java.util.ArrayList;

import app.presenter.HomeworkSubmitPresenter;

import adapter2.ExchangeSubjectAdapter;

import util.TextUtils2;

import contract.ConfirmView;

public class ExchangeServiceActivity extends BaseActivity<HomeworkSubmitPresenter, ConfirmView> implements ConfirmView {

    public ExchangeServiceBinding binding;
    public String code;
    public ExchangeBean.DataBean data;
    /**
     * Ids of the subjects currently picked, in the order they were picked; submitExchange joins
     * them into one comma-separated value.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    public ExchangeSubjectAdapter subjectAdapter;

    /*
     * 界面返回首页
     * */
    private void goHome() {
        // CLEAR_TOP brings an existing MainActivity forward and drops the screens above it, and
        // both this screen and ExchangeActivity are also finished explicitly.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityUtils.startActivity(intent);
        ActivityUtils.finishActivity(this);
        ActivityUtils.finishActivity(ExchangeActivity.class);
    }

    /*
     * 确定兑换按钮的点击事件方法
     * */
    private void onConfirmClick(View view) {
        submitExchange();
    }

    /*
     * 科目的Item点击事件方法
     * */
    private void onSubjectItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Only acts when there are several subjects, which matches the grid being hidden when
        // there is a single one.
        if (data.getSubjects().size() > 1) {

            if (data.getSubjects().get(position).isCheck()) {
                data.getSubjects().get(position).setCheck(false);
                selectedIds.remove(data.getSubjects().get(position).getId());
            } else {
                data.getSubjects().get(position).setCheck(true);
                selectedIds.add(data.getSubjects().get(position).getId());
            }

            // The pick is toggled first and the limit is checked afterwards, so an over-limit pick
            // is undone. With subjects_num "2" and two already chosen, a third click makes the
            // size 3, so that subject is unchecked, removed and a toast is shown. subjects_num
            // must parse as an integer.
            if (selectedIds.size() > Integer.parseInt(data.getSubjects_num())) {
                data.getSubjects().get(position).setCheck(false);
                selectedIds.remove(data.getSubjects().get(position).getId());

                ToastUtils.showShort("您只能选择" + data.getSubjects_num() + "个科目");
            }

            // 更新 UI
            subjectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View getContentView() {
        binding = ExchangeServiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

        if (data != null) {

            if (data.getSubjects().size() == 1) {
                binding.tvTitleName.setText("确认兑换服务");

                binding.tvTitleSubject.setText("您兑换的服务是" + data.getStage_name() + "/" + data.getSubjects().get(0).getName());
                binding.tvSubmit.setText("确定");

                // The single subject is picked automatically, so in this case submitExchange
                // always has at least this one id.
                selectedIds.add(data.getSubjects().get(0).getId());
            }

            // With zero subjects neither branch runs, nothing is preselected, and the grid stays
            // visible without an adapter.
            binding.gridView.setVisibility(data.getSubjects().size() == 1 ? View.GONE : View.VISIBLE);

            if (data != null
                    && data.getSubjects().size() > 1) {

                subjectAdapter = new ExchangeSubjectAdapter();
                binding.gridView.setAdapter(subjectAdapter);

                subjectAdapter.setItems(data.getSubjects());

                binding.tvTitleName.setText("请选择兑换的服务");
                binding.tvTitleSubject.setText("您" + data.getStage_name());
                binding.tvSubmit.setText("确定");

                SpanUtils.with(binding.tvTitleSubject)
                        .append("您可以选择" + data.getStage_name() + "下的")
                        .setForegroundColor(getResources().getColor(R.color.color_black))
                        .append(data.getSubjects_num())
                        .setForegroundColor(getResources().getColor(R.color.red))
                        .append("个科目")
                        .setForegroundColor(getResources().getColor(R.color.color_black))
                        .create();
            }

            // The validity line is styled as a grey label, a red day count and a grey unit.
            SpanUtils.with(binding.tvTerm)
                    .append("有效期")
                    .setForegroundColor(getResources().getColor(R.color.color_999999))
                    .append(data.getDays())
                    .setForegroundColor(getResources().getColor(R.color.red))
                    .append("天")
                    .setForegroundColor(getResources().getColor(R.color.color_999999))
                    .create();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        if (getIntent() != null) {
            code = getIntent().getStringExtra("code");
            data = (ExchangeBean.DataBean) getIntent().getSerializableExtra("data");
        }

        setStatusBarColor(R.color.white_color);

        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());
        binding.layoutTitle.tvTitle.setText("兑换服务");

        binding.tvSubmit.setOnClickListener(this::onConfirmClick);
        binding.gridView.setOnItemClickListener(this::onSubjectItemClick);

        binding.etPasswd.setText("");

        // The launching intent must carry a "data" extra, because getPasswd is read from it
        // without a check; a value of 1 shows the password field.
        if (data.getPasswd() == 1) {
            // 密码
            binding.etPasswd.setVisibility(View.VISIBLE);
        } else {
            binding.etPasswd.setVisibility(View.GONE);
        }
    }

    @Override
    public HomeworkSubmitPresenter createPresenter() {
        return new HomeworkSubmitPresenter(this);
    }

    public final void submitExchange() {
        StringBuilder sb = new StringBuilder();

        // Every id gets a trailing comma, so ids 3 and 7 build "3,7," before removeLastChar is
        // applied; with nothing selected the string is empty.
        for (int i = 0; i < selectedIds.size(); i++) {
            sb.append(selectedIds.get(i));

            sb.append(",");
        }

        // The stage id becomes a string by concatenation, and the password is trimmed, so the
        // field cleared in initView and left hidden sends an empty string.
        mPresenter.submitHomework(code, data.getStage_id() + "", TextUtils2.removeLastChar(sb.toString()), binding.etPasswd.getText().toString().trim());
    }

    @Override
    public void showConfirm() {

        ToastUtils.showShort("兑换成功");

        // goHome runs 1500 ms later on the main thread, so the toast appears before this screen
        // closes.
        new Handler(getMainLooper()).postDelayed(this::goHome, 1500);
    }
}
