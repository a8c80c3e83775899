/*
 * Wraps the activity_test_exam_information layout in one object. It holds an included title bar
 * bound as a LayoutTitleBinding and text views for the subject, time, full score, question count,
 * description, four rules and a countdown. It also holds a TextView found under the id
 * bt_into_test. inflate builds the tree with no parent and passes it to bind. bind resolves the
 * twelve children in declaration order, stopping at the first absent id and throwing a
 * NullPointerException that names it, so a binding is returned only when all twelve are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velriria.aistudent.R;

public final class TestExamInformationBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBinding titleBar;

  public final TextView tvSubject;

  public final TextView tvTime;

  public final TextView tvFullScore;

  public final TextView tvQuestionNum;

  public final TextView tvDescription;

  public final TextView tvRule1;

  public final TextView tvRule2;

  public final TextView tvRule3;

  public final TextView tvRule4;

  public final TextView tvCountdown;

  /**
   * Declared as a TextView, so the lookup also accepts a Button under this id, since Button
   * extends TextView, but only TextView methods are reachable through this field.
   */
  public final TextView btIntoTest;

  public TestExamInformationBinding(LinearLayout rootView, LayoutTitleBinding titleBar, TextView tvSubject, TextView tvTime, TextView tvFullScore, TextView tvQuestionNum, TextView tvDescription, TextView tvRule1, TextView tvRule2, TextView tvRule3, TextView tvRule4, TextView tvCountdown, TextView btIntoTest) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvFullScore = tvFullScore;
    this.tvQuestionNum = tvQuestionNum;
    this.tvDescription = tvDescription;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
    this.tvRule4 = tvRule4;
    this.tvCountdown = tvCountdown;
    this.btIntoTest = btIntoTest;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TestExamInformationBinding inflate(LayoutInflater inflater) {
    // The null parent leaves the root detached; the caller is expected to attach getRoot() itself.
    View root = inflater.inflate(R.layout.activity_test_exam_information, null, false);
    return bind(root);
  }

  public static TestExamInformationBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.title_bar;
      // The include is looked up as a plain View; checking its inner views is left to
      // LayoutTitleBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so its inner views are resolved even
      // when a later id turns out missing; that work is then discarded along with the exception.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_full_score;
      TextView tvFullScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScore == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The four rule views are separate ids, so adding a fifth rule line needs a new field,
      // constructor parameter and lookup here.
      id = R.id.tv_rule1;
      TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_rule3;
      TextView tvRule3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tv_rule4;
      TextView tvRule4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule4 == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.bt_into_test;
      TextView btIntoTest = ViewBindings.findChildViewById(rootView, id);
      if (btIntoTest == null) {
        break missingId;
      }

      // Constructor arguments are positional and eleven of them are TextViews, so swapping two
      // compiles silently and wires the wrong views.
      return new TestExamInformationBinding((LinearLayout) rootView, binding_titleBar, tvSubject, tvTime, tvFullScore, tvQuestionNum, tvDescription, tvRule1, tvRule2, tvRule3, tvRule4, tvCountdown, btIntoTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
