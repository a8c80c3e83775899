/*
 * View contract for a chapter report that receives the report data, a tip text, a chapter title,
 * and a chapter id through assessMakeTestC.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.increase.ChapterReportBean;

public interface ChapterReportView extends LoadView {
    void showChapterReport(ChapterReportBean.DataBean bean);

    void showTip(String content);
    void showChapterTitle(String title);
    void assessMakeTestC(String chapterId);
}
