/*
 * Clears every preset mute duration when the footer row is tapped. Each item emitted from the
 * page's list is unchecked. On completion the observer refreshes the list and the footer icon,
 * then opens the duration picker.
 */
package com.velriria.aistudent.activity;

import com.velriria.aistudent.bean.cls.SpeakBean;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class ClearSpeakObserver implements Observer<SpeakBean> {
    public final NoSpeakActivity activity;

    public ClearSpeakObserver(NoSpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(SpeakBean answerBean) {
        answerBean.setCheck(false);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        NoSpeakActivity.getAdapter(activity).notifyDataSetChanged();
        NoSpeakActivity.refreshCheckIcon(activity);
        NoSpeakActivity.openDurationPicker(activity);
    }
}
