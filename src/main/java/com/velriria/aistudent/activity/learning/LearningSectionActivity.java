/*
 * Lets the user pick a plate and then one of its grades from two grids, and saves the pair.
 * Selection state lives in the public fields plateId, plateName, childList and gradeId, which
 * PlateSelectCallback and GradeSelectCallback change directly on taps. initData asks the presenter
 * for sections, showParentList fills the plate grid and adopts the checked plate, tv_confirm sends
 * plateId and gradeId to updateSection, and onSelectionConfirmed stores the choice, opens
 * MainActivity and finishes this screen.
 */
package com.velriria.aistudent.activity.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.velriria.aistudent.MainActivity;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.learning.LearningSectionBean;

import contract.LearningSectionView;

import adapter2.LearningChildAdapter;
import adapter2.LearningSectionAdapter;

import app.binding.ActivityLearningSectionBinding;

import learning.LearningSectionPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import util.TaskCache;

import storage.SpHelper;

import java.util.HashMap;
import java.util.List;

/**
 * @Description 学习板块
 */
public class LearningSectionActivity extends BaseActivity<LearningSectionPresenter, LearningSectionView> implements LearningSectionView {

    public LearningChildAdapter childAdapter;
    public LearningSectionAdapter parentAdapter;
    public List<LearningSectionBean.DataBean> parentList;
    /**
     * childList is the current plate's own children list, which GradeSelectCallback reads by
     * index; it must be replaced whenever the plate changes, and it stays null until a plate is
     * adopted or tapped.
     */
    public List<LearningSectionBean.DataBean.ChildrenBean> childList;

    /**
     * Both stay null until a checked plate arrives or a plate is tapped; confirm sends plateId as
     * it stands.
     */
    public String plateId, plateName;
    public ActivityLearningSectionBinding binding;
    /**
     * The checked grade of the current plate, or "0" while none is checked.
     */
    public String gradeId = "0";

    @Override
    public void showParentList(List<LearningSectionBean.DataBean> data) {
        parentList = data;
        // An empty response leaves both grids and the selection fields unchanged.
        if (parentList.size() > 0) {
            parentAdapter.setItems(parentList);
            // 更新子列表展示
            Observable.fromIterable(parentList)
                    .subscribe(new Observer<LearningSectionBean.DataBean>() {
                        @Override
                        public void onNext(LearningSectionBean.DataBean bean) {
                            // The plate the server marks as checked becomes the current one, with
                            // its checked grade. If several are checked the last one wins; if none
                            // are, plateId, childList and gradeId keep their previous values.
                            if (bean.isCheck()) {
                                plateId = bean.getId();
                                plateName = bean.getName();
                                childList = bean.getChildren();
                                // gradeId is only overwritten here: with no checked grade it keeps
                                // its earlier value, and with several the last one wins.
                                for (LearningSectionBean.DataBean.ChildrenBean child : childList) {
                                    if (child.isCheck()) {
                                        gradeId = child.getGrade_id();
                                    }
                                }
                                childAdapter.setItems(childList);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    @Override
    public View getContentView() {
        binding = ActivityLearningSectionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadSections();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        parentAdapter = new LearningSectionAdapter();
        binding.gridView.setAdapter(parentAdapter);

        childAdapter = new LearningChildAdapter();
        binding.gridViewGrade.setAdapter(childAdapter);

        addDebouncingViews(binding.tvConfirm);

        binding.gridView.setOnItemClickListener((parent, view, position, id) -> onParentItemClick(parent, view, position, id));

        binding.gridViewGrade.setOnItemClickListener((a, v, position, id) -> onChildItemClick(a, v, position, id));
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            mPresenter.updateSection(plateId, gradeId);
        }
    }

    @Override
    public void onSelectionConfirmed(String plateId, String gradeId) {

        // plate_id and grade_id come from the arguments but plate_name comes from the field, so
        // the three agree only when the arguments match the current selection.
        SpHelper.getInstance().put("plate_id", plateId);
        SpHelper.getInstance().put("grade_id", gradeId);
        SpHelper.getInstance().put("plate_name", plateName);
        // Plate id "0" is never cached. Any other id is put in a map under "value" and passed
        // through GsonUtils.toJson before being cached as PLATE_ID.
        if (!(SpHelper.getInstance().getString("plate_id").equals("0"))) {
            HashMap map = new HashMap();
            map.put("value", SpHelper.getInstance().getString("plate_id"));
            TaskCache.putTaskValue("PLATE_ID", GsonUtils.toJson(map));
        }

        // MainActivity is started first and this screen is finished afterwards, so Back does not
        // return here.
        ActivityUtils.startActivity(MainActivity.class);

        ActivityUtils.finishActivity(LearningSectionActivity.this);
    }

    @Override
    public LearningSectionPresenter createPresenter() {
        return new LearningSectionPresenter(this);
    }


    /**
     * Unchecks every plate through PlateSelectCallback.onNext, then its onComplete checks the
     * tapped one, leaving exactly one plate checked. position indexes parentList directly, the
     * same list given to parentAdapter.
     */
    private void onParentItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parentList.size() > 0) {
            Observable.fromIterable(parentList)
                    .subscribe(new PlateSelectCallback(this, position));
        }
    }


    /**
     * The same two-step pass over the current plate's grades through GradeSelectCallback; an empty
     * grade list ignores the tap.
     */
    private void onChildItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (childList.size() > 0) {
            Observable.fromIterable(childList)
                    .subscribe(new GradeSelectCallback(this, position));
        }
    }
}
