/*
 * Drives the home screen. It loads the student's classes through the presenter and lists them,
 * then shows one card for the first homework and one for the first exam that the presenter
 * returns. Their buttons open comments, scanning, school switching, calendar reminders, exam pages
 * and reports. showClassContent copies fields of those first items into static fields, and onClick
 * and the homework card listener read them back, so those buttons depend on content having arrived
 * first. Pull-to-refresh and the weakly held RefreshHandler both end in a reload or in
 * refreshContent. A camera request started in onClick is finished in onRequestPermissionsResult.
 */
package app.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.CommentsActivity;
import com.velriria.aistudent.activity.HomeworkActivity;
import com.velriria.aistudent.activity.HomeworkVideoActivity;
import com.velriria.aistudent.activity.TaskResultActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.activity.test.IntoTestActivity;
import com.velriria.aistudent.activity.test.TestExamInformationActivity;
import com.velriria.aistudent.base.BaseFragment;
import com.velriria.aistudent.base.MvpPresenter;
import com.velriria.aistudent.bean.cls.ClassBean;
import com.velriria.aistudent.bean.cls.LastMsgBean;
import com.velriria.aistudent.bean.login.LoginBean;
import com.velriria.aistudent.popup.SwitchingSchoolPopup;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import app.binding.FragmentClassReBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;
import util.PermissionHelper;
import util.PrefsUtils;
import util.TextUtils2;

import adapter3.ClassAdapter;

import app.calendar.CalendarHelper;

import storage.SpHelper;

import school.SchoolManager;

import app.presenter.ClassPresenter2;

import contract.ClassView;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<ClassPresenter2, ClassView> implements ClassView {

    public LinearLayout homeworkLayout;
    /**
     * Found by id in initView; showClassContent shows it only while the class list is empty.
     */
    public LinearLayout addClassLayout;

    public FragmentClassReBinding binding;
    public ClassAdapter homeAdapter;
    /**
     * Last class list passed to showClassContent; refreshContent hands exactly this list to the
     * adapter.
     */
    public List<ClassBean.DataBean> classList;
    public SchoolManager schoolManager;
    /**
     * Read from the preferences key school_id in initView; the school switch popup opens only when
     * this list holds more than one entry.
     */
    public List<LoginBean.DataBean.SchoolIdBean> schoolList;
    /**
     * Holds the fragment only weakly, so a queued message does not keep a destroyed fragment
     * alive.
     */
    public final RefreshHandler refreshHandler = new RefreshHandler(this);
    /**
     * Static, so every HomeFragment instance shares it and it outlives any one fragment.
     * showClassContent replaces it with the presenter's list, and the homework card listener only
     * ever uses its first element.
     */
    public static List<ClassBean.HomeworkBean> homeworkList = new ArrayList<>();
    /**
     * Copied from the first exam and the first homework in showClassContent and read in onClick.
     * They stay null until content arrives, and the exam buttons call stateId.equals without a
     * null check, so those taps rely on showClassContent having run.
     */
    public static String stateId, examName, examStartTime,examId,examClassId,homeworkPlateId,homeworkClassId,homeworkClassName;

    //存储权限
    public static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // A single handler for the views registered through setClickListeners in initView, chosen
        // by view id.
        switch (v.getId()) {
            case R.id.ll_item_click:
            case R.id.ln_leave_message://班级留言板
                //跳转留言板
                CommentsActivity.newInstance(SpHelper.getInstance().getString("plate_id"));
                break;
            case R.id.tv_add_class://添加班级
                String[] permissionCamera = new String[]{Manifest.permission.CAMERA};
                // Without camera permission it asks for it and returns.
                // onRequestPermissionsResult, matching the same request code, starts the scanner
                // once the permission is granted.
                if (androidx.core.content.ContextCompat.checkSelfPermission(getHostContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissionCamera, 0x0101);
                    return;
                }
                // Starts the capture activity for a result on the host activity under request code
                // 0x06, so the scan result is delivered to that activity.
                com.blankj.utilcode.util.ActivityUtils.startActivityForResult(getActivity(), CaptureActivity.class, 0x06);
                break;
            case R.id.tv_school_name://切换学校
                // A null list, or one with a single school, opens nothing; the chosen school goes
                // to onSchoolSelected.
                if (null != schoolList && schoolList.size() > 1) {
                    new XPopup.Builder(getHostContext())
                            .asCustom(new SwitchingSchoolPopup(getHostContext(), "请选择学校", schoolList, this::onSchoolSelected))
                            .show();
                }
                break;
            case R.id.btn_test_grade_list_item://试题-日历
                Log.e("check","查看添加日程学生端添加日程的作用");
                // Acts only for exam state 0 on API level 24 or higher; otherwise the tap does
                // nothing.
                if(stateId.equals("0") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    // The lookup is keyed only by examName.
                    boolean isExist = CalendarHelper.hasCalendarEvent(context,examName);

                    if(isExist){
                        binding.test.btnTestGradeListItem.setText("日程已添加");
                        ToastUtils.showShort("日程已添加，无需在添加");
                    }else if(!isExist){
                        // examStartTime is in seconds. It is scaled to milliseconds, moved back
                        // one day and moved forward ten seconds; for example, 100000 gives
                        // 100000000 - 86400000 + 10000 = 13610000 ms. The day constant fits in an
                        // int, and the sum is a long because of the Long factor. A non-numeric
                        // value throws NumberFormatException.
                        long startMilliSeconds = (Long.valueOf(examStartTime) * 1000 ) - (1000 * 60 * 60 * 24) + 10 * 1000;
                        String description = "考试:" + examName+ "\r\n" + "时间:" + examStartTime;
                        // The integer result picks the reaction below. Codes 0, 1, 3 and 4 show
                        // failure toasts, 2 shows nothing, 5 is the success path, and any other
                        // value does nothing.
                        int result = CalendarHelper.addCalendarEvent(context,examName,description,startMilliSeconds,1);
                        switch (result) {
                            case 0:
                                ToastUtils.showShort("添加日程失败");
                                break;
                            case 1:
                                ToastUtils.showShort("添加日程失败:获取账户id获取失败");
                                break;
                            case 2:
                                break;
                            case 3:
                                ToastUtils.showShort("添加日程失败:添加日历事件失败");
                                break;
                            case 4:
                                ToastUtils.showShort("添加日程失败:添加事件提醒失败");
                                break;
                            case 5:
                                //打开日历
                                try {
                                    final Intent intent = new Intent();
                                    // Build.VERSION.SDK is the API level as a string. At level 8
                                    // or above the stock calendar package is targeted; below that,
                                    // the other package name is used.
                                    final String version = Build.VERSION.SDK;
                                    if (Integer.parseInt(version) >= 8) {
                                        intent.setComponent(new ComponentName("com.android.calendar","com.android.calendar.LaunchActivity"));
                                    } else {
                                        intent.setComponent(new ComponentName("com.google.android.calendar","com.android.calendar.LaunchActivity"));
                                    }
                                    // If no activity matches, the exception is swallowed, and the
                                    // success toast and button text still follow.
                                    context.startActivity(intent);
                                } catch (final ActivityNotFoundException e) { }
                                ToastUtils.showShort("日程添加成功");
                                binding.test.btnTestGradeListItem.setText("日程已添加");
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case R.id.btn_test_paper_analysis_item://查看试卷
                // States 0 and 1 open the exam information page; examClassId must parse as an int,
                // or Integer.valueOf throws.
                if (stateId.equals("0") || stateId.equals("1")) {
                    Intent intent = new Intent(context,TestExamInformationActivity.class);
                    intent.putExtra("classId",Integer.valueOf(examClassId));
                    intent.putExtra("examId",examId);
                    context.startActivity(intent);
                }
                break;
            case R.id.btn_test_edit_item://进入考试
                // State 1 opens the same exam information page. State 3 opens the bundled web
                // report with exam, class and user ids as query parameters. Any other state does
                // nothing.
                switch (stateId) {
                    case "1"://考试中：进入考试
                        Intent intent = new Intent(context,TestExamInformationActivity.class);
                        intent.putExtra("classId",Integer.valueOf(examClassId));
                        intent.putExtra("examId",examId);
                        context.startActivity(intent);
                        break;
                    case "3"://我的报告
                        // user_id is read from SpHelper at the moment of the tap.
                        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/Evaluationreport?exam_id=" + examId + "&class_id=" + examClassId + "&user_id=" + SpHelper.getInstance().getString("user_id"));
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_homework_more://跳转全部作业
                // Uses the class id, plate id and class name copied from the first homework by
                // showClassContent, which shows this link only when homework exists.
                HomeworkActivity.newInstance(homeworkClassId,homeworkPlateId,false,homeworkClassName);
                break;
            case R.id.item_test_re:
            case R.id.layout_test:
            case R.id.tv_exam_more:
                // Any failure to start the exam list is printed, and the tap is otherwise ignored.
                try {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(IntoTestActivity.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleBarVisible(false);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getStatusBarHeight(getHostContext()));
        addClassLayout = binding.getRoot().findViewById(R.id.layout_add_class);
        homeworkLayout = binding.getRoot().findViewById(R.id.layout_homework);
        // Hidden up front; nothing else in this class makes it visible again.
        binding.test.lnIsShow.setVisibility(View.GONE);
        schoolManager = new SchoolManager(getHostContext());
        // Restored from preferences as a list of SchoolIdBean stored under key school_id.
        schoolList = PrefsUtils.getList(getHostContext(), "school_id", LoginBean.DataBean.SchoolIdBean.class);

        //界面
        homeAdapter = new ClassAdapter();
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onPullRefresh);

        // The homework card gets its own listener further down; because a View holds one click
        // listener, that later call is the one in effect for llParent.
        setClickListeners(binding.addClass.tvAddClass,binding.leaveMessage,binding.tvHomeworkMore,binding.test.btnTestGradeListItem,binding.test.btnTestPaperAnalysisItem,binding.tvExamMore, binding.test.btnTestEditItem,binding.homework.llParent,binding.test.rootLayout,binding.getRoot().findViewById(R.id.tv_school_name));

        //数据
        presenter.loadClassList();
        binding.refreshLayout.setEnableLoadMore(false);
        // Registered after the listener above, so pulls now reach onPullLoadMore; both handlers
        // reload the class list.
        binding.refreshLayout.setOnRefreshListener(this::onPullLoadMore);

        //进入家庭作业
        binding.homework.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("check","点击查看作业按钮2");
                // The card is visible only when showClassContent found at least one homework, so
                // index 0 exists. A status of 已完成 (completed) opens the result page.
                if(homeworkList.get(0).getStatus().equals("已完成")){
                    //跳转到作业结果页面
                    TaskResultActivity.newInstance(homeworkList.get(0).getTest_id(),homeworkList.get(0).getSubject_id(),homeworkList.get(0).getPlate_id());
                }else{
                    //是否有视频作业,有视频，进入视频页面；无视频：进入答题系统
                    if(Integer.valueOf(homeworkList.get(0).getVideo_num()) > 0){
                        //跳转到视频答题界面
                        HomeworkVideoActivity.newInstance(homeworkList.get(0).getId(),homeworkList.get(0).getPlate_id(),false);
                    }else{
                        //向答题系统发送请求，开始答题
                        presenter.loadMakeTest(homeworkList.get(0).getId(),homeworkList.get(0).getPlate_id());
                    }

                }

            }
        });
    }

    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public View createContentView() {
        // binding is assigned only here, so initView and showClassContent rely on this having run
        // first.
        binding = FragmentClassReBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public ClassPresenter2 createPresenter() {
        // Built with the host activity; its results come back through the ClassView methods of
        // this class.
        return new ClassPresenter2(getActivity());
    }

    public void registerEventBus() {
        org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this);
    }

    @Override
    public void initData() {
        presenter.loadClassList();
        // Besides reloading classes, it also requests the last message.
        presenter.loadLastMsg();
    }

    /**
     * 显示班级、作业和考试内容
     *
     * @param classList list
     */
    @Override
    public void showClassContent(List<ClassBean.DataBean> classList, List<ClassBean.ExamBean> examList, List<ClassBean.HomeworkBean> homeworkList) {
        // Keeps the class list for refreshContent, and writes homeworkList into the static field
        // that all instances share.
        this.classList = classList;

        this.homeworkList = homeworkList;
        // classList must not be null; the add-class layout shows only when it is empty.
        addClassLayout.setVisibility(classList.size() > 0 ? View.GONE : View.VISIBLE);//是否有班级列表
        refreshContent();
        if (classList.size() > 0) {
            // The preference mark_is_have_class is set to 有 when at least one class exists and to
            // 无 otherwise.
            SpHelper.getInstance().put("mark_is_have_class", "有");
        } else {
            SpHelper.getInstance().put("mark_is_have_class", "无");
        }
        //作业数据
        if(homeworkList.size()>0){
            binding.tvHomeworkMore.setVisibility(View.VISIBLE);
            binding.itemClassTaskRecordNo.setVisibility(View.GONE);
            binding.homework.llParent.setVisibility(View.VISIBLE);//作业显示
            binding.homework.tvSubject.setText(homeworkList.get(0).getTitle());//作业名称
            binding.homework.btnSubjectName.setText(homeworkList.get(0).getSubject_name());//科目
            binding.homework.btnClassName.setText(homeworkList.get(0).getClass_name());//班级名称
            binding.homework.btnTypeName.setText(homeworkList.get(0).getType());//类型（课后）
            binding.homework.tvTeacherName.setText(homeworkList.get(0).getTeacher_name());//老师名字
            binding.homework.tvHomeworkQuesNum.setText(homeworkList.get(0).getQues_num());//题数
            binding.homework.tvVideoNum.setText(String.valueOf(homeworkList.get(0).getVideo_num()));
            binding.homework.tvStatus.setText(homeworkList.get(0).getStatus());//作业状态
            // start_time and deadline are in seconds and are multiplied by 1000 for millis2String,
            // so 60 becomes 60000 ms. A non-numeric value throws NumberFormatException.
            long startSeconds = Long.parseLong(homeworkList.get(0).getStart_time());//开始时间
            String startText = com.blankj.utilcode.util.TimeUtils.millis2String(startSeconds * 1000L);
            long deadlineSeconds = Long.parseLong(homeworkList.get(0).getDeadline());//截止时间
            String deadlineText = com.blankj.utilcode.util.TimeUtils.millis2String(deadlineSeconds * 1000L);
            SpanUtils.with(binding.homework.tvTime).append("布置：").append(startText).append("   ").append(" 截止：").append(deadlineText).create();
            // Cached in static fields for the more link in onClick.
            homeworkPlateId = homeworkList.get(0).getPlate_id();
            homeworkClassId = homeworkList.get(0).getClass_id();
            this.homeworkClassName = homeworkList.get(0).getClass_name();
            this.homeworkList = homeworkList;

        }else{
            binding.itemClassTaskRecordNo.setVisibility(View.VISIBLE);
            binding.homework.llParent.setVisibility(View.GONE);//作业隐藏
            binding.tvHomeworkMore.setVisibility(View.GONE);
        }

        //考试数据
        if(examList.size()>0){
            binding.tvExamMore.setVisibility(View.VISIBLE);//查看全部考试
            binding.test.rootLayout.setVisibility(View.VISIBLE);
            binding.itemClassTestRecordNo.setVisibility(View.GONE);
            // Read inside try, so a failing getter only prints its trace. Fields assigned before
            // the failure take new values, and the ones after it keep their previous values.
            try {
                stateId = examList.get(0).getState_id();//考试状态
                examName = examList.get(0).getName();//考试名称
                examId = examList.get(0).getId();//考试id
                examClassId = examList.get(0).getClass_id();
                examStartTime = examList.get(0).getStart_time();
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.test.tvTestName.setText(examList.get(0).getName());//考试名称
            binding.test.btnSubjectName.setText(examList.get(0).getSubject_name());//科目名
            binding.test.btnTestState.setText(examList.get(0).getState());
            binding.test.tvTestTime.setText(examList.get(0).getTime());//考试结束时间
            //设置进入考试按钮图片是否显示
            String state = examList.get(0).getState_id();
            switch (state) {
                case "0":
                    binding.test.lnTestStateUnStart.setVisibility(View.GONE);
                    binding.test.lnTestStateEnd.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    binding.test.lnTestStateUnStart.setVisibility(View.GONE);
                    binding.test.lnTestStateEnd.setVisibility(View.GONE);
                    binding.test.btnTestEditItem.setText("进入考试");
                    break;
                case "2":
                    binding.test.lnTestStateUnStart.setVisibility(View.GONE);
                    binding.test.lnTestStateEnd.setVisibility(View.GONE);
                    break;
                case "3":
                    binding.test.lnTestStateUnStart.setVisibility(View.GONE);
                    binding.test.lnTestStateEnd.setVisibility(View.GONE);
                    binding.test.btnTestEditItem.setText("测试报告");
                    break;
                case "4":
                    binding.test.lnTestStateUnStart.setVisibility(View.GONE);
                    binding.test.lnTestStateEnd.setVisibility(View.GONE);
                    break;

            }

        }else{
            // With no exams, the card and the more link are hidden and the empty record view is
            // shown.
            binding.test.rootLayout.setVisibility(View.GONE);
            binding.itemClassTestRecordNo.setVisibility(View.VISIBLE);
            binding.tvExamMore.setVisibility(View.GONE);//查看全部考试
        }
    }

    @Override
    public void showLastMessage(LastMsgBean.DataBean dataBean) {
    }

    @Override
    public void showClassError(String msg) {
    }

    @Override
    public void showClassMessage(String url) {
        // Opens the bundled web page at the route that TextUtils2.getUriFragment takes from url.
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(url));
    }

    @Override
    public void showUnread(int unRead) {
    }

    public final void refreshContent() {
        // Hands the adapter the list from the last showClassContent call; before that call the
        // list is null.
        homeAdapter.setItems(classList);
    }


    @Override
    public void onDestroy() {
        // Unregisters from the default EventBus before the base class tears down.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0x0101 is the camera request from onClick. A grant opens the scanner; a denial, or a
        // cancelled request with empty results, shows a toast.
        if (requestCode == 0x0101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                com.blankj.utilcode.util.ActivityUtils.startActivityForResult(getActivity(), CaptureActivity.class, 0x06);
            } else {
                ToastUtils.showShort("未获取相机权限，无法扫码");
            }
        } else {
            // Any other request code goes to PermissionHelper, whose grant callback also opens the
            // scanner.
            PermissionHelper.dispatchResult(requestCode, permissions, grantResults, new PermissionHelper.PermissionCallback() {
                @Override
                public void onDenied(String[] requestPermissions) {
                    ToastUtils.showShort("未获取权限，无法进行扫码");
                }

                @Override
                public void onGranted(String[] requestPermissions) {
                    com.blankj.utilcode.util.ActivityUtils.startActivityForResult(getActivity(), CaptureActivity.class, 0x06);
                }
            });
        }
    }

    //刷新消息使用handler
    public static class RefreshHandler extends Handler {
        public final WeakReference<HomeFragment> homeRef;

        public RefreshHandler(HomeFragment fragment) {
            homeRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeFragment fragment = homeRef.get();
            // Messages that arrive after the fragment has been collected, or that carry any other
            // what value, are ignored.
            if (null != fragment && msg.what == 0x1027) {
                refreshData(fragment);
            }
        }
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    public static MvpPresenter getPresenter(HomeFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Static entry point that RefreshHandler uses to reach refreshContent.
     */
    public static void refreshData(HomeFragment fragment) {
        fragment.refreshContent();
    }

    private void onPullRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadClassList();
        // Only starts the reload; the refresh indicator is closed after 500 ms whether or not
        // loading has finished.
        binding.refreshLayout.finishRefresh(500);
    }

    private void onPullLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadClassList();
        // Same as onPullRefresh, but closes the indicator through the layout passed in.
        refreshLayout.finishRefresh(500);
    }

    public static  List getHomeworkList(){
        // Returns the shared static homework list as a raw List.
        return homeworkList;
    }

    private void onSchoolSelected(String schoolId, String schoolName) {
        // The school name is not used; only the id is passed to SchoolManager.
        schoolManager.switchSchool(schoolId);
    }
}
