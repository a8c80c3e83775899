/*
 * Shows the newbie task list and completes tasks through TaskPresenter. loadNewTask delivers the
 * list to showNewTasks. requestTaskData asks the presenter to finish a task, and onTaskFinished
 * reloads the list and shows the returned message in a popup.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.learning.NewTaskBean;
import com.velriria.aistudent.popup.SigninPopup;

import app.binding.NewbieTaskBinding;
import app.binding.NewbieTaskHeaderBinding;

import app.adapter.NewbieTaskAdapter;

import app.presenter.TaskPresenter;

import task.TaskView;

import java.util.List;
import com.lxj.xpopup.XPopup;

public class NewbieTaskActivity extends BaseActivity<TaskPresenter, TaskView> implements TaskView {
    public NewbieTaskAdapter adapter;
    public NewbieTaskBinding binding;

    @Override
    public View getContentView() {
        binding = NewbieTaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        binding.layoutTitle.tvTitle.setText("新手任务");
        binding.layoutTitle.ivBackPressed.setOnClickListener((v) -> {
            onBackPressed();
        });
        adapter = new NewbieTaskAdapter(this);
        binding.listview.setAdapter(adapter);
        NewbieTaskHeaderBinding headerBinding = NewbieTaskHeaderBinding.inflate(getLayoutInflater());
        View view = headerBinding.getRoot();
        // The header inflated here sits above the task rows as the list's first item.
        binding.listview.addHeaderView(view);

    }

    @Override
    public void initData() {
        mPresenter.loadNewTask();
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    @Override
    public void showNewTasks(List<NewTaskBean.DataBean> dataBeans) {
        adapter.setItems(dataBeans);
    }

    @Override
    public void onTaskFinished(String msg) {
        //完成任务
        mPresenter.loadNewTask();
        // The reload is requested first, so the finished task's new state is fetched while the
        // popup is showing.
        new XPopup.Builder(this)
                .asCustom(new SigninPopup(this, msg, "完成任务", NewbieTaskActivity::dismissAction))
                .show();
    }

    /**
     * Passes the task type on unchanged; the result comes back in onTaskFinished.
     */
    public void requestTaskData(String taskType) {
        mPresenter.finishTask(taskType);
    }

    /**
     * Empty callback handed to the popup, so dismissing it does nothing extra.
     */
    public static void dismissAction() {

    }

}
