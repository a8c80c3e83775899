/*
 * View contract that receives sign-in data and, through a separate callback, check-sign-in data of
 * its own bean type.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.signin.CheckSigninBean;
import com.velriria.aistudent.bean.signin.SigninBean;

public interface SigninView extends LoadView {
    void showSignin(SigninBean.DataBean bean);
    void showCheckSignin(CheckSigninBean.DataBean bean);
}
