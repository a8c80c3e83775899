/*
 * Observes IncreaseAdapter's parent items and, for each parent with children, subscribes a new
 * ChildCheckObserver to them so that each child's check flag is cleared; the other callbacks do
 * nothing.
 */
package adapter3;

import com.velriria.aistudent.bean.increase.IncreaseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ParentCheckObserver implements Observer<IncreaseBean.DataBean> {
    private final IncreaseAdapter adapter;

    public ParentCheckObserver(IncreaseAdapter increaseAdapter) {
        this.adapter = increaseAdapter;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(IncreaseBean.DataBean item) {
        // Parents with null or empty children are skipped.
        if (item.getChildren() != null && item.getChildren().size()>0) {
            Observable.fromIterable(item.getChildren()).subscribe(new ChildCheckObserver(this));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
