/*
 * What MallMorePresenter hands back: the items of a category to list, and the categories to offer
 * in a filter popup.
 */
package shopview;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.intrgral.MallItemBean;
import com.velriria.aistudent.bean.intrgral.MallMoreBean;

import java.util.List;

public interface MallMoreView extends LoadView {
    void showProducts(List<MallItemBean.DataBean> productList);

    void showFilterPopup(List<MallMoreBean.DataBean> dataList);
}
