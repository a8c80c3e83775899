/*
 * Positioned menu for choosing video quality among three urls labelled super, high and smooth.
 * Caller code fills it through withUrls, withSelectedUrl and withListener before showing it.
 * onCreate hides buttons whose url is empty and highlights the one matching the selected url. A
 * tap passes that url and a type code to the listener, moves the highlight and dismisses.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.PositionPopupView;
import com.velriria.aistudent.R;

public class DefinitionPopup extends PositionPopupView {
    public String selectedUrl;
    public DefinitionSelectListener listener;
    public String highUrl;
    public String superUrl;
    public String smoothUrl;
    public TextView superButton;
    public TextView highButton;
    public TextView smoothButton;

    public DefinitionPopup(Context context) {
        super(context);

    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_video_rate;
    }

    @Override
    public int getMaxWidth() {
        // Width is capped at 40% of ScreenUtils.getScreenWidth(). For example, 1080 gives 432.
        return (int) (ScreenUtils.getScreenWidth() * 0.4);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        superButton = findViewById(R.id.tv_clarity_super);
        highButton = findViewById(R.id.tv_clarity_high);
        smoothButton = findViewById(R.id.tv_clarity_smooth);
        // Each button is hidden when StringUtils.isEmpty holds for its url.
        superButton.setVisibility(StringUtils.isEmpty(superUrl) ? GONE : VISIBLE);
        highButton.setVisibility(StringUtils.isEmpty(highUrl) ? GONE : VISIBLE);
        smoothButton.setVisibility(StringUtils.isEmpty(smoothUrl) ? GONE : VISIBLE);
        // withSelectedUrl must be called before onCreate(), since a null selectedUrl throws here. When
        // urls are equal, super wins over high and high over smooth. When nothing matches, no
        // background is changed.
        if (selectedUrl.equals(superUrl)) {
            // onCreate only sets backgrounds. Text colours stay as the layout defines them until a
            // tap calls updateColors.
            smoothButton.setBackgroundResource(R.color.transparent);
            highButton.setBackgroundResource(R.color.transparent);
            superButton.setBackgroundResource(R.color.play_black);
        } else if (selectedUrl.equals(highUrl)) {
            superButton.setBackgroundResource(R.color.transparent);
            smoothButton.setBackgroundResource(R.color.transparent);
            highButton.setBackgroundResource(R.color.play_black);
        } else if (selectedUrl.equals(smoothUrl)) {
            superButton.setBackgroundResource(R.color.transparent);
            highButton.setBackgroundResource(R.color.transparent);
            smoothButton.setBackgroundResource(R.color.play_black);

        }
        // Listeners go on every button, hidden ones included, but a GONE button cannot be tapped.
        superButton.setOnClickListener(this::onSuperClick);
        highButton.setOnClickListener(this::onHighClick);
        smoothButton.setOnClickListener(this::onSmoothClick);
    }

    private void onSmoothClick(View view) {
        // Type codes are 1 for super, 2 for high and 3 for smooth, and the same code drives
        // updateColors. withListener must have been called, since the listener is used without a
        // null check.
        listener.onRateSelected(smoothUrl, 3);
        updateColors(3);
        dismiss();
    }

    private void onHighClick(View view) {
        listener.onRateSelected(highUrl, 2);
        updateColors(2);
        dismiss();
    }

    private void onSuperClick(View view) {
        listener.onRateSelected(superUrl, 1);
        updateColors(1);
        dismiss();
    }

    /**
     * Sets all three text colours to white, puts the play_black background on the button for the
     * given type and the transparent one on the other two. Values other than 1, 2 or 3 change
     * nothing.
     */
    public final void updateColors(int type) {
        switch (type) {
            case 1:
                // Text colour is the same in every case, so only the backgrounds tell the buttons
                // apart.
                superButton.setTextColor(getResources().getColor(R.color.white));
                highButton.setTextColor(getResources().getColor(R.color.white));
                smoothButton.setTextColor(getResources().getColor(R.color.white));
                smoothButton.setBackgroundResource(R.color.transparent);
                highButton.setBackgroundResource(R.color.transparent);
                superButton.setBackgroundResource(R.color.play_black);
                break;
            case 2:
                superButton.setTextColor(getResources().getColor(R.color.white));
                highButton.setTextColor(getResources().getColor(R.color.white));
                smoothButton.setTextColor(getResources().getColor(R.color.white));
                superButton.setBackgroundResource(R.color.transparent);
                smoothButton.setBackgroundResource(R.color.transparent);
                highButton.setBackgroundResource(R.color.play_black);
                break;
            case 3:
                superButton.setTextColor(getResources().getColor(R.color.white));
                highButton.setTextColor(getResources().getColor(R.color.white));
                smoothButton.setTextColor(getResources().getColor(R.color.white));
                superButton.setBackgroundResource(R.color.transparent);
                highButton.setBackgroundResource(R.color.transparent);
                smoothButton.setBackgroundResource(R.color.play_black);
                break;
        }
    }

    /**
     * The argument order is high, super, smooth, which differs from the button order super, high,
     * smooth, so swapping them would misroute taps.
     */
    public DefinitionPopup withUrls(String highUrl, String superUrl, String smoothUrl) {
        this.highUrl = highUrl;
        this.superUrl = superUrl;
        this.smoothUrl = smoothUrl;
        return this;
    }

    public DefinitionPopup withListener(DefinitionSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Read only in onCreate, so changing it after the popup is built does not move the highlight.
     */
    public DefinitionPopup withSelectedUrl(String selectedUrl) {
        this.selectedUrl = selectedUrl;
        return this;
    }

    public interface DefinitionSelectListener {
        void onRateSelected(String url, int type);
    }
}
