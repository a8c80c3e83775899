/*
 * Gives typed field access to the views of the activity_class_set layout: a title bar, several
 * class rows, a WrapRecyclerView and six RelativeLayout sections, each paired with header and
 * status images. The inflate overloads create the layout and pass its root to bind. bind finds
 * every required child in a fixed order, wraps the title subview in TitleBarBinding4 and builds
 * the holder in one constructor call. The first child not found stops the lookups and raises an
 * exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.WrapRecyclerView;

public final class ClassSetBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the view it receives to LinearLayout, so
   * any other root type throws ClassCastException.
   */
  public final LinearLayout rootView;

  public final ImageView ivCourseHeader;

  public final ImageView ivCourseStatus;

  public final ImageView ivFileHeader;

  public final ImageView ivFileStatus;

  public final ImageView ivFileTest;

  public final ImageView ivPictureHeader;

  public final ImageView ivPictureStatus;

  public final ImageView ivPigaiHeader;

  public final ImageView ivPigaiStatus;

  public final ImageView ivTaskHeader;

  public final ImageView ivTaskStatus;

  public final ImageView ivTest;

  public final TitleBarBinding4 layoutTitle;

  public final LinearLayout llClassCode;

  public final LinearLayout llClassName;

  public final LinearLayout llClassRecord;

  /**
   * Typed as WrapRecyclerView, so the view with id recycleView in the layout has to be that class
   * or a subclass for the lookup to succeed.
   */
  public final WrapRecyclerView recycleView;

  public final RelativeLayout rlCourse;

  public final RelativeLayout rlFile;

  public final RelativeLayout rlPicture;

  public final RelativeLayout rlPigai;

  public final RelativeLayout rlTask;

  public final RelativeLayout rlTest;

  public final TextView tvAllMember;

  /**
   * Declared as ImageView, and bind assigns the view found under tv_class_code to an ImageView, so
   * that view must be an ImageView or subclass.
   */
  public final ImageView tvClassCode;

  public final TextView tvClassName;

  /**
   * Takes 27 views positionally, many of them adjacent ImageView or RelativeLayout parameters, so
   * swapping two of the same type compiles without error and silently binds fields to the wrong
   * views; keep the order in step with bind.
   */
  public ClassSetBinding(LinearLayout rootView, ImageView ivCourseHeader, ImageView ivCourseStatus,
      ImageView ivFileHeader, ImageView ivFileStatus, ImageView ivFileTest,
      ImageView ivPictureHeader, ImageView ivPictureStatus, ImageView ivPigaiHeader,
      ImageView ivPigaiStatus, ImageView ivTaskHeader, ImageView ivTaskStatus, ImageView ivTest,
      TitleBarBinding4 layoutTitle, LinearLayout llClassCode, LinearLayout llClassName,
      LinearLayout llClassRecord, WrapRecyclerView recycleView, RelativeLayout rlCourse,
      RelativeLayout rlFile, RelativeLayout rlPicture, RelativeLayout rlPigai,
      RelativeLayout rlTask, RelativeLayout rlTest, TextView tvAllMember, ImageView tvClassCode,
      TextView tvClassName) {
    this.rootView = rootView;
    this.ivCourseHeader = ivCourseHeader;
    this.ivCourseStatus = ivCourseStatus;
    this.ivFileHeader = ivFileHeader;
    this.ivFileStatus = ivFileStatus;
    this.ivFileTest = ivFileTest;
    this.ivPictureHeader = ivPictureHeader;
    this.ivPictureStatus = ivPictureStatus;
    this.ivPigaiHeader = ivPigaiHeader;
    this.ivPigaiStatus = ivPigaiStatus;
    this.ivTaskHeader = ivTaskHeader;
    this.ivTaskStatus = ivTaskStatus;
    this.ivTest = ivTest;
    this.layoutTitle = layoutTitle;
    this.llClassCode = llClassCode;
    this.llClassName = llClassName;
    this.llClassRecord = llClassRecord;
    this.recycleView = recycleView;
    this.rlCourse = rlCourse;
    this.rlFile = rlFile;
    this.rlPicture = rlPicture;
    this.rlPigai = rlPigai;
    this.rlTask = rlTask;
    this.rlTest = rlTest;
    this.tvAllMember = tvAllMember;
    this.tvClassCode = tvClassCode;
    this.tvClassName = tvClassName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout params and attaches afterwards, so the returned
   * binding wraps the layout root even when it is added to the parent. A null parent with
   * attachToParent true makes addView throw NullPointerException.
   */
  public static ClassSetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order written, so when several views are missing only the first one in
   * this sequence is named in the exception.
   */
  public static ClassSetBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_course_header;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of another type under this id throws ClassCastException here instead of returning null.
      ImageView ivCourseHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseHeader == null) {
        break missingId;
      }

      id = R.id.iv_course_status;
      ImageView ivCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      id = R.id.iv_file_header;
      ImageView ivFileHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivFileHeader == null) {
        break missingId;
      }

      id = R.id.iv_file_status;
      ImageView ivFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFileStatus == null) {
        break missingId;
      }

      id = R.id.iv_file_test;
      ImageView ivFileTest = ViewBindings.findChildViewById(rootView, id);
      if (ivFileTest == null) {
        break missingId;
      }

      id = R.id.iv_picture_header;
      ImageView ivPictureHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureHeader == null) {
        break missingId;
      }

      id = R.id.iv_picture_status;
      ImageView ivPictureStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureStatus == null) {
        break missingId;
      }

      id = R.id.iv_pigai_header;
      ImageView ivPigaiHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivPigaiHeader == null) {
        break missingId;
      }

      id = R.id.iv_pigai_status;
      ImageView ivPigaiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPigaiStatus == null) {
        break missingId;
      }

      id = R.id.iv_task_header;
      ImageView ivTaskHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskHeader == null) {
        break missingId;
      }

      id = R.id.iv_task_status;
      ImageView ivTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is handed to TitleBarBinding4.bind before the remaining lookups run, so
      // anything that bind throws stops this method before the later views are checked.
      TitleBarBinding4 binding_layoutTitle = TitleBarBinding4.bind(layoutTitle);

      id = R.id.ll_class_code;
      LinearLayout llClassCode = ViewBindings.findChildViewById(rootView, id);
      if (llClassCode == null) {
        break missingId;
      }

      id = R.id.ll_class_name;
      LinearLayout llClassName = ViewBindings.findChildViewById(rootView, id);
      if (llClassName == null) {
        break missingId;
      }

      id = R.id.ll_class_record;
      LinearLayout llClassRecord = ViewBindings.findChildViewById(rootView, id);
      if (llClassRecord == null) {
        break missingId;
      }

      id = R.id.recycleView;
      WrapRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.rl_file;
      RelativeLayout rlFile = ViewBindings.findChildViewById(rootView, id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      RelativeLayout rlPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.rl_pigai;
      RelativeLayout rlPigai = ViewBindings.findChildViewById(rootView, id);
      if (rlPigai == null) {
        break missingId;
      }

      id = R.id.rl_task;
      RelativeLayout rlTask = ViewBindings.findChildViewById(rootView, id);
      if (rlTask == null) {
        break missingId;
      }

      id = R.id.rl_test;
      RelativeLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.tv_all_member;
      TextView tvAllMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMember == null) {
        break missingId;
      }

      id = R.id.tv_class_code;
      // The same generic cast applies here: the view under tv_class_code must be an ImageView,
      // regardless of the field's name.
      ImageView tvClassCode = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCode == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the title is passed as its
      // binding object, not the raw view found above.
      return new ClassSetBinding((LinearLayout) rootView, ivCourseHeader, ivCourseStatus,
          ivFileHeader, ivFileStatus, ivFileTest, ivPictureHeader, ivPictureStatus, ivPigaiHeader,
          ivPigaiStatus, ivTaskHeader, ivTaskStatus, ivTest, binding_layoutTitle, llClassCode,
          llClassName, llClassRecord, recycleView, rlCourse, rlFile, rlPicture, rlPigai, rlTask,
          rlTest, tvAllMember, tvClassCode, tvClassName);
    }
    // getResourceName maps the numeric id left in id to its full resource name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
