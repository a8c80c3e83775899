/*
 * Wraps an already inflated view whose root is a LinearLayout and exposes its one required
 * TextView. There is no inflate method, so callers inflate the layout themselves and pass the root
 * to bind, which throws a NullPointerException naming tv_video_network_connected if that child is
 * missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class NetworkStatusBinding {
    public final LinearLayout rootView;

    public final TextView tvVideoNetworkConnected;

    public NetworkStatusBinding(LinearLayout rootView, TextView tvVideoNetworkConnected) {
        this.rootView = rootView;
        this.tvVideoNetworkConnected = tvVideoNetworkConnected;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NetworkStatusBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_video_network_connected;
            TextView tvVideoNetworkConnected = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoNetworkConnected == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after the lookup has succeeded.
            return new NetworkStatusBinding((LinearLayout) rootView, tvVideoNetworkConnected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
