/*
 * Collects a semester and a textbook edition for one subject through two pop-up pickers, then
 * saves the pair. A picker opens at once when its list is cached; otherwise it asks BookPresenter
 * to load the list, and the matching set callback stores the list and opens the picker. Choosing a
 * semester clears the edition and marks the cached edition list stale, so editions are requested
 * again with the new gradeId. Once saving succeeds, the screen opens NewSetEditionActivity with
 * the chosen ids and closes itself.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.increase.MenuBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;
import com.velriria.aistudent.popup.SetEditionPopup;

import app.binding.ActivitySetEditionBinding;

import java.util.List;

import app.presenter.BookPresenter;

import contract.EditionGradeView;

import dialog.DialogUtils;

public class SetEditionActivity extends BaseActivity<BookPresenter, EditionGradeView> implements EditionGradeView {

    public ActivitySetEditionBinding binding;
    public String gradeId;
    public String editionId;
    public List<SetEditionGradeBean.DataBean> grades;
    public List<SetEditionGradeBean.DataBean> editions;
    public String subjectId;
    /**
     * False means editions does not match the current gradeId, so showEditionPopup reloads instead
     * of showing it; it turns true once setEditionBook delivers a list.
     */
    public boolean editionEnabled = false;


    /**
     * Starts without a result callback; initView reads the subject id back under "subject_id".
     */
    public static void newInstance(String subId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subId);
        ActivityUtils.startActivity(bundle, SetEditionActivity.class);
    }


    @Override
    public View getContentView() {
        binding = ActivitySetEditionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvTitle.setText("设置教材版本");
        addDebouncingViews(binding.llGrade, binding.llEdition, binding.tvSubmit);
        if (getIntent() != null) {
            subjectId = getIntent().getExtras().getString("subject_id");
        }
    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_grade:
                showGradePopup();
                break;
            case R.id.ll_edition:
                showEditionPopup();
                break;
            case R.id.tv_submit:
                // Both ids are required; onGradeSelected resets editionId to "", so changing the
                // semester after picking an edition blocks submit until an edition is chosen
                // again.
                if (StringUtils.isEmpty(gradeId) || StringUtils.isEmpty(editionId)) {
                    ToastUtils.showShort("您还没有选择学期或版本！");
                    return;
                }
                binding.tvSubmit.setBackgroundColor(getResources().getColor(R.color.blue_color));
                // Success arrives in setSubjectsBooksSuccess.
                mPresenter.loadSubjectsBooks(subjectId, gradeId, editionId);
                break;
        }
    }

    @Override
    public BookPresenter createPresenter() {
        return new BookPresenter(this);
    }

    @Override
    public void setGradeBook(List<SetEditionGradeBean.DataBean> gradeBeans) {
        this.grades = gradeBeans;
        if (gradeBeans != null && !gradeBeans.isEmpty()) {
            showGradePopup();
        }
    }

    @Override
    public void setEditionBook(List<SetEditionGradeBean.DataBean> editionBeans) {
        this.editions = editionBeans;
        // Set even for an empty list, but showEditionPopup also needs a non-empty list, so an
        // empty response still reloads on the next tap.
        editionEnabled = true;
        if (editionBeans != null && !editionBeans.isEmpty()) {
            showEditionPopup();
        }
    }

    @Override
    public void setSubjectBasicBook(SubjectBasicBooksBean.DataBean dataBean) {

    }

    @Override
    public void setSubjectsBooksSuccess() {
        // Opens the follow-up screen with the saved ids and removes this one from the back stack.
        NewSetEditionActivity.newInstance(subjectId, gradeId, editionId);
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void setRecyclerTopData(List<MenuBean.DataBean> dataBeanList) {

    }

    /**
     * 显示版本弹窗
     */
    public final void showEditionPopup() {
        if(editions!=null&&editions.size()>0&&editionEnabled) {
            new DialogUtils.Builder(this)
                    .asCustom(new SetEditionPopup(this, "请选择教材版本", editions,
                            (id, position) -> onEditionSelected(id, position))).show();
        }else{
            mPresenter.loadEditionBooks(subjectId, gradeId);
        }
    }

    /**
     * 处理版本选择结果
     */
    private void onEditionSelected(String id, int position) {
        editionId = id;
        // position indexes editions, the same list the popup was built from.
        binding.tvEdition.setText(editions.get(position).getName());
        editionEnabled = true;
        updateSubmitButton();
    }

    /**
     * 显示学期弹窗
     */
    public final void showGradePopup() {
        if(grades!=null&&grades.size()>0){
            new DialogUtils.Builder(this)
                    .asCustom(new SetEditionPopup(this, "请选择学期", grades,
                            (id, position) -> onGradeSelected(id, position))).show();
        }else{
            mPresenter.loadGradeBooks(subjectId);
        }
    }

    /**
     * 处理学期选择结果
     */
    private void onGradeSelected(String id, int position) {
        gradeId = id;
        editionId = "";
        binding.tvGrade.setText(grades.get(position).getName());
        // Resets the label together with editionId so the screen never shows an edition picked for
        // the previous semester.
        binding.tvEdition.setText("请选择教材版本");
        editionEnabled = false;
        updateSubmitButton();
    }

    /**
     * 更新提交按钮状态
     */
    public final void updateSubmitButton() {
        // Divider colour marks the form as incomplete and blue as ready; only the colour changes,
        // and the check in onClickView does the actual gating.
        if(StringUtils.isEmpty(gradeId)||StringUtils.isEmpty(editionId)){
            binding.tvSubmit.setBackgroundColor(getResources().getColor(R.color.color_divider));
        }else{
            binding.tvSubmit.setBackgroundColor(getResources().getColor(R.color.blue_color));
        }
    }
}
