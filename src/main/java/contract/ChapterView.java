/*
 * View contract extending LoadView that receives the chapter list, a single chapter report, or an
 * error text, each through its own callback.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.increase.ChapterBean;
import com.velriria.aistudent.bean.increase.ChapterReportBean;

import java.util.List;

public interface ChapterView extends LoadView {
    void showChapterList(List<ChapterBean.DataBean> data);

    void showChapterReport(ChapterReportBean.DataBean bean);
    void showChapterError(String errText);
}
