/*
 * Loads the data for a growth screen: a record for a subject and date range, a weekly ranking, the
 * last seven days of study, an introduction, knowledge items and a subject list. It can also
 * inflate a LayoutBinding through an Rx pipeline. Each load method issues one request through the
 * HttpManager instance. On code 0 it passes the response data to the matching view method, and any
 * other code toasts the server message. None of the load methods shows or dismisses a loading
 * view. On network failure each shows a confirm dialog whose action calls the same method with the
 * same arguments, so each confirmation starts one fresh request.
 */
package app.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.api.ApiService;
import app.binding.LayoutBinding;
import contract.GrowUpView;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.learning.GrowUpBean;
import com.velriria.aistudent.bean.learning.GrowUpIntroduceBean;
import com.velriria.aistudent.bean.learning.GrowUpKnowledgeBean;
import com.velriria.aistudent.bean.learning.GrowUpScoreRankBean;
import com.velriria.aistudent.bean.learning.GrowUpStudy7DaysBean;
import com.velriria.aistudent.bean.learning.SubjectBean;

import dialog.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import http.HttpCallback;
import http.HttpManager;

import io.reactivex.disposables.Disposable;

import util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GrowUpPresenter2 extends BasePresenter<GrowUpView> {
    /**
     * Used only to build the retry dialogs.
     */
    public Activity activity;
    public HttpManager requestManager;

    public GrowUpPresenter2(Activity activity) {
        this.activity = activity;
        requestManager = HttpManager.getInstance();
    }

    /**
     * Inflation runs inside Observable.create on the calling thread, because no subscribeOn is
     * set. observeOn moves only the delivery to the main thread, so onBindingReady runs there.
     */
    public void inflateBinding(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean isAttached) {
        Observable.create(new ObservableOnSubscribe<LayoutBinding>() {
            @Override
            public void subscribe(ObservableEmitter<LayoutBinding> e) throws Exception {
                LayoutBinding binding = LayoutBinding.inflate(inflater);
                // Only onNext is emitted, never onComplete. An exception thrown by inflate is
                // routed by Observable.create to onError, which only logs the message, and
                // onBindingReady is then not called.
                e.onNext(binding);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LayoutBinding>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LayoutBinding layoutBinding) {
                view.onBindingReady(layoutBinding);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error("---onError = " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * subId and dateSection go to getGrowUpRecord unchanged, and the retry reuses the same values
     * captured by the callback.
     */
    public void loadGrowUpInfo(final String subId, final String dateSection) {
        requestManager.request(requestManager.create(ApiService.class).getGrowUpRecord(subId, dateSection), new HttpCallback<GrowUpBean>() {
            @Override
            public void onFailure(String message) {
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry(subId, dateSection)).show();
            }

            // This helper sits inside the anonymous callback so the dialog lambda can rebuild the
            // whole request with a new callback, rather than resend the old one.
            private void retry(String subId, String dateSection) {
                loadGrowUpInfo(subId, dateSection);
            }

            @Override
            public void onSuccess(GrowUpBean growUpBean) {
                // On a non-zero code the view gets no call at all, only the toast.
                if (growUpBean.getCode() == 0) {
                    view.showGrowUp(growUpBean.getData());
                } else {
                    ToastUtils.showShort(growUpBean.getMsg());
                }
            }
        });
    }

    /**
     * dateSection is not declared final, but it is effectively final, which the lambda and the
     * retry helper inside the callback require.
     */
    public void loadScoreRank(String dateSection) {
        requestManager.request(requestManager.create(ApiService.class).getWeekRanking(dateSection), new HttpCallback<GrowUpScoreRankBean>() {
            @Override
            public void onFailure(String message) {
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry(dateSection)).show();
            }

            private void retry(String dateSection) {
                loadScoreRank(dateSection);
            }

            @Override
            public void onSuccess(GrowUpScoreRankBean scoreRankData) {
                if (scoreRankData.getCode() == 0) {
                    view.showScoreRank(scoreRankData.getData());
                } else {
                    ToastUtils.showShort(scoreRankData.getMsg());
                }
            }
        });
    }

    public void loadStudy7Days() {
        requestManager.request(requestManager.create(ApiService.class).getLast7DaysData(), new HttpCallback<GrowUpStudy7DaysBean>() {
            @Override
            public void onFailure(String message) {
                // Failure here shows only the dialog; the message argument passed to onFailure is
                // not used.
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry()).show();
            }

            private void retry() {
                loadStudy7Days();
            }

            @Override
            public void onSuccess(GrowUpStudy7DaysBean study7DaysData) {
                if (study7DaysData.getCode() == 0) {
                    view.showStudy7Days(study7DaysData.getData());
                } else {
                    ToastUtils.showShort(study7DaysData.getMsg());
                }
            }
        });
    }

    /**
     * The result goes to setIntroduce rather than a show method; otherwise it is handled like the
     * other loads.
     */
    public void loadIntroduce() {
        requestManager.request(requestManager.create(ApiService.class).getGrowUpIntroduce(), new HttpCallback<GrowUpIntroduceBean>() {
            @Override
            public void onFailure(String message) {
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry()).show();
            }

            private void retry() {
                loadIntroduce();
            }

            @Override
            public void onSuccess(GrowUpIntroduceBean introduceData) {
                if (introduceData.getCode() == 0) {
                    view.setIntroduce(introduceData.getData());
                } else {
                    ToastUtils.showShort(introduceData.getMsg());
                }
            }
        });
    }

    public void loadKnowledge(final String subjectId, final String limit) {
        // The page argument to getGrowUpKnowledge is always empty here; only subjectId and limit
        // vary between calls and retries.
        requestManager.request(requestManager.create(ApiService.class).getGrowUpKnowledge(subjectId, "", limit), new HttpCallback<GrowUpKnowledgeBean>() {
            @Override
            public void onFailure(String message) {
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry(subjectId, limit)).show();
            }

            private void retry(String subjectId, String limit) {
                loadKnowledge(subjectId, limit);
            }

            @Override
            public void onSuccess(GrowUpKnowledgeBean growUpKnowledgeBean) {
                if (growUpKnowledgeBean.getCode() == 0) {
                    view.showKnowledge(growUpKnowledgeBean.getData());
                } else {
                    ToastUtils.showShort(growUpKnowledgeBean.getMsg());
                }
            }
        });
    }

    /**
     * containsAll is never sent to the server. It is carried through the callback and handed to
     * showSubjects together with the list, and the retry keeps it. For example, loadSubjects(true)
     * reports true on every attempt.
     */
    public void loadSubjects(final boolean containsAll) {
        requestManager.request(requestManager.create(ApiService.class).getGrowUpSubjectId(), new HttpCallback<SubjectBean>() {
            @Override
            public void onFailure(String message) {
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry(containsAll)).show();
            }

            private void retry(boolean containsAll) {
                loadSubjects(containsAll);
            }

            @Override
            public void onSuccess(SubjectBean subjectListData) {
                if (subjectListData.getCode() == 0) {
                    view.showSubjects(subjectListData.getData(), containsAll);
                } else {
                    ToastUtils.showShort(subjectListData.getMsg());
                }
            }
        });
    }
}
