/*
 * Shows the user's profile page: name, id and avatar read from SpHelper, plus a set of entries
 * that each open another screen. initView turns off load-more, wires pull-to-refresh to rerun
 * initData, and sends every entry to the shared onClick handler. initData fills the header and
 * asks the presenter for the scan URL and the mall flag, whose answer arrives in showUnread. The
 * scan entry checks the camera permission before starting the capture screen, and the ll_me_kaoshi
 * entry loads the class list, opening the test screen only when showClassContent gets at least one
 * class.
 */
package app.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.ClassIndexActivity;
import com.velriria.aistudent.activity.ExchangeActivity;
import com.velriria.aistudent.activity.ExchangeRecordActivity;
import com.velriria.aistudent.activity.FeedBackActivity;
import com.velriria.aistudent.activity.KefuContactActivity;
import com.velriria.aistudent.activity.MyPermissionActivity;
import com.velriria.aistudent.activity.SpecialCoursePurchasedActivity;
import com.velriria.aistudent.activity.UserInfoActivity;
import com.velriria.aistudent.activity.learning.LearningBeanStrategyActivity;
import com.velriria.aistudent.activity.learning.LearningDetailedActivity;
import com.velriria.aistudent.activity.learning.LearningSectionActivity;
import com.velriria.aistudent.activity.learning.SigninActivity;
import com.velriria.aistudent.activity.setting.SettingActivity;
import com.velriria.aistudent.activity.shopping.IntegralMallActivity;
import com.velriria.aistudent.activity.test.IntoTestActivity;
import com.velriria.aistudent.base.BaseFragment;
import com.velriria.aistudent.bean.cls.ClassBean;
import com.velriria.aistudent.bean.cls.LastMsgBean;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import app.binding.MeFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import util.PermissionHelper;

import storage.SpHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.presenter.ClassPresenter2;

import contract.ClassView;

public class MeFragment extends BaseFragment<ClassPresenter2, ClassView> implements ClassView {
    public MeFragmentBinding binding;
    public boolean loading = false;

    /**
     * Reruns initData, then ends the refresh animation after 500 ms whether or not the presenter
     * has replied.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
        refreshLayout.finishRefresh(500);
    }

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public void initView(Bundle bundle) {
        setShowLoading(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> this.onRefresh(refreshLayout));
        // Every view listed here is routed to onClick; a new entry must be added both here and as
        // a case there.
        setClickListeners(binding.userEdit, binding.scanLayout, binding.exchangeFourLayout, binding.exchangeRecordLayout, binding.xueduanLayout, binding.permissionLayout, binding.courseLayout, binding.feedbackLayout, binding.serviceLayout, binding.settingLayout, binding.btnBeandoc, binding.btnBeanlog, binding.btnBeanshop, binding.myClassLayout,binding.signLayout, binding.kaoshiLayout);
    }

    @Override
    public View createContentView() {
        binding = MeFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void showClassMessage(String msg) {

    }
    @Override
    public void onClick(View v) {
        // Fetched on every click, though only the scan case uses it.
        PermissionHelper ph = PermissionHelper.getInstance(requireActivity());
        switch (v.getId()) {
            case R.id.l_user_edit:
                ActivityUtils.startActivity(UserInfoActivity.class);
                break;
            case R.id.ll_me_xueduan:
                ActivityUtils.startActivity(LearningSectionActivity.class);
                break;
            case R.id.ll_myclass:
                ActivityUtils.startActivity(ClassIndexActivity.class);
                break;
            case R.id.ll_me_saoyisao:
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CAMERA);
                // Without camera permission, this asks with a rationale and returns. The capture
                // screen is then started from onRequestPermissionsResult, but only when the
                // request code there matches
                // PermissionHelper.PERMISSIONS_REQUEST_EXTERNAL_STORAGE.
                if (!ph.hasPermissions(permissions.toArray(new String[0]))) {
                    ph.requestWithRationale(requireActivity(), new PermissionHelper.Rationale("扫一扫需要相机权限摄"), permissions.toArray(new String[0]));
                    return;
                }
                // Started through the host activity with request code 6, so the scan result is
                // delivered to that activity's onActivityResult, not this fragment's.
                ActivityUtils.startActivityForResult(requireActivity(), CaptureActivity.class, 6);
                break;
            case R.id.ll_me_kaoshi:
                // Opens no screen directly; the class list arrives in showClassContent, which
                // decides.
                presenter.loadClassList();
                break;
            case R.id.ll_me_service:
                ActivityUtils.startActivity(KefuContactActivity.class);
                break;
            case R.id.ll_me_setting:
                ActivityUtils.startActivity(SettingActivity.class);
                break;
            case R.id.ll_exchange_four:
                ActivityUtils.startActivity(ExchangeActivity.class);
                break;
            case R.id.ll_exchange_record:
                ActivityUtils.startActivity(ExchangeRecordActivity.class);
                break;
            case R.id.ll_permission:
                ActivityUtils.startActivity(MyPermissionActivity.class);
                break;
            case R.id.btn_beandoc:
                ActivityUtils.startActivity(LearningBeanStrategyActivity.class);
                break;
            case R.id.btn_beanlog:
                ActivityUtils.startActivity(LearningDetailedActivity.class);
                break;
            case R.id.btn_beanshop:
                ActivityUtils.startActivity(IntegralMallActivity.class);
                break;
            case R.id.ll_feedback:
                ActivityUtils.startActivity(FeedBackActivity.class);
                break;
            case R.id.ll_course:
                ActivityUtils.startActivity(SpecialCoursePurchasedActivity.class);
                break;
            case R.id.ll_sign:
                ActivityUtils.startActivity(SigninActivity.class);
                break;
        }
    }

    @Override
    public void showUnread(int status) {
        // A status of 1 shows the mall button; any other value makes it INVISIBLE, keeping its
        // space.
        binding.btnBeanshop.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public ClassPresenter2 createPresenter() {
        return new ClassPresenter2(requireActivity());
    }
    @Override
    public void initData() {
        // The header fills from cached values without waiting for the network, and the avatar
        // shows default_head while the image loads.
        SpHelper.showUserName(binding.tvUsername);
        // A member_id of "1024" shows "ID：1024", with a full-width colon.
        binding.tvUserinfoUserid.setText("ID：" + SpHelper.getInstance().getString("member_id"));

        Glide.with(this).load(SpHelper.getInstance().getString("user_photo")).placeholder(R.drawable.default_head).into(binding.avatar);
        presenter.loadScanUrl();
        presenter.loadMallHidden();
    }

    /**
     * Only the class list decides the outcome: a non-empty list opens the test screen and an empty
     * one shows a toast; the exam and homework lists are not consulted.
     */
    @Override
    public void showClassContent(List<ClassBean.DataBean> list, List<ClassBean.ExamBean> examList, List<ClassBean.HomeworkBean> homeworkList) {
        if (list.size() > 0) {
            ActivityUtils.startActivity(IntoTestActivity.class);
        } else {
            ToastUtils.showShort("没有加入班级，不能查看考试信息");
        }
    }

    @Override
    public void showLastMessage(LastMsgBean.DataBean bean) {

    }

    @Override
    public void showClassError(String message) {
        // Writes the presenter's error message into the tvBeanNum text view.
        binding.tvBeanNum.setText(message);
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode,
        String[] permissions,
        int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is handled, and an empty grantResults array does nothing.
        if (requestCode == PermissionHelper.PERMISSIONS_REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    // A single denial stops the scan.
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        return;
                    }
                }
                // Reached only when every entry is granted; it starts the same capture screen,
                // with request code 6, as onClick does.
                ActivityUtils.startActivityForResult(requireActivity(), CaptureActivity.class, 6);
            }
        }
    }
}
