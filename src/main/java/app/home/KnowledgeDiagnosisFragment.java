/*
 * Shows one level of a knowledge-point tree for a subject: sub-folders in a navigation list, leaf
 * points in a point list, and a score header whose views belong to the host
 * IncreaseDiagnosisActivity. initView reads the arguments and wires the header views, both
 * adapters and a breadcrumb bar built from the activity's fragment back stack. initData asks the
 * presenter for the children of parentId, and showKnowledgeRecord sorts the reply into the two
 * lists. Tapping a folder pushes a new instance of this fragment for that folder, named after it
 * on the back stack, and tapping a breadcrumb pops back to the matching entry. Leaf points open a
 * video player or a local web page, and a test id given to showRecordError opens an exam page.
 */
package app.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.ChapterReportActivity;
import com.velriria.aistudent.activity.IncreaseDiagnosisActivity;
import com.velriria.aistudent.activity.KnowledgeVideoPlayActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseFragment;
import com.velriria.aistudent.bean.increase.KnowledegePointBean;

import app.binding.FragmentKnowledgeDiagnosisBinding;

import adapter3.KnowledgePointAdapter;
import adapter3.KnowledgeProgressAdapter;

import app.presenter.KnowledgeTestPresenter;

import contract.KnowledgeRecordView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

/**
 * 知识点诊断
 */
public class KnowledgeDiagnosisFragment extends BaseFragment<KnowledgeTestPresenter, KnowledgeRecordView> implements KnowledgeRecordView {
    public String subjectId;
    public String plateId;
    /**
     * The folder whose children are loaded. onNavItemClick overwrites it with the tapped folder's
     * id before pushing the child fragment, and onClick sends it with the report and test
     * requests.
     */
    public String parentId;
    /**
     * title, below, is plateName and subjectName joined with no separator, so "A" and "B" give
     * "AB"; it becomes the first breadcrumb.
     */
    public String subjectName, plateName;
    public String title;
    public FragmentKnowledgeDiagnosisBinding binding;
    /**
     * Breadcrumb labels rebuilt by collectNavNames; the i-th breadcrumb view carries i as its tag,
     * which is how onNavClick maps a tap back to a label.
     */
    public List<String> navNames;

    /**
     * navScroll and navContainer are found in the host activity's layout rather than this
     * fragment's binding, so every stacked instance draws into the same bar.
     */
    public HorizontalScrollView navScroll;
    public LinearLayout navContainer;

    public KnowledgeProgressAdapter navAdapter;
    public KnowledgePointAdapter pointAdapter;
    /**
     * Leaf points in the order they were added to pointAdapter, so an adapter position indexes
     * this list in onPointItemClick.
     */
    public List<KnowledegePointBean.DataBean> points = new ArrayList<>();
    public LinearLayout tabLayout;
    public ImageView arrowImage;
    public TextView reportText;
    public TextView scoreText;
    public TextView titleText;
    public TextView actionText;
    /**
     * Read with a default of -1. pushSubFragment always passes 2, and any value of 1 or less hides
     * the host's tab layout.
     */
    public int knowledgeNum;
    public String tag;

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // reportText and actionText are registered for clicks in initView; the branches below key
        // on the clicked view's id.
        int i = v.getId();
        if (i == R.id.tv_ceping) {
            // Requests the report for the current folder: the chapter id is null, parentId goes in
            // the third position, and the title is fixed to 测评报告.
            ChapterReportActivity.newInstance(subjectId, null, parentId, "测评报告");
        } else if (i == R.id.tv_submit) {
            presenter.makeTest(subjectId, parentId);
        }
    }

    @Override
    public void initView(Bundle bundle) {
        // getArguments() is dereferenced without a check, so every instance must be created with
        // arguments, as pushSubFragment does.
        subjectId = getArguments().getString("subject_id");
        plateId = getArguments().getString("plate_id");
        plateName = getArguments().getString("plate_name");
        subjectName = getArguments().getString("subject_name");
        parentId = getArguments().getString("pid");
        tag = getArguments().getString("tag");
        // A missing key yields -1, which the check below treats like 1 and hides the tabs.
        knowledgeNum = getArguments().getInt("knowledge_num", -1);
        title = plateName + subjectName;

        // The value from requireActivity() must be an IncreaseDiagnosisActivity, or each cast throws
        // ClassCastException; these header views belong to that host, not to this fragment's
        // binding.
        tabLayout = ((IncreaseDiagnosisActivity) requireActivity()).getContainerLayout();
        arrowImage = ((IncreaseDiagnosisActivity) requireActivity()).getIconImage();
        reportText = ((IncreaseDiagnosisActivity) requireActivity()).getTitleView();
        scoreText = ((IncreaseDiagnosisActivity) requireActivity()).getSubtitleView();
        titleText = ((IncreaseDiagnosisActivity) requireActivity()).getCountView();
        actionText = ((IncreaseDiagnosisActivity) requireActivity()).getNoteView();

        // findViewById searches the host activity's view tree, so these ids must exist in the host
        // layout for buildNav to work.
        navContainer = requireActivity().findViewById(R.id.linearLayout);
        navScroll = requireActivity().findViewById(R.id.horizontalScrollView);

        // tag holds the name a parent passed in pushSubFragment; it replaces the title text only
        // when StringUtils.isEmpty(tag) is false.
        if (!StringUtils.isEmpty(tag)) {
            titleText.setText(tag);
        }

        // For example, the 2 passed by pushSubFragment shows the tab layout, while -1 or 1 hides
        // it.
        if (knowledgeNum <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        // onResume calls initView, so every resume replaces both adapters with new, empty ones and
        // rewires their listeners and the breadcrumb bar.
        navAdapter = new KnowledgeProgressAdapter();
        pointAdapter = new KnowledgePointAdapter();

        binding.navRecyclerView.setAdapter(navAdapter);
        binding.pointRecyclerView.setAdapter(pointAdapter);
        binding.navRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.pointRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        setClickListeners(reportText,actionText);
        // buildNav reads the back stack as it is now, so the breadcrumbs reflect the stack at the
        // moment initView runs.
        buildNav();

        navAdapter.setOnItemClickListener((position, id, name) -> this.onNavItemClick(position, id, name));
        pointAdapter.setOnItemClickListener((position, id, name) -> this.onPointItemClick(position, id, name));

    }

    /**
     * parentId is updated first because pushSubFragment copies it into the child's "pid". The
     * folder name becomes both the title text and the back-stack entry name that later serves as a
     * breadcrumb label.
     */
    private void onNavItemClick(int position, String id, String name) {
        parentId = id;
        titleText.setText(name);
        pushSubFragment(name, 2);
    }

    /**
     * position indexes points, which mirrors pointAdapter, and the size check ignores taps when
     * nothing is loaded. Video points open the player with the id from the adapter; other points
     * open the diagnose page with the point's own id and empty chapter_id and book_id.
     */
    private void onPointItemClick(int position, String id, String name) {
        if (points.size() > 0) {
            if (points.get(position).isVideo()) {
                KnowledgeVideoPlayActivity.newInstance(id,subjectId, "", "", false);
            } else {
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/diagnose?knowledge_id=" + points.get(position).getId() + "&chapter_id=&subject_id=" + subjectId + "&book_id=");
            }
        }
    }

    @Override
    public View createContentView() {
        binding = FragmentKnowledgeDiagnosisBinding.inflate(getLayoutInflater(), null, false);
        return binding.getRoot();
    }

    @SuppressLint("CheckResult")
    @Override
    public void showKnowledgeRecord(KnowledegePointBean data) {
        // When getChapteranswer() is "0", the header shows 未测评 and hides the arrow, and reportText
        // becomes INVISIBLE rather than GONE so it keeps its space. Otherwise a percent of 80
        // shows "80分", with the arrow and report visible.
        if (data.getChapteranswer().equals("0")) {
            scoreText.setText("未测评");
            scoreText.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.GONE);
            reportText.setVisibility(View.INVISIBLE);
        } else {
            scoreText.setText(data.getChapterPercent() + "分");
            scoreText.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.VISIBLE);
            reportText.setVisibility(View.VISIBLE);
        }

        // Folders go to the navigation list, the other points to the point list
        Observable.fromIterable(data.getData()).subscribe(new Observer<KnowledegePointBean.DataBean>() {
            @Override
            public void onNext(KnowledegePointBean.DataBean dataBean) {
                // Only "1" marks a folder; any other value is treated as a leaf point.
                if (dataBean.getIs_folder().equals("1")) {
                    navAdapter.addItem(dataBean);
                } else {
                    points.add(dataBean);
                    pointAdapter.addItem(dataBean);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    @Override
    public void showRecordError(String testId) {
        // Opens the exam paper page for the given test and subject; unlike ChapterFragment's
        // version, the route has no chapter_id.
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/paper?test_id=" + testId + "&subject_id=" + subjectId);
    }

    @Override
    public void initData() {
        presenter.loadKnowledgePoint(subjectId, parentId);
    }

    @Override
    public void onResume() {
        // initView is rerun before super.onResume on every resume. Returning to this fragment
        // through the back stack therefore rebuilds the breadcrumb bar from the current stack and
        // reapplies the header from this instance's own arguments.
        initView(getArguments());
        super.onResume();
    }

    @Override public KnowledgeTestPresenter createPresenter() {
        return new KnowledgeTestPresenter(requireActivity());
    }

    /**
     * The child inherits the subject, the plate and the current parentId, and name becomes both
     * its "tag" argument and its back-stack entry name. collectNavNames reads that name as a
     * breadcrumb label, and onNavClick's popBackStack matches on it. The knowledgeNum parameter
     * shadows the field of the same name.
     */
    public final void pushSubFragment(String name , int knowledgeNum) {
        Fragment fragment = new KnowledgeDiagnosisFragment();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        Bundle params = new Bundle();
        params.putString("subject_id", subjectId);
        params.putString("plate_id" ,plateId);
        params.putString("plate_name", plateName);
        params.putString("subject_name", subjectName);
        params.putString("pid", parentId);
        params.putString("tag", name);
        params.putInt("knowledge_num", knowledgeNum);
        fragment.setArguments(params);
        fm.beginTransaction()
            .replace(R.id.fragment, fragment)
            .addToBackStack(name)
            .commit();
    }

    /**
     * Inflates one breadcrumb view per name and tags it with its index. The first view hides its
     * arrow. With two or more names the last is drawn in text_bg and the rest in blue_color, so
     * for [T, F] T is blue with no arrow and F is text_bg with an arrow; a lone name is drawn in
     * text_bg.
     */
    public final void buildNav() {
        collectNavNames();

        navContainer.removeAllViews();
        for (int i = 0; i < navNames.size(); i++) {
            LinearLayout item = (LinearLayout) LayoutInflater
                .from(requireActivity())
                .inflate(R.layout.item_recyclerview_increase_diagnosis, null);

            ImageView arrow = item.findViewById(R.id.imageView);
            TextView label = item.findViewById(R.id.tv_nav_name);

            item.setTag(i);
            arrow.setVisibility(i==0 ? View.GONE : View.VISIBLE);
            label.setText(navNames.get(i));
            if (navNames.size() > 1){
                if (i == navNames.size() - 1) {
                    label.setTextColor(getResources().getColor(R.color.text_bg));
                } else {
                    label.setTextColor(getResources().getColor(R.color.blue_color));
                }
            } else {
                label.setTextColor(getResources().getColor(R.color.text_bg));
            }

            item.setOnClickListener(v -> onNavClick(item, v));

            navContainer.addView(item);

            // A scroll is posted 100 ms later once per item, so the bar ends up at its right end
            // after the new views are laid out.
            navScroll.postDelayed(() ->scrollToEnd(), 100);
        }
    }

    /**
     * Index 0 pops every entry from navNames.get(1) inclusive, back to the root level, and pops
     * nothing when the title is the only name. Any other index pops the entries above that entry
     * but keeps it: with [T, A, B], tapping A removes B, and tapping B removes nothing.
     */
    private void onNavClick(LinearLayout layout, View view) {
        // A view without a tag is treated as index 0.
        int tag = layout.getTag() != null ? (Integer)layout.getTag() : 0;
        if (tag == 0) {
            if ( navNames.size() > 1) {
                requireActivity().getSupportFragmentManager().popBackStack(navNames.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }else{
            requireActivity().getSupportFragmentManager().popBackStack(navNames.get(tag), 0);
        }
    }

    public final void collectNavNames() {
        if (navNames == null) navNames = new ArrayList<>();
        // The list is rebuilt from scratch. Index 0 is the title when StringUtils.isEmpty(title) is false,
        // followed by one name per index below getBackStackEntryCount(), in order; onNavClick relies
        // on this layout.
        navNames.clear();

        if (!StringUtils.isEmpty(title)) {
            navNames.add(title);
        }

        int count = requireActivity().getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            navNames.add(requireActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }
    }

    /**
     * FOCUS_RIGHT scrolls to the right end, where the newest breadcrumb sits.
     */
    private void scrollToEnd() {
        navScroll.fullScroll(View.FOCUS_RIGHT);
    }
}
