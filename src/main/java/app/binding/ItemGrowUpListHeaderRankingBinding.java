/*
 * Binds the item_grow_up_list_header_ranking layout, whose root must be a LinearLayout, to public
 * final fields. There are three parallel groups of views: ivHeader, tvName and tvBeanNum, repeated
 * with suffixes 2 and 3. tvRanking is one further text. inflate creates the tree and bind resolves
 * all ten child views in order. The first absent view is reported by resource name. The root is
 * reached through the rootView field.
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

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemGrowUpListHeaderRankingBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The unsuffixed fields ivHeader, tvName and tvBeanNum form one group. The groups with suffix 2
   * and suffix 3 follow the same pattern, so a change to one group usually applies to all three.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final CircleImageView ivHeader2;

  @NonNull
  public final CircleImageView ivHeader3;

  @NonNull
  public final TextView tvBeanNum;

  @NonNull
  public final TextView tvBeanNum2;

  @NonNull
  public final TextView tvBeanNum3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvRanking;

  public ItemGrowUpListHeaderRankingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull CircleImageView ivHeader2,
      @NonNull CircleImageView ivHeader3, @NonNull TextView tvBeanNum,
      @NonNull TextView tvBeanNum2, @NonNull TextView tvBeanNum3, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivHeader2 = ivHeader2;
    this.ivHeader3 = ivHeader3;
    this.tvBeanNum = tvBeanNum;
    this.tvBeanNum2 = tvBeanNum2;
    this.tvBeanNum3 = tvBeanNum3;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRanking = tvRanking;
  }

  @NonNull
  public static ItemGrowUpListHeaderRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowUpListHeaderRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView attaches the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_grow_up_list_header_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowUpListHeaderRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Assigning the generic result to CircleImageView casts it, so a plain ImageView under this
      // id throws ClassCastException.
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header2;
      CircleImageView ivHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader2 == null) {
        break missingId;
      }

      id = R.id.iv_header3;
      CircleImageView ivHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader3 == null) {
        break missingId;
      }

      id = R.id.tv_bean_num;
      TextView tvBeanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBeanNum == null) {
        break missingId;
      }

      id = R.id.tv_bean_num2;
      TextView tvBeanNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeanNum2 == null) {
        break missingId;
      }

      id = R.id.tv_bean_num3;
      TextView tvBeanNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeanNum3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // Ten child arguments are passed by position, with runs of the same type. Exchanging tvName2
      // and tvName3, for example, compiles but shows the wrong entries, so the order must match
      // the constructor.
      return new ItemGrowUpListHeaderRankingBinding((LinearLayout) rootView, ivHeader, ivHeader2,
          ivHeader3, tvBeanNum, tvBeanNum2, tvBeanNum3, tvName, tvName2, tvName3, tvRanking);
    }
    // Only reached through break. The exception message carries the resource name of the id that
    // was being looked up at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
