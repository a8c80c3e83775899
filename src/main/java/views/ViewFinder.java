package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up a view by id among the direct children of a view group, the way the generated view
 * bindings do.
 */
public class ViewFinder {

    /**
     * Returns the first direct child of rootView with that id, or null when there is none or
     * rootView is not a ViewGroup. Only one level is searched.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = (T) rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
