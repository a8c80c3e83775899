package com.velriria.aistudent.popup;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.CheckVideoActivity;

/**
 * Centered notice with a title, HTML body and an optional video button. withTitle and withContent
 * must be called before onCreate(), which reads them once.
 */
public class CheckRemindPopup extends CenterPopupView {
    public TextView mTitle;
    public TextView mContent;
    public ImageView mClose;
    public String mTitleText;
    public String mContentText;
    public String mVideoUrl;
    public ImageView mVideo;

    public CheckRemindPopup(Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_check_remind;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mTitle = findViewById(R.id.tv_title);
        mContent = findViewById(R.id.tv_content);
        mClose = findViewById(R.id.iv_close);
        mVideo = findViewById(R.id.iv_video);
        mTitle.setText(mTitleText);
        // The content goes through Html.fromHtml, so markup in the text is rendered, not shown
        // literally.
        mContent.setText(Html.fromHtml(mContentText));
        // The video button stays hidden when StringUtils.isEmpty holds for mVideoUrl. onVideoClick checks the
        // same condition again before opening anything.
        mVideo.setVisibility(StringUtils.isEmpty(mVideoUrl) ? GONE : VISIBLE);
        mClose.setOnClickListener(this::onCloseClick);
        mVideo.setOnClickListener(this::onVideoClick);

    }

    private void onVideoClick(View view) {
        if (!StringUtils.isEmpty(mVideoUrl)) {
            CheckVideoActivity.newInstance(mVideoUrl);
            dismiss();
        }

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public CheckRemindPopup withContent(String contentText) {
        mContentText = contentText;
        return this;
    }

    public CheckRemindPopup withTitle(String s) {
        mTitleText = s;
        return this;
    }
}
