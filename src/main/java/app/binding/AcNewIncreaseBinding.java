/*
 * Gives typed, final access to the views of the ac_new_increase layout. The two inflate overloads
 * build the view tree from R.layout.ac_new_increase and pass it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves every required id under the root and wraps
 * the two included layouts in their own binding classes. It throws a NullPointerException naming
 * the first id it cannot find, so any binding it returns has every lookup filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

/**
 * 布局 {@code ac_new_increase}：标题条、左右标签（tv_left/tv_right）与 {@link ViewPager2}（viewPager）。
 */
public final class AcNewIncreaseBinding {
    /** 根视图 LinearLayout */
    public final LinearLayout root;
    /** include layout_no_data */
    public final NoDataBinding layoutNoData;
    /** include layout_title */
    public final TitleBarBinding layoutTitle;
    /** 左侧标签 */
    public final TextView tvLeft;
    /** 右侧标签 */
    public final TextView tvRight;
    /** viewPager */
    public final ViewPager2 viewPager;

    /**
     * Assigns the references without checks; bind only reaches this call after it has tested each
     * lookup for null.
     */
    public AcNewIncreaseBinding(LinearLayout root, NoDataBinding layoutNoData, TitleBarBinding layoutTitle, TextView tvLeft, TextView tvRight, ViewPager2 viewPager) {
        this.root = root;
        this.layoutNoData = layoutNoData;
        this.layoutTitle = layoutTitle;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.viewPager = viewPager;
    }

    @NonNull
    public static AcNewIncreaseBinding bind(@NonNull View rootView) {
        // Ids are resolved in a fixed order, so when several are absent only the first is
        // reported; getResourceName turns the int id into its full resource name for the message.
        int id = R.id.layout_no_data;
        View v = ViewBindings.findChildViewById(rootView, id);
        if (v == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        NoDataBinding layoutNoData = NoDataBinding.bind(v);
        id = R.id.layout_title;
        v = ViewBindings.findChildViewById(rootView, id);
        if (v == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        TitleBarBinding layoutTitle = TitleBarBinding.bind(v);
        id = R.id.tv_left;
        TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
        if (tvLeft == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_right;
        TextView tvRight = ViewBindings.findChildViewById(rootView, id);
        if (tvRight == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException after all lookups have passed.
        return new AcNewIncreaseBinding((LinearLayout) rootView, layoutNoData, layoutTitle, tvLeft, tvRight, viewPager);
    }

    @NonNull
    public static AcNewIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcNewIncreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater derive the root's layout params from
        // it. Attaching happens separately, so parent must be non-null whenever attachToParent is
        // true.
        View view = inflater.inflate(R.layout.ac_new_increase, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
