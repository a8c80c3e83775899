/*
 * Binds the activity_personal_data layout, with one final field for each required child. bind
 * checks nine ids in declaration order and throws a NullPointerException naming the first one that
 * is absent, so a partly filled binding is never returned. inflate builds a detached tree from the
 * same layout and passes it straight to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ActivityPersonalDataBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  /**
   * Like every field here, this reference is non-null once construction through bind succeeds, so
   * callers need no null checks.
   */
  public final ImageView ivAvatar;

  public final TextView tvName;

  public final TextView tvId;

  public final LinearLayout llTaContent;

  public final LinearLayout llWords;

  public final TextView tvMute;

  public final ImageView ivAdministrators;

  public final LinearLayout llReport;

  public ActivityPersonalDataBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, ImageView ivAvatar, TextView tvName, TextView tvId, LinearLayout llTaContent, LinearLayout llWords, TextView tvMute, ImageView ivAdministrators, LinearLayout llReport) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvId = tvId;
    this.llTaContent = llTaContent;
    this.llWords = llWords;
    this.tvMute = tvMute;
    this.ivAdministrators = ivAdministrators;
    this.llReport = llReport;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPersonalDataBinding inflate(LayoutInflater inflater) {
    // The root is not attached to any parent, so layout attributes on the layout's root element
    // are not applied against a container.
    View root = inflater.inflate(R.layout.activity_personal_data, null, false);
    return bind(root);
  }

  /**
   * The root may come from elsewhere, as long as it holds every id below. The lookups search only
   * the children of rootView, so rootView's own id is never matched.
   */
  public static ActivityPersonalDataBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title layout's children are checked here, before iv_avatar, so a fault in the title
      // layout throws from LayoutTitleBinding.bind.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The ids are searched one after another. If both ll_ta_content and ll_words are missing,
      // only ll_ta_content is named.
      id = R.id.ll_ta_content;
      LinearLayout llTaContent = ViewBindings.findChildViewById(rootView, id);
      if (llTaContent == null) {
        break missingId;
      }

      id = R.id.ll_words;
      LinearLayout llWords = ViewBindings.findChildViewById(rootView, id);
      if (llWords == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.iv_administrators;
      ImageView ivAdministrators = ViewBindings.findChildViewById(rootView, id);
      if (ivAdministrators == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, binding_layoutTitle, ivAvatar, tvName, tvId, llTaContent, llWords, tvMute, ivAdministrators, llReport);
    }
    // getResourceName turns the stored integer id into a readable name, so the message shows an
    // entry such as id/ll_report rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
