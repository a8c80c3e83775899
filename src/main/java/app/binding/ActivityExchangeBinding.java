/*
 * Binds the activity_exchange layout, whose root must be a ScrollView. The bound views are an
 * exchange-code input, a title bar, a hint text, two step texts, a submit text and one more text.
 * inflate creates the tree and hands the root to bind. bind resolves each view in a fixed order
 * and stops at the first absent one. The resulting object only holds references and adds no
 * behaviour.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aistudent.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityExchangeBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText etExchangeCode;

  @NonNull
  public final TitleBarBinding layoutTitle;

  @NonNull
  public final TextView tvHintMsg;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWxts;

  public ActivityExchangeBinding(@NonNull ScrollView rootView, @NonNull EditText etExchangeCode,
      @NonNull TitleBarBinding layoutTitle, @NonNull TextView tvHintMsg, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvSubmit, @NonNull TextView tvWxts) {
    this.rootView = rootView;
    this.etExchangeCode = etExchangeCode;
    this.layoutTitle = layoutTitle;
    this.tvHintMsg = tvHintMsg;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvSubmit = tvSubmit;
    this.tvWxts = tvWxts;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so a caller that sets the result as a content
    // view gets the root's own size attributes without a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attachToParent is honoured by the explicit addView below.
    // Passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.et_exchange_code;
      // The generic result is cast to EditText on assignment, so a view with this id but another
      // class throws ClassCastException here rather than breaking to the missing-id path.
      EditText etExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // TitleBarBinding.bind runs on the title subtree right away, before the step and submit
      // views are looked up.
      TitleBarBinding binding_layoutTitle = TitleBarBinding.bind(layoutTitle);

      id = R.id.tv_hint_msg;
      TextView tvHintMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMsg == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This is the last lookup, so when only tv_wxts is absent, it is the id reported.
      id = R.id.tv_wxts;
      TextView tvWxts = ViewBindings.findChildViewById(rootView, id);
      if (tvWxts == null) {
        break missingId;
      }

      // The arguments are positional and five of them are TextView. Swapping two of them still
      // compiles, so their order must follow the constructor's parameters.
      return new ActivityExchangeBinding((ScrollView) rootView, etExchangeCode, binding_layoutTitle,
          tvHintMsg, tvStep1, tvStep2, tvSubmit, tvWxts);
    }
    // id was overwritten before each lookup, so it names the view that broke out of the block.
    // getResourceName turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
