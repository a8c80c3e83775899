/*
 * Gives typed, final access to the nineteen views of the activity_error_book layout: the root, one
 * included title bar, eight LinearLayout areas and nine TextViews. inflate builds the tree from
 * R.layout.activity_error_book and always hands it to bind. bind checks eighteen ids under the
 * root one after another and throws on the first that is missing. Only the title bar is an
 * include; it is wrapped in TitleBarBinding, so its children are reached through layoutTitle. The
 * constructor's argument order matches both the field order and the order of lookups in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

/**
 * 布局 {@code activity_error_book}：错题本页面。
 */
public final class ActivityErrorBookBinding {
    /** 根视图 LinearLayout，对应 {@link #getRoot()} */
    public final LinearLayout root;
    /** include layout_title（TitleBarBinding 根） */
    public final TitleBarBinding layoutTitle;
    /** 蓝色题数区域 */
    public final LinearLayout llBlueNum;
    /**
     * Bound to ll_brown_num; it is required like every other area, so a layout without it cannot
     * be bound.
     */
    public final LinearLayout llBrownNum;
    /** 错题数区域 */
    public final LinearLayout llErrorNum;
    /**
     * Bound to ll_green_num and checked in bind between ll_error_num and ll_orange_num.
     */
    public final LinearLayout llGreenNum;
    /** 橙色题数区域 */
    public final LinearLayout llOrangeNum;
    /** 拍照上传区域 */
    public final LinearLayout llPhotoUpload;
    /**
     * Bound to ll_purple_num, an id separate from ll_violet_num; both must exist for bind to
     * succeed.
     */
    public final LinearLayout llPurpleNum;
    /** 紫色题数区域 */
    public final LinearLayout llVioletNum;
    /** 蓝色题数文案 */
    public final TextView tvBlueNum;
    /** 「蓝色」标签 */
    public final TextView tvBlueText;
    /** 收藏 */
    public final TextView tvCollect;
    /** 错题总数 */
    public final TextView tvErrorNum;
    /** 历史记录数 */
    public final TextView tvHistoryNum;
    /** 知识点 */
    public final TextView tvKnowledge;
    /** 上传数 */
    public final TextView tvUploadNum;
    /** 紫色题数文案 */
    public final TextView tvVioletNum;
    /** 「紫色」标签 */
    public final TextView tvVioletText;

    /**
     * Takes nineteen references by position. Many of them share a type, so swapping two
     * LinearLayout or TextView arguments would still compile but bind the wrong views; the call in
     * bind must keep this order.
     */
    public ActivityErrorBookBinding(LinearLayout root, TitleBarBinding layoutTitle, LinearLayout llBlueNum, LinearLayout llBrownNum, LinearLayout llErrorNum, LinearLayout llGreenNum, LinearLayout llOrangeNum, LinearLayout llPhotoUpload, LinearLayout llPurpleNum, LinearLayout llVioletNum, TextView tvBlueNum, TextView tvBlueText, TextView tvCollect, TextView tvErrorNum, TextView tvHistoryNum, TextView tvKnowledge, TextView tvUploadNum, TextView tvVioletNum, TextView tvVioletText) {
        this.root = root;
        this.layoutTitle = layoutTitle;
        this.llBlueNum = llBlueNum;
        this.llBrownNum = llBrownNum;
        this.llErrorNum = llErrorNum;
        this.llGreenNum = llGreenNum;
        this.llOrangeNum = llOrangeNum;
        this.llPhotoUpload = llPhotoUpload;
        this.llPurpleNum = llPurpleNum;
        this.llVioletNum = llVioletNum;
        this.tvBlueNum = tvBlueNum;
        this.tvBlueText = tvBlueText;
        this.tvCollect = tvCollect;
        this.tvErrorNum = tvErrorNum;
        this.tvHistoryNum = tvHistoryNum;
        this.tvKnowledge = tvKnowledge;
        this.tvUploadNum = tvUploadNum;
        this.tvVioletNum = tvVioletNum;
        this.tvVioletText = tvVioletText;
    }

    @NonNull
    public static ActivityErrorBookBinding bind(@NonNull View rootView) {
        // The include is fetched as a plain View and then handed to TitleBarBinding.bind, which
        // gives typed access to its children.
        int id = R.id.layout_title;
        View v = ViewBindings.findChildViewById(rootView, id);
        if (v == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        TitleBarBinding layoutTitle = TitleBarBinding.bind(v);
        // From here each id is looked up directly as its declared type. If the view under
        // ll_blue_num is not a LinearLayout, the assignment throws ClassCastException instead of
        // the missing-view error.
        id = R.id.ll_blue_num;
        LinearLayout llBlueNum = ViewBindings.findChildViewById(rootView, id);
        if (llBlueNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Lookup order decides which error surfaces: if both ll_brown_num and tv_collect are
        // absent, this check throws first and tv_collect is never reached.
        id = R.id.ll_brown_num;
        LinearLayout llBrownNum = ViewBindings.findChildViewById(rootView, id);
        if (llBrownNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.ll_error_num;
        LinearLayout llErrorNum = ViewBindings.findChildViewById(rootView, id);
        if (llErrorNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.ll_green_num;
        LinearLayout llGreenNum = ViewBindings.findChildViewById(rootView, id);
        if (llGreenNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.ll_orange_num;
        LinearLayout llOrangeNum = ViewBindings.findChildViewById(rootView, id);
        if (llOrangeNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // bind attaches no listeners to this area or to any other view it finds; it only collects
        // references.
        id = R.id.ll_photo_upload;
        LinearLayout llPhotoUpload = ViewBindings.findChildViewById(rootView, id);
        if (llPhotoUpload == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.ll_purple_num;
        LinearLayout llPurpleNum = ViewBindings.findChildViewById(rootView, id);
        if (llPurpleNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.ll_violet_num;
        LinearLayout llVioletNum = ViewBindings.findChildViewById(rootView, id);
        if (llVioletNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Like the LinearLayouts above, the TextViews are checked in alphabetical order of their
        // ids, tv_blue_num through tv_violet_text, so the error for a missing id can be predicted
        // from the ids alone.
        id = R.id.tv_blue_num;
        TextView tvBlueNum = ViewBindings.findChildViewById(rootView, id);
        if (tvBlueNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_blue_text;
        TextView tvBlueText = ViewBindings.findChildViewById(rootView, id);
        if (tvBlueText == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_collect;
        TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
        if (tvCollect == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_error_num;
        TextView tvErrorNum = ViewBindings.findChildViewById(rootView, id);
        if (tvErrorNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_history_num;
        TextView tvHistoryNum = ViewBindings.findChildViewById(rootView, id);
        if (tvHistoryNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_knowledge;
        TextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
        if (tvKnowledge == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_upload_num;
        TextView tvUploadNum = ViewBindings.findChildViewById(rootView, id);
        if (tvUploadNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_violet_num;
        TextView tvVioletNum = ViewBindings.findChildViewById(rootView, id);
        if (tvVioletNum == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tv_violet_text;
        TextView tvVioletText = ViewBindings.findChildViewById(rootView, id);
        if (tvVioletText == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Reached only when all eighteen lookups succeed; the root cast then requires
        // activity_error_book to have a LinearLayout at its top.
        return new ActivityErrorBookBinding((LinearLayout) rootView, layoutTitle, llBlueNum, llBrownNum, llErrorNum, llGreenNum, llOrangeNum, llPhotoUpload, llPurpleNum, llVioletNum, tvBlueNum, tvBlueText, tvCollect, tvErrorNum, tvHistoryNum, tvKnowledge, tvUploadNum, tvVioletNum, tvVioletText);
    }

    @NonNull
    public static ActivityErrorBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the view is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErrorBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false. The optional attach is done with
        // addView afterwards, and bind then runs on the new view whether or not it was attached.
        View view = inflater.inflate(R.layout.activity_error_book, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A NullPointerException from bind propagates out of inflate. If attachToParent was true,
        // the view has already been added to parent by then.
        return bind(view);
    }

    /**
     * Returns the exact root view bind received, cast to LinearLayout.
     */
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
