/*
 * View contract for increase books that receives grade and edition lists, subject basic book data,
 * chapter data in two bean types, a no-argument success signal for subject books, and an
 * assessMakeTestC string.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.IncreaseChapterBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;

import java.util.List;

public interface IncreaseBookView extends LoadView {
    void assessMakeTestC(String errData);

    /**
     * Grade and edition lists share the SetEditionGradeBean.DataBean element type, so the method
     * chosen, not the type, tells them apart.
     */
    void setGradeBook(List<SetEditionGradeBean.DataBean> gradeData);

    void setEditionBook(List<SetEditionGradeBean.DataBean> editionData);

    void setSubjectsBooksSuccess();
    void setBookChapterViewThree(IncreaseChapterBean.DataBean menuData);
    void setSubjectBasicBook(SubjectBasicBooksBean.DataBean bean);
    void setSubjectsChaptersBook(List<IncreaseBean.DataBean> menuData);

}
