/*
 * Shows a bottom sheet listing subjects and reports the tapped subject's id and name to the
 * listener passed in the constructor. The constructor only stores the title, list and listener.
 * onCreate then binds the list to a SubjectAdapter and wires the item clicks, so the list has to
 * be given before the popup is first created. Every tap closes the popup.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.bean.learning.SubjectBean;
import com.velriria.aistudent.view.FixItemListView;

import java.util.List;

import app.adapter.SubjectAdapter;

public class GrowUpSubjectPopup extends BottomPopupView {
    public TextView titleView;
    public FixItemListView listView;
    public String title ;
    public SubjectAdapter adapter;
    public List<SubjectBean.DataBean> subjects;
    /**
     * Optional. When null, taps still close the popup but report nothing.
     */
    public OnSubjectSelectedListener listener;// 接口回调


    public GrowUpSubjectPopup(Context context, String title,
                              List<SubjectBean.DataBean> subjects,
                              OnSubjectSelectedListener listener) {
        super(context);
        this.title = title ;
        this.subjects = subjects ;
        this.listener = listener ;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_grow_up_subject;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        listView = findViewById(R.id.listview);

        // The title is applied only when StringUtils.isEmpty(title) is false. Otherwise the text from the layout
        // stays.
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        adapter = new SubjectAdapter();
        listView.setAdapter(adapter);
        adapter.setItems(subjects);
        listView.setFixItemCount(8);
        listView.setOnItemClickListener((parent, view, position, id)
                -> onItemClick(parent, view, position, id));
    }

    /**
     * The position indexes subjects directly, the same list handed to the adapter, so the two must
     * stay in step. When the list is null or empty no callback fires, yet dismiss still runs on
     * every path.
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (subjects == null || subjects.isEmpty()) {
            //empty code
        } else {
            if (listener != null) {
                listener.onSubjectSelected(subjects.get(position).getId(), subjects.get(position).getName());
            }
        }
        dismiss();
    }

    public interface OnSubjectSelectedListener {
        void onSubjectSelected(String id,String name);
    }
}
