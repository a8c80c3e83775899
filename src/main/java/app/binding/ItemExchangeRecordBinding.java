/*
 * Binds item_exchange_record rows: bind resolves a header LinearLayout and five TextViews by id,
 * in field order, and stores them with the LinearLayout root in a holder whose fields never
 * change. inflate gives a parentless tree; bind stops at the first absent id and throws naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ItemExchangeRecordBinding {
  public final LinearLayout rootView;

  /**
   * Held as a LinearLayout, so code using the holder can call its layout methods without casting.
   */
  public final LinearLayout header;

  public final TextView serialText;

  public final TextView exchangeText;

  public final TextView dateText;

  public final TextView expireText;

  public final TextView overdueText;

  /**
   * Does no checks; bind is the path that makes sure every argument is non-null.
   */
  public ItemExchangeRecordBinding(LinearLayout rootView, LinearLayout header, TextView serialText, TextView exchangeText, TextView dateText, TextView expireText, TextView overdueText) {
    this.rootView = rootView;
    this.header = header;
    this.serialText = serialText;
    this.exchangeText = exchangeText;
    this.dateText = dateText;
    this.expireText = expireText;
    this.overdueText = overdueText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemExchangeRecordBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_exchange_record, null, false);
    return bind(root);
  }

  public static ItemExchangeRecordBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // header is looked up first; if it is missing, none of the five TextViews is searched and
      // the message names header.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.serial_text;
      TextView serialText = ViewBindings.findChildViewById(rootView, id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.exchange_text;
      TextView exchangeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.expire_text;
      TextView expireText = ViewBindings.findChildViewById(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      id = R.id.overdue_text;
      TextView overdueText = ViewBindings.findChildViewById(rootView, id);
      if (overdueText == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemExchangeRecordBinding((LinearLayout) rootView, header, serialText, exchangeText, dateText, expireText, overdueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
