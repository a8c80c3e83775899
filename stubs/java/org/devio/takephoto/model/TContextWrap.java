// Stand-in for TakePhoto (org.devio.takephoto): the Activity, or the androidx Fragment and its Activity, that starts the photo intents.
package org.devio.takephoto.model;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class TContextWrap {
    private final Activity activity;
    private final Fragment fragment;

    private TContextWrap(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity, null);
    }

    public static TContextWrap of(Fragment fragment) {
        return new TContextWrap(fragment.getActivity(), fragment);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Null when the wrap was made from an Activity.
     */
    public Fragment getFragment() {
        return fragment;
    }
}
