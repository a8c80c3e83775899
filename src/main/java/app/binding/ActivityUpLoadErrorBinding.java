/*
 * Wraps the activity_up_load_error layout, giving direct fields for two edit texts, two images,
 * three linear layouts, three recycler views, four text views and an included title bar held as
 * its own binding. inflate builds the view tree and hands its root to bind. bind resolves every id
 * in one fixed order, binds the title bar as soon as its root is found, and throws
 * NullPointerException naming the first id it cannot find. A binding that bind returns therefore
 * never carries a null field, and its views stay owned by the layout it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityUpLoadErrorBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etTgContent;

    @NonNull
    public final EditText etTgContent1;

    @NonNull
    public final ImageView ivReward;

    @NonNull
    public final ImageView ivReward1;

    /**
     * A binding object rather than a view; the title bar's own views are reached through it.
     */
    @NonNull
    public final TitleBarBinding4 layoutTitle;

    @NonNull
    public final LinearLayout llKnowledgeP;

    @NonNull
    public final LinearLayout llTermChapters;

    @NonNull
    public final LinearLayout llType;

    /**
     * recycleView and recycleView1 come from two separate ids, R.id.recycleView and
     * R.id.recycleView1, and both are required.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RecyclerView recycleView1;

    @NonNull
    public final RecyclerView rvKnowlist;

    @NonNull
    public final TextView tvKnowledgeP;

    @NonNull
    public final TextView tvSetditionSubject;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTypeName;

    /**
     * Stores the views as given without checking them, so a caller using this constructor directly
     * must supply non-null views itself; bind does so.
     */
    public ActivityUpLoadErrorBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etTgContent, @NonNull EditText etTgContent1,
            @NonNull ImageView ivReward, @NonNull ImageView ivReward1,
            @NonNull TitleBarBinding4 layoutTitle, @NonNull LinearLayout llKnowledgeP,
            @NonNull LinearLayout llTermChapters, @NonNull LinearLayout llType,
            @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleView1,
            @NonNull RecyclerView rvKnowlist, @NonNull TextView tvKnowledgeP,
            @NonNull TextView tvSetditionSubject, @NonNull TextView tvSubmit,
            @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.etTgContent = etTgContent;
        this.etTgContent1 = etTgContent1;
        this.ivReward = ivReward;
        this.ivReward1 = ivReward1;
        this.layoutTitle = layoutTitle;
        this.llKnowledgeP = llKnowledgeP;
        this.llTermChapters = llTermChapters;
        this.llType = llType;
        this.recycleView = recycleView;
        this.recycleView1 = recycleView1;
        this.rvKnowlist = rvKnowlist;
        this.tvKnowledgeP = tvKnowledgeP;
        this.tvSetditionSubject = tvSetditionSubject;
        this.tvSubmit = tvSubmit;
        this.tvTypeName = tvTypeName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the attributes prefixed with layout_ on the root are ignored
        // until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here; attaching happens in the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_up_load_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpLoadErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Checks run top to bottom, so the first absent id wins: if both et_tg_content and
            // tv_submit are missing, the message names et_tg_content.
            id = R.id.et_tg_content;
            EditText etTgContent = ViewBindings.findChildViewById(rootView, id);
            if (etTgContent == null) {
                break missingId;
            }

            id = R.id.et_tg_content1;
            EditText etTgContent1 = ViewBindings.findChildViewById(rootView, id);
            if (etTgContent1 == null) {
                break missingId;
            }

            id = R.id.iv_reward;
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.iv_reward1;
            ImageView ivReward1 = ViewBindings.findChildViewById(rootView, id);
            if (ivReward1 == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The title bar is bound in the middle of the sequence, so an exception from
            // TitleBarBinding4.bind stops the method before ll_knowledge_p and every later id are
            // looked up.
            TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

            id = R.id.ll_knowledge_p;
            LinearLayout llKnowledgeP = ViewBindings.findChildViewById(rootView, id);
            if (llKnowledgeP == null) {
                break missingId;
            }

            id = R.id.ll_term_chapters;
            LinearLayout llTermChapters = ViewBindings.findChildViewById(rootView, id);
            if (llTermChapters == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.recycleView;
            // R.id.recycleView is searched only below this binding's own root, so views with the
            // same id in other layouts do not matter here.
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.recycleView1;
            RecyclerView recycleView1 = ViewBindings.findChildViewById(rootView, id);
            if (recycleView1 == null) {
                break missingId;
            }

            id = R.id.rv_knowlist;
            // The view type is inferred from the assignment; if rv_knowlist names a view that is
            // not a RecyclerView, this line throws ClassCastException.
            RecyclerView rvKnowlist = ViewBindings.findChildViewById(rootView, id);
            if (rvKnowlist == null) {
                break missingId;
            }

            id = R.id.tv_knowledge_p;
            TextView tvKnowledgeP = ViewBindings.findChildViewById(rootView, id);
            if (tvKnowledgeP == null) {
                break missingId;
            }

            id = R.id.tv_setdition_subject;
            TextView tvSetditionSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSetditionSubject == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // The root cast runs only after all fifteen lookups succeed, so a layout whose root is
            // not a LinearLayout fails here with ClassCastException, not with the exception below.
            return new ActivityUpLoadErrorBinding((LinearLayout) rootView, etTgContent, etTgContent1,
                    ivReward, ivReward1, binding_layoutTitle, llKnowledgeP, llTermChapters, llType,
                    recycleView, recycleView1, rvKnowlist, tvKnowledgeP, tvSetditionSubject,
                    tvSubmit, tvTypeName);
        }
        // Example: with the first eleven ids found and tv_knowledge_p missing, id still holds
        // R.id.tv_knowledge_p, and the message ends in id/tv_knowledge_p.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
