/*
 * View contract declaring every IncreaseBookView callback with identical signatures, plus
 * setRecyclerTopData for top menu data; one class implementing both interfaces can serve them with
 * a single body per method.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.IncreaseChapterBean;
import com.velriria.aistudent.bean.increase.MenuBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;

import java.util.List;

public interface IncreaseMenuView extends LoadView {
    void setRecyclerTopData(List<MenuBean.DataBean> menuData);

    /**
     * Chapter data arrives in two shapes: a list of IncreaseBean entries here, and a single
     * IncreaseChapterBean through setBookChapterViewThree.
     */
    void setSubjectsChaptersBook(List<IncreaseBean.DataBean> menuData);

    void setGradeBook(List<SetEditionGradeBean.DataBean> gradeData);

    void setEditionBook(List<SetEditionGradeBean.DataBean> editionData);

    void setSubjectsBooksSuccess();
    void setBookChapterViewThree(IncreaseChapterBean.DataBean menuData);
    void setSubjectBasicBook(SubjectBasicBooksBean.DataBean bean);

    void assessMakeTestC(String errData);
}
