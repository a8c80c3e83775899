/*
 * Shows one class's settings page: its name, up to twelve member avatars in a six-column grid, and
 * entries to homework, files, pictures, comments, courses, class code, record search, member list
 * and tests. initView reads six values from the launch bundle, and initData then asks
 * ClassMembersPresenter2 for the members, which are delivered to showMemberList. Renaming goes
 * through a popup whose callback sends the new name to the presenter. The accepted name comes back
 * through showMemberError.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.test.IntoTestActivity;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.ClassMembersBean;
import com.velriria.aistudent.popup.ClassNamePopup;

import adapter3.ClassMemberAdapter;

import app.binding.ClassSetBinding;

import contract.ClassMembersListView;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import app.presenter.ClassMembersPresenter2;

import util.DensityUtils;

import decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;

public class ClassSetActivity extends BaseActivity<ClassMembersPresenter2, ClassMembersListView> implements ClassMembersListView {

    public ClassMemberAdapter adapter;
    public ClassSetBinding binding;
    public String className;
    public String classId;
    public String plateId;
    public String qrUrl;
    public String logoUrl;
    public String jpushGid;

    /**
     * All six keys must match the getString calls in initView; the ids travel on from there to
     * every page this one opens.
     */
    public static void newInstance(String className, String classId, String plateId, String qrUrl, String logoUrl, String jpushGid) {
        Bundle b = new Bundle();
        b.putString("class_name", className);
        b.putString("class_id", classId);
        b.putString("plate_id", plateId);
        b.putString("qr_url", qrUrl);
        b.putString("logo_url", logoUrl);
        b.putString("jpush_gid", jpushGid);
        ActivityUtils.startActivity(b, ClassSetActivity.class);
    }

    @Override
    public View getContentView() {
        binding = ClassSetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public ClassMembersPresenter2 createPresenter() {
        return new ClassMembersPresenter2(this);
    }

    @Override
    public void initData() {
        // classId is set in initView, so initView must already have run; otherwise the request
        // would carry null.
        mPresenter.loadClassMembers(classId);
    }

    @Override
    public void initView(Bundle saved) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            className = getIntent().getExtras().getString("class_name");
            classId = getIntent().getExtras().getString("class_id");
            plateId = getIntent().getExtras().getString("plate_id");
            qrUrl = getIntent().getExtras().getString("qr_url");
            logoUrl = getIntent().getExtras().getString("logo_url");
            jpushGid = getIntent().getExtras().getString("jpush_gid");
        }
        // Each of these ten views has exactly one case in onClickView; a view added here without a
        // case gets its taps ignored.
        addDebouncingViews(binding.rlTask, binding.rlFile, binding.rlPicture, binding.rlPigai, binding.rlCourse, binding.tvAllMember, binding.llClassName, binding.llClassCode, binding.llClassRecord,binding.rlTest);
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvTitle.setText(className);
        binding.tvClassName.setText(className);

        adapter = new ClassMemberAdapter();
        binding.recycleView.setAdapter(adapter);
        // The span count 6 is repeated in the spacing decoration below, so both must change
        // together to keep the gaps even.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 6));
        binding.recycleView.addItemDecoration((new GridSpacingItemDecoration(6, DensityUtils.dp2px(this, 15.0F), false)));
        // Of the three callback values, only userId reaches the next page; position and name are
        // accepted but unused by openPersonalData.
        adapter.setOnItemClickListener((position, userId, name) -> openPersonalData(position, userId, name));
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.rl_task:
                HomeworkActivity.newInstance(classId,plateId, true);
                break;
            case R.id.rl_file:
                ClassFileActivity.newInstance(classId);
                break;
            case R.id.rl_picture:
                PictureActivity.newInstance(classId);
                break;
            case R.id.rl_pigai:
                CommentsActivity.newInstance(plateId);
                break;
            case R.id.rl_course:
                // The course list opens with a constant argument that does not depend on this
                // class.
                SpecialCourseActivity.newInstance("2");
                break;
            case R.id.ll_class_name:
                // Recomputes the global density through AutoSize before the popup is built, so the
                // popup is laid out with the adapted density.
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
                // renameClass is the popup's confirm callback, so the new name flows straight into
                // the presenter.
                new XPopup.Builder(this).asCustom(new ClassNamePopup(this, null, null, this::renameClass)).show();
                break;
            case R.id.ll_class_code:
                ClassCodeActivity.newInstance(className, qrUrl, logoUrl);
                break;
            case R.id.ll_class_record:
                ClassSearchActivity.newInstance(classId,jpushGid,plateId);
                break;
            case R.id.tv_all_member:
                AllStudentActivity.newInstance(jpushGid, classId,plateId, false);
                break;
            case R.id.rl_test:
                ActivityUtils.startActivity(IntoTestActivity.class);
                break;
        }
    }

    @Override
    public void showMemberList(List<ClassMembersBean.DataBean> list) {
        // The adapter is cleared first because the addItem path appends; without it a reload would
        // add to the old entries.
        adapter.clear();
        // With 20 members, indexes 0 to 11 are added and the other 8 dropped. With 12 or fewer,
        // the whole list is set in one call.
        if (list.size() > 12) {         //最多只显示12个班级成员
            for (int i = 0; i < 12; i++) {
                adapter.addItem(list.get(i));
            }
        } else {
            adapter.setItems(list);
        }
    }

    @Override
    public void showMemberError(String txt) {
        // txt is the new name the server accepted; it is kept and shown in both title views. The
        // toast text is fixed.
        className = txt;
        binding.tvClassName.setText(className);
        binding.layoutTitle.tvTitle.setText(className);
        ToastUtils.showShort("修改成功");
    }

    private void renameClass(String newClassName) {
        // The name change is sent through joinClass with this class's id. The title views update
        // only in showMemberError, not here.
        mPresenter.joinClass(classId, newClassName);
    }

    private void openPersonalData(int position, String userId, String userName) {
        // Combines the tapped member's userId with this page's class, group and plate ids.
        PersonalDataActivity.newInstance(classId, userId, jpushGid, plateId);
    }
}
