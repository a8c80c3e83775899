/*
 * Screen for joining one class. initView reads the class id from the launch extras, and initData
 * asks the presenter to load that class by the same id. showAddedClass fills in the class name,
 * member count and logo. A tap on the join button sends joinClass for that id, and
 * onAddClassFinished shows a success toast, then closes the screen a little later.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.AddClassBean;

import app.binding.ActivityAddClassBinding;
import contract.AddClassView;
import app.presenter.ClassPresenter;

/**
 * 添加班级页
 */
public class AddClassActivity extends BaseActivity<ClassPresenter, AddClassView> implements AddClassView {

    private ActivityAddClassBinding binding;
    /**
     * Set only from the class_id extra in initView, and then passed to both addClass and
     * joinClass.
     */
    private String classId;

    @Override
    public View getContentView() {
        binding = ActivityAddClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.addClass(classId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if(getIntent() != null) {
            classId = getIntent().getExtras().getString("class_id");
        }
        binding.layoutTitle.tvTitle.setText("加入班级");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        // The join button gets no listener of its own here; its id is handled in onClickView.
        addDebouncingViews(binding.tvAddClass);
    }

    /**
     * Starts this screen with the class id under the class_id key, the same key initView reads
     * back.
     */
    public static void newInstance(String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        ActivityUtils.startActivity(bundle, AddClassActivity.class);
    }

    @Override
    public ClassPresenter createPresenter() {
        return new ClassPresenter(this);
    }

    @Override
    public void onClickView(View view) {
        if(view.getId() == R.id.tv_add_class) {
            mPresenter.joinClass(classId);
        }
    }

    @Override
    public void showAddedClass(AddClassBean.DataBean bean) {
        binding.tvClassName.setText(bean.getName());
        // Wraps the count as shown, e.g. a count of 30 becomes (共30人).
        binding.tvClassNum.setText("(共" + bean.getNum() + "人)");

        // Glide.with throws for a destroyed activity, so the logo load is skipped once the screen
        // is gone.
        if(!isDestroyed()) {
            Glide.with(AddClassActivity.this).load(bean.getLogo_url()).placeholder(R.drawable.class_index).into(binding.ivClassLogo);
        }
    }

    @Override
    public void onAddClassFinished() {
        ToastUtils.showShort("加入班级成功");
        // Finishes on the main looper 1200 ms later, which leaves the success toast visible before
        // the screen closes.
        new Handler(getMainLooper())
                .postDelayed(this::finish, 1200);
    }
}
