/*
 * Binds the views of the feedback layout: an included title bar, three row containers with their
 * labels, a RecyclerView, input and type text views, a submit text view and a GridLayout. inflate
 * builds the tree from the layout resource and hands its root to bind. bind checks the thirteen
 * children in order, wraps the title bar in TitleBarBinding, and constructs the binding only if
 * all of them are present. The first missing id ends binding with a NullPointerException that
 * carries its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class FeedBackBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding over the included title bar layout rather than a View. Its views are reached
   * through its own fields.
   */
  @NonNull
  public final TitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvInputOne;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final GridLayout typeGrid;

  /**
   * Takes views that bind has already found. When called directly, nothing checks that the
   * arguments are non-null or belong to one tree.
   */
  public FeedBackBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding layoutTitle,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull RecyclerView recycleView, @NonNull TextView tvInputOne, @NonNull TextView tvOne,
      @NonNull TextView tvSubmit, @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull TextView tvTypeContent, @NonNull TextView tvTypeName,
      @NonNull GridLayout typeGrid) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.recycleView = recycleView;
    this.tvInputOne = tvInputOne;
    this.tvOne = tvOne;
    this.tvSubmit = tvSubmit;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvTypeContent = tvTypeContent;
    this.tvTypeName = tvTypeName;
    this.typeGrid = typeGrid;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach. The root's XML layout params are then
   * not applied until a parent supplies params.
   */
  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root and not the parent.
    // Adding it by hand afterwards builds the same tree while keeping the layout root as bind's
    // input.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks out of this block with id still set to that view's id, and every
    // later lookup is skipped.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title bar is bound as soon as it is found, so its own checks run before
      // ll_one and the rest are looked up.
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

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

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_input_one;
      TextView tvInputOne = ViewBindings.findChildViewById(rootView, id);
      if (tvInputOne == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.type_grid;
      GridLayout typeGrid = ViewBindings.findChildViewById(rootView, id);
      if (typeGrid == null) {
        break missingId;
      }

      // All thirteen children were found. The cast requires the layout's top element to be a
      // LinearLayout.
      return new FeedBackBinding((LinearLayout) rootView, binding_layoutTitle, llOne, llThree,
          llTwo, recycleView, tvInputOne, tvOne, tvSubmit, tvThree, tvTwo, tvTypeContent,
          tvTypeName, typeGrid);
    }
    // Converts the int id of the first missing view into its full resource name for the exception
    // message. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
