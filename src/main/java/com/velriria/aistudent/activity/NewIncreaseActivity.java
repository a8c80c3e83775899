/*
 * Shows a textbook's chapters as swipeable pages with previous/next buttons, and lets the user
 * switch grade and edition from a popup in the title bar. Data given to setSubjectBasicBook sets
 * the title texts and rebuilds the fragments list, which the ViewPager2 adapter reads directly, so
 * every rebuild clears that list and calls notifyDataSetChanged. currentPage follows the pager
 * through onPageSelected and decides the button styles. Tapping the title's right text starts a
 * chain: setGradeBook marks and stores grades and requests editions, then setEditionBook either
 * builds and shows a popup or, when pendingPopupRefresh is set, only updates the open popup's
 * version list.
 */
package com.velriria.aistudent.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.BaseFragment;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.IncreaseChapterBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;
import com.velriria.aistudent.popup.CustomPartPopup;

import app.binding.AcNewIncreaseBinding;
import app.home.ChapterFragment;
import app.home.ChapterListFragment;
import app.presenter.TextbookPresenter;

import contract.IncreaseBookView;

import java.util.ArrayList;
import java.util.List;

import util.Logger;
import com.lxj.xpopup.XPopup;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;
import com.lxj.xpopup.enums.PopupPosition;

public class NewIncreaseActivity extends BaseActivity<TextbookPresenter, IncreaseBookView> implements IncreaseBookView {
    public AcNewIncreaseBinding binding;
    public FragmentStateAdapter pagerAdapter;
    /**
     * Backs the pager adapter directly, so any change to it must be followed by
     * pagerAdapter.notifyDataSetChanged().
     */
    public ArrayList<BaseFragment> fragments = new ArrayList<>();

    public List<SubjectBasicBooksBean.DataBean.ChaptersBean> chapters;
    public CustomPartPopup partPopup;
    /**
     * Set by setGradeBook before it requests editions, so it already holds the grade list when
     * setEditionBook builds the popup from it.
     */
    public List<SetEditionGradeBean.DataBean> grades;

    public LinearLayout emptyView;
    public String subjectId = "";
    /**
     * Filled from intent extras in initView, then changed by the popup's selection callbacks.
     * Later loads use whatever these fields hold at that moment.
     */
    public String gradeId = "";
    public String editionId = "";
    public String bookId = "";
    public String gradeName;
    public String editionName;
    public String subjectName;

    /**
     * goToPrevPage and goToNextPage change it without bounds checks. They rely on
     * refreshNavButtons disabling the edge buttons to keep it within 0..fragments.size()-1.
     */
    public int currentPage = 0;  // 当前页索引

    /**
     * true means the next edition list should only refresh the already open popup instead of
     * creating a new one.
     */
    public boolean pendingPopupRefresh = false;

    private void scrollToPage(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    private void scrollToFirstPage() {
        binding.viewPager.setCurrentItem(0);
    }

    // 上一页
    private void goToPrevPage(View view) {
        currentPage--;
        // setCurrentItem also fires onPageSelected, which writes currentPage again and restyles
        // both buttons.
        binding.viewPager.setCurrentItem(currentPage);
    }

    // 下一页
    private void goToNextPage(View view) {
        currentPage++;
        binding.viewPager.setCurrentItem(currentPage);
    }

    /**
     * Starts the popup chain: the grade list comes back through setGradeBook, which then requests
     * editions.
     */
    private void onSchoolClick(View view) {
        mPresenter.loadGradeBook(subjectId);
    }

    /**
     * Declared with throws Exception so it fits RxJava's Consumer, which is how setEditionBook
     * uses it. It only ever sets the flag to true and never clears it.
     */
    private void markCheckedEdition(SetEditionGradeBean.DataBean bean) throws Exception {
        if (bean.getId().equals(editionId)) {
            bean.setCheck(true);
        }
    }

    private void markCheckedGrade(SetEditionGradeBean.DataBean bean) throws Exception {
        if (bean.getId().equals(gradeId)) {
            bean.setCheck(true);
        }
    }

    /**
     * The keys written here are the same ones initView reads back.
     */
    public static void newInstance(String subjectId, String gradeId, String editionId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("grade_id", gradeId);
        bundle.putString("edition_id", editionId);
        ActivityUtils.startActivity(bundle, NewIncreaseActivity.class);
    }

    // 辅助方法：使用Java代码设置按钮样式
    public final void setNavButtonStyle(TextView button, boolean enabled, String position) {
        // enabled chooses the blue colour, background and arrow, or the grey ones plus
        // setEnabled(false). A disabled button does not fire its click listener.
        if (enabled) {
            button.setEnabled(true);
            button.setTextColor(getResources().getColor(R.color.blue_358fdd));
            button.setBackground(getResources().getDrawable(R.drawable.shape_light_blue_radius_50));
            // 设置可用状态下的drawable
            if (position.equals("left")) {
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.blue_left), null, null, null);
            } else if (position.equals("right")) {
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.blue_right), null);
            }
        } else {
            button.setEnabled(false);
            button.setTextColor(getResources().getColor(R.color.grey_9e));
            button.setBackground(getResources().getDrawable(R.drawable.shape_grey_9e9e9e_radius_50));
            // 设置不可用状态下的drawable
            if (position.equals("left")) {
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.grey_left), null, null, null);
            } else if (position.equals("right")) {
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.grey_right), null);
            }
        }
    }

    @Override
    public TextbookPresenter createPresenter() {
        return new TextbookPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = AcNewIncreaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean isNeedReload() {
        return false;
    }

    @Override
    public void initData() {
        // Uses the current field ids, so calling it again after a selection reloads the chapters
        // for the new grade or edition.
        mPresenter.loadSubjectBasicBooks(subjectId, gradeId, editionId);
    }

    /**
     * Created while the activity is constructed, so its posted scrolls run on that thread's
     * looper, the main thread.
     */
    public final Handler handler = new Handler();

    /**
     * 处理章节数据的方法
     */
    public final void initChapterDataBean(SubjectBasicBooksBean.DataBean dataBean) {
        // A null or empty chapter list falls through to the single-page branch below.
        if (dataBean.getChapters() != null && dataBean.getChapters().size() > 0) {
            chapters = dataBean.getChapters();
            Logger.error("---mChaptersBean.size() = " + chapters.size());

            // Builds the pages first, because the delayed scroll below needs them to already exist
            // in the adapter.
            initPagerAdapter();

            if (!StringUtils.isEmpty(dataBean.getView())) {
                // Each chapter whose id equals dataBean.getView() posts its own scroll. If several
                // match, they run in posting order and the last one decides the page. If none
                // match, no scroll is posted and the pager stays on page 0.
                for (int i = 0; i < chapters.size(); i++) {
                    SubjectBasicBooksBean.DataBean.ChaptersBean bean = chapters.get(i);
                    if (bean.getId().equals(dataBean.getView())) {
                        final int page = i; // Lambda 引用变量，必须 final
                        // The 50 ms delay runs the scroll after initPagerAdapter has already
                        // jumped to page 0 and the adapter change has been posted.
                        handler.postDelayed(() -> scrollToPage(page), 50);
                    }
                }
            } else {
                // 使用 Handler 延迟执行滚动操作
                handler.postDelayed(() -> scrollToFirstPage(), 50);
            }
        } else {
            // 没有章节时只显示 ChapterListFragment
            currentPage = 0;
            // The book id is passed so the single ChapterListFragment can load the book's content
            // without chapters.
            showSingleChapterPage(dataBean.getId());
            // With one fragment and currentPage 0, both buttons get the disabled style, even
            // though showSingleChapterPage has hidden them.
            refreshNavButtons();
        }
    }

    public final void initPagerAdapter() {
        // Clears the old pages so a reload never appends to them.
        fragments.clear();

        for (SubjectBasicBooksBean.DataBean.ChaptersBean bean : chapters) {
            // fragments.size() is read before each add, so the indexes passed are 0, 1, 2 and so
            // on in chapter order.
            fragments.add(ChapterFragment.newInstance(subjectId, gradeId, editionId, bean, fragments.size()));
        }
        pagerAdapter.notifyDataSetChanged();

        currentPage = 0;
        binding.viewPager.setCurrentItem(0);

        binding.tvLeft.setVisibility(View.VISIBLE);
        binding.tvRight.setVisibility(View.VISIBLE);
        refreshNavButtons();
        // setOnClickListener replaces any earlier listener, so rebuilding the pages does not stack
        // click handlers.
        binding.tvLeft.setOnClickListener(this::goToPrevPage);
        binding.tvRight.setOnClickListener(this::goToNextPage);
    }

    public final void showSingleChapterPage(String bookId) {
        fragments.clear();
        fragments.add(ChapterListFragment.newInstance(subjectId, gradeId, editionId, bookId, fragments.size()));
        pagerAdapter.notifyDataSetChanged();

        currentPage = 0;
        binding.viewPager.setCurrentItem(0);

        // Hidden because there is nothing to page between. refreshNavButtons still restyles them
        // when it is called.
        binding.tvLeft.setVisibility(View.GONE);
        binding.tvRight.setVisibility(View.GONE);
    }

    public final void refreshNavButtons() {
        // Example with 3 pages: on page 0 the left button is disabled and the right enabled, on
        // page 1 both are enabled, and on page 2 only the left is enabled. With 1 page both checks
        // match, so both buttons are disabled.
        if (fragments.size() == 0) {
            setNavButtonStyle(binding.tvLeft, false, "left");
            setNavButtonStyle(binding.tvRight, false, "right");
        } else {
            if (currentPage == 0) {
                setNavButtonStyle(binding.tvLeft, false, "left");
            } else {
                setNavButtonStyle(binding.tvLeft, true, "left");
            }

            if (currentPage == fragments.size() - 1) {
                setNavButtonStyle(binding.tvRight, false, "right");
            } else {
                setNavButtonStyle(binding.tvRight, true, "right");
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        emptyView = findViewById(R.id.layout_no_data);

        // The extras are read before the adapter and listeners are set up, so initData can use
        // these ids.
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            subjectId = extras.getString("subject_id");
            gradeId = extras.getString("grade_id");
            editionId = extras.getString("edition_id");
        }

        binding.layoutTitle.ivBackPressed.setOnClickListener((v) -> onBackPressed());

        Drawable drawable = getResources().getDrawable(R.drawable.index_school);
        binding.layoutTitle.tvRightText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);// 设置图片位置 Right
        binding.layoutTitle.tvRightText.setCompoundDrawablePadding(15);// 图片跟文字之间的距离
        binding.layoutTitle.tvRightText.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvRightText.setOnClickListener(this::onSchoolClick);

        // Each method reads the fragments list live, so counts and items always reflect its latest
        // contents.
        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public long getItemId(int position) {
                // 使用 Fragment 的 hashCode 作为唯一 ID
                return fragments.get(position).hashCode();
            }

            @Override
            public boolean containsItem(long itemId) {
                // 任何旧 ID 都视为已不存在
                return false;
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The single place where a swipe feeds back into currentPage and the button
                // styles.
                currentPage = position;
                refreshNavButtons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }

    @Override
    public void setBookChapterViewThree(IncreaseChapterBean.DataBean data) {

    }

    @Override
    public void setSubjectsChaptersBook(List<IncreaseBean.DataBean> list) {

    }

    @Override
    public void setSubjectsBooksSuccess() {
        // Reloads the chapters using the ids held in the fields, including an edition just picked
        // in the popup.
        initData();
    }

    @Override
    public void assessMakeTestC(String string) {

    }

    @Override
    public void setGradeBook(List<SetEditionGradeBean.DataBean> data) {
        // fromIterable with no scheduler runs synchronously, so every matching grade is marked
        // before grades is assigned.
        Observable.fromIterable(data).subscribe(this::markCheckedGrade);

        grades = data;

        // Editions are requested for the current gradeId. The response reaches setEditionBook with
        // pendingPopupRefresh as currently set.
        mPresenter.loadEditionBook(subjectId, gradeId);
    }

    @Override
    public void setSubjectBasicBook(SubjectBasicBooksBean.DataBean dataBean) {

        // Kept for the title bar text and for the empty-chapter page.
        this.bookId = dataBean.getId();
        this.subjectName = dataBean.getSubject_name();
        this.gradeName = dataBean.getGrade_name();
        this.editionName = dataBean.getEdition_name();

        binding.layoutTitle.tvTitle.setText(subjectName);
        // Grade and edition names are joined with no separator, as in onVersionSelected.
        binding.layoutTitle.tvRightText.setText(gradeName+editionName);

        initChapterDataBean(dataBean);

    }

    @Override
    public void setEditionBook(List<SetEditionGradeBean.DataBean> data) {
        // This branch only swaps the version list of the popup that is already open, then clears
        // the flag so the next list builds a new popup.
        if (pendingPopupRefresh) {
            partPopup.setVersions(data);
            pendingPopupRefresh = false;
        } else {
            Observable.fromIterable(data).subscribe(this::markCheckedEdition);

            // The popup gets the stored grades and this edition list, with matching entries
            // already marked as checked.
            partPopup = new CustomPartPopup(this, grades, data, new CustomPartPopup.PartSelectListener() {
                @Override
                public void onVersionSelected(String versionId, String versionName) {
                    editionId = versionId;
                    editionName = versionName;

                    binding.layoutTitle.tvRightText.setText(gradeName+editionName);

                    // Updates the book for the new ids. The chapters are reloaded through
                    // setSubjectsBooksSuccess calling initData.
                    mPresenter.loadSubjectsBooks(subjectId, gradeId, editionId);

                    NewSetEditionActivity.ChangeIdEvent changeIdEvent = NewSetEditionActivity.ChangeIdEvent.of(gradeId, editionId);
                    // Sends the new grade and edition ids through EventBus to any subscribers in
                    // the app.
                    EventBus.getDefault().post(changeIdEvent);
                }

                @Override
                public void onBookSelected(String bookId, String bookName, boolean refreshVersionData) {

                    // The picked entry's id and name become the activity's grade id and name.
                    gradeId = bookId;
                    gradeName = bookName;

                    pendingPopupRefresh = refreshVersionData; // 为 true 时只刷新已打开弹窗中的版本列表
                    // When refreshVersionData is false, the edition list that comes back builds
                    // and shows a new popup instead of updating this one.
                    mPresenter.loadEditionBook(subjectId, bookId);
                }

            });
            // Anchors the popup to the title bar root and opens it below it.
            new XPopup.Builder(this)
                    .atView(binding.layoutTitle.getRoot())
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(partPopup)
                    .show();
        }
    }

}
