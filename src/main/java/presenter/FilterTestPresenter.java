/*
 * Fetches class and subject filters and test lists for the test view. Filter entries are reshaped
 * into the shared id-and-name bean type, and each test is tagged with the class and subject it was
 * requested for. On a network failure it offers a retry dialog that sends the same request again.
 */
package presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.login.LoginBean;
import com.velriria.aistudent.bean.test.FilterTestBean;
import com.velriria.aistudent.bean.test.TestListBean;

import testview.IntoTestView;

import dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

public class FilterTestPresenter extends BasePresenter<IntoTestView> {

    public HttpManager apiClient;
    public Activity activity;

    public FilterTestPresenter(Activity activity) {
        this.activity = activity;
        apiClient = HttpManager.getInstance();
    }

    /**
     * 加载学科、班级筛选
     */
    public void loadFilterData() {

        view.showLoadView();

        apiClient.request(apiClient.create(ApiService.class).getTestFilter(), new HttpCallback<FilterTestBean>() {
            @Override
            public void onError(String msg) {
                view.dismissLoadView();

                // this::retry points to the callback's private retry method. That method calls
                // loadFilterData again, which shows loading and creates a fresh callback.
                new DialogUtils.DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", this::retry).show();
            }

            @Override
            public void onSuccess(FilterTestBean bean) {

                if (bean.getCode() == 0) {
                    List<LoginBean.DataBean.SchoolIdBean> classesBeans = new ArrayList<>();
                    List<FilterTestBean.DataBean.ClassesBean> list = bean.getData().getClasses();
                    // A null class list produces an empty list, and the view is still called.
                    if (list != null) {
                        for (int i = 0; i < bean.getData().getClasses().size(); i++) {
                            LoginBean.DataBean.SchoolIdBean schoolIdBean = new LoginBean.DataBean.SchoolIdBean();
                            schoolIdBean.setId(bean.getData().getClasses().get(i).getId());
                            schoolIdBean.setName(bean.getData().getClasses().get(i).getName());
                            classesBeans.add(schoolIdBean);
                        }
                    }

                    List<LoginBean.DataBean.SchoolIdBean> subjectBeans = new ArrayList<>();
                    for (int i = 0; i < bean.getData().getSubjects().size(); i++) {

                        LoginBean.DataBean.SchoolIdBean subjectBean = new LoginBean.DataBean.SchoolIdBean();
                        // The first server subject is replaced rather than shown. For server
                        // subjects A, B and C the list becomes 全部学科 with id "0", then B, then C.
                        if (i == 0) {
                            subjectBean.setName("全部学科");
                            subjectBean.setId("0");
                        } else {
                            subjectBean.setName(bean.getData().getSubjects().get(i).getName());
                            subjectBean.setId(bean.getData().getSubjects().get(i).getId());
                        }
                        subjectBeans.add(subjectBean);
                    }
                    // The view receives the raw data together with the two converted lists.
                    view.showFilterData(bean.getData(), classesBeans, subjectBeans);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                view.dismissLoadView();
            }

            private void retry() {
                loadFilterData();
            }
        });
    }

    /**
     * 加载考试列表数据
     */
    public void loadTestList(int classId, int subjectId, String test_status) {
        view.showLoadView();
        apiClient.request(apiClient.create(ApiService.class).getTestLists(classId, subjectId, test_status), new HttpCallback<TestListBean>() {
            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // The retry lambda captures the original arguments, so the retry repeats exactly
                // the same filter.
                new DialogUtils.DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> {
                    retry(classId, subjectId, test_status);
                }).show();
            }

            private void retry(int classId, int subjectId, String test_status) {
                loadTestList(classId, subjectId, test_status);
            }

            @Override
            public void onSuccess(TestListBean bean) {
                // A non-zero code shows a toast and returns early, so the loading view has to be
                // dismissed here because the dismiss below is skipped.
                if (bean.getCode() != 0) {
                    ToastUtils.showShort(bean.getMsg());
                    view.dismissLoadView();
                    return;
                }
                // Every test is stamped with the class id and subject id of this request, so each
                // item carries the filter it was loaded under.
                for (int i = 0; i < bean.getData().getList().size(); i++) {
                    bean.getData().getList().get(i).setClass_id_self(classId);
                    bean.getData().getList().get(i).setSubjectId_self(subjectId);
                }
                view.showTestList(bean.getData());
                view.dismissLoadView();
            }
        });
    }
}
