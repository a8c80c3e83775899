/*
 * Shows a positioned popup of five playback-rate choices, highlights the one matching the current
 * rate, and on a tap reports the chosen rate before closing. The rate goes through
 * OnRateSelectedListener, which this class declares and MultipleFillPopup reuses. The
 * builder-style setRate and setListener each return this and must run before the popup is first
 * shown, since onCreate reads rate once and the click handlers call the listener directly.
 * Highlighting uses only two backgrounds: play_black for the current rate and transparent for the
 * other four.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.PositionPopupView;
import com.velriria.aistudent.R;

public class MultiplePopup extends PositionPopupView {
    /**
     * Stays 0 unless setRate is called. 0 matches no branch in onCreate, so nothing is highlighted
     * until a tap.
     */
    public float rate ;
    public OnRateSelectedListener listener ;
    public TextView rate075View,rate10View,rate125View,rate15View,rate20View;

    public MultiplePopup(Context context) {
        super(context);
    }

    /**
     * Takes effect only if called before onCreate, the one place rate is read.
     */
    public MultiplePopup setRate(float rate) {
        this.rate = rate;
        return this ;
    }

    public MultiplePopup setListener(OnRateSelectedListener listener) {
        this.listener = listener;
        return this ;
    }

    @Override
    public int getImplLayoutId() {
        // Each view id found in onCreate must exist in this layout.
        return R.layout.popup_video_rate_pop_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        rate075View = findViewById(R.id.tv_rate_075); // 0.75
        rate10View = findViewById(R.id.tv_rate_10); // 1.0
        rate125View = findViewById(R.id.tv_rate_125); // 1.25
        rate15View = findViewById(R.id.tv_rate_15); // 1.5
        rate20View = findViewById(R.id.tv_rate_20); // 2.0

        // Compared with ==, so only the exact literals 0.75f, 1.0f, 1.25f, 1.5f and 2.0f pick a
        // branch. A value like 1.1f leaves all five views with whatever background the layout
        // gives them.
        if(rate == 0.75f){
            rate075View.setBackgroundResource(R.color.play_black);
            rate10View.setBackgroundResource(R.color.transparent);
            rate125View.setBackgroundResource(R.color.transparent);
            rate15View.setBackgroundResource(R.color.transparent);
            rate20View.setBackgroundResource(R.color.transparent);
        }else if(rate == 1.0f){
            rate075View.setBackgroundResource(R.color.transparent);
            rate10View.setBackgroundResource(R.color.play_black);
            rate125View.setBackgroundResource(R.color.transparent);
            rate15View.setBackgroundResource(R.color.transparent);
            rate20View.setBackgroundResource(R.color.transparent);
        }else if(rate == 1.25f){
            rate075View.setBackgroundResource(R.color.transparent);
            rate10View.setBackgroundResource(R.color.transparent);
            rate125View.setBackgroundResource(R.color.play_black);
            rate15View.setBackgroundResource(R.color.transparent);
            rate20View.setBackgroundResource(R.color.transparent);
        }else if(rate == 1.5f){
            rate075View.setBackgroundResource(R.color.transparent);
            rate10View.setBackgroundResource(R.color.transparent);
            rate125View.setBackgroundResource(R.color.transparent);
            rate15View.setBackgroundResource(R.color.play_black);
            rate20View.setBackgroundResource(R.color.transparent);
        }else if(rate == 2.0f){
            rate075View.setBackgroundResource(R.color.transparent);
            rate10View.setBackgroundResource(R.color.transparent);
            rate125View.setBackgroundResource(R.color.transparent);
            rate15View.setBackgroundResource(R.color.transparent);
            rate20View.setBackgroundResource(R.color.play_black);
        }

        // Each view gets its own handler, so the rate a view stands for is fixed by the matching
        // onRate...Click method, not read from the view's text.
        rate075View.setOnClickListener(view -> onRate075Click(view));
        rate10View.setOnClickListener(view -> onRate10Click(view));
        rate125View.setOnClickListener(view -> onRate125Click(view));
        rate15View.setOnClickListener(view -> onRate15Click(view));
        rate20View.setOnClickListener(view -> onRate20Click(view));
    }

    /**
     * The listener has no null check, so setListener must come before any tap. It is called before
     * highlight and dismiss, so it runs while the popup is still showing.
     */
    private void onRate075Click(View view){
        listener.onRateSelected(0.75f);
        // 1 is the index highlight uses for 0.75. The later handlers pass 2 to 5 for 1.0 through
        // 2.0 in the same order.
        highlight(1);
        dismiss();
    }
    private void onRate10Click(View view){
        listener.onRateSelected(1.0f);
        highlight(2);
        dismiss();
    }
    private void onRate125Click(View view){
        listener.onRateSelected(1.25f);
        highlight(3);
        dismiss();

    }
    private void onRate15Click(View view){
        listener.onRateSelected(1.5f);
        highlight(4);
        dismiss();
    }
    private void onRate20Click(View view){
        listener.onRateSelected(2.0f);
        highlight(5);
        dismiss();
    }

    /**
     * Does the same painting as the rate branches in onCreate, keyed by a 1-based index instead of
     * a float. For instance, highlight(4) darkens the 1.5 view and clears the other four. Every
     * handler calls it just before dismiss.
     */
    public final void highlight(int index){
        switch (index){
            case 1:
                rate075View.setBackgroundResource(R.color.play_black);
                rate10View.setBackgroundResource(R.color.transparent);
                rate125View.setBackgroundResource(R.color.transparent);
                rate15View.setBackgroundResource(R.color.transparent);
                rate20View.setBackgroundResource(R.color.transparent);
                break;
            case 2:
                rate075View.setBackgroundResource(R.color.transparent);
                rate10View.setBackgroundResource(R.color.play_black);
                rate125View.setBackgroundResource(R.color.transparent);
                rate15View.setBackgroundResource(R.color.transparent);
                rate20View.setBackgroundResource(R.color.transparent);
                break;
            case 3:
                rate075View.setBackgroundResource(R.color.transparent);
                rate10View.setBackgroundResource(R.color.transparent);
                rate125View.setBackgroundResource(R.color.play_black);
                rate15View.setBackgroundResource(R.color.transparent);
                rate20View.setBackgroundResource(R.color.transparent);
                break;
            case 4:
                rate075View.setBackgroundResource(R.color.transparent);
                rate10View.setBackgroundResource(R.color.transparent);
                rate125View.setBackgroundResource(R.color.transparent);
                rate15View.setBackgroundResource(R.color.play_black);
                rate20View.setBackgroundResource(R.color.transparent);
                break;
            case 5:
                rate075View.setBackgroundResource(R.color.transparent);
                rate10View.setBackgroundResource(R.color.transparent);
                rate125View.setBackgroundResource(R.color.transparent);
                rate15View.setBackgroundResource(R.color.transparent);
                rate20View.setBackgroundResource(R.color.play_black);
                break;
            // An index below 1 or above 5 changes nothing.
            default:
                //default nothing
                break;
        }
    }

    /**
     * Receives one of the five rates as a float; MultipleFillPopup takes this same interface.
     */
    public interface OnRateSelectedListener {
        void onRateSelected(float rate); // 定义回调方法
    }
}
