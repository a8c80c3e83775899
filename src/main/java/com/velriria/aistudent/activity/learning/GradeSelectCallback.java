/*
 * Handles a grade tap for LearningSectionActivity, which subscribes it to a synchronous stream
 * over its grade list. onNext unchecks every grade, then onComplete checks the one at the tapped
 * position, copies its grade_id into the activity's gradeId and redraws childAdapter. position
 * must be a valid index into childList.
 */
package com.velriria.aistudent.activity.learning;

import com.velriria.aistudent.bean.learning.LearningSectionBean;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class GradeSelectCallback implements Observer<LearningSectionBean.DataBean.ChildrenBean> {

    private final LearningSectionActivity activity;
    private final int position;

    public GradeSelectCallback(LearningSectionActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onNext(LearningSectionBean.DataBean.ChildrenBean bean) {
        bean.setCheck(false);
    }


    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

        activity.childList.get(position).setCheck(true);
        activity.gradeId = activity.childList.get(position).getGrade_id();
        activity.childAdapter.notifyDataSetChanged();
    }
}
