/*
 * Holds the views of the item_picture_head layout: a time header label and a RecyclerView of
 * pictures inside a LinearLayout. Callers either inflate the layout through inflate, which
 * forwards to bind, or pass an already inflated root straight to bind. Either path fails with a
 * NullPointerException naming the id if a child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemPictureHeadBinding {
  public final LinearLayout rootView;

  public final TextView tvHeadTime;

  public final RecyclerView rvPictures;

  public ItemPictureHeadBinding(LinearLayout rootView, TextView tvHeadTime, RecyclerView rvPictures) {
    this.rootView = rootView;
    this.tvHeadTime = tvHeadTime;
    this.rvPictures = rvPictures;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPictureHeadBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_picture_head, null, false);
    return bind(root);
  }

  public static ItemPictureHeadBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the shared throw below. A full set of
    // views returns from inside the block, so the throw is never reached on success.
    missingId: {
      id = R.id.tv_head_time;
      TextView tvHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTime == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      return new ItemPictureHeadBinding((LinearLayout) rootView, tvHeadTime, rvPictures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
