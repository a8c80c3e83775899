/*
 * Shows a subject's textbook for one grade and edition. The presenter first returns the book, then
 * sends the top menu, chapter contents and test ids back through the IncreaseMenuView callbacks.
 * The book's view mode picks the layout. In mode "2" the chapter pager is hidden and content is
 * loaded once. In mode "3" the current chapter gets a knowledge list and a course list. In any
 * other mode the current chapter gets a single content list. Tapping the title's right text starts
 * a grade-then-edition picker, and an edition choice reloads everything through
 * setSubjectsBooksSuccess and initData.
 */
package com.velriria.aistudent.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.binding.IncreaseBinding;
import app.presenter.CurriculumPresenter;
import adapter.ChapterPagerAdapter;
import pager.ChaptersAdapter;
import adapter3.IncreaseAdapter2;
import adapter3.KnowledgeAdapter;
import adapter3.MenuAdapter;
import adapter3.ChapterAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.IncreaseChapterBean;
import com.velriria.aistudent.bean.increase.MenuBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;
import com.velriria.aistudent.popup.CustomPartPopup;
import com.velriria.aistudent.utils.ReflectsUtils;
import contract.IncreaseMenuView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.XPopup;
import util.DensityUtils;
import util.Logger;
import storage.SpHelper;
import transformer.ChapterPageTransformer;

import java.util.List;
import io.reactivex.Observable;

public class IncreaseActivity extends BaseActivity<CurriculumPresenter, IncreaseMenuView> implements IncreaseMenuView {

    /**
     * These start as empty strings. initView replaces them with the intent extras, which are null
     * for any key the bundle lacks.
     */
    private String subjectId = "";
    private String gradeId = "";
    private String editionId = "";
    /**
     * Set from each book in setSubjectBasicBook and read later by the pager listener and
     * initRecyclerViewAdapter, so those need a book to have arrived first.
     */
    private String viewMode;
    /**
     * The chapter now shown. Page selection updates it, and the practice, detail, item and test
     * callbacks read it when they run rather than capturing it earlier.
     */
    private String chapterId,chapterName;
    private String gradeName;
    private String editionName;
    private String bookId;
    private String subjectName;

    /**
     * True between picking a grade in the open popup and the edition list that answers it, so
     * setEditionBook feeds that popup instead of building a new one.
     */
    private boolean isGrade = false;

    private List<SubjectBasicBooksBean.DataBean.ChaptersBean> chaptersBean;
    private ChapterPagerAdapter chapterPagerAdapter;
    private KnowledgeAdapter knowledgeAdapter;
    private ChapterAdapter courseAdapter;
    private ChaptersAdapter chaptersAdapter;
    private IncreaseAdapter2 increaseAdapter;
    private MenuAdapter menuAdapter;
    private List<SetEditionGradeBean.DataBean> gradeBeans;
    private CustomPartPopup partPopup;
    /**
     * Created with the activity and used to move the pager shortly after its adapter is replaced.
     */
    private final Handler handler = new Handler();

    private IncreaseBinding binding;
    private LinearLayoutManager layoutManager;
    private ViewPager viewPager;

    @Override
    public void setSubjectBasicBook(SubjectBasicBooksBean.DataBean dataBean) {
        // Answer to the book request. getView_mode() must not be null, because the equals calls
        // below dereference it.
        bookId = dataBean.getId();
        subjectName = dataBean.getSubject_name();
        viewMode = dataBean.getView_mode();
        gradeName = dataBean.getGrade_name();
        editionName = dataBean.getEdition_name();

        binding.layoutTitle.tvTitle.setText(subjectName);
        binding.layoutTitle.tvRightText.setText(gradeName + editionName);
        binding.viewPager.setVisibility(viewMode.equals("2") ? View.GONE : View.VISIBLE);

        // The menu answer lands in setRecyclerTopData. The list adapters are rebuilt on every
        // book, so a reload after an edition change replaces the old lists.
        mPresenter.loadMenu(subjectId, bookId, editionId, gradeName + editionName);
        initRecyclerViewAdapter();

        // Configure view based on mode
        if (viewMode.equals("2")) {
            // Mode "2" has no chapter pager, so content is requested once with "0" as the chapter
            // argument.
            mPresenter.loadSubjectsChapters(gradeId, bookId, subjectId, "0");
        } else if (viewMode.equals("3")) {
            // The current chapter is chosen first so that chapterId is set before its knowledge
            // and course lists are requested. If no chapter matches the view id, chapterId keeps
            // its earlier value.
            initChapterDataBean(dataBean);
            mPresenter.loadIncreaseChapter(chapterId, subjectId);
        } else {
            initChapterDataBean(dataBean);
            // When StringUtils.isEmpty is true for the book's view id, the first chapter's id is used instead.
            // With neither, nothing is requested, so the load view left up by the books' answer is
            // closed here.
            String view = StringUtils.isEmpty(dataBean.getView())
                    ? (dataBean.getChapters() == null || dataBean.getChapters().isEmpty() ? null : dataBean.getChapters().get(0).getId())
                    : dataBean.getView();
            if (view != null) {
                mPresenter.loadSubjectsChapters(gradeId, bookId, subjectId, view);
            } else {
                dismissLoadView();
            }
        }
    }

    /**
     * Picks the current chapter: the one whose id equals the book's view id, or the first chapter
     * when StringUtils.isEmpty is true for that id. Nothing changes when chapters are null or empty, or when no
     * id matches.
     */
    private void initChapterDataBean(SubjectBasicBooksBean.DataBean dataBean) {
        if (dataBean.getChapters() != null && dataBean.getChapters().size() > 0) {
            chaptersBean = dataBean.getChapters();
            Logger.error("---mChaptersBean.size() = " + chaptersBean.size());
            // The pager gets its chapters before a current item is chosen, so the delayed
            // setCurrentItem has pages to move to.
            initPagerAdapter();

            if (!StringUtils.isEmpty(dataBean.getView())) {
                for (int i = 0; i < chaptersBean.size(); i++) {
                    if (chaptersBean.get(i).getId().equals(dataBean.getView())) {
                        chapterId = chaptersBean.get(i).getId();
                        chapterName = chaptersBean.get(i).getName();
                        int position = i;
                        // The index is copied to a final local for the lambda, and the 50 ms delay
                        // lets the freshly set adapter populate. For example, a view id matching
                        // chapter 2 sets chapterId to it and moves the pager to page 2. A move to
                        // a page other than the current one fires onPageSelected, which issues its
                        // own content load.
                        handler.postDelayed(() -> binding.viewPager.setCurrentItem(position), 50L);
                    }
                }
            } else {
                chapterId = chaptersBean.get(0).getId();
                chapterName = chaptersBean.get(0).getName();
                handler.postDelayed(() -> binding.viewPager.setCurrentItem(0), 50L);
            }
        }
    }

    /**
     * The adapter, page margin, transformer and page listener are set up only once. Chapters,
     * adapter and click listener are applied again on each call.
     */
    private void initPagerAdapter() {
        if (chapterPagerAdapter == null) {
            chapterPagerAdapter = new ChapterPagerAdapter();
            binding.viewPager.setPageMargin(DensityUtils.dp2px(this, 12.0F));
            binding.viewPager.setPageTransformer(false, new ChapterPageTransformer());
            // Added only once, so that repeated book loads do not stack several listeners that
            // would each issue a load per page change.
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override public void onPageScrollStateChanged(int state) {}
            @Override
            public void onPageSelected(int position) {
                // Ignores selection events that arrive before any chapters are set.
                if (chaptersBean != null && chaptersBean.size() > 0) {
                    chapterId = chaptersBean.get(position).getId();
                    chapterName = chaptersBean.get(position).getName();
                    // In mode "3" a new page loads the knowledge and course lists. Other modes
                    // reload the content list for the selected chapter's id.
                    if (viewMode.equals("3")) {
                        mPresenter.loadIncreaseChapter(chapterId, subjectId);
                    } else {
                        mPresenter.loadSubjectsChapters(gradeId, bookId, subjectId, chaptersBean.get(position).getId());
                    }
                }
            }
            });
        }
        chapterPagerAdapter.setChapters(chaptersBean);
        binding.viewPager.setAdapter(chapterPagerAdapter);

        // Both callbacks use the activity's chapterId and chapterName, not the passed id, so they
        // act on the chapter that is current at click time.
        chapterPagerAdapter.setOnItemClickListener(new ChapterPagerAdapter.ChapterClickListener() {
            @Override
            public void onPracticeClick(String chapterId) {
                // The created test's id comes back through assessMakeTestC.
                mPresenter.loadMakeTest(IncreaseActivity.this.chapterId, subjectId);
            }

            @Override
            public void onDetailClick(String chapterId) {
                ChapterReportActivity.newInstance(subjectId, IncreaseActivity.this.chapterId, null, chapterName);
            }
        });
    }

    /**
     * Exactly one adapter set is created for the current mode. setBookChapterViewThree therefore
     * needs mode "3", and setSubjectsChaptersBook needs any other mode.
     */
    private void initRecyclerViewAdapter() {
        if (viewMode.equals("3")) {
            knowledgeAdapter = new KnowledgeAdapter();
            courseAdapter = new ChapterAdapter();
            // ConcatAdapter shows every knowledge item above the course items in one list.
            ConcatAdapter concatAdapter = new ConcatAdapter(knowledgeAdapter, courseAdapter);
            binding.recyclerView.setAdapter(concatAdapter);
            // The last argument is false for knowledge items and true for course items. chapterId
            // is read when the click happens.
            knowledgeAdapter.setOnItemClickListener((position, id, name) -> KnowledgeVideoPlayActivity.newInstance(id, subjectId, chapterId, bookId, false));
            courseAdapter.setOnItemClickListener((position, id, name) -> KnowledgeVideoPlayActivity.newInstance(id, subjectId, chapterId, bookId, true));
        } else {
            increaseAdapter = new IncreaseAdapter2();
            binding.recyclerView.setAdapter(increaseAdapter);
            increaseAdapter.setOnItemNextClickListener(chapterId-> ImproveActivity.newInstance(subjectId, chapterId, bookId));
        }
    }

    @Override
    public void setSubjectsChaptersBook(List<IncreaseBean.DataBean> datas) {
        // Answer to loadSubjectsChapters. It replaces the content of the current chapter, or of
        // "0" in mode "2".
        increaseAdapter.setItems(datas);
    }

    @Override
    public void setBookChapterViewThree(IncreaseChapterBean.DataBean dataBean) {
        knowledgeAdapter.setItems(dataBean.getKnowledge());
        courseAdapter.setItems(dataBean.getCourse());
    }

    @Override
    public void assessMakeTestC(String testId) {
        // Opens the exam route of the bundled web page with the test, subject and chapter ids as
        // query parameters. chapterId is the one current when this answer arrives.
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/paper?test_id=" + testId + "&subject_id=" + subjectId + "&chapter_id=" + chapterId);
    }

    @Override
    public View getContentView() {
        // The binding is assigned here, and every other method in the class reads views through
        // it.
        binding = IncreaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Start of the load chain, whose answer lands in setSubjectBasicBook.
        // setSubjectsBooksSuccess calls it again after an edition change, using the updated ids.
        mPresenter.loadSubjectBasicBooks(subjectId, gradeId, editionId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);

        if (getIntent() != null) {
            // getExtras() is dereferenced without a null check, so the activity must be started
            // with a bundle, as newInstance does.
            subjectId = getIntent().getExtras().getString("subject_id");
            gradeId = getIntent().getExtras().getString("grade_id");
            editionId = getIntent().getExtras().getString("edition_id");
        }

        // Clicks on these two views arrive in onClickView, which tells them apart by id.
        addDebouncingViews(binding.layoutTitle.tvRightText, binding.tvShowItem);

        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());

        Drawable img = getResources().getDrawable(R.drawable.index_school);
        binding.layoutTitle.tvRightText.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        binding.layoutTitle.tvRightText.setCompoundDrawablePadding(15);
        binding.layoutTitle.tvRightText.setVisibility(View.VISIBLE);

        menuAdapter = new MenuAdapter();
        binding.recyclerTop.setAdapter(menuAdapter);
        binding.recyclerTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each menu item's scheme is parsed into a method name and a parameter. Only
        // "knowledgeFolder" and "bookReview" act; any other name is only logged.
        menuAdapter.setOnItemClickListener((position, icon, scheme) -> ReflectsUtils.getInstance().parseUri(scheme, (methodName, param) -> {
            Logger.error("---methodName = " + methodName);
            switch (methodName) {
                case "knowledgeFolder":
                    // The plate id and name come from shared preferences, not from the menu item.
                    String plateId = SpHelper.getInstance().getString("plate_id");
                    String plateName = SpHelper.getInstance().getString("plate_name");
                    IncreaseDiagnosisActivity.newInstance(subjectId,plateId,plateName,subjectName);
                    break;
                case "bookReview":
                    // Passes the book fields stored by the latest setSubjectBasicBook.
                    DiagnoseListActivity.newInstance(bookId,subjectId,subjectName, gradeName, editionName);
                    break;
            }
        }));


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The hint stays hidden once the "increase" flag is true. Tapping the hint sets that flag
        // in onClickView.
        binding.tvShowItem.setVisibility(SpHelper.getInstance("increase").getBoolean("increase") ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRecyclerTopData(List<MenuBean.DataBean> datas) {
        menuAdapter.setItems(datas);
    }

    @Override
    public void setEditionBook(List<SetEditionGradeBean.DataBean> data) {
        // There are two paths. After a grade is picked in the open popup, the new editions are
        // handed to that popup. Otherwise the call follows setGradeBook, and a new popup is built
        // and shown.
        if (isGrade) {
            partPopup.setVersions(data);
            isGrade = false;
        } else {
            // Marks the current edition as checked. fromIterable without a scheduler runs
            // synchronously, so the marks are set before the popup is built.
            Observable.fromIterable(data).subscribe(dataBean -> {
                if (dataBean.getId().equals(editionId)) {
                    dataBean.setCheck(true);
                }
            });

            partPopup = new CustomPartPopup(IncreaseActivity.this, gradeBeans, data, new CustomPartPopup.PartSelectListener() {
                @Override
                public void onVersionSelected(String selectedVersionId, String selectedVersionName) {
                    // Shows the new edition in the title and asks the presenter to apply it.
                    // setSubjectsBooksSuccess then reloads the whole book.
                    editionId = selectedVersionId;
                    editionName = selectedVersionName;
                    binding.layoutTitle.tvRightText.setText(gradeName + editionName);
                    mPresenter.loadSubjectsBooks(subjectId, gradeId, selectedVersionId);
                }

                @Override
                public void onBookSelected(String gradeIds, String gradeNames, boolean grade) {
                    // Stores the picked grade and requests its editions. When grade is true, the
                    // answer is routed back into this popup by the isGrade branch.
                    gradeId = gradeIds;
                    gradeName = gradeNames;
                    isGrade = grade;
                    mPresenter.loadEditionBooks(subjectId, gradeIds);
                }
            });

            // The popup is anchored below the title bar.
            new XPopup.Builder(this)
                    .atView(binding.layoutTitle.getRoot())
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(partPopup).show();
        }
    }

    @Override
    public void setGradeBook(List<SetEditionGradeBean.DataBean> data) {
        // Reached after the right-text click. It marks the current grade, keeps the list for the
        // popup, then requests editions so that setEditionBook can build the popup with both
        // lists.
        Observable.fromIterable(data).subscribe(dataBean -> {
            if (dataBean.getId().equals(gradeId)) {
                dataBean.setCheck(true);
            }
        });
        gradeBeans = data;
        mPresenter.loadEditionBooks(subjectId, gradeId);
    }

    @Override
    public void setSubjectsBooksSuccess() {
        // Rebuilds the page from a fresh book request that uses the new edition id.
        initData();
    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_right_text:
                // Starts the picker chain: grades, then editions, then the popup.
                mPresenter.loadGradeBooks(subjectId);
                break;
            case R.id.tv_show_item:
                // Saves the dismissal so that initView hides the hint on later visits.
                SpHelper.getInstance("increase").put("increase", true);
                binding.tvShowItem.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public CurriculumPresenter createPresenter() {
        return new CurriculumPresenter(this);
    }

    /**
     * Puts the three ids under the keys that initView reads back.
     */
    public static void newInstance(String subjectId, String gradeId, String editionId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("grade_id", gradeId);
        bundle.putString("edition_id", editionId);
        ActivityUtils.startActivity(bundle, IncreaseActivity.class);
    }
}
