/*
 * Gives typed, final access to a LinearLayout root holding ll_refresh and tv_prompt_textview. Only
 * bind is offered, so callers obtain the view tree themselves and pass it in. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

/**
 * 刷新提示布局的绑定（ll_refresh、tv_prompt_textview）。
 */
public final class RefreshPromptBinding {
    /** 根视图 LinearLayout */
    public final LinearLayout root;
    /** 提示区域 */
    public final LinearLayout llRefresh;
    /** 提示文案 */
    public final TextView tvPrompt;

    public RefreshPromptBinding(LinearLayout root, LinearLayout llRefresh, TextView tvPrompt) {
        this.root = root;
        this.llRefresh = llRefresh;
        this.tvPrompt = tvPrompt;
    }

    @NonNull
    public static RefreshPromptBinding bind(@NonNull View rootView) {
        int id = R.id.ll_refresh;
        LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
        if (llRefresh == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The field name shortens the id: tv_prompt_textview is stored as tvPrompt.
        id = R.id.tv_prompt_textview;
        TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
        if (tvPrompt == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The cast requires the given root to be a LinearLayout.
        return new RefreshPromptBinding((LinearLayout) rootView, llRefresh, tvPrompt);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
