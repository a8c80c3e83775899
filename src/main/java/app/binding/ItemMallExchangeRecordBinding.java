/*
 * Binds one exchange-record row: a LinearLayout root with an ImageView and two TextViews, held in
 * fields named tvFenNum and tvTitleName. Creation goes from inflate to bind. bind resolves
 * imageview, tv_fen_num and tv_title_name in that order and stops at the first absent id with a
 * NullPointerException naming it.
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

public final class ItemMallExchangeRecordBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvFenNum;

  @NonNull
  public final TextView tvTitleName;

  public ItemMallExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvFenNum, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvFenNum = tvFenNum;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. Adding to the parent is done only by the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallExchangeRecordBinding bind(@NonNull View rootView) {
    int id;
    // If only tv_fen_num is missing, imageview resolves first. The break then fires with id at
    // tv_fen_num, and tv_title_name is never looked up.
    missingId: {
      id = R.id.imageview;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_fen_num;
      TextView tvFenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFenNum == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout.
      return new ItemMallExchangeRecordBinding((LinearLayout) rootView, imageView, tvFenNum,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
