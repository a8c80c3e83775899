/*
 * Binds the activity_feed_back_detail layout: a title bar, type, status and creation-time texts, a
 * RecyclerView, and a reply section holding reply content and time texts. inflate parses it with
 * no parent and calls bind. bind finds the eight children in order, binds title_layout through
 * LayoutTitleBinding, and builds the object only when all are present. The first missing id
 * becomes the NullPointerException message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class FeedBackDetailBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding titleLayout;

  public final TextView typeName;

  public final TextView status;

  public final TextView createTime;

  public final RecyclerView recycleView;

  public final LinearLayout llReply;

  public final TextView replyContent;

  public final TextView replyTime;

  public FeedBackDetailBinding(LinearLayout rootView, LayoutTitleBinding titleLayout, TextView typeName, TextView status, TextView createTime, RecyclerView recycleView, LinearLayout llReply, TextView replyContent, TextView replyTime) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.typeName = typeName;
    this.status = status;
    this.createTime = createTime;
    this.recycleView = recycleView;
    this.llReply = llReply;
    this.replyContent = replyContent;
    this.replyTime = replyTime;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FeedBackDetailBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_feed_back_detail, null, false);
    return bind(root);
  }

  /**
   * Lookups follow the order of the constructor's parameters, so the error reports the earliest
   * missing id in that order, not in the order views appear in the layout.
   */
  public static FeedBackDetailBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // ll_reply, reply_content and reply_time are looked up independently under the root; finding
      // ll_reply does not prove the two texts sit inside it.
      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.reply_time;
      TextView replyTime = ViewBindings.findChildViewById(rootView, id);
      if (replyTime == null) {
        break missingId;
      }

      // Eight non-null references reach the constructor; the title layout arrives as its binding,
      // not as the raw child view.
      return new FeedBackDetailBinding((LinearLayout) rootView, binding_titleLayout, typeName, status, createTime, recycleView, llReply, replyContent, replyTime);
    }
    // For example, with status missing, title_layout and type_name succeed, the third lookup
    // breaks out, and the message ends in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
