/*
 * View contract extending LoadView with one callback that receives error book data.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.error.ErrorBookBean;

public interface ErrorBookView extends LoadView {
    void showErrorBook(ErrorBookBean.DataBean bean);
}
