/*
 * Hosts a Flutter screen inside a fragment. newInstance stores the route under "page", and
 * onCreate styles the status bar, then registers DictionaryChannel for that route on this
 * fragment's engine.
 */
package app.home;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;

import app.api.DictionaryChannel;
import io.flutter.embedding.android.FlutterFragment;

public class FlutterPageFragment extends FlutterFragment {
    public static FlutterPageFragment newInstance(String page) {
        Bundle args = new Bundle();
        args.putString("page", page);
        FlutterPageFragment fragment = new FlutterPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .init();
        Bundle arguments = getArguments();
        // With arguments but no "page" key the route is "/home"; with no arguments at all it is an
        // empty string.
        String page = arguments != null ? arguments.getString("page", "/home") : "";

        DictionaryChannel.register(requireActivity(), getFlutterEngine(), page);
    }
}
