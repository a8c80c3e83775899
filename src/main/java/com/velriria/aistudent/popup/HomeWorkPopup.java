/*
 * Shows a bottom sheet grid of subjects where one can be checked and then submitted. The fields
 * title, showRemind and subjects are read only in onCreate, so they must be set before the popup
 * is first shown; the context comes from the top activity at construction. Checking a subject
 * clears the check flag on every item, sets it on the tapped one and remembers its id and name.
 * Submit refuses with a toast until both are set, then dismisses.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.bean.learning.SubjectBean;

import java.util.List;

import io.reactivex.Observable;
import util.DensityUtils;
import adapter3.SubjectAdapter;
import decoration.GridSpacingItemDecoration;

public class HomeWorkPopup extends BottomPopupView {
    public TextView titleView,remindView,submitView;
    public ImageView closeView ;
    public RecyclerView recyclerView;

    public String title ;
    public SubjectAdapter adapter;
    public String selectedId;
    public String selectedName;
    /**
     * Read once in onCreate to show or hide the reminder view; changing it afterwards does not
     * touch a view already created.
     */
    public boolean showRemind;
    /**
     * Stays null unless assigned before onCreate; a null or empty list leaves the adapter without
     * items.
     */
    public List<SubjectBean.DataBean> subjects = null ;
    public Context context;

    protected HomeWorkPopup(){
        super(ActivityUtils.getTopActivity());
        context = getContext();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_home_work;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        remindView = findViewById(R.id.tv_remind);
        submitView = findViewById(R.id.tv_submit);
        closeView = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.recyclerView);

        remindView.setVisibility(showRemind ? View.VISIBLE : View.GONE);
         // 设置适配器
        adapter = new SubjectAdapter();
        recyclerView.setAdapter(adapter);
        // 设置 GridLayoutManager，spanCount 表示列数
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        // 使用 GridSpacingItemDecoration 添加间距
        int spacing = DensityUtils.dp2px(context, 10.0F);
        // The column count here repeats the 4 given to the GridLayoutManager above, so both have
        // to change together.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, spacing, true));
        //设置标题
        if(!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if(subjects != null && subjects.size() > 0){
            adapter.setItems(subjects);
        }

        adapter.setOnItemClickListener((position, id, name)
                -> onSubjectChecked(position,id,name));

        closeView.setOnClickListener(view -> onCloseClick(view));
        submitView.setOnClickListener(view -> onSubmitClick(view));

    }

    /**
     * Clearing every bean before setting the tapped one keeps at most one item checked, and
     * notifyDataSetChanged redraws the whole grid so the previous check disappears. The position
     * indexes subjects directly.
     */
    private void onSubjectChecked(int position,String id,String name){
        Observable.fromIterable(subjects).forEach(HomeWorkPopup::clearCheck);
        subjects.get(position).setCheck(true);
        selectedId = id ;
        selectedName = name ;
        adapter.notifyDataSetChanged();
    }

    public static void clearCheck(SubjectBean.DataBean bean) throws Exception {
        bean.setCheck(false);
    }

    private void onCloseClick(View view){
        dismiss();
    }

    /**
     * Submit is blocked with a toast until a subject has been picked. The check is StringUtils.isEmpty on both
     * the id and the name.
     */
    private void onSubmitClick(View view){
        if(StringUtils.isEmpty(selectedId) || StringUtils.isEmpty(selectedName)){
            ToastUtils.showShort("请先选择科目");
            return ;
        }
        dismiss();
    }
}
