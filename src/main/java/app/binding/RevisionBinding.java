/*
 * Binds the activity_revision screen: an included title bar, title and edition texts, an intro
 * image, and a countdown area with tvHundreds, tvTens and tvOnes. It also covers progress views,
 * three count rows that each pair a LinearLayout with a text view, and submit, history and reset
 * views. inflate creates the detached tree and bind resolves twenty-five ids in field order,
 * binding the included title first. The first absent id ends the walk and is named in the thrown
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class RevisionBinding {
  public final LinearLayout rootView;

  /**
   * A nested binding whose four children are checked when bind reaches layout_title, so this field
   * is never partly bound.
   */
  public final LayoutTitleBinding layoutTitle;

  /**
   * Both this field and layoutTitle.tvTitle are looked up with R.id.tv_title. The nested one is
   * searched only within the title bar, while this one is searched from the screen root.
   */
  public final TextView tvTitle;

  public final TextView tvEdition;

  public final ImageView ivIntro;

  public final LinearLayout llCountdown;

  public final TextView tvCountdownTitle;

  public final ImageView ivCountdown;

  public final TextView tvHundreds;

  public final TextView tvTens;

  public final TextView tvOnes;

  public final TextView tvPointPass;

  public final TextView tvReviewCount;

  /**
   * Held as a plain View, so any View subclass in the layout satisfies this field without a cast
   * error.
   */
  public final View viewProgress;

  public final ImageView ivProgressAnim;

  public final ImageView ivProgressIndicator;

  /**
   * The ll_count_* rows and their tv_count_* texts are separate lookups, so a row and its text can
   * each be missing independently. Each one ends bind with its own id in the message.
   */
  public final LinearLayout layoutCountSelect;

  public final LinearLayout llCountOne;

  public final TextView tvCountOne;

  public final LinearLayout llCountTwo;

  public final TextView tvCountTwo;

  public final LinearLayout llCountThree;

  public final TextView tvCountThree;

  public final TextView tvSubmit;

  public final LinearLayout llHistoryRevision;

  public final TextView tvReset;

  /**
   * Takes twenty-six references in the order bind passes them. Many neighbouring parameters share
   * a type, so swapping two TextView or LinearLayout arguments still compiles.
   */
  public RevisionBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, TextView tvTitle, TextView tvEdition, ImageView ivIntro, LinearLayout llCountdown, TextView tvCountdownTitle, ImageView ivCountdown, TextView tvHundreds, TextView tvTens, TextView tvOnes, TextView tvPointPass, TextView tvReviewCount, View viewProgress, ImageView ivProgressAnim, ImageView ivProgressIndicator, LinearLayout layoutCountSelect, LinearLayout llCountOne, TextView tvCountOne, LinearLayout llCountTwo, TextView tvCountTwo, LinearLayout llCountThree, TextView tvCountThree, TextView tvSubmit, LinearLayout llHistoryRevision, TextView tvReset) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
    this.tvEdition = tvEdition;
    this.ivIntro = ivIntro;
    this.llCountdown = llCountdown;
    this.tvCountdownTitle = tvCountdownTitle;
    this.ivCountdown = ivCountdown;
    this.tvHundreds = tvHundreds;
    this.tvTens = tvTens;
    this.tvOnes = tvOnes;
    this.tvPointPass = tvPointPass;
    this.tvReviewCount = tvReviewCount;
    this.viewProgress = viewProgress;
    this.ivProgressAnim = ivProgressAnim;
    this.ivProgressIndicator = ivProgressIndicator;
    this.layoutCountSelect = layoutCountSelect;
    this.llCountOne = llCountOne;
    this.tvCountOne = tvCountOne;
    this.llCountTwo = llCountTwo;
    this.tvCountTwo = tvCountTwo;
    this.llCountThree = llCountThree;
    this.tvCountThree = tvCountThree;
    this.tvSubmit = tvSubmit;
    this.llHistoryRevision = llHistoryRevision;
    this.tvReset = tvReset;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent; the root is not attached and its layout_ attributes wait until
   * the caller attaches getRoot().
   */
  public static RevisionBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_revision, null, false);
    return bind(root);
  }

  public static RevisionBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block lets every failed check share the single throw below. The return inside
    // it is the only way to leave bind without that exception.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // If the included title lacks one of its own children, LayoutTitleBinding.bind throws with
      // that inner id, and none of the lookups below run.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_edition;
      TextView tvEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvEdition == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_title;
      TextView tvCountdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTitle == null) {
        break missingId;
      }

      id = R.id.iv_countdown;
      ImageView ivCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdown == null) {
        break missingId;
      }

      id = R.id.tv_hundreds;
      TextView tvHundreds = ViewBindings.findChildViewById(rootView, id);
      if (tvHundreds == null) {
        break missingId;
      }

      id = R.id.tv_tens;
      TextView tvTens = ViewBindings.findChildViewById(rootView, id);
      if (tvTens == null) {
        break missingId;
      }

      id = R.id.tv_ones;
      TextView tvOnes = ViewBindings.findChildViewById(rootView, id);
      if (tvOnes == null) {
        break missingId;
      }

      id = R.id.tv_point_pass;
      TextView tvPointPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPass == null) {
        break missingId;
      }

      id = R.id.tv_review_count;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.iv_progress_anim;
      ImageView ivProgressAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressAnim == null) {
        break missingId;
      }

      id = R.id.iv_progress_indicator;
      ImageView ivProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressIndicator == null) {
        break missingId;
      }

      id = R.id.layout_count_select;
      LinearLayout layoutCountSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountSelect == null) {
        break missingId;
      }

      id = R.id.ll_count_one;
      LinearLayout llCountOne = ViewBindings.findChildViewById(rootView, id);
      if (llCountOne == null) {
        break missingId;
      }

      id = R.id.tv_count_one;
      TextView tvCountOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOne == null) {
        break missingId;
      }

      id = R.id.ll_count_two;
      LinearLayout llCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (llCountTwo == null) {
        break missingId;
      }

      id = R.id.tv_count_two;
      TextView tvCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTwo == null) {
        break missingId;
      }

      id = R.id.ll_count_three;
      LinearLayout llCountThree = ViewBindings.findChildViewById(rootView, id);
      if (llCountThree == null) {
        break missingId;
      }

      id = R.id.tv_count_three;
      TextView tvCountThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCountThree == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.ll_history_revision;
      LinearLayout llHistoryRevision = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryRevision == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the argument order must match the
      // constructor's parameter list exactly.
      return new RevisionBinding((LinearLayout) rootView, binding_layoutTitle, tvTitle, tvEdition, ivIntro, llCountdown, tvCountdownTitle, ivCountdown, tvHundreds, tvTens, tvOnes, tvPointPass, tvReviewCount, viewProgress, ivProgressAnim, ivProgressIndicator, layoutCountSelect, llCountOne, tvCountOne, llCountTwo, tvCountTwo, llCountThree, tvCountThree, tvSubmit, llHistoryRevision, tvReset);
    }
    // For example, if the walk got through the count rows but tv_submit was absent, id is
    // R.id.tv_submit. getResourceName turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
