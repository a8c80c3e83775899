/*
 * Shows a right-side drawer where the user picks at most one subject, one grade, one type and one
 * completion status, then reports the choice to a callback. initViews runs from onCreate. It binds
 * the views, loads the three lists of a Filter2Bean into grid adapters and installs a tap handler
 * on each list. Each list tap changes check flags on the bean's items and caches the picked id and
 * name in fields. The three status buttons keep statusCode and statusText and repaint themselves.
 * On confirm, onClick passes the names and then the ids to the callback before dismissing. Cancel
 * dismisses without calling it.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.Filter2Bean;

import adapter3.FilterAdapter;

public class TaskParyLibraryPopup extends DrawerPopupView implements View.OnClickListener {

    //筛选回调接口
    public interface FilterCallback {
        /**
         * Called first on confirm with the display names; grounp receives classLabel, and an empty
         * string means that filter was not chosen.
         */
        void onFilterConfirmed(String subject, String grade, String type, String grounp, String status);
        /**
         * Called right after onFilterConfirmed with the cached ids; status receives statusCode,
         * which is 0 when no status button is active.
         */
        void onIdsConfirmed(String subjectId,String gradeId,String type,int status);//传ID给接口
    }

    public Context context;
    /**
     * May be null; on confirm the popup then only dismisses.
     */
    public FilterCallback callback;
    /**
     * Source of the three option lists; the check flags on its items are the selection state the
     * list taps read and change.
     */
    public Filter2Bean filter;
    public TaskParyLibraryPopup(Context context,Filter2Bean filter, FilterCallback callback) {
        super(context);
        this.context = context;
        this.filter = filter;
        this.callback = callback;
    }
    //筛选内容
    public String subjectName = "";
    public String gradeName = "";
    public String typeName = "";
    public String classLabel = "";
    public String statusText = "";
    //回调用的ID与状态值
    public String subjectId = "";
    public String gradeId = "";
    public String typeId = "";
    public int statusCode = 0;//0 为未选；1 为已答；2 为未答；3 为未完成

    public RecyclerView subjectList;
    public RecyclerView gradeList;
    public RecyclerView typeList;
    public TextView submitView;
    public TextView cancelView;

    public TextView answeredView;
    public TextView unansweredView;
    public TextView incompleteView;

    @Override
    public void onCreate() {
        super.onCreate();
        // initViews needs the layout from getImplLayoutId already inflated, which is why it runs
        // here and not in the constructor.
        initViews();
    }

    public FilterAdapter subjectAdapter;

    public FilterAdapter gradeAdapter;

    public FilterAdapter typeAdapter;

    public final void initViews() {
        subjectList = findViewById(R.id.rv_subject);
        gradeList = findViewById(R.id.rv_class);
        typeList = findViewById(R.id.rv_type);

        submitView = findViewById(R.id.tv_submit);
        cancelView = findViewById(R.id.tv_cancel);

        answeredView = findViewById(R.id.tv_yida);
        unansweredView = findViewById(R.id.tv_weida);
        incompleteView = findViewById(R.id.tv_weiwancheng);

        // 确定、取消点击事件
        submitView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // 完成状态点击事件
        answeredView.setOnClickListener(this);
        unansweredView.setOnClickListener(this);
        incompleteView.setOnClickListener(this);

        // 初始化三种不同类型的适配器
        subjectAdapter = new FilterAdapter(1);  // type 1 - 科目
        gradeAdapter = new FilterAdapter(2);    // type 2 - 班级/年级
        typeAdapter = new FilterAdapter(3);     // type 3 - 类型

        // The listeners below change check flags on these bean items by position and then call
        // notifyDataSetChanged, so the adapter must show the items in the bean's list order.
        subjectAdapter.setItems(filter.getSubjects());
        gradeAdapter.setItems(filter.getGrades());
        typeAdapter.setItems(filter.getType());

        // 设置点击事件
        subjectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String ix, String name) {

                // A null or empty list leaves the tap ignored; otherwise position is used directly
                // as an index into the bean's subject list.
                if (filter.getSubjects() != null  && filter.getSubjects().size() > 0) {
                    // Tapping the item that is already checked clears it and empties the cached id
                    // and name, so the subject filter goes back to unset.
                    if (filter.getSubjects().get(position).isCheck()){
                        filter.getSubjects().get(position).setCheck(false);
                        subjectId = "";
                        subjectName = "";
                    }else {
                        // Otherwise every item is unchecked first, which keeps the list
                        // single-choice; e.g. with items A, B, C and A checked, tapping position 2
                        // unchecks all three, checks C and caches C's id and name.
                        for (int i = 0; i < filter.getSubjects().size(); i++) {
                            filter.getSubjects().get(i).setCheck(false);
                        }
                        filter.getSubjects().get(position).setCheck(true);
                        subjectId = filter.getSubjects().get(position).getId();
                        subjectName = filter.getSubjects().get(position).getName();
                    }
                    // A full refresh is used because the previously checked item may sit anywhere
                    // in the list.
                    subjectAdapter.notifyDataSetChanged();
                }

            }


        });

        gradeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String ix, String name) {
                // Same single-choice toggle as for subjects, writing gradeId and gradeName.
                if (filter.getGrades() != null && filter.getGrades().size() > 0) {
                    if (filter.getGrades().get(position).isCheck()){
                        filter.getGrades().get(position).setCheck(false);
                        gradeId = "";
                        gradeName = "";
                    }else {
                        for (int i = 0; i < filter.getGrades().size(); i++) {
                            filter.getGrades().get(i).setCheck(false);
                        }
                        filter.getGrades().get(position).setCheck(true);
                        gradeId = filter.getGrades().get(position).getId();
                        gradeName = filter.getGrades().get(position).getName();
                    }
                    gradeAdapter.notifyDataSetChanged();
                }
            }
        });

        typeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String ix, String name) {
                // Same toggle again for types; typeName and typeId are set or cleared together.
                if (filter.getType() != null && filter.getType().size() > 0) {
                    if (filter.getType().get(position).isCheck()){
                        filter.getType().get(position).setCheck(false);
                        typeName = "";
                        typeId = "";
                    }else {
                        for (int i = 0; i < filter.getType().size(); i++) {
                            filter.getType().get(i).setCheck(false);
                        }
                        filter.getType().get(position).setCheck(true);
                        typeName = filter.getType().get(position).getName();
                        typeId = filter.getType().get(position).getId();
                    }
                    typeAdapter.notifyDataSetChanged();
                }
            }
        });

        // 设置布局管理器为3列网格
        subjectList.setLayoutManager(new GridLayoutManager(context, 3));
        subjectList.setAdapter(subjectAdapter);

        gradeList.setLayoutManager(new GridLayoutManager(context, 3));
        gradeList.setAdapter(gradeAdapter);

        typeList.setLayoutManager(new GridLayoutManager(context, 3));
        typeList.setAdapter(typeAdapter);
    }

    @Override
    public int getImplLayoutId() {
        // Drawer content layout; it must contain every view id looked up in initViews, or
        // findViewById returns null and the setOnClickListener calls there throw.
        return R.layout.popup_drawer_right_take_library;
    }

    @Override
    public void onClick(View v) {
        // Only the five TextViews registered in initViews send clicks here; taps on list items go
        // to the adapter listeners instead.
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Closes without calling back; the cached ids, names and status stay in the
                // fields.
                dismiss();
                break;
            case R.id.tv_submit:
                // Names are sent before ids; with nothing chosen both calls get empty strings, and
                // the status code is 0.
                if (callback != null) {
                    callback.onFilterConfirmed(subjectName, gradeName, typeName, classLabel, statusText);
                    callback.onIdsConfirmed(subjectId, gradeId, typeId, statusCode);
                }
                dismiss();
                break;
            case R.id.tv_yida:
                // The status buttons act as a radio group that can also be emptied. Tapping the
                // active button resets the status to 0 and paints all three unselected. Tapping
                // another button makes it blue with white text and reverts the other two. E.g.
                // with statusCode 2, tapping 已答 gives statusCode 1 and statusText 已答.
                if (statusCode == 1) {
                    statusText = "";
                    statusCode = 0;
                    answeredView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    answeredView.setTextColor(context.getResources().getColor(R.color.text_bg));
                    unansweredView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    unansweredView.setTextColor(context.getResources().getColor(R.color.text_bg));
                    incompleteView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    incompleteView.setTextColor(context.getResources().getColor(R.color.text_bg));
                } else {
                    statusText = "已答";
                    statusCode = 1;
                    answeredView.setBackgroundResource(R.drawable.shape_blue_radius_8);
                    answeredView.setTextColor(context.getResources().getColor(R.color.white));
                    unansweredView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    unansweredView.setTextColor(context.getResources().getColor(R.color.text_bg));
                    incompleteView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    incompleteView.setTextColor(context.getResources().getColor(R.color.text_bg));
                }
                break;
            case R.id.tv_weida:
                // Same toggle for code 2: an active 未答 clears everything, otherwise 未答 becomes the
                // only highlighted button.
                if (statusCode == 2) {
                    statusText = "";
                    statusCode = 0;
                    answeredView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    answeredView.setTextColor(context.getResources().getColor(R.color.text_bg));
                    unansweredView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    unansweredView.setTextColor(context.getResources().getColor(R.color.text_bg));
                    incompleteView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    incompleteView.setTextColor(context.getResources().getColor(R.color.text_bg));
                } else {
                    statusText = "未答";
                    statusCode = 2;
                    answeredView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    answeredView.setTextColor(context.getResources().getColor(R.color.text_bg));
                    unansweredView.setBackgroundResource(R.drawable.shape_blue_radius_8);
                    unansweredView.setTextColor(context.getResources().getColor(R.color.white));
                    incompleteView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    incompleteView.setTextColor(context.getResources().getColor(R.color.text_bg));
                }
                break;
            case R.id.tv_weiwancheng:
                // Same toggle for code 3; the other two views are repainted in a different order
                // here, which leaves the same result.
                if (statusCode == 3) {
                    statusText = "";
                    statusCode = 0;
                    answeredView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    answeredView.setTextColor(context.getResources().getColor(R.color.text_bg));
                    unansweredView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    unansweredView.setTextColor(context.getResources().getColor(R.color.text_bg));
                    incompleteView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    incompleteView.setTextColor(context.getResources().getColor(R.color.text_bg));
                } else {
                    statusText = "未完成";
                    statusCode = 3;
                    answeredView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    answeredView.setTextColor(context.getResources().getColor(R.color.text_bg));
                    incompleteView.setBackgroundResource(R.drawable.shape_blue_radius_8);
                    incompleteView.setTextColor(context.getResources().getColor(R.color.white));
                    unansweredView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
                    unansweredView.setTextColor(context.getResources().getColor(R.color.text_bg));
                }
                break;
            default:
                break;
        }
    }

}
