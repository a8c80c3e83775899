/*
 * Picks a textbook by term and edition for one subject, then opens the learning or diagnosis
 * screen the user taps. Loading runs as a presenter chain: loadGradeBooks fills gradeList, and a
 * preselected gradeId found there triggers loadEditionBooks. setEditionBook either turns a
 * preselected editionId into loadSubjectBasicBooks or opens the edition popup, and
 * setSubjectBasicBook stores the book and requests the menu shown in the list. The selection lives
 * in gradeId, editionId, dataLoaded and actionUri, which submit checks before navigating. A
 * ChangeIdEvent posted on EventBus replaces both ids and restarts the chain.
 */
package com.velriria.aistudent.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.increase.MenuBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;
import com.velriria.aistudent.popup.SetEditionPopup;
import com.velriria.aistudent.utils.ReflectsUtils;

import app.binding.ActivityNewSetEditionBinding;

import app.presenter.BookPresenter;

import adapter.MenuAdapter;

import contract.EditionGradeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import util.Logger;

import storage.SpHelper;
import com.lxj.xpopup.XPopup;

public class NewSetEditionActivity extends BaseActivity<BookPresenter, EditionGradeView> implements EditionGradeView {
    public ActivityNewSetEditionBinding binding;
    public MenuAdapter adapter;
    /**
     * Option lists returned by the presenter; they are null until the first grade or edition load
     * completes.
     */
    public List<SetEditionGradeBean.DataBean> gradeList , editionList;
    /**
     * Empty means not chosen yet; setGradeBook and setEditionBook call equals on these ids, so
     * they are expected to be non-null.
     */
    public String subjectId = "" ;
    public String gradeId = "" ;
    public String editionId = "" ;
    public String subjectName , editionName , gradeName ;
    /**
     * Target of the tapped menu item: "-1" means no item chosen, "" opens the increase page, and
     * anything else is parsed as a URI and routed by handleAction.
     */
    public String actionUri = "-1";
    public String bookId = "";
    /**
     * True once editionList belongs to the current grade; a grade change clears it, so the next
     * tap on the version field reloads editions instead of showing the old list.
     */
    public boolean dataLoaded = false ;

    public static void newInstance(String subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, NewSetEditionActivity.class);
    }

    public static void newInstance(String subjectId, String gradeId, String editionId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("grade_id", gradeId);
        bundle.putString("edition_id", editionId);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, NewSetEditionActivity.class);
    }

    /**
     * Delivered on the main thread; replaces both ids and reloads from grades, so the labels and
     * the menu follow the new pair.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChangeId(ChangeIdEvent event) {
        gradeId = event.gradeId;
        editionId = event.editionId;
        initData();
    }

    @Override
    public View getContentView() {
        binding = ActivityNewSetEditionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so events posted while this page exists
        // reach getChangeId.
        EventBus.getDefault().register(this);
        setStatusBarColor(R.color.white_color);
        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());
        binding.layoutTitle.tvTitle.setText("同步学习与综合诊断");
        addDebouncingViews(binding.tvLevel, binding.tvVersion);

        if (getIntent() != null) {
            subjectId = getIntent().getExtras().getString("subject_id");
            // Grade and edition are read as a pair only when grade_id is present; the
            // three-argument newInstance supplies both.
            if (getIntent().getExtras().getString("grade_id")!=null){
                gradeId = getIntent().getExtras().getString("grade_id");
                editionId = getIntent().getExtras().getString("edition_id");
            }
        }
        adapter = new MenuAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An item click only records the target and submits at once.
        adapter.setOnItemClickListener((position, text, url) -> onItemClick(position, text, url));
    }

    @Override
    public void initData() {
        mPresenter.loadGradeBooks(subjectId);
    }

    @Override
    public BookPresenter createPresenter() {
        return new BookPresenter(this);
    }

    @Override
    public boolean isNeedReload() {
        return false;
    }

    @Override
    public void onClickView(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_level) {
            showGradePopup();
        } else if (viewId == R.id.tv_version) {
            showEditionPopup();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the target on every return, so submit treats the page as having no item chosen
        // until the next tap.
        actionUri = "-1";
    }

    /**
     * 显示学期弹窗
     */
    public final void showGradePopup() {
        // With no grades loaded yet, a tap triggers the load instead of a popup; setGradeBook does
        // not open a popup itself, so the user must tap again.
        if (gradeList != null && gradeList.size() > 0) {
            SetEditionPopup gradePopup = new SetEditionPopup(this, "请选择学期", gradeList, (id, position) -> {
                onGradeSelected(id, position);
            });
            new XPopup.Builder(this).asCustom(gradePopup).show();
        } else {
            mPresenter.loadGradeBooks(subjectId);
        }
    }

    /**
     * 显示版本弹窗
     */
    public final void showEditionPopup() {
        // Also requires dataLoaded, so after a grade change the editions are fetched for the new
        // gradeId; setEditionBook then opens the popup when no edition is preselected.
        if (editionList != null && editionList.size() > 0 && dataLoaded) {
            SetEditionPopup editionPopup = new SetEditionPopup(this, "请选择教材版本", editionList, (id, position) -> {
                onEditionSelected(id, position);
            });
            new XPopup.Builder(this).asCustom(editionPopup).show();
        } else {
            mPresenter.loadEditionBooks(subjectId, gradeId);
        }
    }

    /**
     * 选择学期回调
     *
     * @param gradeId 学期ID
     * @param position 学期在列表中的位置
     */
    private void onGradeSelected(String gradeId, int position) {
        this.gradeId = gradeId;
        // A new grade invalidates the edition, so editionId is cleared and submit refuses until an
        // edition is picked again.
        this.editionId = "";
        this.actionUri = "-1";
        binding.tvLevel.setText(gradeList.get(position).getName());
        binding.tvVersion.setText("选择版本");
        dataLoaded = false ;
    }

    /**
     * 选择版本回调
     *
     * @param editionId 版本ID
     * @param position 版本在列表中的位置
     */
    private void onEditionSelected(String editionId, int position) {
        this.editionId = editionId;
        this.actionUri = "-1";
        binding.tvVersion.setText(editionList.get(position).getName());
        dataLoaded = true ;
        // Fetches the book for the new pair; setSubjectBasicBook then reloads the menu.
        mPresenter.loadSubjectBasicBooks(subjectId, gradeId, editionId);

    }

    @Override
    public void setGradeBook(List<SetEditionGradeBean.DataBean> dataBeans) {
        gradeList = dataBeans;
        // Only a preselected grade is resolved here; if its id is not in the list, nothing further
        // loads and the label stays unchanged.
        if (!gradeId.equals("")) {
            for (SetEditionGradeBean.DataBean bean: gradeList){
                if (gradeId.equals(bean.getId())){
                    binding.tvLevel.setText(bean.getName());
                    mPresenter.loadEditionBooks(subjectId, gradeId);
                    break;
                }
            }
        }
    }

    @Override
    public void setEditionBook(List<SetEditionGradeBean.DataBean> dataBeans) {
        editionList = dataBeans;
        // Set before the check so that the popup opened below passes its guard instead of
        // reloading again.
        dataLoaded = true ;
        if (!editionId.equals("")) {
            for (SetEditionGradeBean.DataBean bean: editionList){
                if (editionId.equals(bean.getId())){
                    binding.tvVersion.setText(bean.getName());
                    dataLoaded = true ;
                    mPresenter.loadSubjectBasicBooks(subjectId, gradeId, editionId);
                    break;
                }
            }
        }else if (editionList != null && !editionList.isEmpty()) {
            showEditionPopup();
        }
    }

    @Override
    public void setRecyclerTopData(List<MenuBean.DataBean> dataBeans) {
        adapter.setItems(dataBeans);
    }

    @Override
    public void setSubjectBasicBook(SubjectBasicBooksBean.DataBean data) {
        bookId = data.getId();
        subjectName = data.getSubject_name();
        gradeName = data.getGrade_name();
        editionName = data.getEdition_name();
        // The last argument joins the term label and the version label with no separator; for
        // example, labels "A" and "B" give "AB".
        mPresenter.loadMenu(subjectId, bookId, editionId,binding.tvLevel.getText().toString() + binding.tvVersion.getText().toString());

    }

    @Override
    public void setSubjectsBooksSuccess() {
    }

    private void onItemClick(int position, String text, String url) {
        actionUri = url;
        submit();
    }

    public void submit() {
        // StringUtils.isEmpty is true for null or "", so a missing id stops here without resetting
        // actionUri.
        if (StringUtils.isEmpty(gradeId)
                || StringUtils.isEmpty(editionId)) {
            ToastUtils.showShort("您还没有选择学期或版本！");
        } else {
            //knowledgeFolder  知识点文件夹
            //bookReview   跳转诊断列表
            if (actionUri.equals("-1")) {
                // Reached when both ids are set but no menu item was tapped since the last reset.
                ToastUtils.showShort("您还没有选择学期或版本！");
            } else {
                if (actionUri.equals("")) {
                    NewIncreaseActivity.newInstance(subjectId, gradeId, editionId);
                } else {
                    // parseUri hands back a method name and the URI; handleAction picks the screen
                    // by that name.
                    ReflectsUtils.getInstance().parseUri(actionUri, this::handleAction);
                }
            }
            // Every attempt that passes the id check clears the target and the adapter's
            // highlighted row, whether or not a screen opened.
            actionUri = "-1";
            adapter.clearSelection();
        }
    }

    private void handleAction(String methodName, Uri uri) {
        Logger.error("---methodName = " + methodName);
        // Names other than the two cases below are logged and otherwise ignored.
        switch (methodName) {
            case "knowledgeFolder":
                //知识点文件夹
                String plateId = SpHelper.getInstance().getString("plate_id");
                String plateName = SpHelper.getInstance().getString("plate_name");
                IncreaseDiagnosisActivity.newInstance(subjectId, plateId, plateName, subjectName);
                break;
            case "bookReview":
                // Uses the book fields filled by setSubjectBasicBook; before that, bookId is ""
                // and the names are null.
                DiagnoseListActivity.newInstance(bookId, subjectId,subjectName,gradeName,editionName);
                break;
        }
    }

    /**
     * Carries a new grade and edition pair to getChangeId; of is shorthand for the constructor.
     */
    public static class ChangeIdEvent {
        public String gradeId;
        public String editionId;

        public ChangeIdEvent(String gradeId, String editionId) {
            this.gradeId = gradeId;
            this.editionId = editionId;
        }

        public static ChangeIdEvent of(String gradeId, String editionId) {
            return new ChangeIdEvent(gradeId, editionId);
        }
    }
}
