/*
 * View contract extending LoadView that receives exchange data, or an error text through a
 * separate callback.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.ExchangeBean;

public interface ExchangeView extends LoadView {
    void showExchange(ExchangeBean.DataBean bean);
    void showExchangeError(String errText);
}
