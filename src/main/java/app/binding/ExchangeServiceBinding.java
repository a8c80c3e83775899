/*
 * Binds the views of the activity_exchange_service layout into public final fields: a password
 * EditText, a MyGridView, a selection LinearLayout, four TextViews and an included title bar. The
 * inflate overloads create the tree and pass its root to bind. bind walks the eight ids in
 * declaration order and binds the title include through TitleBarBinding4. It either returns a full
 * instance or throws a NullPointerException whose message names the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.MyGridView;
import androidx.viewbinding.ViewBindings;

public final class ExchangeServiceBinding {
  public final LinearLayout root;

  public final EditText etPasswd;

  public final MyGridView gridView;

  public final TitleBarBinding4 layoutTitle;

  public final LinearLayout llSelect;

  public final TextView tvSubmit;

  public final TextView tvTerm;

  public final TextView tvTitleName;

  public final TextView tvTitleSubject;

  public ExchangeServiceBinding(LinearLayout root, EditText etPasswd, MyGridView gridView,
      TitleBarBinding4 layoutTitle, LinearLayout llSelect, TextView tvSubmit, TextView tvTerm,
      TextView tvTitleName, TextView tvTitleSubject) {
    this.root = root;
    this.etPasswd = etPasswd;
    this.gridView = gridView;
    this.layoutTitle = layoutTitle;
    this.llSelect = llSelect;
    this.tvSubmit = tvSubmit;
    this.tvTerm = tvTerm;
    this.tvTitleName = tvTitleName;
    this.tvTitleSubject = tvTitleSubject;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static ExchangeServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root itself when asked; a null parent
   * with attachToParent true fails at addView.
   */
  public static ExchangeServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExchangeServiceBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup. If tv_term is absent, for example, et_passwd
    // through tv_submit were found, but the message names tv_term.
    missingId: {
      id = R.id.et_passwd;
      // findChildViewById is generic, so the EditText type comes from this declaration. A view of
      // another type under et_passwd throws a ClassCastException here instead of the missing-view
      // error.
      EditText etPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etPasswd == null) {
        break missingId;
      }

      id = R.id.gridview;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_subject;
      TextView tvTitleSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubject == null) {
        break missingId;
      }

      return new ExchangeServiceBinding((LinearLayout) rootView, etPasswd, gridView,
          binding_layoutTitle, llSelect, tvSubmit, tvTerm, tvTitleName, tvTitleSubject);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
