package com.velriria.aistudent.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.bean.login.LoginBean;

import java.util.List;

import adapter3.SchoolAdapter;

/**
 * Bottom list of schools from the login data. Tapping a school reports it and then calls dismiss().
 */
public class SwitchingSchoolPopup extends BottomPopupView {

    public RecyclerView schoolList;
    public TextView titleView;
    public SchoolAdapter adapter;

    public Context context;
    public String title;
    public List<LoginBean.DataBean.SchoolIdBean> schools;
    public SchoolSelectListener listener;

    public interface SchoolSelectListener {
        void onSchoolSelected(String schoolId, String schoolName);
    }

    public SwitchingSchoolPopup(Context context, String title, List<LoginBean.DataBean.SchoolIdBean> schools, SchoolSelectListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.listener = listener;
        this.schools = schools;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_bottom_recycler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        schoolList = findViewById(R.id.recyclerView);
        adapter = new SchoolAdapter();
        schoolList.setAdapter(adapter);
        schoolList.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItems(schools);
        // The title is set only when StringUtils.isEmpty returns false for it. Unlike in the edition popup, the
        // title view is never hidden.
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        adapter.setOnItemClickListener((position, name, id) -> {
            onSchoolClick(position, name, id);
        });
    }

    private void onSchoolClick(int position, String name, String id) {
        // The listener is optional, and dismiss() runs on every tap either way.
        if (listener != null) {
            listener.onSchoolSelected(name, id);
        }
        dismiss();
    }
}
