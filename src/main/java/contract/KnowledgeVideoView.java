/*
 * View contract for knowledge videos that receives the video list, knowledge data, video info and
 * play data in separate calls, plus a chapter id via assessMakeTestC, an error text and a notice
 * text.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.VideoInfoBean;
import com.velriria.aistudent.bean.knowledge.KnowledgeBean;
import com.velriria.aistudent.bean.knowledge.KnowledgePlayBean;
import com.velriria.aistudent.bean.knowledge.KnowledgeVideoBean;

import java.util.List;

public interface KnowledgeVideoView extends LoadView {
    void showVideoList(List<KnowledgeVideoBean.DataBean> data);
    void showKnowledge(KnowledgeBean.DataBean data);
    void showVideoInfo(VideoInfoBean.DataBean data);

    /**
     * This takes the same KnowledgePlayBean.DataBean as showPlay in CourseDetailView and
     * TaskVideoView.
     */
    void showPlay(KnowledgePlayBean.DataBean play);
    void assessMakeTestC(String chapterId);
    void showVideoError(String errText);
    void showVideoNotice(String notice);

}
