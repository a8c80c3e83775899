/*
 * Binds exam list rows and turns their buttons into navigation or calendar writes. For each row,
 * bindItem fills the texts, picks panel visibility and the btnEdit label from state_id, and labels
 * btnGradeList by asking CalendarHelper.hasCalendarEvent whether an event titled with the exam
 * name exists. Click listeners are rebuilt on every bind and capture that row's bean: btnEdit and
 * btnPaperAnalysis open the exam information or report screen, while btnGradeList adds a calendar
 * event a day ahead. The context field they all use is filled in onCreateViewHolder.
 */
package app.test.adapter;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.activity.test.ReportTestActivity;
import com.velriria.aistudent.activity.test.TestExamInformationActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.test.TestListBean;

import app.binding.ItemTestBinding;
import app.calendar.CalendarHelper;

public class TestListAdapter extends BaseRecyclerAdapter<TestListBean.DataBean.ListBean, TestListAdapter.TestListViewHolder> {

    /**
     * Keeps the generated binding so each bind reaches the row's views directly.
     */
    public static class TestListViewHolder extends RecyclerView.ViewHolder{

        public ItemTestBinding binding;

        public TestListViewHolder(ItemTestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public void bindItem(TestListViewHolder holder, int position, final TestListBean.DataBean.ListBean bean) {
        holder.binding.tvTestName.setText(bean.getName());
        holder.binding.tvTestState.setText(bean.getState());
        holder.binding.tvTestSubject.setText(bean.getSubject_name());
        holder.binding.tvTestTime.setText(bean.getTime());
        // state_id picks which of the two panels shows and, for states 1 and 3, the btnEdit label;
        // a value with no case leaves panels and label as they were.
        switch (bean.getState_id()){
            case "0": //未开始考试
                holder.binding.lnTestStateUnStart.setVisibility(View.GONE);
                holder.binding.lnTestStateEnd.setVisibility(View.VISIBLE);
                break;
            case "1": //进入考试
                holder.binding.lnTestStateUnStart.setVisibility(View.VISIBLE);
                holder.binding.lnTestStateEnd.setVisibility(View.GONE);
                holder.binding.btnEdit.setText("进入考试");
                break;
            case "2":
                holder.binding.lnTestStateUnStart.setVisibility(View.GONE);
                holder.binding.lnTestStateEnd.setVisibility(View.GONE);
                break;
            case "3": //测试报告
                holder.binding.lnTestStateUnStart.setVisibility(View.VISIBLE);
                holder.binding.lnTestStateEnd.setVisibility(View.GONE);
                holder.binding.btnEdit.setText("测试报告");
                break;
            case "4":
                holder.binding.lnTestStateUnStart.setVisibility(View.GONE);
                holder.binding.lnTestStateEnd.setVisibility(View.GONE);
                break;
        }

        // 添加考试日期 到系统日程 点击操作
        if(CalendarHelper.hasCalendarEvent(context,bean.getName())){
            holder.binding.btnGradeList.setText("日程已添加");
        }else{
            holder.binding.btnGradeList.setText("添加日程");
        }

        // btnEdit acts only in states 1 and 3, the two that give it a label.
        holder.binding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (bean.getState_id()){
                    case "1": //进入考试
                        Intent intent = new Intent(context, TestExamInformationActivity.class);
                        intent.putExtra("classId", bean.getClass_id_self());
                        // examId goes on as the raw getId string, while the report screen below
                        // gets it through Integer.parseInt, which throws NumberFormatException for
                        // a non-integer id.
                        intent.putExtra("examId", bean.getId());
                        context.startActivity(intent);
                        break;
                    case "3":
                        //查看测试报告: the report of this exam and class for the stored user
                        Intent report = new Intent(context, ReportTestActivity.class);
                        report.putExtra("exam_id", Integer.parseInt(bean.getId()));
                        report.putExtra("class_id", String.valueOf(bean.getClass_id_self()));
                        report.putExtra("nameTest", bean.getName());
                        context.startActivity(report);
                        break;
                }
            }
        });
        holder.binding.btnGradeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("check","查看添加日程学生端添加日程的作用");
                // Only not-started exams (state 0) can be added; any other state, or an API level
                // below 24, leaves the click doing nothing beyond the log line.
                if (bean.getState_id().equals("0")){
                    //查看是否已添加
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        boolean has = CalendarHelper.hasCalendarEvent(context,bean.getName());
                        if(has){
                            holder.binding.btnGradeList.setText("日程已添加");
                            ToastUtils.showShort("日程已添加，无需在添加");
                        }else {
                            if(!has){
                                String eventTitle = bean.getName();
                                String eventDesc = "考试:"+eventTitle+"\r\n"+"时间:"+bean.getTime();
                                //目标考试开始时间提前1天
                                long start_time_milliSec = Long.valueOf(bean.getStart_time())*1000 - 24*3600*1000 + 10*1000;
                                // With timeBefore 1 the reminder fires 1440 minutes before that
                                // event start, two days minus ten seconds before the exam itself.
                                int result = CalendarHelper.addCalendarEvent(context, eventTitle, eventDesc, start_time_milliSec, 1);
                                // Each code addCalendarEvent can return has a case; code 4 leaves
                                // the label unchanged even though the event row was already
                                // written.
                                switch (result)
                                {
                                    case 0://context为空
                                        ToastUtils.showShort("添加日程失败");
                                        break;
                                    case 1://获取账户id获取失败
                                        ToastUtils.showShort("添加日程失败:获取账户id获取失败");
                                        break;
                                    case 3://添加日历事件失败
                                        ToastUtils.showShort("添加日程失败:添加日历事件失败");
                                        break;
                                    case 4://添加事件提醒失败
                                        ToastUtils.showShort("添加日程失败:添加事件提醒失败");
                                        break;
                                    case 5://添加完成
                                        //能跳转就自动跳转
                                        try{
                                            Intent calendarIntent = new Intent();
                                            // Build.VERSION.SDK is the API level as a string;
                                            // levels 8 and up target the first calendar component,
                                            // older ones the second.
                                            if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
                                                calendarIntent.setComponent(new ComponentName("com.android.calendar","com.android.calendar.LaunchActivity"));
                                            } else {
                                                calendarIntent.setComponent(new ComponentName("com.google.android.calendar","com.android.calendar.LaunchActivity"));
                                            }
                                            // If no activity matches, ActivityNotFoundException is
                                            // swallowed and the success toast and label below
                                            // still run.
                                            context.startActivity(calendarIntent);
                                        }catch (ActivityNotFoundException anfe){
                                            // 没有可打开的日历应用时忽略
                                        }
                                        ToastUtils.showShort("日程添加成功");
                                        // Set directly here; the next bind derives the same label
                                        // from hasCalendarEvent.
                                        holder.binding.btnGradeList.setText("日程已添加");
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        });

        // States 0 and 1 open the exam information screen with the same extras btnEdit sends in
        // state 1; other states do nothing.
        holder.binding.btnPaperAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (bean.getState_id()){
                    case "0": //未开始考试
                    case "1": //进入考试
                        Intent intent = new Intent(context, TestExamInformationActivity.class);
                        intent.putExtra("classId", bean.getClass_id_self());
                        intent.putExtra("examId", bean.getId());
                        context.startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public TestListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Filled from the first parent seen, then reused by bindItem and every click listener.
        if(context==null){
            context=parent.getContext();
        }
        ItemTestBinding binding = ItemTestBinding.inflate(LayoutInflater.from(context));
        TestListViewHolder
                holder = new  TestListViewHolder(binding);
        return holder;
    }

}
