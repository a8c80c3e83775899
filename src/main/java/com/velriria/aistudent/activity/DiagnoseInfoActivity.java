/*
 * Lets the user pick chapters of a book for a new diagnostic exam and submit them. initView reads
 * the book, subject and label from the launching extras and wires up the chapter list. initData
 * asks ExamPresenter for the chapters, which come back through showExam and become the shared
 * chapters list. The toggle, per-chapter check and select-all handlers all change that list in
 * place. countCheckedChapters keeps the select-all flag, its icon and the button text in step with
 * the check flags. startCreateExam gathers the checked chapters into one presenter call, and
 * showExamResult then opens the returned path in a bundled web page.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.DiagnoseExamBean;

import adapter3.DiagnoseChapterAdapter;

import app.binding.DiagnoseInfoBinding;
import app.presenter.ExamPresenter;

import contract.DiagnoseExamView;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import util.TextUtils2;

import java.util.ArrayList;
import java.util.List;

public class DiagnoseInfoActivity extends BaseActivity<ExamPresenter, DiagnoseExamView> implements DiagnoseExamView{
    public DiagnoseInfoBinding binding;
    public DiagnoseChapterAdapter adapter;
    public String bookId;
    public String subjectId;
    public String subjectGradeName;
    /**
     * Null until showExam delivers data. The same list object is handed to the adapter, so
     * flipping a bean's flags here changes what the adapter draws after notifyDataSetChanged.
     */
    public List<DiagnoseExamBean.DataBean.ChaptersBean> chapters;
    /**
     * The string form of exam_mode from showExam, passed unchanged to startCreate; it is null if
     * creation runs before the data arrives.
     */
    public String examMode;
    /**
     * selectedChapters, selectedCount and totalNum are reset at the start of every startCreateExam
     * and only filled during its traversal.
     */
    public List<DiagnoseExamBean.DataBean.ChaptersBean> selectedChapters = new ArrayList<>();//选中的章节
    public int selectedCount;
    public int totalNum;
    /**
     * Becomes true either by tapping select-all or when countCheckedChapters finds every chapter
     * checked.
     */
    public boolean isAllSelected =false;
    /**
     * The extra keys here must match the ones initView reads back.
     */
    public static void newInstance(String bookId, String subjectId,String subjectGradeName) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        bundle.putString("subject_id", subjectId);
        bundle.putString("subject_grade_name", subjectGradeName);
        ActivityUtils.startActivity(bundle, DiagnoseInfoActivity.class);
    }

    @Override
    public ExamPresenter createPresenter() {
        return new ExamPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = DiagnoseInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Resets the select-all state and shows the button text without a count, before the
        // chapter data is requested.
        isAllSelected = false;
        updateSelectAllIcon();
        binding.tvStartCreate.setText("开始创建");
        mPresenter.loadDiagnoseExam(bookId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            bookId = getIntent().getExtras().getString("book_id");
            subjectId = getIntent().getExtras().getString("subject_id");
            subjectGradeName = getIntent().getExtras().getString("subject_grade_name");
        }
        addDebouncingViews(binding.llAllSelected,binding.tvStartCreate);
        binding.layoutTitle.tvTitle.setText("创建新的综合诊断");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.tvSubjectGradeName.setText(subjectGradeName);
        binding.rvChapter.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DiagnoseChapterAdapter();
        binding.rvChapter.setAdapter(adapter);
        adapter.setOnItemClickListener(new DiagnoseChapterAdapter.OnChapterClickListener() {
            @Override
            public void onToggle(int position) {
                // Flips only the show flag; check state, counts and the button text stay as they
                // are.
                chapters.get(position).setShow(!chapters.get(position).isShow());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCheck(int position) {
                // Recounts after each check so the icon and text follow. With 5 chapters, checking
                // the last unchecked one gives 5 == 5, so select-all turns on.
                chapters.get(position).setCheck(!chapters.get(position).isCheck());
                countCheckedChapters();
                adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public void onClickView(final View v) {
        switch (v.getId()) {
            case R.id.ll_all_selected:
                // The flag is flipped first because toggleSelectAll reads it to choose between
                // checking and unchecking.
                isAllSelected = !isAllSelected; // 切换状态
                toggleSelectAll();
                break;
            case R.id.tv_start_create://开始创建
                startCreateExam();
                break;
            default:
                break;
        }

    }

    public final void toggleSelectAll() {
        if (chapters==null||chapters.size()<=0) {
            return;
        }
        if (isAllSelected) {
            // 全选
            Observable.fromIterable(chapters).subscribe(chapter -> {
                        chapter.setCheck(true);
                    });
        } else {
            // 取消全选
            Observable.fromIterable(chapters).subscribe(chapter -> {
                        chapter.setCheck(false);
                    });
        }
        adapter.notifyDataSetChanged();
        updateSelectAllIcon();
        // No recount is needed: after a bulk change the count is either every chapter or none.
        updateSelectedText(isAllSelected ? chapters.size() : 0);
    }

    public final void updateSelectAllIcon() {
        // 根据选中状态更新图标
        binding.ivAllSelected.setImageResource(isAllSelected ? R.drawable.select_black : R.drawable.selected);
    }

    public final void updateSelectedText(int size) {
        // For example, 3 selected chapters give "已选3章   开始创建".
        binding.tvStartCreate.setText("已选" + size + "章   开始创建");
    }
    /**
     * Running total for countCheckedChapters, kept as a field because the anonymous observer
     * increments it; onComplete sets it back to 0 so the next count starts fresh.
     */
    public int doneCounter = 0;
    public final void countCheckedChapters() {
        if (chapters==null||chapters.size()<=0) {
            return;
        }
        Observable.fromIterable(chapters).subscribe(new Observer<DiagnoseExamBean.DataBean.ChaptersBean>(){

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(DiagnoseExamBean.DataBean.ChaptersBean dataBean) {
                        if (dataBean.isCheck()) {
                            doneCounter++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        isAllSelected = false;
                        // With 4 chapters, 4 checked sets the flag to true and 3 checked leaves it
                        // false.
                        if (chapters.size() == doneCounter) {
                            isAllSelected = true;
                        }
                        updateSelectAllIcon();
                        updateSelectedText(doneCounter);
                        doneCounter = 0;
                    }
                });
    }
    /**
     * An empty but non-null list still reaches startCreate, with both counts at "0" and the
     * chapters as the JSON "[]".
     */
    public final void startCreateExam() {
        if (chapters==null) {
            return;
        }
        // Cleared first so that repeated taps do not add to the previous selection.
        selectedChapters.clear();
        selectedCount = 0;
        totalNum = 0;
        Observable.fromIterable(chapters).subscribe(new Observer<DiagnoseExamBean.DataBean.ChaptersBean>(){
            @Override
            public void onSubscribe(Disposable disposable) {

            }
            @Override
            public void onNext(DiagnoseExamBean.DataBean.ChaptersBean dataBean) {
                if (dataBean.isCheck()) {
                    selectedCount++;
                    selectedChapters.add(dataBean);
                    // totalNum sums the num of the checked chapters; for example, 10 and 15 send
                    // "25".
                    totalNum+=dataBean.getNum();
                }
            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onComplete() {
                // Runs once the synchronous traversal ends, so the counts and the list are
                // complete. The counts go as strings and the chapters as Gson JSON.
                mPresenter.startCreate(subjectId,bookId,examMode,String.valueOf(selectedCount),String.valueOf(totalNum),GsonUtils.toJson(selectedChapters));
            }
        });

    }
    @Override
    public void showExamResult(String data, String path) {
        // Only the URI fragment of path is kept, appended after the '#' of the bundled index.html.
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#"+ TextUtils2.getUriFragment(path));
    }

    @Override
    public void showExam(DiagnoseExamBean.DataBean data) {
        examMode = String.valueOf(data.getExam_mode());
        // The level goes to the adapter before the items, so rows are first drawn with the current
        // mode.
        adapter.setLevel(data.getExam_mode());
        chapters = data.getChapters();
        adapter.setItems(chapters);
        // The empty-state layout shows only when the chapter list has no entries.
        binding.layoutEmpty.getRoot().setVisibility(chapters.size()>0?View.GONE:View.VISIBLE);

    }
}
