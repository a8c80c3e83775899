/*
 * Shows a positioned popup of five playback-rate choices (0.75, 1.0, 1.25, 1.5, 2.0), marks the
 * current rate, and on a tap passes the chosen rate to a MultiplePopup.OnRateSelectedListener
 * before closing. setRate and setListener return this so they can be chained. Both must be called
 * before the popup is shown: onCreate reads rate once to pick the highlighted view, and every
 * click calls the listener. It uses its own layout but the same view ids and logic as
 * MultiplePopup.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.PositionPopupView;
import com.velriria.aistudent.R;

public class MultipleFillPopup extends PositionPopupView {
    /**
     * Only one of the five exact rates gets a highlight. The default 0 matches none, so all five
     * views keep their layout backgrounds.
     */
    public float rate ;
    /**
     * Uses the interface declared in MultiplePopup rather than its own, so one listener
     * implementation can serve both popups.
     */
    public MultiplePopup.OnRateSelectedListener listener ;
    public TextView rate075View,rate10View,rate125View,rate15View,rate20View;

    public MultipleFillPopup(Context context) {
        super(context);
    }

    /**
     * Only stored; a call after onCreate does not repaint the highlight.
     */
    public MultipleFillPopup setRate(float rate) {
        this.rate = rate;
        return this ;
    }

    public MultipleFillPopup setListener(MultiplePopup.OnRateSelectedListener listener) {
        this.listener = listener;
        return this ;
    }

    @Override
    public int getImplLayoutId() {
        // The only difference from MultiplePopup is this layout resource, and every id looked up
        // in onCreate must exist in it.
        return R.layout.popup_video_rate_pop_layout_v;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the view references are kept here. The rate each view stands for is fixed by the
        // click handler it is wired to below.
        rate075View = findViewById(R.id.tv_rate_075); // 0.75
        rate10View = findViewById(R.id.tv_rate_10); // 1.0
        rate125View = findViewById(R.id.tv_rate_125); // 1.25
        rate15View = findViewById(R.id.tv_rate_15); // 1.5
        rate20View = findViewById(R.id.tv_rate_20); // 2.0

        // Exact == is used, so rate has to be one of these five literals. Any other value, such as
        // 1.1f, falls through every branch and changes no background. A matching branch gives
        // exactly one view play_black and the other four transparent.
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

        rate075View.setOnClickListener(view -> onRate075Click(view));
        rate10View.setOnClickListener(view -> onRate10Click(view));
        rate125View.setOnClickListener(view -> onRate125Click(view));
        rate15View.setOnClickListener(view -> onRate15Click(view));
        rate20View.setOnClickListener(view -> onRate20Click(view));
    }

    /**
     * The listener is invoked without a null check, so setListener has to be called before any
     * rate can be tapped. It runs before the highlight repaint and dismiss.
     */
    private void onRate075Click(View view){
        listener.onRateSelected(0.75f);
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
     * Repaints so that only the view for the index gets play_black and the other four go
     * transparent. Indexes 1 to 5 map to 0.75, 1.0, 1.25, 1.5 and 2.0, the same mapping onCreate
     * applies to rate. For example, highlight(3) darkens the 1.25 view.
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
            // Any index outside 1 to 5 leaves every background as it was.
            default:
                //default nothing
                break;
        }
    }
}
