/*
 * Extends MvpPresenter bound to KefuContactView and adds a no-argument showEmpty callback.
 */
package contract;

import com.velriria.aistudent.base.MvpPresenter;

public interface EmptyStateView extends MvpPresenter<KefuContactView> {
    void showEmpty();
}
