/*
 * Handles a plate tap for LearningSectionActivity as a synchronous pass over all plates. onNext
 * unchecks each plate, then onComplete checks the tapped one, copies its id, name and children
 * into the activity, recomputes gradeId, and refreshes both grids along with the grade label and
 * icon.
 */
package com.velriria.aistudent.activity.learning;

import android.view.View;

import com.velriria.aistudent.bean.learning.LearningSectionBean;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class PlateSelectCallback implements Observer<LearningSectionBean.DataBean> {

    private final LearningSectionActivity activity;
    private final int position;

    public PlateSelectCallback(LearningSectionActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onNext(LearningSectionBean.DataBean bean) {
        bean.setCheck(false);
    }

    @Override
    public void onComplete() {

        activity.parentList.get(position).setCheck(true);
        activity.plateId = activity.parentList.get(position).getId();
        activity.plateName = activity.parentList.get(position).getName();
        activity.childList = activity.parentList.get(position).getChildren();
        // A grade tapped under another plate does not belong to this one.
        activity.gradeId = "0";
        // With several checked grades the last one wins; with none, gradeId stays "0".
        for (LearningSectionBean.DataBean.ChildrenBean child : activity.childList) {
            if (child.isCheck()) {
                activity.gradeId = child.getGrade_id();
            }
        }
        activity.childAdapter.setItems(activity.childList);

        // 控制 tv_grade 的显示或隐藏
        activity.binding.tvGrade.setVisibility(activity.childList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the space of the label and icon, so a plate without
        // grades does not shift the layout.
        activity.binding.ivGradeIcon.setVisibility(activity.childList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        // The check flags were changed on the list items themselves, so the plate grid only needs
        // a redraw.
        activity.parentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
