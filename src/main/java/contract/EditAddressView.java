/*
 * View that is told when an address save succeeds, alongside the LoadView callbacks.
 */
package contract;

import com.velriria.aistudent.base.LoadView;

public interface EditAddressView extends LoadView {
    void onSaveSuccess();
}
