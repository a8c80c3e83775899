/*
 * View contract for course detail that receives detail, video info and play data through separate
 * callbacks, plus an error text; only the detail call takes a whole bean instead of a DataBean.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.VideoInfoBean;
import com.velriria.aistudent.bean.course.CourseDetailBean;
import com.velriria.aistudent.bean.knowledge.KnowledgePlayBean;

public interface CourseDetailView extends LoadView {
    void showCourseDetail(CourseDetailBean bean);
    void showVideoInfo(VideoInfoBean.DataBean bean);
    void showPlay(KnowledgePlayBean.DataBean bean);

    void showCourseError(String errText);
}
