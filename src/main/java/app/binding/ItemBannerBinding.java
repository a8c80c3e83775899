/*
 * Wraps a banner item layout, exposing an image, three linear layouts and two text views under a
 * root linear layout. It offers only bind and no inflate or getRoot, so the caller inflates the
 * layout itself, passes the root in and reads it back through rootView. bind checks six ids in a
 * fixed order and throws on the first absent one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class ItemBannerBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvOne;

    public ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
            @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
            @NonNull TextView tvMore, @NonNull TextView tvOne) {
        this.rootView = rootView;
        this.banner = banner;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.tvMore = tvMore;
        this.tvOne = tvOne;
    }

    /**
     * Requires an already inflated root; a root that is not a ViewGroup has no children to search,
     * so the first check fails and the message names banner.
     */
    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The rows are looked up as ll_one, ll_three, ll_two in that order, so if ll_three and
            // ll_two are both missing the message names ll_three.
            id = R.id.ll_one;
            LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ll_three;
            LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
            if (llThree == null) {
                break missingId;
            }

            id = R.id.ll_two;
            LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
            if (llTwo == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all six children are found, so a wrong root
            // type surfaces as ClassCastException here.
            return new ItemBannerBinding((LinearLayout) rootView, banner, llOne, llThree, llTwo,
                    tvMore, tvOne);
        }
        // The name has the form package:id/entry, for example ending in id/tv_more when that view
        // is the first absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
