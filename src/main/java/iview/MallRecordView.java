/*
 * View of the mall order list; showRecords receives the whole response.
 */
package iview;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.intrgral.MallRecordBean;

public interface MallRecordView extends LoadView {
    void showRecords(MallRecordBean data);
}
