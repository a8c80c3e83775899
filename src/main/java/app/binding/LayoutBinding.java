/*
 * Binds the fragment_grow_up screen into one object holding 38 typed child views plus the
 * LinearLayout root. These cover a header with user photo, name and score, subject and time
 * labels, and counters for questions, videos and knowledge points. They also cover a study chart
 * with three legend labels, a knowledge ListView, and a ranking area with three podium slots and a
 * ranking ListView. inflate creates the tree without a parent and calls bind. bind searches each
 * id in field order and either passes all views to the constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.ListView;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.velriria.aistudent.R;

public final class LayoutBinding {
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with the view_status_bar id is accepted.
   */
  public final View viewStatusBar;

  /**
   * Fields follow the same order as the constructor parameters and the lookups in bind. Keeping
   * the three in step is what keeps the long positional argument list correct.
   */
  public final ImageView ivUserPhoto;

  public final TextView tvUserName;

  public final TextView tvUserScore;

  public final TextView tvPlateName;

  public final TextView tvSubject;

  public final TextView tvEndTime;

  public final TextView tvBtnTotalHelp;

  public final TextView tvQuestionTotal;

  public final TextView tvQuestionWrong;

  public final TextView tvVideoTotal;

  public final TextView tvKnowledgeTotal;

  public final TextView tvKnowledgeLearn;

  public final TextView tvKnowledgePass;

  public final TextView tvBtnStatusHelp;

  public final TextView tvBtnStudyLog;

  /**
   * A container looked up on its own. The legend labels and lineChart are searched from the root
   * as well, so they are found whether or not they sit inside it.
   */
  public final LinearLayout layoutStudyChart;

  public final TextView tvLegendFirst;

  public final TextView tvLegendSecond;

  public final TextView tvLegendThird;

  /**
   * A LineChart from the imported charting library; the layout must declare this class or a
   * subclass under line_chart, or bind throws ClassCastException.
   */
  public final LineChart lineChart;

  public final TextView tvKnowledgeTitle;

  public final TextView tvMore;

  /**
   * Typed as ListView, not RecyclerView, so the layout element with the rv_knowledge id must be a
   * ListView or a subclass of it.
   */
  public final ListView rvKnowledge;

  public final TextView tvRankSubject;

  public final TextView tvRankDate;

  public final TextView tvBtnRankHelp;

  /**
   * Like layoutStudyChart, this container is bound separately from the podium views; those are
   * found from the root, not searched inside it.
   */
  public final LinearLayout layoutRankList;

  public final ImageView ivRankFirst;

  public final TextView tvRankFirstName;

  public final TextView tvRankFirstScore;

  public final ImageView ivRankSecond;

  public final TextView tvRankSecondName;

  public final TextView tvRankSecondScore;

  public final ImageView ivRankThird;

  public final TextView tvRankThirdName;

  public final TextView tvRankThirdScore;

  /**
   * Also a ListView, with the same requirement on the rv_rank element as rvKnowledge.
   */
  public final ListView rvRank;

  /**
   * Takes 39 views positionally, the root first and then the 38 children in field order. Swapping
   * two arguments of the same type still compiles but binds the wrong view, so bind's call must
   * list them in this exact order.
   */
  public LayoutBinding(LinearLayout rootView, View viewStatusBar, ImageView ivUserPhoto, TextView tvUserName, TextView tvUserScore, TextView tvPlateName, TextView tvSubject, TextView tvEndTime, TextView tvBtnTotalHelp, TextView tvQuestionTotal, TextView tvQuestionWrong, TextView tvVideoTotal, TextView tvKnowledgeTotal, TextView tvKnowledgeLearn, TextView tvKnowledgePass, TextView tvBtnStatusHelp, TextView tvBtnStudyLog, LinearLayout layoutStudyChart, TextView tvLegendFirst, TextView tvLegendSecond, TextView tvLegendThird, LineChart lineChart, TextView tvKnowledgeTitle, TextView tvMore, ListView rvKnowledge, TextView tvRankSubject, TextView tvRankDate, TextView tvBtnRankHelp, LinearLayout layoutRankList, ImageView ivRankFirst, TextView tvRankFirstName, TextView tvRankFirstScore, ImageView ivRankSecond, TextView tvRankSecondName, TextView tvRankSecondScore, ImageView ivRankThird, TextView tvRankThirdName, TextView tvRankThirdScore, ListView rvRank) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.ivUserPhoto = ivUserPhoto;
    this.tvUserName = tvUserName;
    this.tvUserScore = tvUserScore;
    this.tvPlateName = tvPlateName;
    this.tvSubject = tvSubject;
    this.tvEndTime = tvEndTime;
    this.tvBtnTotalHelp = tvBtnTotalHelp;
    this.tvQuestionTotal = tvQuestionTotal;
    this.tvQuestionWrong = tvQuestionWrong;
    this.tvVideoTotal = tvVideoTotal;
    this.tvKnowledgeTotal = tvKnowledgeTotal;
    this.tvKnowledgeLearn = tvKnowledgeLearn;
    this.tvKnowledgePass = tvKnowledgePass;
    this.tvBtnStatusHelp = tvBtnStatusHelp;
    this.tvBtnStudyLog = tvBtnStudyLog;
    this.layoutStudyChart = layoutStudyChart;
    this.tvLegendFirst = tvLegendFirst;
    this.tvLegendSecond = tvLegendSecond;
    this.tvLegendThird = tvLegendThird;
    this.lineChart = lineChart;
    this.tvKnowledgeTitle = tvKnowledgeTitle;
    this.tvMore = tvMore;
    this.rvKnowledge = rvKnowledge;
    this.tvRankSubject = tvRankSubject;
    this.tvRankDate = tvRankDate;
    this.tvBtnRankHelp = tvBtnRankHelp;
    this.layoutRankList = layoutRankList;
    this.ivRankFirst = ivRankFirst;
    this.tvRankFirstName = tvRankFirstName;
    this.tvRankFirstScore = tvRankFirstScore;
    this.ivRankSecond = ivRankSecond;
    this.tvRankSecondName = tvRankSecondName;
    this.tvRankSecondScore = tvRankSecondScore;
    this.ivRankThird = ivRankThird;
    this.tvRankThirdName = tvRankThirdName;
    this.tvRankThirdScore = tvRankThirdScore;
    this.rvRank = rvRank;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutBinding inflate(LayoutInflater inflater) {
    // Inflates fragment_grow_up with no parent, so the caller attaches getRoot() to its container.
    // The root's layout_ attributes from the XML are not turned into LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_grow_up, null, false);
    return bind(root);
  }

  /**
   * Runs 38 lookups, one per field, each searching the subtree below rootView. Keeping the
   * returned binding instead of calling bind again on the same tree avoids repeating all of them.
   */
  public static LayoutBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block. Control cannot fall off its end, because the
    // last statement inside returns.
    missingId: {
      // Suppose view_status_bar is present but iv_user_photo and tv_user_name are both missing.
      // The search stops at iv_user_photo, and the exception names iv_user_photo only.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_score;
      TextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      id = R.id.tv_plate_name;
      TextView tvPlateName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateName == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // tv_btn_total_help, tv_btn_status_help, tv_btn_study_log and tv_btn_rank_help are all bound
      // as TextView, so each may be any TextView subclass in the layout.
      id = R.id.tv_btn_total_help;
      TextView tvBtnTotalHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTotalHelp == null) {
        break missingId;
      }

      id = R.id.tv_question_total;
      TextView tvQuestionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTotal == null) {
        break missingId;
      }

      id = R.id.tv_question_wrong;
      TextView tvQuestionWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionWrong == null) {
        break missingId;
      }

      id = R.id.tv_video_total;
      TextView tvVideoTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTotal == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_total;
      TextView tvKnowledgeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeTotal == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_learn;
      TextView tvKnowledgeLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeLearn == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_pass;
      TextView tvKnowledgePass = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgePass == null) {
        break missingId;
      }

      id = R.id.tv_btn_status_help;
      TextView tvBtnStatusHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnStatusHelp == null) {
        break missingId;
      }

      id = R.id.tv_btn_study_log;
      TextView tvBtnStudyLog = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnStudyLog == null) {
        break missingId;
      }

      // From here on, the chart container, its legend labels and the chart are resolved one after
      // another from rootView. A miss on the container stops the search before the legends are
      // tried.
      id = R.id.layout_study_chart;
      LinearLayout layoutStudyChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyChart == null) {
        break missingId;
      }

      id = R.id.tv_legend_first;
      TextView tvLegendFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendFirst == null) {
        break missingId;
      }

      id = R.id.tv_legend_second;
      TextView tvLegendSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendSecond == null) {
        break missingId;
      }

      id = R.id.tv_legend_third;
      TextView tvLegendThird = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendThird == null) {
        break missingId;
      }

      // The generic lookup is assigned to a LineChart, so a view with this id of another class
      // throws ClassCastException on this line rather than breaking out.
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_title;
      TextView tvKnowledgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Same rule for the ListView: a RecyclerView or other view with this id fails the implicit
      // cast here.
      id = R.id.rv_knowledge;
      ListView rvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (rvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_rank_subject;
      TextView tvRankSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSubject == null) {
        break missingId;
      }

      id = R.id.tv_rank_date;
      TextView tvRankDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDate == null) {
        break missingId;
      }

      id = R.id.tv_btn_rank_help;
      TextView tvBtnRankHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRankHelp == null) {
        break missingId;
      }

      // The ranking container is checked before its podium views. If it is missing, none of the
      // nine podium lookups or rv_rank run.
      id = R.id.layout_rank_list;
      LinearLayout layoutRankList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankList == null) {
        break missingId;
      }

      // The three podium slots repeat an image, name and score lookup for first, second and third.
      // Each id must be unique in the tree, since the first match for an id is what gets bound.
      id = R.id.iv_rank_first;
      ImageView ivRankFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFirst == null) {
        break missingId;
      }

      id = R.id.tv_rank_first_name;
      TextView tvRankFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankFirstName == null) {
        break missingId;
      }

      id = R.id.tv_rank_first_score;
      TextView tvRankFirstScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankFirstScore == null) {
        break missingId;
      }

      id = R.id.iv_rank_second;
      ImageView ivRankSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRankSecond == null) {
        break missingId;
      }

      id = R.id.tv_rank_second_name;
      TextView tvRankSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSecondName == null) {
        break missingId;
      }

      id = R.id.tv_rank_second_score;
      TextView tvRankSecondScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSecondScore == null) {
        break missingId;
      }

      id = R.id.iv_rank_third;
      ImageView ivRankThird = ViewBindings.findChildViewById(rootView, id);
      if (ivRankThird == null) {
        break missingId;
      }

      id = R.id.tv_rank_third_name;
      TextView tvRankThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThirdName == null) {
        break missingId;
      }

      id = R.id.tv_rank_third_score;
      TextView tvRankThirdScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThirdScore == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      ListView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeeded. The root is cast here, so a non-LinearLayout
      // root fails with ClassCastException only after the full search.
      return new LayoutBinding((LinearLayout) rootView, viewStatusBar, ivUserPhoto, tvUserName, tvUserScore, tvPlateName, tvSubject, tvEndTime, tvBtnTotalHelp, tvQuestionTotal, tvQuestionWrong, tvVideoTotal, tvKnowledgeTotal, tvKnowledgeLearn, tvKnowledgePass, tvBtnStatusHelp, tvBtnStudyLog, layoutStudyChart, tvLegendFirst, tvLegendSecond, tvLegendThird, lineChart, tvKnowledgeTitle, tvMore, rvKnowledge, tvRankSubject, tvRankDate, tvBtnRankHelp, layoutRankList, ivRankFirst, tvRankFirstName, tvRankFirstScore, ivRankSecond, tvRankSecondName, tvRankSecondScore, ivRankThird, tvRankThirdName, tvRankThirdScore, rvRank);
    }
    // getResourceName gives the package:type/name string, so the message identifies the missing
    // view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
