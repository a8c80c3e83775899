/*
 * Wraps a card layout whose root is a LinearLayout, exposing three round buttons, a video row,
 * seven text views and the root itself a second time. Unlike the activity bindings it offers only
 * bind and no inflate or getRoot, so the caller must inflate the card elsewhere, pass its root in,
 * and read the root back through the rootView field. bind checks the ids in a fixed order and
 * throws NullPointerException naming the first one it cannot find, so every field of a returned
 * binding is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.velriria.aistudent.R;
import androidx.viewbinding.ViewBindings;

public final class ClassInfoCardBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final QMUIRoundButton btnClassName;

    @NonNull
    public final QMUIRoundButton btnSubjectName;

    @NonNull
    public final QMUIRoundButton btnTypeName;

    /**
     * Refers to the same object as rootView; bind takes it from the root instead of looking it up.
     */
    @NonNull
    public final LinearLayout llParent;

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
    public final TextView tvTeacherName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVideoNum;

    /**
     * Stores what it is given without checks; bind is the path that guarantees non-null views and
     * the shared root in llParent.
     */
    public ClassInfoCardBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRoundButton btnClassName, @NonNull QMUIRoundButton btnSubjectName,
            @NonNull QMUIRoundButton btnTypeName, @NonNull LinearLayout llParent,
            @NonNull LinearLayout llVideo, @NonNull TextView tvHomeworkQuesNum,
            @NonNull TextView tvPeopleNum, @NonNull TextView tvStatus, @NonNull TextView tvSubject,
            @NonNull TextView tvTeacherName, @NonNull TextView tvTime,
            @NonNull TextView tvVideoNum) {
        this.rootView = rootView;
        this.btnClassName = btnClassName;
        this.btnSubjectName = btnSubjectName;
        this.btnTypeName = btnTypeName;
        this.llParent = llParent;
        this.llVideo = llVideo;
        this.tvHomeworkQuesNum = tvHomeworkQuesNum;
        this.tvPeopleNum = tvPeopleNum;
        this.tvStatus = tvStatus;
        this.tvSubject = tvSubject;
        this.tvTeacherName = tvTeacherName;
        this.tvTime = tvTime;
        this.tvVideoNum = tvVideoNum;
    }

    /**
     * The caller must pass the card's inflated root; this class never inflates it and offers no
     * getRoot.
     */
    @NonNull
    public static ClassInfoCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.btn_class_name;
            // The button type is inferred from the assignment, so a view of another class under
            // btn_class_name raises ClassCastException here.
            QMUIRoundButton btnClassName = ViewBindings.findChildViewById(rootView, id);
            if (btnClassName == null) {
                break missingId;
            }

            id = R.id.btn_subject_name;
            QMUIRoundButton btnSubjectName = ViewBindings.findChildViewById(rootView, id);
            if (btnSubjectName == null) {
                break missingId;
            }

            id = R.id.btn_type_name;
            QMUIRoundButton btnTypeName = ViewBindings.findChildViewById(rootView, id);
            if (btnTypeName == null) {
                break missingId;
            }

            // The root stands in for the parent row, so this needs no lookup or null check. The
            // cast runs after the three button lookups, so a root that is not a LinearLayout but
            // also lacks btn_class_name is reported through the missing-view exception, not
            // ClassCastException.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.ll_video;
            LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.tv_homework_ques_num;
            TextView tvHomeworkQuesNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeworkQuesNum == null) {
                break missingId;
            }

            id = R.id.tv_people_num;
            TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleNum == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tv_teacher_name;
            TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_video_num;
            TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoNum == null) {
                break missingId;
            }

            // This second cast yields the same object as llParent, so both fields point at one
            // view.
            return new ClassInfoCardBinding((LinearLayout) rootView, btnClassName, btnSubjectName,
                    btnTypeName, llParent, llVideo, tvHomeworkQuesNum, tvPeopleNum, tvStatus,
                    tvSubject, tvTeacherName, tvTime, tvVideoNum);
        }
        // Example: if every view but tv_teacher_name is present, id still holds
        // R.id.tv_teacher_name, and tv_time and tv_video_num are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
