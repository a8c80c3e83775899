/*
 * Binds the name-entry layout: a ConstraintLayout root with an EditText, a clear icon and an
 * included title bar wrapped in TitleBarBinding. inflate(inflater) forwards with no parent and no
 * attaching, and the three-argument form inflates and then calls bind. bind looks up the edit
 * text, the clear icon and the title container in that order, and throws naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class InputNameBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TitleBarBinding layoutTitle;

  public InputNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInputName,
      @NonNull ImageView ivClear, @NonNull TitleBarBinding layoutTitle) {
    this.rootView = rootView;
    this.etInputName = etInputName;
    this.ivClear = ivClear;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false. Attaching happens only through the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input_name;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title container is handed to TitleBarBinding.bind immediately, so problems inside it
      // surface before this holder is built.
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new InputNameBinding((ConstraintLayout) rootView, etInputName, ivClear,
          binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
