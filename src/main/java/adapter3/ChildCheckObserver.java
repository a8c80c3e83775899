/*
 * Acts as an RxJava observer over a parent's child items, clearing the check flag on each child in
 * onNext, while the subscribe, error and completion callbacks do nothing.
 */
package adapter3;

import com.velriria.aistudent.bean.increase.IncreaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChildCheckObserver implements Observer<IncreaseBean.DataBean.ChildrenBean> {
    private final ParentCheckObserver parentObserver;

    public ChildCheckObserver(ParentCheckObserver parentObserver) {
        this.parentObserver = parentObserver;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(IncreaseBean.DataBean.ChildrenBean item) {
        item.setCheck(false);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
