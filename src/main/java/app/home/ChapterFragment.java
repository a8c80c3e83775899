/*
 * Shows one textbook chapter: its name, its last score, and either a flat list of sections or one
 * list of knowledge points followed by courses, where each item opens a follow-up screen.
 * newInstance packs the subject, grade, edition, page number and chapter bean into the arguments,
 * initView unpacks them and fills the header, and initData asks the presenter for the book. The
 * book's view mode, delivered to setSubjectBasicBook, decides which adapter setupAdapter builds
 * and which chapter request follows. The presenter then answers through setBookChapterViewThree or
 * setSubjectsChaptersBook. Fields such as bookId, chapterId and viewMode are state set by these
 * callbacks and read by the click handlers.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aistudent.activity.ChapterReportActivity;
import com.velriria.aistudent.activity.ImproveActivity;
import com.velriria.aistudent.activity.KnowledgeVideoPlayActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseFragment;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.IncreaseChapterBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;

import app.binding.FragmentNewIncreaseChapterBinding;

import java.util.List;

import app.presenter.TextbookPresenter;

import adapter3.ChapterAdapter;
import adapter3.IncreaseAdapter2;
import adapter3.KnowledgeAdapter;

import contract.IncreaseBookView;

/**
 * 章节测试
 */
public class ChapterFragment extends BaseFragment<TextbookPresenter, IncreaseBookView> implements IncreaseBookView {
    /**
     * subjectId, gradeId and editionId start as empty strings, but initView overwrites them from
     * the arguments. chapterId and chapterName stay null until setChapters runs with a non-empty
     * chapter list, so click handlers that fire before that pass null for them.
     */
    public String subjectId = "", gradeId = "", editionId = "", bookId, subjectName, gradeName, editionName, viewMode, chapterId, chapterName;
    public IncreaseAdapter2 sectionAdapter;
    public KnowledgeAdapter knowledgeAdapter;
    public ChapterAdapter courseAdapter;
    public int pageNum = -1;
    /**
     * Holds the book's chapter list once setChapters sees a non-empty one; chapter, below, is the
     * single chapter passed in through newInstance.
     */
    public List<SubjectBasicBooksBean.DataBean.ChaptersBean> chapters;
    public SubjectBasicBooksBean.DataBean.ChaptersBean chapter;
    public FragmentNewIncreaseChapterBinding binding;

    /**
     * Opens the video player for a knowledge point with the same ids onCourseClick uses; the last
     * argument is false here and true there, which is the only difference between the two.
     */
    private void onKnowledgeClick(int position, String id, String title) {
        KnowledgeVideoPlayActivity.newInstance(id, subjectId, chapterId, bookId, false);
    }

    private void onCourseClick(int position, String id, String title) {
        KnowledgeVideoPlayActivity.newInstance(id, subjectId, chapterId, bookId, true);
    }

    /**
     * Takes the id from the section adapter rather than the fragment's chapterId, so each section
     * row opens ImproveActivity for its own id.
     */
    private void onImproveClick(String chapterId) {
        ImproveActivity.newInstance(subjectId, chapterId, bookId);
    }

    /**
     * Passes null in the third position, where KnowledgeDiagnosisFragment passes a parent id and
     * leaves the chapter id null instead.
     */
    private void onReportClick(View view) {
        ChapterReportActivity.newInstance(subjectId, chapterId, null, chapterName);
    }

    /**
     * Opens the same screen as onImproveClick, but with the fragment's own chapterId and an extra
     * true flag; it is wired to the submit button.
     */
    private void onRetestClick(View v) {
        ImproveActivity.newInstance(subjectId, chapterId, bookId, true);
    }

    @Override public boolean isRefreshable() {
        return true;
    }

    /**
     * Builds a hash route into the bundled asset page with the test, subject and chapter as query
     * values; for example testId "7", subjectId "2" and chapterId "9" give
     * ...#/exam/paper?test_id=7&subject_id=2&chapter_id=9.
     */
    @Override
    public void assessMakeTestC(String testId) {
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/paper?test_id=" + testId + "&subject_id=" + subjectId + "&chapter_id=" + chapterId);
    }

    /**
     * Starts the chain: the presenter's answer arrives in setSubjectBasicBook, which then sends
     * the second request, chosen by view mode.
     */
    @Override
    public void initData() {
        presenter.loadSubjectBasicBooks(subjectId, gradeId, editionId);
    }

    @Override
    public TextbookPresenter createPresenter() {
        return new TextbookPresenter(requireActivity());
    }

    @Override
    public View createContentView() {
        binding = FragmentNewIncreaseChapterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The chapter bean is stored with putSerializable under "bean", and initView casts it back
     * from that key.
     */
    public static ChapterFragment newInstance(String subjectId, String gradeId, String editionId, SubjectBasicBooksBean.DataBean.ChaptersBean data, int pageNum) {
        ChapterFragment fragment = new ChapterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("grade_id", gradeId);
        bundle.putString("edition_id", editionId);
        bundle.putInt("pageNum", pageNum);
        bundle.putSerializable("bean", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle bundle) {
        // Arguments are read only when present; the header code below relies on chapter having
        // been set from them.
        if (getArguments() != null) {
            subjectId = getArguments().getString("subject_id");
            gradeId = getArguments().getString("grade_id");
            editionId = getArguments().getString("edition_id");
            pageNum = getArguments().getInt("pageNum");
            chapter = (SubjectBasicBooksBean.DataBean.ChaptersBean) getArguments().getSerializable("bean");
        }
        binding.tvChapterTitle.setText(chapter.getName());
        // A mark of "1" shows the stored score with the 分 suffix and reveals the report link, so a
        // score of 85 shows "85分". Any other mark shows 未测评 and removes the link from the layout.
        if (chapter.getMark().equals("1")) {
            binding.tvLastScore.setText(chapter.getScore() + "分");
            binding.tvReport.setVisibility(View.VISIBLE);
        } else {
            binding.tvLastScore.setText("未测评");
            binding.tvReport.setVisibility(View.GONE);
        }
        // Only the layout manager is attached here; the adapter comes later in setupAdapter, once
        // the view mode is known.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.tvReport.setOnClickListener(v -> this.onReportClick(v));
        binding.tvSubmit.setOnClickListener(v -> this.onRetestClick(v));
    }

    /**
     * Copies only when the list is non-null and non-empty. chapterId and chapterName come from the
     * argument chapter, not from the list, so an empty list leaves them unset.
     */
    public final void setChapters(SubjectBasicBooksBean.DataBean bean) {
        if (bean.getChapters() != null && bean.getChapters().size() > 0) {
            chapters = bean.getChapters();
            chapterId = chapter.getId();
            chapterName = chapter.getName();
        }
    }

    /**
     * Only viewMode "3" builds the knowledge and course adapters; every other value, "2" included,
     * uses the single section adapter. This must run before setBookChapterViewThree or
     * setSubjectsChaptersBook, because both write into these adapters.
     */
    public final void setupAdapter() {
        if (viewMode.equals("3")) {
            knowledgeAdapter = new KnowledgeAdapter();
            courseAdapter = new ChapterAdapter();
            // Knowledge points followed by courses in one list
            androidx.recyclerview.widget.ConcatAdapter concat = new androidx.recyclerview.widget.ConcatAdapter(knowledgeAdapter, courseAdapter);
            binding.recyclerView.setAdapter(concat);
            knowledgeAdapter.setOnItemClickListener((position, id, title) -> this.onKnowledgeClick(position, id, title));
            courseAdapter.setOnItemClickListener((position, id, title) -> this.onCourseClick(position, id, title));
        }else{
            sectionAdapter = new IncreaseAdapter2();
            binding.recyclerView.setAdapter(sectionAdapter);
            sectionAdapter.setOnItemNextClickListener(id -> this.onImproveClick(id));
        }
    }

    @Override public void setSubjectsBooksSuccess() {
    }

    /**
     * Relies on setupAdapter having taken the "3" branch; in any other mode knowledgeAdapter and
     * courseAdapter are still null.
     */
    @Override public void setBookChapterViewThree(IncreaseChapterBean.DataBean data) {
        knowledgeAdapter.setItems(data.getKnowledge());
        courseAdapter.setItems(data.getCourse());
    }

    @Override public void setEditionBook(List<SetEditionGradeBean.DataBean> list) {
    }

    @Override public void setGradeBook(List<SetEditionGradeBean.DataBean> list) {
    }

    /**
     * Order matters here: viewMode is stored and the adapter built before any chapter request goes
     * out. Mode "2" skips setChapters and asks for chapters with "0" as the chapter argument. Mode
     * "3" loads knowledge and courses by chapterId, and any other mode loads the sections of the
     * argument chapter.
     */
    @Override public void setSubjectBasicBook(SubjectBasicBooksBean.DataBean bean) {
        bookId = bean.getId();
        subjectName = bean.getSubject_name();
        viewMode = bean.getView_mode();
        gradeName = bean.getGrade_name();
        editionName = bean.getEdition_name();
        setupAdapter();
        if (viewMode.equals("2")) {
            presenter.loadSubjectsChapters(gradeId, bookId, subjectId, "0");
        } else if (viewMode.equals("3")) {
            setChapters(bean);
            presenter.loadBookChapter(chapterId, subjectId);
        } else {
            setChapters(bean);
            presenter.loadSubjectsChapters(gradeId, bookId, subjectId, chapter.getId());
        }
    }

    /**
     * Fills the section adapter that setupAdapter builds for any mode other than "3".
     */
    @Override public void setSubjectsChaptersBook(List<IncreaseBean.DataBean> list) {
        sectionAdapter.setItems(list);
    }

}
