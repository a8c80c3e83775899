/*
 * Shows two lists: leftAdapter receives the tasks the presenter loads through showTaskList, while
 * rightAdapter gets a fixed list built in initData from eight paired titles and descriptions.
 * initView must run before initData, because initData fills rightAdapter and only initView creates
 * it. showCompletePopup requests the tasks again and opens a SigninPopup with the given value.
 */
package com.velriria.aistudent.activity.learning;

import android.os.Bundle;
import android.view.View;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.learning.NewTaskBean;
import com.velriria.aistudent.popup.SigninPopup;

import contract.LearningBeanStrategyView;

import app.adapter.CompactStrategyAdapter;
import app.adapter.StrategyAdapter;
import app.binding.LearningBeanStrategyBinding;

import dialog.DialogUtils;

import learning.LearningTaskPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 寻豆攻略
 */
public class LearningBeanStrategyActivity extends BaseActivity<LearningTaskPresenter, LearningBeanStrategyView> implements LearningBeanStrategyView {

    public CompactStrategyAdapter leftAdapter;
    public StrategyAdapter rightAdapter;

    public LearningBeanStrategyBinding binding;

    @Override
    public View getContentView() {
        binding = LearningBeanStrategyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void showCompletePopup(String value) {
        mPresenter.loadNewTasks();
        DialogUtils.DialogBuilder dialogBuilder = new DialogUtils.DialogBuilder(this);
        dialogBuilder.create(new SigninPopup(this, value, "完成任务", () -> finishTask())).show();
    }

    @Override
    public void initData() {
        mPresenter.loadNewTasks();


        // title and content pair up by index; the loop runs to title.length, so content must be at
        // least as long or content[i] throws ArrayIndexOutOfBoundsException.
        String title[] = {"签到", "阶段智能测评", "同步学习与综合提升", "完成作业", "参与考试或试卷练习", "错题本斩题", "视频学习", "题目有误"};

        String content[] = {"每日签到可获得学习豆", "可获得学习豆", "可获得学习豆", "可获得学习豆", "可获得学习豆", "可获得学习豆","观看讲解视频、学的越多获豆越多","报错获得学习豆"};

        ArrayList<NewTaskBean.DataBean> arrays = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            NewTaskBean.DataBean dataBean = new NewTaskBean.DataBean();
            // Ids are 1-based strings: i + 1 is added first and then joined with "", so i = 0
            // gives "1" and i = 7 gives "8".
            dataBean.setId(i + 1 + "");
            dataBean.setTitle(title[i]);
            // The description text goes into point_num; these local entries set only id, title and
            // point_num.
            dataBean.setPoint_num(content[i]);
            arrays.add(dataBean);
        }

        rightAdapter.setItems(arrays);

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setStatusBarColor(R.color.blue_color);

        binding.layoutTitle.tvTitle.setText("寻豆攻略");

        binding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());

        leftAdapter = new CompactStrategyAdapter(this);
        binding.listview.setAdapter(leftAdapter);

        rightAdapter = new StrategyAdapter(this);
        binding.listview2.setAdapter(rightAdapter);
    }

    @Override
    public void showTaskList(List<NewTaskBean.DataBean> taskList) {
        leftAdapter.setItems(taskList);
    }
    @Override
    public LearningTaskPresenter createPresenter() {
        return new LearningTaskPresenter(this);
    }

    public void loadStrategyDetail(String value) {
        // Forwards value unchanged to LearningTaskPresenter.finishTask.
        mPresenter.finishTask(value);
    }

    public static void finishTask() {
    }
}
