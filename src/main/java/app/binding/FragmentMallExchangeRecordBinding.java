/*
 * Gives typed, final access to the views of fragment_mall_exchange_record: a ListView and an
 * included layout under layout_no_data. inflate builds the tree and passes it to bind, which
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

/**
 * Fragment {@code fragment_mall_exchange_record}：兑换记录列表与空态。
 */
public final class FragmentMallExchangeRecordBinding {
    /** 根视图 LinearLayout */
    public final LinearLayout root;
    /** include layout_no_data，空态 */
    public final TextContentBinding layoutNoData;
    /** listview */
    public final ListView listView;

    public FragmentMallExchangeRecordBinding(LinearLayout root, TextContentBinding layoutNoData, ListView listView) {
        this.root = root;
        this.layoutNoData = layoutNoData;
        this.listView = listView;
    }

    @NonNull
    public static FragmentMallExchangeRecordBinding bind(@NonNull View rootView) {
        // Unlike the other layouts here that include layout_no_data, this one wraps the include in
        // TextContentBinding. Its children are therefore reached through that class rather than
        // NoDataBinding.
        int id = R.id.layout_no_data;
        View v = ViewBindings.findChildViewById(rootView, id);
        if (v == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        TextContentBinding layoutNoData = TextContentBinding.bind(v);
        // The id is all lower case, listview, while the field is listView.
        id = R.id.listview;
        ListView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return new FragmentMallExchangeRecordBinding((LinearLayout) rootView, layoutNoData, listView);
    }

    @NonNull
    public static FragmentMallExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params. The view is added to it only when attachToParent is
        // true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_mall_exchange_record, parent, false);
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
