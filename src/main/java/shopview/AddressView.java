/*
 * Callbacks for an address screen: the fetched address list, and the success of setting a default
 * address or deleting one.
 */
package shopview;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.intrgral.AddressBean;

import java.util.List;

public interface AddressView extends LoadView {
    void showAddressList(List<AddressBean.DataBean> addressList);

    void onSetDefaultSuccess();

    void onDeleteSuccess();
}
