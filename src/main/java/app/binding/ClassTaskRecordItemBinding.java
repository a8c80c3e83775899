/*
 * Binds one row of the item_class_task_record layout. The root is a LinearLayout holding a nested
 * LinearLayout and nine TextView children, and all ten are kept as final fields. Only the
 * three-argument inflate exists here, so every caller must pass a parent (null is allowed) and say
 * whether to attach. inflate builds the row and passes it to bind, which checks the ten ids in
 * turn. It then either builds the binding or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class ClassTaskRecordItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvHomeworkQuesNum;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvVideoNum;

  /**
   * The constructor stores the views as given and checks nothing itself. The null checks live in
   * bind, so calling this constructor directly skips them.
   */
  public ClassTaskRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVideo, @NonNull TextView tvHomeworkQuesNum,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvStatus, @NonNull TextView tvSubject,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTeacherName, @NonNull TextView tvTime,
      @NonNull TextView tvTitleName, @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.llVideo = llVideo;
    this.tvHomeworkQuesNum = tvHomeworkQuesNum;
    this.tvPeopleNum = tvPeopleNum;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.tvVideoNum = tvVideoNum;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTaskRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, which still lets the parent's layout params apply.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_class_task_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTaskRecordItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // The ids are checked in field order. If ll_video is missing, none of the nine text lookups
      // run, and the message names ll_video even when other ids are missing too.
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, R.id.ll_video);
      if (llVideo == null) {
        id = R.id.ll_video;
        break missingId;
      }

      TextView tvHomeworkQuesNum = ViewBindings.findChildViewById(rootView, R.id.tv_homework_ques_num);
      if (tvHomeworkQuesNum == null) {
        id = R.id.tv_homework_ques_num;
        break missingId;
      }

      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, R.id.tv_people_num);
      if (tvPeopleNum == null) {
        id = R.id.tv_people_num;
        break missingId;
      }

      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }

      TextView tvSubject = ViewBindings.findChildViewById(rootView, R.id.tv_subject);
      if (tvSubject == null) {
        id = R.id.tv_subject;
        break missingId;
      }

      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, R.id.tv_task_title);
      if (tvTaskTitle == null) {
        id = R.id.tv_task_title;
        break missingId;
      }

      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, R.id.tv_teacher_name);
      if (tvTeacherName == null) {
        id = R.id.tv_teacher_name;
        break missingId;
      }

      // tv_time and tv_title_name also appear in other layouts bound in this package. The search
      // covers only views under rootView, so it cannot pick up a same-named view from another part
      // of the window.
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvTitleName = ViewBindings.findChildViewById(rootView, R.id.tv_title_name);
      if (tvTitleName == null) {
        id = R.id.tv_title_name;
        break missingId;
      }

      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, R.id.tv_video_num);
      if (tvVideoNum == null) {
        id = R.id.tv_video_num;
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all ten lookups succeeded.
      return new ClassTaskRecordItemBinding((LinearLayout) rootView, llVideo, tvHomeworkQuesNum,
          tvPeopleNum, tvStatus, tvSubject, tvTaskTitle, tvTeacherName, tvTime, tvTitleName,
          tvVideoNum);
    }
    // For example, a missing tv_video_num, the last lookup, still gives a message ending in
    // id/tv_video_num, after the nine views before it were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
