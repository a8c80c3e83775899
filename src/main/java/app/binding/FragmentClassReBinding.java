/*
 * Binds the class-fragment layout and exposes the root plus twelve child views. The plain widgets
 * are an image, two linear sections, a message section, two text links, a status-bar view, a
 * WrapRecyclerView and a SmartRefreshLayout. Three included layouts are wrapped in
 * AddClassBinding, ClassInfoCardBinding and TestListItemBinding. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an existing tree to bind. bind performs
 * twelve id lookups in a fixed order, so when several ids are absent only the earliest is
 * reported.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aistudent.R;
import com.velriria.aistudent.view.WrapRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentClassReBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemClassTaskRecordNo;

  @NonNull
  public final LinearLayout itemClassTestRecordNo;

  /**
   * Field names differ from the ids they are read from: addClass comes from layout_add_class,
   * homework from layout_homework and test from layout_test.
   */
  @NonNull
  public final AddClassBinding addClass;

  @NonNull
  public final ClassInfoCardBinding homework;

  @NonNull
  public final TestListItemBinding test;

  @NonNull
  public final LinearLayout leaveMessage;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvExamMore;

  @NonNull
  public final TextView tvHomeworkMore;

  /**
   * Kept as a plain View because bind only requires some view with id view_status_bar and assumes
   * no narrower type.
   */
  @NonNull
  public final View statusBar;

  public FragmentClassReBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout itemClassTaskRecordNo, @NonNull LinearLayout itemClassTestRecordNo,
      @NonNull AddClassBinding addClass, @NonNull ClassInfoCardBinding homework,
      @NonNull TestListItemBinding test, @NonNull LinearLayout leaveMessage,
      @NonNull WrapRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvExamMore, @NonNull TextView tvHomeworkMore, @NonNull View statusBar) {
    this.rootView = rootView;
    this.image = image;
    this.itemClassTaskRecordNo = itemClassTaskRecordNo;
    this.itemClassTestRecordNo = itemClassTestRecordNo;
    this.addClass = addClass;
    this.homework = homework;
    this.test = test;
    this.leaveMessage = leaveMessage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvExamMore = tvExamMore;
    this.tvHomeworkMore = tvHomeworkMore;
    this.statusBar = statusBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassReBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout params. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_class_re, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassReBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image field is read from id img_.
      id = R.id.img_;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_class_task_record_no;
      LinearLayout itemClassTaskRecordNo = ViewBindings.findChildViewById(rootView, id);
      if (itemClassTaskRecordNo == null) {
        break missingId;
      }

      id = R.id.item_class_test_record_no;
      LinearLayout itemClassTestRecordNo = ViewBindings.findChildViewById(rootView, id);
      if (itemClassTestRecordNo == null) {
        break missingId;
      }

      id = R.id.layout_add_class;
      View layoutAddClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddClass == null) {
        break missingId;
      }
      // Each included layout is bound right after its container is found. A missing child inside
      // the add-class layout surfaces as that binding's exception before layout_homework is
      // checked.
      AddClassBinding binding_addClass = AddClassBinding.bind(layoutAddClass);

      id = R.id.layout_homework;
      View layoutHomework = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomework == null) {
        break missingId;
      }
      ClassInfoCardBinding binding_homework = ClassInfoCardBinding.bind(layoutHomework);

      id = R.id.layout_test;
      View layoutTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutTest == null) {
        break missingId;
      }
      TestListItemBinding binding_test = TestListItemBinding.bind(layoutTest);

      id = R.id.ln_leave_message;
      LinearLayout leaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (leaveMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById is generic, so the cast happens at this assignment. If the view with id
      // recycler_view is not a WrapRecyclerView, a ClassCastException is raised here.
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_exam_more;
      TextView tvExamMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMore == null) {
        break missingId;
      }

      id = R.id.tv_homework_more;
      TextView tvHomeworkMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkMore == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Getting here means every lookup above succeeded. The root must be a LinearLayout or the
      // cast throws.
      return new FragmentClassReBinding((LinearLayout) rootView, image, itemClassTaskRecordNo,
          itemClassTestRecordNo, binding_addClass, binding_homework, binding_test, leaveMessage,
          recyclerView, refreshLayout, tvExamMore, tvHomeworkMore, statusBar);
    }
    // Example: if tv_exam_more is missing, nine lookups succeed and id was last set to
    // tv_exam_more. The message is then "Missing required view with ID: " followed by that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
