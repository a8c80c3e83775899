/*
 * Gives typed, final access to the three views of the item_grid_signin layout under a
 * RelativeLayout root. inflate builds the item from R.layout.item_grid_signin and passes it to
 * bind. bind looks up signin_day, signin_item and signin_num in that order and throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

/**
 * 布局 {@code item_grid_signin}：签到网格项。
 */
public final class ItemGridSigninBinding {
    /** 根节点 RelativeLayout */
    public final RelativeLayout root;
    /** 日期文字 */
    public final TextView signinDay;
    /** 签到状态图 */
    public final ImageView signinItem;
    /** 数量文案 */
    public final TextView signinNum;

    /**
     * The arguments follow the same day, item, num order as the lookups in bind.
     */
    public ItemGridSigninBinding(RelativeLayout root, TextView signinDay, ImageView signinItem, TextView signinNum) {
        this.root = root;
        this.signinDay = signinDay;
        this.signinItem = signinItem;
        this.signinNum = signinNum;
    }

    @NonNull
    public static ItemGridSigninBinding bind(@NonNull View rootView) {
        int id = R.id.signin_day;
        TextView signinDay = ViewBindings.findChildViewById(rootView, id);
        if (signinDay == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.signin_item;
        // signin_item must resolve to an ImageView; a view of another type throws
        // ClassCastException at this assignment rather than the missing-view error.
        ImageView signinItem = ViewBindings.findChildViewById(rootView, id);
        if (signinItem == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.signin_num;
        TextView signinNum = ViewBindings.findChildViewById(rootView, id);
        if (signinNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The cast requires the item's top element to be a RelativeLayout.
        return new ItemGridSigninBinding((RelativeLayout) rootView, signinDay, signinItem, signinNum);
    }

    @NonNull
    public static ItemGridSigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent false, the item gets layout params from that parent but
        // is left for the caller to add.
        View view = inflater.inflate(R.layout.item_grid_signin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
