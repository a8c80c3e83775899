/*
 * Shows a class page with a search box and shortcuts to the calendar and member list. It uses the
 * class id, chat group id and plate id that newInstance puts in the launch bundle and initView
 * reads back. Taps on the three debounced views go to onClickView. Every edit of the search field
 * reaches onQueryChanged through a text watcher, which swaps the result list back to the default
 * content once the box is empty.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import adapter3.EmptyAdapter;

import app.binding.ClassSearchBinding;

public class ClassSearchActivity extends BaseActivity {

    public EmptyAdapter adapter;
    public String classId;
    public String jpushGid;
    public String plateId;

    public ClassSearchBinding binding;

    /**
     * The three keys must match the getString calls in initView; a key that differs leaves the
     * matching field null on the new page.
     */
    public static void newInstance(String classId, String jpushGid, String plateId) {
        Bundle b = new Bundle();
        b.putString("class_id", classId);
        b.putString("jpush_gid", jpushGid);
        b.putString("plate_id", plateId);
        ActivityUtils.startActivity(b, ClassSearchActivity.class);
    }
    @Override
    public View getContentView() {
        binding = ClassSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle saved) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            classId = getIntent().getExtras().getString("class_id");
            jpushGid = getIntent().getExtras().getString("jpush_gid");
            plateId = getIntent().getExtras().getString("plate_id");
        }
        // Only views registered here have their taps routed to onClickView; the back arrow below
        // uses its own listener instead.
        addDebouncingViews(binding.layoutTitle.tvRightText,binding.tvClassMembers,binding.tvDate);
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        adapter = new EmptyAdapter();
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutTitle.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                onQueryChanged(s.toString());
            }
        });
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                CalendarActivity.newInstance(jpushGid);
                break;
            case R.id.tv_class_members:
                // The last argument is true here, while the all-members entry in ClassSetActivity
                // passes false for the same page.
                AllStudentActivity.newInstance(jpushGid, classId,plateId, true);
                break;
            case R.id.tv_right_text:  //清空搜索内容
                // Clears the adapter and the input, then hides the list and shows the default
                // content. setText("") also fires afterTextChanged, so onQueryChanged runs with an
                // empty string and repeats the same visibility change.
                adapter.clear();
                binding.layoutTitle.etSearch.setText("");
                binding.recycleView.setVisibility(View.GONE);
                binding.llContentView.setVisibility(View.VISIBLE);
                break;
        }
    }
    public final void onQueryChanged(String s) {
        // Only the empty case changes anything; typing non-empty text leaves both views as they
        // are. StringUtils.isEmpty counts both null and "" as empty.
        if (StringUtils.isEmpty(s)){      //当搜索框清空
            binding.recycleView.setVisibility(View.GONE);
            binding.llContentView.setVisibility(View.VISIBLE);
        }
    }
}
