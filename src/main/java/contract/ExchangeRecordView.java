/*
 * View contract extending LoadView whose single callback receives the list of exchange records.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.ExchangeRecordBean;

import java.util.List;

public interface ExchangeRecordView extends LoadView {
    void showExchangeRecords(List<ExchangeRecordBean.DataBean> data);
}
