/*
 * Shows a paged, searchable list of library items whose request is built from the search box plus
 * ids chosen in a right-side filter popup. initView reads the subject and plate extras that
 * newInstance packs, derives a stage id from the plate id, and wires the list, pull-to-refresh,
 * load-more and search listeners. initData resets to page 1 and asks the presenter for a first
 * page. Tapping the title's right text asks the presenter for filters, which come back through
 * showFilter. Confirming ids in the popup overwrites the query fields and reloads, while
 * confirming labels narrows the adapter and shows a summary line.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.Filter2Bean;
import com.velriria.aistudent.bean.LibraryBean;
import com.velriria.aistudent.popup.TaskParyLibraryPopup;

import app.adapter.LibraryAdapter;
import app.binding.ActivityTakePartLibraryBinding;
import app.presenter.LibraryPresenter;
import contract.LibraryView;
import com.lxj.xpopup.enums.PopupPosition;
import util.TextUtils2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import com.lxj.xpopup.XPopup;

public class TakePartLibraryActivity extends BaseActivity<LibraryPresenter, LibraryView> implements LibraryView {

    private ActivityTakePartLibraryBinding binding;
    private LibraryAdapter adapter;

    /**
     * page is 1-based: initData and onRefresh reset it to 1 and onLoadMore increments it, with a
     * fixed 10 items requested each time.
     */
    private int page = 1, pageSize = 10, filterPosition = 0;

    /**
     * The query fields start empty, so a request made before any filter is confirmed sends empty
     * strings for them. plateId is only ever set from the launching extras.
     */
    private String subjectId = "", firstFilter = "", stageId = "", plateId;

    /**
     * The bundle keys must match the ones initView reads back.
     */
    public static void newInstance(String subject_id, String plateId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subject_id);
        bundle.putString("plate_id", plateId);
        ActivityUtils.startActivity(bundle, TakePartLibraryActivity.class);
    }

    @Override
    public LibraryPresenter createPresenter() {
        return new LibraryPresenter(this);
    }

    /**
     * Reads the fields and the live search text at call time, so it always sends whatever the
     * filter callback or initView last stored.
     */
    public void loadLibrary(boolean isFirst) {
        mPresenter.loadLibrary(stageId, binding.etSearch.getText().toString(), firstFilter, subjectId, filterPosition, pageSize, page, isFirst);
    }

    /**
     * Each to*Path helper turns a non-empty segment into "segment/" and anything empty into "", so
     * skipped levels leave no stray separators.
     */
    private String toSubjectPath(String first) {
        return !StringUtils.isEmpty(first) ? first + "/" : "";
    }

    private String toPlatePath(String first) {
        return !StringUtils.isEmpty(first) ? first + "/" : "";
    }

    private String toStagePath(String first) {
        return !StringUtils.isEmpty(first) ? first + "/" : "";
    }

    private String toGradePath(String first) {
        return !StringUtils.isEmpty(first) ? first + "/" : "";
    }

    @Override
    public void showFilter(Filter2Bean bean) {
        // The popup reports twice: label paths used only for display and adapter filtering, and
        // ids that change the server query.
        TaskParyLibraryPopup popup = new TaskParyLibraryPopup(this, bean, new TaskParyLibraryPopup.FilterCallback() {
            @Override
            public void onFilterConfirmed(String stage_path, String subjec_path, String grade_path, String type_path, String plateName) {

                // 更新适配器过滤条件
                adapter.setFilters(stage_path, subjec_path, grade_path, type_path);

                // 更新筛选标签显示
                String path = toStagePath(stage_path) + toSubjectPath(subjec_path) + toGradePath(grade_path) + toPlatePath(plateName);
                binding.tvClassSubject.setVisibility(View.GONE);
                // The label is hidden first so that it stays hidden when every segment is empty.
                // With only stage "A" chosen, path is "A/", and that string is passed through
                // TextUtils2.removeLastChar for display.
                if (StringUtils.isEmpty(path)) return;
                SpanUtils.with(binding.tvClassSubject)
                        .append("筛选：")
                        .append(TextUtils2.removeLastChar(path))
                        .setForegroundColor(getResources().getColor(R.color.blue_color))
                        .create();
                binding.tvClassSubject.setVisibility(View.VISIBLE);
            }

            @Override
            public void onIdsConfirmed(String subjectId, String versionId, String phaseId, int ploate) {
                // The qualified names are needed because the callback's parameter subjectId
                // shadows the field. The follow-up initData also resets the page to 1.
                TakePartLibraryActivity.this.subjectId = subjectId;
                TakePartLibraryActivity.this.firstFilter = versionId;
                TakePartLibraryActivity.this.stageId = phaseId;
                TakePartLibraryActivity.this.filterPosition = ploate;
                initData();
            }
        });
        // The popup is attached on the right edge, matching the title-bar button that opens it.
        new XPopup.Builder(this).popupPosition(PopupPosition.Right).hasStatusBarShadow(true).asCustom(popup).show();
    }

    @Override
    public View getContentView() {
        binding = ActivityTakePartLibraryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        page = 1;
        loadLibrary(true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        // plate_id may come back null when absent, whereas subject_id falls back to "".
        plateId = getIntent().getExtras().getString("plate_id");
        subjectId = getIntent().getExtras().getString("subject_id", "");

        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvTitle.setText("试卷库");
        binding.layoutTitle.tvRightText.setText("筛选");
        binding.layoutTitle.tvRightText.setVisibility(View.VISIBLE);
        // Registering with the base class routes debounced clicks to onClickView.
        addDebouncingViews(binding.layoutTitle.tvRightText);

        // Only plate ids "1", "20" and "33" set a stage id; any other value leaves stageId empty.
        // The isEmpty guard keeps a null plateId out of the string switch, which would throw
        // NullPointerException.
        if (!StringUtils.isEmpty(plateId)) {
            switch (plateId) {
                case "1":
                    stageId = "10";
                    break;
                case "20":
                    stageId = "8";
                    break;
                case "33":
                    stageId = "9";
                    break;
            }
        }


        adapter = new LibraryAdapter();
        binding.listView.setAdapter(adapter);
        // The no-data layout takes over whenever the adapter reports no items.
        binding.listView.setEmptyView(binding.layoutNoData.getRoot());
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.etSearch.setOnEditorActionListener(this::onSearchAction);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing alone never runs a search, which happens on the IME search action; this
                // watcher reloads only when StringUtils.isEmpty accepts the text.
                if (StringUtils.isEmpty(s.toString())) {
                    initData();
                }
            }
        });
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.tv_right_text) {
            mPresenter.loadFilters();
        }
    }

    @Override
    public void showLibraryList(List<LibraryBean.ListBean> list, boolean isRefresh) {
        // The refresh flag is handed to the adapter together with the new page.
        adapter.addItems(list, isRefresh);
        binding.etSearch.setVisibility(View.VISIBLE);
        // After an empty first page the search box is hidden only when no search text is entered,
        // so a search that found nothing can still be edited.
        if (list.size() == 0 && isRefresh) {
            binding.etSearch.setVisibility(StringUtils.isEmpty(binding.etSearch.getText().toString()) ? View.GONE : View.VISIBLE);
        }
    }

    private void onRefresh(RefreshLayout layout) {
        page = 1;
        loadLibrary(true);
        // The spinner is closed after a fixed 500 ms, independent of when the presenter answers.
        layout.finishRefresh(500);
    }

    private void onLoadMore(RefreshLayout layout) {
        // The page is advanced before the request and nothing here moves it back.
        page++;
        loadLibrary(false);
        layout.finishLoadMore(500);
    }

    /**
     * Only the IME search action is consumed; returning false for other actions leaves them to
     * default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            initData();
            KeyboardUtils.hideSoftInput(this);
            return true;
        }
        return false;
    }
}
