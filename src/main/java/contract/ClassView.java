/*
 * View contract for a class page in which lessons, exams and homework arrive together in one call,
 * alongside separate callbacks for an error text, a message text, the last message and an unread
 * count.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.cls.ClassBean;
import com.velriria.aistudent.bean.cls.LastMsgBean;

import java.util.List;

public interface ClassView extends LoadView {
    void showClassContent(List<ClassBean.DataBean> lesson,
                          List<ClassBean.ExamBean> exam,
                          List<ClassBean.HomeworkBean> homework);

    void showClassError(String errText);

    void showClassMessage(String errText);

    void showLastMessage(LastMsgBean.DataBean data);

    void showUnread(int count);
}
