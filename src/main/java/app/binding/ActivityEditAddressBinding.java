/*
 * Typed references for the edit address layout: a nested title bar binding, EditTexts for the
 * receiver, phone, detail address and post code, three row layouts with text views for province,
 * city and region, and the save text. inflate creates the layout with no parent and hands it to
 * bind. bind looks up the twelve ids one by one in field order. The thrown NullPointerException
 * names the first absent id, and all later lookups are skipped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class ActivityEditAddressBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  public final EditText etReceiver;

  public final EditText etPhone;

  /**
   * Province, city and region each have a LinearLayout field paired with a TextView field, so the
   * row and its text are reached separately.
   */
  public final LinearLayout llProvince;

  public final TextView tvProvince;

  public final LinearLayout llCity;

  public final TextView tvCity;

  public final LinearLayout llRegion;

  public final TextView tvRegion;

  public final EditText etDetailAddress;

  public final EditText etPostCode;

  public final TextView tvSaveAddress;

  /**
   * Thirteen arguments, several of the same type (four EditText, three LinearLayout, four
   * TextView), so the order must match the field list; a swap compiles and binds the wrong view.
   */
  public ActivityEditAddressBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle, EditText etReceiver, EditText etPhone, LinearLayout llProvince, TextView tvProvince, LinearLayout llCity, TextView tvCity, LinearLayout llRegion, TextView tvRegion, EditText etDetailAddress, EditText etPostCode, TextView tvSaveAddress) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.etReceiver = etReceiver;
    this.etPhone = etPhone;
    this.llProvince = llProvince;
    this.tvProvince = tvProvince;
    this.llCity = llCity;
    this.tvCity = tvCity;
    this.llRegion = llRegion;
    this.tvRegion = tvRegion;
    this.etDetailAddress = etDetailAddress;
    this.etPostCode = etPostCode;
    this.tvSaveAddress = tvSaveAddress;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEditAddressBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_edit_address, null, false);
    return bind(root);
  }

  public static ActivityEditAddressBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title's nested binding is built before any form field is looked up.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.et_receiver;
      EditText etReceiver = ViewBindings.findChildViewById(rootView, id);
      if (etReceiver == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_province;
      LinearLayout llProvince = ViewBindings.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // If ll_city is missing, id holds R.id.ll_city when the block is left, so the message names
      // it even though the province views were found.
      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_post_code;
      EditText etPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.tv_save_address;
      TextView tvSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAddress == null) {
        // tv_save_address is checked last, so its absence is reported only when all eleven earlier
        // ids were found.
        break missingId;
      }

      // All views were found; the cast to LinearLayout throws ClassCastException for any other
      // root type.
      return new ActivityEditAddressBinding((LinearLayout) rootView, binding_layoutTitle, etReceiver, etPhone, llProvince, tvProvince, llCity, tvCity, llRegion, tvRegion, etDetailAddress, etPostCode, tvSaveAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
