/*
 * View for confirming an order: it shows the addresses to choose from and receives the result bean
 * when an exchange succeeds.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.intrgral.AddressBean;
import com.velriria.aistudent.bean.intrgral.MallBuyBean;

import java.util.List;

public interface MallConfirmView extends LoadView {
    void showAddressList(List<AddressBean.DataBean> dataBeans);

    void onExchangeSuccess(MallBuyBean.DataBean successBean);
}
