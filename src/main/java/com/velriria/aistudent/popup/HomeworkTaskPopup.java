/*
 * Shows a bottom sheet list of class groups, lets one be checked, and closes on submit only once a
 * group is picked. The popup is itself the adapter's item-check listener, so onItemChecked is the
 * single place the selection changes. It clears every group's check flag, marks the tapped one,
 * redraws the list and records the id and name. classGroups must be assigned before the popup is
 * first shown, since onCreate hands it to the adapter.
 */
package com.velriria.aistudent.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.bean.cls.ClassGroupBean;

import java.util.List;

import app.adapter.ClassGroupAdapter;
import io.reactivex.Observable;

public class HomeworkTaskPopup extends BottomPopupView implements  ClassGroupAdapter.OnItemCheckListener{
    public ImageView closeView;
    public TextView submitView ;
    public ListView listView;
    public String selectedId,selectedName;

    public List<ClassGroupBean.DataBean> classGroups = null;
    public ClassGroupAdapter adapter;

    protected HomeworkTaskPopup() {
        super(ActivityUtils.getTopActivity());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_homework_task;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listView = findViewById(R.id.listview);
        submitView = findViewById(R.id.tv_submit);
        closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(view -> onCloseClick(view));
        adapter = new ClassGroupAdapter(this);
        listView.setAdapter(adapter);
        adapter.setItems(classGroups);

        submitView.setOnClickListener(view -> onSubmitClick(view));
    }

    private void onCloseClick(View view){
        dismiss();
    }

    private void onSubmitClick(View view){
        if(StringUtils.isEmpty(selectedId) || StringUtils.isEmpty(selectedName)){
            ToastUtils.showShort("请选择班级");
            return ;
        }
        dismiss();
    }

    /**
     * Declared to throw Exception so the method reference fits the RxJava Consumer that
     * Observable.forEach takes.
     */
    public static void clearCheck(ClassGroupBean.DataBean bean) throws Exception {
        bean.setCheck(false);
    }


    /**
     * The position indexes classGroups, the same list given to the adapter in onCreate.
     */
    @Override
    public void onItemChecked(int position, String id, String name) {
        Observable.fromIterable(classGroups).forEach(HomeworkTaskPopup::clearCheck);
        classGroups.get(position).setCheck(true);
        adapter.notifyDataSetChanged();
        selectedId = id ;
        selectedName = name ;
    }
}
