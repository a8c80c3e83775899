/*
 * View contract that receives submit errors as an ArrayList of whole SubmitErrorBean objects.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.error.SubmitErrorBean;

import java.util.ArrayList;

public interface SubmitErrorView  extends LoadView  {
    void showSubmitErrors(ArrayList<SubmitErrorBean> errors);
}
