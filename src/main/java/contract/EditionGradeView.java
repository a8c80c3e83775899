/*
 * View contract for edition and grade selection that receives top menu data, grade and edition
 * lists, one subject basic book, and a no-argument success signal for subject books.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.increase.MenuBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;

import java.util.List;

public interface EditionGradeView extends LoadView {
    void setRecyclerTopData(List<MenuBean.DataBean> menuData);

    /**
     * Grade and edition lists share the SetEditionGradeBean.DataBean type, so only the method
     * called tells them apart.
     */
    void setGradeBook(List<SetEditionGradeBean.DataBean> gradeData);

    void setEditionBook(List<SetEditionGradeBean.DataBean> editionData);

    void setSubjectsBooksSuccess();

    void setSubjectBasicBook(SubjectBasicBooksBean.DataBean bean);
}
