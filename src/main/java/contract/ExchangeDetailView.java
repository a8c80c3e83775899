/*
 * View that receives the detail data of one exchange, alongside the LoadView callbacks.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.intrgral.ExchangeDetailBean;

public interface ExchangeDetailView extends LoadView {
    void showDetail(ExchangeDetailBean.DataBean detailBean);
}
