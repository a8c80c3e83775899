/*
 * Shows a textbook's chapter content in one RecyclerView, with the list layout chosen from the
 * book's view mode that the presenter returns. initView reads the subject, grade, edition, chapter
 * and page from the arguments, and initData asks the presenter for the basic book.
 * setSubjectBasicBook stores the book fields, builds the adapters through setupAdapter, and then
 * requests chapter data. Results come back through setSubjectsChaptersBook (single list) or
 * setBookChapterViewThree (knowledge and course lists), and clicks on items open video or improve
 * screens. The list callbacks fill adapters that exist only after setupAdapter has run, so
 * setSubjectBasicBook must come first.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aistudent.activity.ImproveActivity;
import com.velriria.aistudent.activity.KnowledgeVideoPlayActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseFragment;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.IncreaseChapterBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;

import app.binding.BaseRefreshRecyclerBinding;
import contract.IncreaseBookView;
import app.presenter.TextbookPresenter;

import adapter3.ChapterAdapter;
import adapter3.IncreaseAdapter2;
import adapter3.KnowledgeAdapter;

import java.util.List;

/**
 * Acts as its own IncreaseBookView, so the TextbookPresenter delivers results back into the
 * callbacks below.
 */
public class ChapterListFragment extends BaseFragment<TextbookPresenter, IncreaseBookView> implements IncreaseBookView {

    public BaseRefreshRecyclerBinding binding;
    /**
     * Set only when the view mode is not "3", and stays null until setupAdapter takes that branch.
     */
    public IncreaseAdapter2 chapterAdapter;
    // view mode "3" 使用
    public KnowledgeAdapter knowledgeAdapter;
    /**
     * Paired with knowledgeAdapter in mode "3"; both are created together in setupAdapter.
     */
    public ChapterAdapter courseAdapter;
    /**
     * Assigned only when the book has a non-empty chapter list, otherwise it keeps its earlier
     * value, which starts as null.
     */
    public List<SubjectBasicBooksBean.DataBean.ChaptersBean> chapters;
    /**
     * These empty defaults are overwritten when arguments exist; getString returns null for a
     * missing key, so they can become null.
     */
    public String subjectId = "";
    public String gradeId = "";
    public String editionId = "";
    public String chapterId;
    public String bookId;
    public String viewMode;
    public String subjectName;
    public String gradeName;
    public String editionName;
    /**
     * Stays -1 only when there are no arguments; getInt gives 0 if the key is absent.
     */
    public int pageNum = -1;

    /**
     * Passes the ids through the arguments Bundle so they are restored if the fragment is
     * recreated.
     */
    public static ChapterListFragment newInstance(String subjectId, String gradeId, String editionId, String chapterId, int pageNum) {
        ChapterListFragment fragment = new ChapterListFragment();
        Bundle args = new Bundle();
        args.putString("subject_id", subjectId);
        args.putString("grade_id", gradeId);
        args.putString("edition_id", editionId);
        args.putString("chapter_id", chapterId);
        args.putInt("pageNum", pageNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            subjectId = getArguments().getString("subject_id");
            gradeId = getArguments().getString("grade_id");
            editionId = getArguments().getString("edition_id");
            chapterId = getArguments().getString("chapter_id");
            pageNum = getArguments().getInt("pageNum");
        }

        // Only the layout manager is set here; the adapter is attached later, once the book's view
        // mode is known.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }

    @Override
    public View createContentView() {
        // initView dereferences binding, which is assigned only here.
        binding = BaseRefreshRecyclerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public boolean needsPresenter() {
        return true;
    }

    /**
     * 知识点视频打开（view mode "3" 的 knowledge 列表）
     */
    private void openKnowledgeVideo(int position, String videoId, String title) {
        // The position and title from the click are not forwarded; the trailing false marks a
        // knowledge video, while openCourseVideo passes true.
        KnowledgeVideoPlayActivity.newInstance(
                videoId,
                subjectId,
                chapterId,
                bookId,
                false
        );
    }

    /**
     * 课程视频打开（view mode "3" 的 course 列表）
     */
    private void openCourseVideo(int position, String videoId, String title) {
        KnowledgeVideoPlayActivity.newInstance(
                videoId,
                subjectId,
                chapterId,
                bookId,
                true
        );
    }

    /**
     * 知识点针对提升（非 view mode "3" 的科目）
     */
    private void openImprove(String knowledgeId) {
        // The knowledge id comes from the clicked row, and subjectId and bookId come from the
        // loaded book.
        ImproveActivity.newInstance(subjectId, knowledgeId, bookId);
    }

    @Override
    public TextbookPresenter createPresenter() {
        return new TextbookPresenter(requireActivity());
    }


    @Override
    public void setSubjectsBooksSuccess() {
    }

    @Override
    public void setSubjectsChaptersBook(List<IncreaseBean.DataBean> data) {
        // 非 view mode "3" 科目走知识点提升逻辑
        chapterAdapter.setItems(data);
    }


    /**
     * 请求当前科目、年级、版本对应的教材
     */
    @Override
    public void initData() {
        // Starts the load chain; the presenter answers through setSubjectBasicBook.
        presenter.loadSubjectBasicBooks(subjectId, gradeId, editionId);
    }

    @Override
    public void assessMakeTestC(String exam_id) {
        // Builds a hash route into the bundled page; for exam_id "12" the query becomes test_id=12
        // followed by the current subject_id and chapter_id.
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/paper?test_id=" + exam_id + "&subject_id=" + subjectId + "&chapter_id=" + chapterId);
    }

    @Override
    public void setBookChapterViewThree(IncreaseChapterBean.DataBean ls) {
        // knowledge：知识讲解列表
        // course：课程列表
        knowledgeAdapter.setItems(ls.getKnowledge());
        // Both lists are refreshed together; the ConcatAdapter shows knowledge rows before course
        // rows.
        courseAdapter.setItems(ls.getCourse());
    }

    @Override
    public void setEditionBook(List<SetEditionGradeBean.DataBean> data) {
        // ChapterListFragment 不需要处理，空实现
    }

    @Override
    public void setGradeBook(List<SetEditionGradeBean.DataBean> data) {
        // ChapterListFragment 不需要处理，空实现
    }


    public final void storeChapters(SubjectBasicBooksBean.DataBean ls) {
        // A null or empty chapter list leaves the stored chapters untouched.
        if (ls.getChapters() != null && ls.getChapters().size() > 0) {
            chapters = ls.getChapters();
        }
    }

    @Override
    public void setSubjectBasicBook(SubjectBasicBooksBean.DataBean ls) {
        bookId = ls.getId();
        subjectName = ls.getSubject_name();
        // viewMode 决定章节列表走哪个接口
        viewMode = ls.getView_mode();
        gradeName = ls.getGrade_name();
        editionName = ls.getEdition_name();
        // Adapters are created before the request, so the result callback has a target to fill.
        setupAdapter();
        // Mode "2" always sends chapter id "0" in place of the fragment's chapterId. Mode "3" uses
        // loadBookChapter. Any other value sends chapterId.
        if (viewMode.equals("2")) {
            // chapter_id 固定传 "0"
            presenter.loadSubjectsChapters(gradeId, bookId, subjectId, "0");
        } else if (viewMode.equals("3")) {
            storeChapters(ls);
            presenter.loadBookChapter(chapterId, subjectId);
        } else {
            storeChapters(ls);
            presenter.loadSubjectsChapters(gradeId, bookId, subjectId, chapterId);
        }
    }

    /**
     * 设置 RecyclerView 的 Adapter
     * - view mode "3"：双列表（知识讲解 + 课程），用 ConcatAdapter 拼接
     * - 其他：单列表（知识点针对提升）
     */
    public final void setupAdapter() {
        // Each call builds fresh adapters and replaces the RecyclerView's adapter, so a second
        // book load discards the earlier lists.
        if (viewMode.equals("3")) {
            // 两个独立 Adapter 拼接显示
            knowledgeAdapter = new KnowledgeAdapter();
            courseAdapter = new ChapterAdapter();
            // ConcatAdapter shows its adapters in argument order, so knowledge rows appear before
            // course rows.
            ConcatAdapter concatAdapter = new ConcatAdapter(knowledgeAdapter, courseAdapter);
            binding.recyclerView.setAdapter(concatAdapter);

            // 绑定知识点视频点击（position, id, title）
            knowledgeAdapter.setOnItemClickListener(this::openKnowledgeVideo);
            // 绑定课程视频点击（position, id, title）
            courseAdapter.setOnItemClickListener(this::openCourseVideo);
        } else {
            // 单列表（知识点针对提升）
            chapterAdapter = new IncreaseAdapter2();
            // Only the improve listener is bound in this mode; the video openers are used only in
            // mode "3".
            binding.recyclerView.setAdapter(chapterAdapter);

            // 绑定点击事件（knowledgeId）
            chapterAdapter.setOnItemNextClickListener(this::openImprove);
        }
    }
}
