package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.OptionItem;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

import app.adapter.EditionGradeAdapter;

import adapter3.ChapterAdapter2;

import io.reactivex.Observable;
import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Bottom sheet that steps through three levels in order: grade, edition, chapter, then a level
 * picked inside the chapter list. The caller supplies each later level through setEditionData,
 * setBooksBean and setLeveData after the callback for the previous level fires.
 */
public class UpLoadErrorBottomPopup extends BottomPopupView {

    public CommonTabLayout mTabLayout;
    public ListView mGradeListView, mEditionListView;
    public RecyclerView mRecyclerView;
    public ImageView delImg;
    public EditionGradeAdapter mGradeAdapter;
    public EditionGradeAdapter mEditionAdapter;
    public ChapterAdapter2 mChapterAdapter;
    public Context context;
    public String gradeId;
    public List<SetEditionGradeBean.DataBean> grades;
    public List<SetEditionGradeBean.DataBean> editions;
    public List<SubjectBasicBooksBean.DataBean.ChaptersBean> chapters;
    public List<IncreaseBean.DataBean> leves;
    public ArrayList<CustomTabEntity> mTabItems = new ArrayList<>();
    /**
     * Tab positions 0 to 2 match the panel indices used by showPanel and switchTab.
     */
    public String[] mTabTitles = {"学期", "版本", "章节"};

    /**
     * Set on every chapter click, including one that unchecks a chapter or arrives while chapters
     * is empty.
     */
    public String selectedPath; // Path reported by the last chapter click

    public interface SelectionCallback {
        void onGradeSelected(String gradeId, String gradeName);
        void onEditionSelected(String gradeId, String editionId, String editionName);
        void onChapterSelected(String gradeId, String chapterId, String chapterName);
        void onPathSelected(String path);
    }

    public SelectionCallback callback;

    /**
     * initialData is kept as the grades list itself, so grade clicks change the check flags on the
     * caller's items.
     */
    public UpLoadErrorBottomPopup(Context context, List<SetEditionGradeBean.DataBean> initialData, SelectionCallback callback) {
        super(context);
        this.context = context;
        this.grades = initialData;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_upload_error_bottom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    public final void initView() {
        mTabLayout = findViewById(R.id.tabLayout);
        mGradeListView = findViewById(R.id.listview1);
        mEditionListView = findViewById(R.id.listview2);
        mRecyclerView = findViewById(R.id.recyclerView);
        delImg = findViewById(R.id.iv_delete);


        mGradeAdapter = new EditionGradeAdapter();
        mEditionAdapter = new EditionGradeAdapter();
        mChapterAdapter = new ChapterAdapter2();

        mGradeListView.setAdapter(mGradeAdapter);
        mEditionListView.setAdapter(mEditionAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mChapterAdapter);


        // Only the grades are known at first.
        mGradeAdapter.setItems(grades);
        showPanel(0); // Show grades

        for (int i = 0; i < mTabTitles.length; i++) {
            mTabItems.add(new OptionItem(mTabTitles[i]));
        }
        mTabLayout.setTabData(mTabItems);
        // Only the second listener method leads to switchTab; the first does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                switchTab(position);
            }
        });

        // --- Item Click Listener for Grades List ---
        delImg.setOnClickListener(this::onDeleteClick);
        mGradeListView.setOnItemClickListener(this::onGradeItemClick);

// --- Item Click Listener for Editions List ---
        mEditionListView.setOnItemClickListener(this::onEditionItemClick);

// --- Item Click Listener for Chapters RecyclerView ---
        mChapterAdapter.setOnItemClickLeveListener(new ChapterAdapter2.ChapterSelectListener() {
            @Override
            public void onItemClick(int position, String path) {
                // Toggle the clicked chapter; a new selection clears the loaded levels
                if(chapters != null && chapters.size() > 0){
                    // Clicking the checked chapter again only unchecks it: no callback fires and
                    // the loaded levels stay.
                    if (chapters.get(position).isCheck()) {
                        chapters.get(position).setCheck(false);
                        mChapterAdapter.notifyDataSetChanged();
                    }else {
                        // All flags are cleared before one is set, so at most one chapter is
                        // checked.
                        Observable.fromIterable(chapters).subscribe(item -> item.setCheck(false));
                        chapters.get(position).setCheck(true);
                        if (callback != null) {
                            callback.onChapterSelected(gradeId, chapters.get(position).getId(), chapters.get(position).getName());
                        }
                        // A newly chosen chapter drops the levels loaded for the previous one.
                        resetFrom(3);
                        mChapterAdapter.notifyDataSetChanged();

                    }
                }
                selectedPath = path;
            }

            @Override
            public List<IncreaseBean.DataBean> getSelectedItems() {
                // Null until setLeveData runs, and again after resetFrom clears the levels.
                if (leves != null) {
                    return leves;
                }
                return null;
            }


            @Override
            public void onSelected(String path) {
                if (callback != null) {
                    // Pass the full path up
                    callback.onPathSelected(selectedPath + "/"  + path);
                }
                dismiss();
            }
        });
    }

    private void onDeleteClick(View view) {
        dismiss();
    }

    private void onGradeItemClick(AdapterView<?> parent, View view, int position, long id) {
        Observable.fromIterable(grades).subscribe(item -> item.setCheck(false));
        grades.get(position).setCheck(true);

        if (callback != null) {
            // gradeId is stored only when a callback exists. The edition and chapter callbacks
            // pass this stored value.
            gradeId = grades.get(position).getId();
            callback.onGradeSelected(grades.get(position).getId(), grades.get(position).getName());
        }
        mGradeAdapter.notifyDataSetChanged(); // Update visual selection
        // Clears editions, chapters and levels, so switchTab(1) falls back to grades until
        // setEditionData runs.
        resetFrom(1); // Reset subsequent levels
        mTabLayout.setCurrentTab(1); // Move to editions tab
    }

    private void onEditionItemClick(AdapterView<?> parent, View view, int position, long id) {
        Observable.fromIterable(editions).subscribe(item -> item.setCheck(false));
        editions.get(position).setCheck(true);
        if (callback != null) {
            callback.onEditionSelected(gradeId, editions.get(position).getId(), editions.get(position).getName());
        }
        mEditionAdapter.notifyDataSetChanged(); // Update visual selection
        resetFrom(2); // Reset chapters level
        mTabLayout.setCurrentTab(2); // Move to chapters

    }

    // Shows the selected tab's panel once the data it depends on is loaded
    public final void switchTab(int position) {
        // Check if prerequisites are met
        switch (position) {
            case 1:
                // Check if editions are loaded (they depend on the grade)
                if (editions == null || editions.isEmpty()) {
                    ToastUtils.showShort("请选择学期");
                    mTabLayout.setCurrentTab(0); // Go back to grades
                    return;
                }

                break;
            // Tab 2 needs both levels. Missing editions send the user to tab 0, and missing
            // chapters send them to tab 1. Tab 0 has no prerequisite.
            case 2:
                // Check if editions are loaded (chapters depend on edition)
                if (editions == null || editions.isEmpty()) {
                    ToastUtils.showShort("请选择学期");
                    mTabLayout.setCurrentTab(0); // Go back to grades
                    return;
                }

                if (chapters == null || chapters.isEmpty()) { // books might be null if not loaded
                    ToastUtils.showShort("请选择版本");
                    mTabLayout.setCurrentTab(1); // Go back to editions
                    return;
                }
                break;
        }
        showPanel(position); // Else, show the selected panel
    }

    // Clears the loaded data from the given level downward
    public final void resetFrom(int levelIndex) {
        // Cases fall through. 1 clears editions, chapters and levels. 2 clears chapters and
        // levels. 3 clears only levels. Any other value does nothing.
        switch (levelIndex) {
            case 1: // Reset Editions, Chapters, and potentially beyond
                clearEditions();
                // Fall through to reset chapters as well
            case 2: // Reset Chapters
                clearChapters();
            case 3:
                clearLevels();
                break;
        }
    }

    public final void clearChapters() {
        if (chapters != null) {
            // clear() empties the very list passed to setBooksBean, so any other holder of it sees
            // it empty. Setting null marks the level as not loaded for switchTab.
            chapters.clear();
            chapters = null;
        }
    }

    public final void clearLevels(){
        if (leves != null) {
            leves.clear();
            leves = null;
        }
    }

    public final void clearEditions() {
        if (editions != null) {
            editions.clear();
            editions = null;
        }
    }

    // Shows the panel corresponding to the given level index and hides others.
    public final void showPanel(int selectedIndex) {
        // An out-of-range index leaves the current visibility unchanged.
        if (selectedIndex < 0 || selectedIndex > 2) {
            return;
        }
        // Hide all by default
        mGradeListView.setVisibility(View.GONE);
        mEditionListView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);

        switch (selectedIndex) {
            case 0:
                mGradeListView.setVisibility(View.VISIBLE);
                break;
            case 1:
                mEditionListView.setVisibility(View.VISIBLE);
                break;
            case 2:
                mRecyclerView.setVisibility(View.VISIBLE);
                break;
        }
    }

    // --- Public methods to set data ---

    // Provides the edition data after a grade is selected
    public void setEditionData(List<SetEditionGradeBean.DataBean> editionData) {
        // The list is stored as given, so a later clearEditions empties this same object.
        this.editions = editionData;
        mEditionAdapter.setItems(editions);
        showPanel(1); // Show editions list
    }

    // Provides the chapter data after an edition is selected
    public void setBooksBean(List<SubjectBasicBooksBean.DataBean.ChaptersBean> booksData) {
        this.chapters = booksData;
        mChapterAdapter.setItems(chapters);
        showPanel(2); // Show chapters tree
    }

    public void setCurrentTab(int index) {
        mTabLayout.setCurrentTab(index);
    }

    public void setLeveData(List<IncreaseBean.DataBean> levesDta) {
        this.leves = levesDta;
        // Only a refresh; the chapter adapter reads the levels through getSelectedItems.
        mChapterAdapter.notifyDataSetChanged();
    }

}
