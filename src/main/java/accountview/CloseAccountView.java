/*
 * Screen callbacks for closing an account: a code countdown has started, and the closure is
 * finished.
 */
package accountview;

import com.velriria.aistudent.base.LoadView;

public interface CloseAccountView extends LoadView {
    void startCountdown();

    void onAccountClosed();
}
