/*
 * Fragment that shows a learner's growth dashboard: counters, per-day knowledge and question chart
 * rows, a multi-series study line chart, a score ranking with a three-slot podium, and unmastered
 * knowledge points for the chosen subject. initData starts the GrowUpPresenter2 loads, and the
 * GrowUpView callbacks take the results and write them into the shared binding and adapters.
 * onBindingReady has to run first because it stores the binding that every other method uses. It
 * then calls initView, whose initCalendar sets the default end date, and then initData, which
 * sends that date with the first growth request. Picking a new date or subject reruns the matching
 * presenter loads.
 */
package app.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import contract.GrowUpView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.data.Entry;
import com.lxj.xpopup.XPopup;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.MoreKnowledgeActivity;
import com.velriria.aistudent.base.BaseFragment;
import com.velriria.aistudent.bean.GrowUpChartBean;
import com.velriria.aistudent.bean.learning.GrowUpBean;
import com.velriria.aistudent.bean.learning.GrowUpIntroduceBean;
import com.velriria.aistudent.bean.learning.GrowUpKnowledgeBean;
import com.velriria.aistudent.bean.learning.GrowUpScoreRankBean;
import com.velriria.aistudent.bean.learning.GrowUpStudy7DaysBean;
import com.velriria.aistudent.bean.learning.GrowupSudokuBean;
import com.velriria.aistudent.bean.learning.SubjectBean;
import com.velriria.aistudent.popup.ChoosePointVideoPopup;
import com.velriria.aistudent.popup.GrowUpSubjectPopup;
import com.velriria.aistudent.view.BrokenLineView;
import com.velriria.aistudent.view.calendar.DatePicker;

import app.binding.ItemGrowUpListHeaderRankingBinding;
import app.binding.LayoutBinding;

import adapter3.GrowUpChartAdapter;

import app.adapter.CreditsAdapter;
import app.adapter.GrowUpKnowledgeAdapter;

import app.presenter.GrowUpPresenter2;

import event.RefreshEvent;

import util.DensityUtils;

import storage.SpHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.AutoSizeCompat;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class GrowUpFragment extends BaseFragment<GrowUpPresenter2, GrowUpView> implements GrowUpView {
    /**
     * Six point, label and tick lists for the video and credit broken-line views. showGrowUp
     * refills them on each call after clearChartData has emptied them.
     */
    public final List<BrokenLineView.Label> creditLabels = new ArrayList<>();
    public final List<BrokenLineView.Tick> creditTicks = new ArrayList<>();
    public final List<BrokenLineView.Point> creditPoints = new ArrayList<>();
    public final List<BrokenLineView.Label> videoLabels = new ArrayList<>();
    public final List<BrokenLineView.Tick> videoTicks = new ArrayList<>();
    public final List<BrokenLineView.Point> videoPoints = new ArrayList<>();

    /**
     * End date in yyyy-MM-dd form. initCalendar sets it to today, and the date picker replaces it.
     */
    public String selectedDate;
    public String subjectId;
    /**
     * Placeholder subject text shown until showSubjects or onSubjectSelected puts in a real
     * subject.
     */
    public String subjectName = "科目";
    public GrowUpKnowledgeAdapter knowledgeAdapter;
    public CreditsAdapter rankAdapter;
    public ItemGrowUpListHeaderRankingBinding popupBinding;
    public GrowUpChartAdapter knowledgeChart;
    public GrowUpChartAdapter questionChart;
    /**
     * Help texts from setIntroduce. It stays null until that callback arrives, and onClick shows
     * no help dialog before then.
     */
    public GrowUpIntroduceBean.DataBean introduce;
    public LayoutBinding binding;
    public DatePicker calendarPicker;
    public final List<GrowupSudokuBean> sudokuList = new ArrayList<>();

    /**
     * Read from SpHelper in initData and sent with every growth-info request.
     */
    public String plateId;

    /**
     * Date-picker callback: stores and shows the picked day, then reloads growth info for that end
     * date and the current plate.
     */
    private void onDateSelected(String dateString, Date date) {
        selectedDate = dateString;
        binding.tvEndTime.setText(dateString);
        presenter.loadGrowUpInfo(selectedDate, plateId);
    }

    /**
     * Opens the video chooser for one knowledge point, scoped to the current subjectId. The
     * position argument is not passed on.
     */
    private void showPointVideo(int position, String kid, String kName) {
        new XPopup.Builder(context)
                .asCustom(new ChoosePointVideoPopup(context,subjectId,"",kid,kName))
                .show();
    }

    /**
     * Subject-popup callback. It updates both subject labels and then reloads only the
     * subject-bound sections, which are the top 10 unmastered knowledge points and the score
     * ranking.
     */
    private void onSubjectSelected(String sId, String sName) {
        subjectId = sId;
        subjectName = sName;
        binding.tvSubject.setText(subjectName);
        binding.tvRankSubject.setText(sName);
        presenter.loadKnowledge(subjectId, "10");
        presenter.loadScoreRank(subjectId);
    }

    public static GrowUpFragment newInstance() {
        return new GrowUpFragment();
    }

    @Override
    public void showKnowledge(List<GrowUpKnowledgeBean.DataBean> data) {
        knowledgeAdapter.setItems(data);
    }

    @Override
    public void showStudy7Days(GrowUpStudy7DaysBean.DataBean data) {
        // The chart section only becomes visible here when there is at least one series; this
        // method never hides it again.
        if (data.getSerials().size() > 0) {
            binding.layoutStudyChart.setVisibility(View.VISIBLE);
        }
        final ChartData<ILineDataSet> lineData = new LineData();
        for (int i = 0; i < data.getSerials().size(); i++) {
            GrowUpStudy7DaysBean.DataBean.ItemBean observation = data.getSerials().get(i);
            ArrayList<Entry> values = new ArrayList<>();
            for (int j = 0; j < observation.getData().size(); j++) {
                // The x value is the index j, so point j lines up with the j-th label returned by
                // the axis formatter below.
                values.add(new Entry(j, observation.getData().get(j)));
            }
            LineDataSet lineDataSet = new LineDataSet(values, observation.getName());

            // the series cycle through three legend labels and colours
            switch (i % 3) {
                // With more than three series, series 3, 4 and 5 reuse these colours and overwrite
                // the same legend texts, so the last series in each slot wins.
                case 0:
                    binding.tvLegendFirst.setText(observation.getName());
                    lineDataSet.setColor(Color.parseColor("#91CC75"));
                    lineDataSet.setCircleColor(Color.parseColor("#91CC75"));
                    break;
                case 1:
                    binding.tvLegendSecond.setText(observation.getName());
                    lineDataSet.setColor(Color.parseColor("#EE6666"));
                    lineDataSet.setCircleColor(Color.parseColor("#EE6666"));
                    break;
                case 2:
                    binding.tvLegendThird.setText(observation.getName());
                    lineDataSet.setColor(Color.parseColor("#FAC858"));
                    lineDataSet.setCircleColor(Color.parseColor("#FAC858"));
                    break;
                default:
                    break;
            }
            lineData.addDataSet(lineDataSet);
        }
        // Point labels are truncated to whole numbers, so a value of 3.7 is drawn as 3.
        lineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "";
            }
        });

        // Maps each x index back to data.getxAxis(), so that list needs an entry for every index
        // used by the series.
        binding.lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return data.getxAxis().get((int) value);
            }
        });

        binding.lineChart.setData(lineData);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The page turns refresh off; data reloads through the date and subject actions instead.
        setRefreshEnabled(false);
        // Gives the spacer view the status bar's height so the content starts below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getStatusBarHeight(getHostContext()));
        binding.viewStatusBar.setLayoutParams(params);
        // All these views go to onClick. tvPlateName has no case there, so its clicks fall through
        // to the default branch.
        setClickListeners(binding.tvSubject, binding.tvMore, binding.tvEndTime, binding.tvPlateName, binding.tvBtnTotalHelp, binding.tvBtnRankHelp,
                binding.tvBtnStatusHelp, binding.tvBtnStudyLog, binding.tvRankSubject);
        initCalendar();
        rankAdapter = new CreditsAdapter();
        binding.rvRank.setAdapter(rankAdapter);
        new GridLayoutManager(getHostContext(), 3);
        knowledgeChart = new GrowUpChartAdapter();
        knowledgeAdapter = new GrowUpKnowledgeAdapter();
        binding.rvKnowledge.setAdapter(knowledgeAdapter);
        // A tap on a knowledge item opens the point-video popup for that item's id and name.
        knowledgeAdapter.setOnItemClickListener((position, kid, kName) -> showPointVideo(position, kid, kName));
        popupBinding = ItemGrowUpListHeaderRankingBinding.inflate(getLayoutInflater());
        questionChart = new GrowUpChartAdapter();


        binding.lineChart.setTouchEnabled(true); // 设置是否可以触摸
        binding.lineChart.setDrawGridBackground(false);//设置Linechart是否有背景,若为true,则将绘制一个矩形作为背景,这边如果设置true的话，显示背景颜色
        binding.lineChart.setDragEnabled(true);// 是否可以拖拽
        binding.lineChart.setPinchZoom(true);// 设置x轴和y轴能否同时缩放。默认是否
        binding.lineChart.setBackgroundColor(Color.WHITE);
        binding.lineChart.getAxisRight().setEnabled(false);//右侧不显示
        binding.lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // no description text
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.getXAxis().disableGridDashedLine();
        // Left-axis grid lines are dashed with 10px dashes and 10px gaps; the x axis keeps solid
        // lines.
        binding.lineChart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.setHighlightPerTapEnabled(true);
    }

    @Override
    public View createContentView() {
        return null;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }


    /**
     * With isInit true, the first subject in data becomes the current one and its knowledge and
     * ranking load right away, so data must not be empty. Otherwise the list is offered in a popup
     * and the choice goes to onSubjectSelected.
     */
    @Override
    public void showSubjects(List<SubjectBean.DataBean> data, boolean isInit) {
        if (isInit) {
            subjectId = data.get(0).getId();
            subjectName = data.get(0).getName();
            binding.tvSubject.setText(subjectName);
            binding.tvRankSubject.setText(data.get(0).getName());
            presenter.loadKnowledge(subjectId, "10");
            presenter.loadScoreRank(subjectId);
        } else {
            new XPopup.Builder(getHostContext()).asCustom(new GrowUpSubjectPopup(getHostContext(), null, data, (sId, sName) -> onSubjectSelected(sId, sName))).show();
        }
    }

    @Override
    public void setIntroduce(GrowUpIntroduceBean.DataBean data) {
        this.introduce = data;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_total_help:
                if (introduce == null) break;
                new XPopup.Builder(getContext()).asConfirm(introduce.getTotal().getTitle(), introduce.getTotal().getContent(), "", "我知道了", null, null, true).show();
                break;
            case R.id.tv_btn_rank_help:
                if (introduce == null) break;
                new XPopup.Builder(getContext()).asConfirm(introduce.getRank().getTitle(), introduce.getRank().getContent(), "", "我知道了", null, null, true).show();
                break;
            case R.id.tv_btn_status_help:
                if (introduce == null) break;
                new XPopup.Builder(getContext()).asConfirm(introduce.getStudy().getTitle(), introduce.getStudy().getContent(), "", "我知道了", null, null, true).show();
                break;
            case R.id.tv_btn_study_log:
                // Posts RefreshEvent(1) on the default EventBus; whichever subscriber handles it
                // reacts to the study-log tap.
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(1));
                break;
            case R.id.tv_more:
                // Opens the full knowledge list for the current subject; subjectId can still be
                // null if no subject has loaded yet.
                MoreKnowledgeActivity.newInstance(subjectId);
                break;
            case R.id.tv_subject:
            case R.id.tv_rank_subject:
                // Both subject labels request the list with isInit false, so showSubjects opens
                // the picker popup and leaves the current subject unchanged.
                presenter.loadSubjects(false);
                break;
            case R.id.tv_end_time:
                // Opens the picker preset to the date currently shown, which is the same as
                // selectedDate.
                calendarPicker.show(binding.tvEndTime.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindingReady(LayoutBinding binding) {
        // The binding is stored before initView and initData, because both read it right away.
        this.binding = binding;
        setContentView(binding.getRoot());
        initView(getArguments());
        initData();
    }

    @Override
    public void inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflation is passed to the presenter with attachToRoot set to false.
        presenter.inflateBinding(inflater, container, false);
    }

    @Override
    public void showScoreRank(GrowUpScoreRankBean.DataBean data) {
        binding.tvRankDate.setText(data.getDate());
        binding.tvUserScore.setText(data.getUser_score());
        // The size is taken before the podium code removes entries, so the visibility check at the
        // end still sees the full count.
        int rankingSize = data.getRanking().size();
        // the first three entries fill the podium, the rest go to the list
        if (rankingSize > 0) {
            binding.tvRankFirstName.setText(data.getRanking().get(0).getName());
            binding.tvRankFirstScore.setText(data.getRanking().get(0).getScore());
            Glide.with(this)
                    .load(data.getRanking().get(0).getPhoto())
                    .placeholder(R.drawable.default_head)
                    .into(binding.ivRankFirst);
            // Removing the head moves the next entry to index 0, so each podium block reads
            // get(0). This changes the caller's ranking list.
            data.getRanking().remove(0);
        }
        if (rankingSize > 1) {
            binding.tvRankSecondName.setText(data.getRanking().get(0).getName());
            binding.tvRankSecondScore.setText(data.getRanking().get(0).getScore());
            Glide.with(this)
                    .load(data.getRanking().get(0).getPhoto())
                    .placeholder(R.drawable.default_head)
                    .into(binding.ivRankSecond);
            data.getRanking().remove(0);
        }
        if (rankingSize > 2) {
            binding.tvRankThirdName.setText(data.getRanking().get(0).getName());
            binding.tvRankThirdScore.setText(data.getRanking().get(0).getScore());
            Glide.with(this)
                    .load(data.getRanking().get(0).getPhoto())
                    .placeholder(R.drawable.default_head)
                    .into(binding.ivRankThird);
            data.getRanking().remove(0);
        }
        // The remaining entries, rank four onward, are turned into credit-list rows with a
        // prefixed score label. For five entries, the podium takes the first three and this list
        // holds the last two.
        List<GrowUpBean.DataBean.CreditsListBean> rankList = new ArrayList<>();
        for (GrowUpScoreRankBean.DataBean.RankBean b : data.getRanking()) {
            GrowUpBean.DataBean.CreditsListBean rankBean = new GrowUpBean.DataBean.CreditsListBean();
            rankBean.setNickname(b.getName());
            rankBean.setPhoto(b.getPhoto());
            rankBean.setCredits_total("积分:" + b.getScore());
            rankList.add(rankBean);
        }
        rankAdapter.setItems(rankList);
        // The list section is shown only when the original ranking had more than three entries.
        if (rankingSize > 3) {
            binding.layoutRankList.setVisibility(View.VISIBLE);
        } else {
            binding.layoutRankList.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The plate id and name come from local storage, not from arguments.
        plateId = SpHelper.getInstance().getString("plate_id");
        binding.tvPlateName.setText(SpHelper.getInstance().getString("plate_name"));
        binding.tvSubject.setText(subjectName);
        SpHelper.bindUserName(binding.tvUserName);

        Glide.with(this)
                .load(SpHelper.getInstance().getString("user_photo"))
                .placeholder(R.drawable.default_head)
                .into(binding.ivUserPhoto);

        // The subject list loads in init mode only when no subject is set yet, so a subject chosen
        // earlier is kept.
        if (StringUtils.isEmpty(subjectId)) {
            presenter.loadSubjects(true);
        }

        // Uses the selectedDate that initCalendar set during initView.
        presenter.loadGrowUpInfo(selectedDate, plateId);
        presenter.loadIntroduce();
        // Builds a two-part title: the main text at 15sp in dark grey, then a smaller grey note
        // that at most 10 items are shown, which matches the "10" passed to loadKnowledge.
        SpanUtils.with(binding.tvKnowledgeTitle).append("未掌握知识点强化").setForegroundColor(getResources().getColor(R.color.color_333333)).setFontSize(15, true).append("（最多显示10个）").setForegroundColor(getResources().getColor(R.color.grey_9e)).setFontSize(10, true).create();
        presenter.loadStudy7Days();
    }


    /**
     * Empties all six broken-line lists so that repeated showGrowUp calls rebuild them instead of
     * appending to old data.
     */
    public void clearChartData() {
        videoLabels.clear();
        videoPoints.clear();
        creditLabels.clear();
        creditPoints.clear();
        videoTicks.clear();
        creditTicks.clear();
    }

    @Override
    public GrowUpPresenter2 createPresenter() {
        return new GrowUpPresenter2(getHostContext());
    }

    @Override
    public void showGrowUp(GrowUpBean.DataBean data) {
        // Reapplies AutoSize density to the global resources before the views are updated.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());

        sudokuList.clear();

        binding.tvQuestionTotal.setText(data.getSudoku().getQuestion_total());
        binding.tvQuestionWrong.setText(data.getSudoku().getQuestion_wrong());
        binding.tvVideoTotal.setText(data.getSudoku().getVideo_total());
        binding.tvKnowledgeTotal.setText(data.getSudoku().getKnowledge_total());
        binding.tvKnowledgePass.setText(data.getSudoku().getKnowledge_pass());
        binding.tvKnowledgeLearn.setText(data.getSudoku().getKnowledge_learn());

        // With no scheduler given, fromIterable emits synchronously on this thread. The two chart
        // lists are complete and handed over in onComplete before the broken-line code below runs.
        io.reactivex.Observable.fromIterable(data.getData_num()).subscribe(new io.reactivex.Observer<GrowUpBean.DataBean.DataNumBean>() {

            List<GrowUpChartBean> knowledgeData = new ArrayList<>();
            List<GrowUpChartBean> questionData = new ArrayList<>();

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            // Hands each adapter a full set of rows at once, one row per day.
            @Override
            public void onComplete() {
                knowledgeChart.setItems(knowledgeData);
                questionChart.setItems(questionData);
            }

            @Override
            public void onError(Throwable e) {

            }

            // Each day gives one knowledge row (total, passed, still learning) and one question
            // row (total, wrong, correct). Each count string is parsed to an int and paired with a
            // fixed colour.
            @Override
            public void onNext(GrowUpBean.DataBean.DataNumBean dataNumBean) {

                GrowUpChartBean knowledgeChartTitle = new GrowUpChartBean();
                knowledgeChartTitle.setLeft(Integer.parseInt(dataNumBean.getKnowledge_total()));
                knowledgeChartTitle.setContent(Integer.parseInt(dataNumBean.getKnowledge_pass()));
                knowledgeChartTitle.setRight(Integer.parseInt(dataNumBean.getKnowledge_learn()));
                knowledgeChartTitle.setLeftColor("#358FFD");
                knowledgeChartTitle.setContentColor("#3CC25C");
                knowledgeChartTitle.setRightColor("#BFBFBF");
                knowledgeChartTitle.setMonth(dataNumBean.getDate_time());

                knowledgeData.add(knowledgeChartTitle);

                GrowUpChartBean questionChartTitle = new GrowUpChartBean();
                questionChartTitle.setLeft(Integer.parseInt(dataNumBean.getQuestion_total()));
                questionChartTitle.setContent(Integer.parseInt(dataNumBean.getQuestion_wrong()));
                questionChartTitle.setRight(Integer.parseInt(dataNumBean.getQuestion_correct()));
                questionChartTitle.setLeftColor("#358FFD");
                questionChartTitle.setContentColor("#3CC25C");
                questionChartTitle.setRightColor("#FACD15");
                questionChartTitle.setMonth(dataNumBean.getDate_time());
                //题目
                questionData.add(questionChartTitle);
            }
        });

        clearChartData();
        int videoMax;
        int creditMax;
        for (int i = 0; i < data.getData_num().size(); i++) {
            //观看视频
            BrokenLineView.Label label = new BrokenLineView.Label(i, data.getData_num().get(i).getDate_time().substring(5));
            videoLabels.add(label);
            // The y position is the parsed count, and the raw string is used as the point's text.
            BrokenLineView.Point value = new BrokenLineView.Point(Integer.parseInt(data.getData_num().get(i).getVideo_today()), data.getData_num().get(i).getVideo_today());
            videoPoints.add(value);
            //积分
            BrokenLineView.Label creditLabel = new BrokenLineView.Label(i, data.getData_num().get(i).getDate_time().substring(5));
            creditLabels.add(creditLabel);
            BrokenLineView.Point creditValue = new BrokenLineView.Point(Integer.parseInt(data.getData_num().get(i).getCredits_today()), data.getData_num().get(i).getCredits_today());
            creditPoints.add(creditValue);
        }
        // Starts from the first day's values and takes the maximum over all days, which is the
        // peak of each series.
        videoMax = Integer.parseInt(data.getData_num().get(0).getVideo_today());
        creditMax = Integer.parseInt(data.getData_num().get(0).getCredits_today());
        for (int i = 0; i < data.getData_num().size(); i++) {
            videoMax = Math.max(videoMax, Integer.parseInt(data.getData_num().get(i).getVideo_today()));
            creditMax = Math.max(creditMax, Integer.parseInt(data.getData_num().get(i).getCredits_today()));
        }

        // If every day is 0, the peak is replaced by the number of days. With 7 days, videoMax
        // becomes 7.
        if (videoMax == 0) {
            videoMax = data.getData_num().size();
        }
        if (creditMax == 0) {
            creditMax = data.getData_num().size();
        }


        double videoSub;
        double creditSub;
        // Below 10, the multiplier is max+1, which gives max*(max+1) ticks. Otherwise 1.28 leaves
        // about 28% headroom. videoMax 4 gives 20 ticks (0..19), and 12 gives 12*1.28=15.36, so 16
        // ticks (0..15).
        if (videoMax < 10) {
            videoSub = videoMax + 1;
        } else {
            videoSub = 1.28;
        }
        if (creditMax < 10) {
            creditSub = creditMax + 1;
        } else {
            creditSub = 1.28;
        }

        // A peak of exactly 1 uses multiplier 3, so the axis gets ticks 0, 1 and 2 instead of
        // 1*2=2 ticks.
        if (videoMax == 1) {
            videoSub = 3;
        }
        if (creditMax == 1) {
            creditSub = 3;
        }


        // y-axis ticks of the video and credit line views
        for (int i = 0; i < videoMax * videoSub; i++) {
            BrokenLineView.Tick tick = new BrokenLineView.Tick(i, String.valueOf(i));
            videoTicks.add(tick);
        }
        for (int i = 0; i < creditMax * creditSub; i++) {
            BrokenLineView.Tick tick = new BrokenLineView.Tick(i, String.valueOf(i));
            creditTicks.add(tick);
        }
    }

    /**
     * Sets selectedDate to today's date (yyyy-MM-dd, China locale) and shows it, then builds the
     * picker from a fixed start day up to today. A picked date goes to onDateSelected.
     */
    public final void initCalendar() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        selectedDate = dateFormat.format(new Date());
        binding.tvEndTime.setText(selectedDate);
        // The picker uses the same yyyy-MM-dd pattern, so the dateString it returns matches the
        // format of selectedDate.
        calendarPicker = new DatePicker(context, (dateString, date) -> onDateSelected(dateString, date), "2016-01-01", selectedDate, "yyyy-MM-dd");
        calendarPicker.showSpecificTime(false);
        calendarPicker.setIsLoop(true);
    }
}
