/*
 * View contract extending LoadView with paired no-argument showRefreshing and hideRefreshing
 * callbacks.
 */
package contract;

import com.velriria.aistudent.base.LoadView;

public interface RefreshView extends LoadView {
    void showRefreshing();
    void hideRefreshing();
}
