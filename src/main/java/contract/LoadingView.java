/*
 * View contract extending LoadView that adds a no-argument hideLoading callback.
 */
package contract;

import com.velriria.aistudent.base.LoadView;

public interface LoadingView extends LoadView {
    void hideLoading();
}
