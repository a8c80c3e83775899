/*
 * Gives typed field access to the views of the activity_user_info layout: a circular photo, a
 * title bar wrapped in TitleBarBinding4, and rows with text for the user name and sex. The inflate
 * overloads create the layout and pass its root to bind. bind finds each required child in turn,
 * binds the title subview and builds the holder. It throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoBinding {
  /**
   * The root returned by getRoot; bind casts the view it is given to LinearLayout, so any other
   * type fails with ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * Requires the layout's view under circleImageView to be a CircleImageView or subclass, since
   * the generic lookup casts to that type on assignment.
   */
  public final CircleImageView circleImageView;

  public final TitleBarBinding4 layoutTitle;

  public final LinearLayout llUserInfoPhoto;

  public final LinearLayout llUserName;

  public final LinearLayout llUserSex;

  public final TextView tvUserName;

  public final TextView tvUserSex;

  /**
   * Positional parameters include five adjacent LinearLayout and TextView arguments, so a swapped
   * pair compiles but binds fields to the wrong views; keep the order matched with the call in
   * bind.
   */
  public UserInfoBinding(LinearLayout rootView, CircleImageView circleImageView,
      TitleBarBinding4 layoutTitle, LinearLayout llUserInfoPhoto, LinearLayout llUserName,
      LinearLayout llUserSex, TextView tvUserName, TextView tvUserSex) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.layoutTitle = layoutTitle;
    this.llUserInfoPhoto = llUserInfoPhoto;
    this.llUserName = llUserName;
    this.llUserSex = llUserSex;
    this.tvUserName = tvUserName;
    this.tvUserSex = tvUserSex;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only, and attachment is done separately;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserInfoBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.circleImageView;
      // findChildViewById is generic, so a view of a different class under this id throws
      // ClassCastException at this assignment rather than producing null.
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is wrapped as soon as it is found; a failure inside TitleBarBinding4.bind
      // ends this method before the row lookups that follow.
      TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

      id = R.id.ll_user_info_photo;
      LinearLayout llUserInfoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoPhoto == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.ll_user_sex;
      LinearLayout llUserSex = ViewBindings.findChildViewById(rootView, id);
      if (llUserSex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      TextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed, with the title passed as its binding rather
      // than the raw view.
      return new UserInfoBinding((LinearLayout) rootView, circleImageView, binding_layoutTitle,
          llUserInfoPhoto, llUserName, llUserSex, tvUserName, tvUserSex);
    }
    // id holds the id of the first view not found, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
