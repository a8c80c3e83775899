/*
 * Centered chooser with two options for one knowledge point: a diagnosis page in a web view and a
 * video player. The constructor stores the ids and the video count. onCreate hides the video
 * option when the count is not above zero. Each option goes to a handler that closes the popup
 * first, then starts the matching activity.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.KnowledgeVideoPlayActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;

/**
 * @Desc 选择知识点讲解 弹窗
 */
public class ChoosePointVideoPopup extends CenterPopupView {
    public String knowledgeId;
    public String subjectId;
    public LinearLayout pointsLayout;
    public LinearLayout videoLayout;
    public String videoCount;
    public String chapterId;

    public ChoosePointVideoPopup(Context context, String subjectId, String chapterId, String knowledgeId, String videoCount) {
        super(context);
        this.knowledgeId = knowledgeId;
        this.subjectId = subjectId;
        this.chapterId = chapterId;
        this.videoCount = videoCount;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_choose_point_video;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pointsLayout = findViewById(R.id.ll_points);
        videoLayout = findViewById(R.id.ll_video);
        // videoCount must hold an integer string, because null or text such as "abc" throws
        // NumberFormatException here. "0" or "-1" hides the option, while "3" shows it.
        videoLayout.setVisibility(Integer.parseInt(videoCount) > 0 ? VISIBLE : GONE);
        pointsLayout.setOnClickListener(this::openDiagnose);
        videoLayout.setOnClickListener(this::openVideo);
    }

    private void openVideo(View view) {
        dismiss();
        KnowledgeVideoPlayActivity.newInstance(knowledgeId, subjectId, "", "", false);
    }

    private void openDiagnose(View view) {
        dismiss();
        // With knowledgeId "k1", an empty chapterId and subjectId "s2", the url ends in
        // ?knowledge_id=k1&chapter_id=&subject_id=s2&book_id=.
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html" +
                "#/exam/diagnose?knowledge_id=" + knowledgeId +
                "&chapter_id=" + (!StringUtils.isEmpty(chapterId) ? chapterId : "") +
                "&subject_id=" + subjectId +
                "&book_id=");
    }
}
