/*
 * Loads one course's details for a CourseInfoView, passing both the course id and a type value to
 * the request, and shows the returned data on success code 0.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.course.CourseInfoBean;

import app.api.ApiService;
import contract.CourseInfoView;
import http.HttpCallback;
import http.HttpManager;
import dialog.DialogUtils;

public class CourseInfoPresenter extends BasePresenter<CourseInfoView> {
    public Activity activity;
    public HttpManager apiClient;

    public CourseInfoPresenter(Activity activity) {
        this.activity = activity;
        this.apiClient = HttpManager.getInstance();
    }

    /**
     * 加载课程信息
     */
    public void loadCourseInfo(final String courseId, final int type) {
        view.showLoadView();
        // Both parameters are final so the anonymous callback can capture them; the retry prompt
        // reuses exactly the same pair.
        apiClient.execute(apiClient.create(ApiService.class).getCourseInfo(courseId,type), new HttpCallback<CourseInfoBean>() {
            @Override
            public void onSuccess(CourseInfoBean response) {
                if (response.getCode() == 0) {
                    view.showCourseInfo(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                // Dismissal follows either branch, so a server error still clears the loading view
                // after the toast.
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                // The confirm action calls loadCourseInfo again, which shows loading again and
                // issues a fresh request.
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry(courseId, type))
                        .show();
            }

            private void retry(String courseId, int type) {
                loadCourseInfo(courseId, type);
            }
        });
    }
}
