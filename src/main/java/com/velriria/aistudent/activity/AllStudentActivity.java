/*
 * Class member list with a text filter and a letter side bar. initView reads four extras and wires
 * the list, the side bar, the search box and row clicks. initData asks the presenter for the
 * class's members, and showClassMembers keeps the full list and displays it. Each change in the
 * search box rebuilds a filtered list from that stored full list. A tapped member opens either the
 * search-record screen or the personal data screen, depending on the isSearch flag.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.ClassMembersBean;

import app.binding.ActivityAllStudentBinding;
import contract.ClassMembersView;
import app.presenter.ClassMembersPresenter;

import java.util.ArrayList;
import java.util.List;

import adapter.MemberAdapter;

import util.PinyinUtils;

/**
 * 全体成员页
 */
public class AllStudentActivity extends BaseActivity<ClassMembersPresenter, ClassMembersView> implements ClassMembersView {

    private ActivityAllStudentBinding binding;
    /**
     * Launch extras: classId is used to load the members, while jpushGid and plateId are only
     * passed on when a member is opened.
     */
    private String jpushGid, classId, plateId;
    /**
     * Defaults to false when the extra is absent. It picks both the page title and which screen a
     * row tap opens.
     */
    private boolean isSearch;
    /**
     * Full result of the last load. filterMembers always filters this list rather than the
     * adapter's current rows, so deleting characters widens the results again.
     */
    private List<ClassMembersBean.DataBean> members;
    private MemberAdapter adapter;

    @Override
    public View getContentView() {
        binding = ActivityAllStudentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadClassMembers(classId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if(getIntent() != null) {
            jpushGid = getIntent().getExtras().getString("jpush_gid");
            classId = getIntent().getExtras().getString("class_id");
            plateId = getIntent().getExtras().getString("plate_id");
            isSearch = getIntent().getExtras().getBoolean("isSearch", false);
        }
        binding.layoutTitle.tvTitle.setText(isSearch ? "按班级成员查找" : "全体成员");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());

        //RecyclerView
        adapter = new MemberAdapter();
        // Kept in a local so the side-bar callback can scroll with the same manager the list uses.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvMembers.setLayoutManager(manager);
        binding.rvMembers.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.rvMembers.setAdapter(adapter);

        //右侧索引列表
        binding.sideBar.setOnStrSelectCallBack((index, selectStr) -> scrollToLetter(manager, index, selectStr));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every text change, with the whole current text as the query.
                filterMembers(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // In search mode, SearchRecordActivity gets jpushGid and the member id; otherwise
        // PersonalDataActivity also receives classId and plateId.
        adapter.setOnItemClickListener((position, id, name) -> {
            if(isSearch) {
                SearchRecordActivity.newInstance(jpushGid, id);
            } else {
                PersonalDataActivity.newInstance(classId, id, jpushGid, plateId);
            }
        });
    }

    private void scrollToLetter(LinearLayoutManager manager, int index, String selectStr) {
        // Only the first character of the selected side-bar entry is looked up.
        char c = selectStr.charAt(0);
        //position为 - 1 即为没有找到
        int position = adapter.getPositionForLetter(c);
        if (position != -1) {
            manager.scrollToPositionWithOffset(position, 0);
        } else {
            // When the adapter reports -1 for a letter, the list jumps to the top instead of
            // staying where it was.
            manager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * The bundle keys here must match the ones initView reads, or the extras arrive as null or
     * false.
     */
    public static void newInstance(String jpushGid, String classId, String plateId, boolean isSearch) {
        Bundle bundle = new Bundle();
        bundle.putString("jpush_gid", jpushGid);
        bundle.putString("class_id", classId);
        bundle.putString("plate_id", plateId);
        bundle.putBoolean("isSearch", isSearch);
        ActivityUtils.startActivity(bundle, AllStudentActivity.class);
    }

    @Override
    public ClassMembersPresenter createPresenter() {
        return new ClassMembersPresenter(this);
    }

    @Override
    public void showClassMembers(List<ClassMembersBean.DataBean> members) {
        // Stores the full list so that later filtering always starts from every member.
        this.members = members;
        adapter.setItems(members);
    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     * @param filterStr 过滤字符串
     */
    private void filterMembers(String filterStr) {
        // Typing before the members have loaded is ignored.
        if(members == null) {
            return;
        }
        List<ClassMembersBean.DataBean> filterList = new ArrayList<>();
        //为空，默认全部数据
        if(StringUtils.isEmpty(filterStr)) {
            // An empty query shows every member again.
            filterList = members;
        } else {
            filterList.clear();
            for(ClassMembersBean.DataBean member : members) {
                String name = member.getRealname();
                // A member matches if the query appears anywhere in the real name, or if the
                // name's pinyin starts with it as-is, lowercased or uppercased. For pinyin
                // ZHANGSAN, the query zh matches through the lowercase form and ZH through the
                // uppercase form, but Zh matches none of them.
                if(name.indexOf(filterStr) != -1
                        || PinyinUtils.getPinyin(name).startsWith(filterStr)
                        || PinyinUtils.getPinyin(name).toLowerCase().startsWith(filterStr)
                        || PinyinUtils.getPinyin(name).toUpperCase().startsWith(filterStr)) {
                    filterList.add(member);
                }
            }
        }

        //更新数据
        adapter.setItems(filterList);
    }
}
