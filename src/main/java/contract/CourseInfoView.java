/*
 * View contract extending LoadView with one callback that receives course info data.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.course.CourseInfoBean;

public interface CourseInfoView extends LoadView {
    void showCourseInfo(CourseInfoBean.DataBean bean);
}
