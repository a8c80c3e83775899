/*
 * View contract for the increase screen that receives an error type bean, chapter lists, edition
 * and grade lists, one subject book, and an UpdateFileBean with an empty flag, plus no-argument
 * showIncreaseEmpty and hideIncrease calls.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.UpdateFileBean;
import com.velriria.aistudent.bean.error.ErrorTypeBean;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;

import java.util.List;

public interface IncreaseView extends LoadView {
    void showErrorType(ErrorTypeBean typeBean);
    void setSubjectsChaptersBook(List<IncreaseBean.DataBean> menuData);
    void setEditionBook(List<SetEditionGradeBean.DataBean> editionData);
    void setGradeBook(List<SetEditionGradeBean.DataBean> gradeData);
    /**
     * This takes the same SubjectBasicBooksBean.DataBean that EditionGradeView, IncreaseBookView
     * and IncreaseMenuView receive through setSubjectBasicBook.
     */
    void showSubjectBook(SubjectBasicBooksBean.DataBean bean);
    void showIncreaseFile(UpdateFileBean fileBean, boolean empty);
    void showIncreaseEmpty();
    void hideIncrease();
}
