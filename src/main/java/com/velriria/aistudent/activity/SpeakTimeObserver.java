/*
 * Selects one preset mute duration. Each emitted item is unchecked first, and only on completion
 * is the tapped row checked, so exactly one preset ends up selected. The footer's custom text is
 * then cleared and the duration is stored in seconds.
 */
package com.velriria.aistudent.activity;

import com.velriria.aistudent.bean.cls.SpeakBean;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import util.Logger;

public class SpeakTimeObserver implements Observer<SpeakBean> {
    public final NoSpeakActivity activity;
    public final int position;
    public final String id;

    public SpeakTimeObserver(NoSpeakActivity activity, int position, String id) {
        this.activity = activity;
        this.position = position;
        this.id = id;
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
        NoSpeakActivity.getSpeakList(activity).get(position).setCheck(true);
        NoSpeakActivity.getAdapter(activity).notifyDataSetChanged();
        NoSpeakActivity.getFooterBinding(activity).tvDuration.setText("");
        // The id holds minutes (ids "5" to "45" pair with the minute labels), so "10" becomes 600
        // seconds; a non-numeric id throws NumberFormatException here.
        NoSpeakActivity.setDuration(activity, Integer.parseInt(id) * 60);
        Logger.error("----id = " + id);
        Logger.error("----second = " + NoSpeakActivity.getDuration(activity));
        NoSpeakActivity.refreshCheckIcon(activity);
    }
}
