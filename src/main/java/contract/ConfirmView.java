/*
 * View contract extending LoadView with a single no-argument showConfirm callback.
 */
package contract;

import com.velriria.aistudent.base.LoadView;

public interface ConfirmView extends LoadView {
    void showConfirm();
}
