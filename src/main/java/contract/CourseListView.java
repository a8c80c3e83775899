/*
 * View contract that receives home list entries and course list pages, with each course list page
 * passed alongside an isAppend flag.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.course.CourseListBean;
import com.velriria.aistudent.bean.course.HomeBean;

import java.util.List;

public interface CourseListView extends LoadView {
    void showHomeList(List<HomeBean.DataBean> data);
    void showCourseList(CourseListBean bean, boolean isAppend);
}
