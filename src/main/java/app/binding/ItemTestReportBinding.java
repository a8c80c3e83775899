/*
 * Binds the item_test_report layout, whose root must be a LinearLayout. The bound views are a
 * background image, a nested LinearLayout and five texts. inflate creates the tree and bind looks
 * each child up by id. The first missing child stops the lookups with a NullPointerException
 * naming it. Several field names differ from their ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTestReportBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  /**
   * lnTestFive is a LinearLayout, not a TextView like the other numbered fields. Code setting its
   * text would have to go through its children.
   */
  @NonNull
  public final LinearLayout lnTestFive;

  @NonNull
  public final TextView tvTestFour;

  @NonNull
  public final TextView tvTestOne;

  @NonNull
  public final TextView tvTestRanking;

  @NonNull
  public final TextView tvTestThree;

  @NonNull
  public final TextView tvTestTwo;

  public ItemTestReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull LinearLayout lnTestFive, @NonNull TextView tvTestFour, @NonNull TextView tvTestOne,
      @NonNull TextView tvTestRanking, @NonNull TextView tvTestThree, @NonNull TextView tvTestTwo) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.lnTestFive = lnTestFive;
    this.tvTestFour = tvTestFour;
    this.tvTestOne = tvTestOne;
    this.tvTestRanking = tvTestRanking;
    this.tvTestThree = tvTestThree;
    this.tvTestTwo = tvTestTwo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. A true attachToParent adds the root to parent,
    // which then must not be null.
    View root = inflater.inflate(R.layout.item_test_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ln_test_five;
      LinearLayout lnTestFive = ViewBindings.findChildViewById(rootView, id);
      if (lnTestFive == null) {
        break missingId;
      }

      id = R.id.tv_test_four;
      TextView tvTestFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTestFour == null) {
        break missingId;
      }

      id = R.id.tv_test_one;
      TextView tvTestOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTestOne == null) {
        break missingId;
      }

      id = R.id.tv_test_ranking;
      TextView tvTestRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvTestRanking == null) {
        break missingId;
      }

      id = R.id.tv_test_three;
      TextView tvTestThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTestThree == null) {
        break missingId;
      }

      // The field tvTestTwo is filled from the id tv_test_tow. Renaming either the field or the
      // layout id means changing this line to keep them paired.
      id = R.id.tv_test_tow;
      TextView tvTestTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTwo == null) {
        break missingId;
      }

      // Four TextView arguments sit next to each other. Their order must follow the constructor,
      // because a swap still compiles.
      return new ItemTestReportBinding((LinearLayout) rootView, imgBg, lnTestFive, tvTestFour,
          tvTestOne, tvTestRanking, tvTestThree, tvTestTwo);
    }
    // id holds the last id tried, which is the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
