/*
 * Shows a list of tests filtered by class, subject and exam month. initView sets the month to the
 * one that contains tomorrow and asks the presenter for filter data. showFilterData then takes the
 * first class and subject as defaults and makes the first list request. Class and subject are
 * picked through SwitchingSchoolPopup and the month through a year-month TimePickerView. Each
 * change updates its field and reloads through loadTestList with all three current values. The ids
 * are kept as strings and parsed with Integer.valueOf on every request, and any failure is caught
 * and only printed.
 */
package com.velriria.aistudent.activity.test;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.login.LoginBean;
import com.velriria.aistudent.bean.test.FilterTestBean;
import com.velriria.aistudent.bean.test.TestListBean;
import com.velriria.aistudent.popup.SwitchingSchoolPopup;

import app.binding.TestIntoBinding;

import app.test.adapter.TestListAdapter;

import dialog.DialogUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import util.PermissionHelper;

import presenter.FilterTestPresenter;

import testview.IntoTestView;
import com.airsaid.pickerviewlibrary.TimePickerView;

public class IntoTestActivity extends BaseActivity<FilterTestPresenter, IntoTestView> implements IntoTestView {
    public static String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public TestIntoBinding binding;
    public List<LoginBean.DataBean.SchoolIdBean> classList;
    public List<LoginBean.DataBean.SchoolIdBean> subjectList;
    public TestListAdapter testAdapter;

    /**
     * examTime holds a month as "yyyy-MM". startDate is today and endDate is one year later, both
     * as "yyyy-MM-dd".
     */
    public String classId, subjectId, examTime, startDate, endDate, initialMonth;

    @Override
    public View getContentView() {
        binding = TestIntoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        Log.e("check", "这是initData");
        try {
            // If classId or subjectId is still null, Integer.valueOf throws NumberFormatException,
            // the catch prints it and no request is sent. The load then happens in showFilterData
            // once the ids exist.
            mPresenter.loadTestList(Integer.valueOf(this.classId), Integer.valueOf(this.subjectId), this.examTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        binding.layoutTitle.tvTitle.setText("\u8003\u8bd5");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> this.onBackPressed());
        PermissionHelper.getInstance(mActivity)
                .requestPermissions(mActivity, "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");

        addDebouncingViews(binding.tvTestClasses, binding.tvTestSubjects, binding.tvTime);

        initDates();
        mPresenter.loadFilterData();

        testAdapter = new TestListAdapter();
        binding.recyclerViewTest.setAdapter(testAdapter);
        binding.recyclerViewTest.setLayoutManager(new LinearLayoutManager(this));
        Log.e("check", "这是initView");
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        int v_id = v.getId();

        if (v_id == R.id.tv_test_classes) {
            // No popup opens until showFilterData has filled the list.
            if (classList != null && classList.size() > 0) {
                new DialogUtils.DialogBuilder(this)
                        .asCustom(new SwitchingSchoolPopup(this,
                                "\u8bf7\u9009\u62e9\u73ed\u7ea7",
                                classList,
                                (classId, className) -> selectClass(classId, className)))
                        .show();
            }
        } else if (v_id == R.id.tv_test_subjects) {
            if (subjectList != null && subjectList.size() > 0) {
                new DialogUtils.DialogBuilder(this)
                        .asCustom(new SwitchingSchoolPopup(this,
                                "\u8bf7\u9009\u62e9\u5b66\u79d1",
                                subjectList,
                                (subjectId, subjectName) -> selectSubject(subjectId, subjectName)))
                        .show();
            }
        } else if (v_id == R.id.tv_time) {
            showDatePicker();
            // The picker is asynchronous, so this reads the label as it was before any choice. The
            // picked month is stored later, in onTimeSelect.
            examTime = binding.tvTime.getText().toString();
        }
    }

    @Override
    public FilterTestPresenter createPresenter() {
        return new FilterTestPresenter(this);
    }

    public final void initDates() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        startDate = dateFormat.format(new Date());

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 1);
        endDate = dateFormat.format(calendar.getTime());

        // Uses tomorrow rather than today, so on the last day of a month the default becomes the
        // next month.
        Calendar tomorrowCalendar = Calendar.getInstance();
        tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1);
        String formattedDate = dateFormat.format(tomorrowCalendar.getTime());
        // keep only "yyyy-MM"
        initialMonth = formattedDate.substring(0, 7);
        examTime = initialMonth;
        binding.tvTime.setText(initialMonth);
    }

    @Override
    public void showTestList(TestListBean.DataBean dataBean) {
        try {
            // Clears first, so an empty or null result never leaves rows from an earlier filter on
            // screen.
            testAdapter.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null bean and an empty list both switch to the no-data layout.
        if (dataBean != null && dataBean.getList().size() > 0) {
            binding.recyclerViewTest.setVisibility(View.VISIBLE);
            binding.lnNoDate.setVisibility(View.GONE);
            try {
                testAdapter.setItems(dataBean.getList());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.recyclerViewTest.setVisibility(View.GONE);
            binding.lnNoDate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFilterData(FilterTestBean.DataBean filterData, List<LoginBean.DataBean.SchoolIdBean> classData, List<LoginBean.DataBean.SchoolIdBean> subjectData) {
        // A null argument keeps the list from an earlier call instead of clearing it.
        if (classData != null) {
            classList = classData;
        }
        if (subjectData != null) {
            subjectList = subjectData;
        }

        if (classList != null && classList.size() > 0) {
            // The first entry becomes the default. With no entries the label is hidden and classId
            // is left unchanged, so if it was never set, the load below fails to parse and is
            // skipped.
            binding.tvTestClasses.setText(classList.get(0).getName());
            this.classId = classList.get(0).getId();
        } else {
            binding.tvTestClasses.setVisibility(View.INVISIBLE);
        }

        if (subjectList != null && subjectList.size() > 0) {
            binding.tvTestSubjects.setText(subjectList.get(0).getName());
            this.subjectId = subjectList.get(0).getId();
        } else {
            binding.tvTestSubjects.setVisibility(View.INVISIBLE);
        }

        try {
            // When both ids were just set, this is the first request that can succeed.
            mPresenter.loadTestList(Integer.valueOf(this.classId), Integer.valueOf(this.subjectId), this.examTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectClass(String classId, String className) {
        binding.tvTestClasses.setText(className);
        this.classId = classId;
        try {
            // If subjectId is still null, this throws and no reload happens, even though the label
            // and classId have already changed.
            mPresenter.loadTestList(Integer.valueOf(classId), Integer.valueOf(this.subjectId), this.examTime);
            Log.e("check_now", this.classId + "---" + this.subjectId + "---" + this.examTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectSubject(String subjectId, String subjectName) {
        binding.tvTestSubjects.setText(subjectName);
        this.subjectId = subjectId;
        try {
            mPresenter.loadTestList(Integer.valueOf(this.classId), Integer.valueOf(this.subjectId), this.examTime);
            // Logs the local subjectId argument, which matches this.subjectId since it was
            // assigned just above.
            Log.e("check_now", this.classId + "---" + subjectId + "---" + this.examTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showDatePicker() {
        TimePickerView pickerView = new TimePickerView(this,
                TimePickerView.Type.YEAR_MONTH);
        pickerView.setTitle("\u65e5\u671f\u9009\u62e9");
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // formatMonth gives the same "yyyy-MM" shape that initDates produces, so every
                // request uses one month format.
                String selectedDate = formatMonth(date);
                binding.tvTime.setText(selectedDate);
                examTime = selectedDate;
                try {
                    // Uses the newly picked month together with whatever class and subject are
                    // currently set.
                    mPresenter.loadTestList(Integer.valueOf(classId), Integer.valueOf(subjectId), examTime);
                    Log.e("check_now", classId + "---" + subjectId + "---" + examTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        pickerView.show();
    }

    /**
     * Returns the four-digit year, a dash and the two-digit month, so any date in March formats as
     * "<year>-03".
     */
    public final String formatMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        return sdf.format(date);
    }
}
