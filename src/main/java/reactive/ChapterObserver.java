package reactive;

import disposables.RxDisposable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * RxJava Observer whose onSubscribe receives the subscription as an RxDisposable. Can be passed
 * to Observable.subscribe like any Observer.
 */
public interface ChapterObserver<T> extends Observer<T> {

    void onSubscribe(RxDisposable d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(new RxDisposable(d));
    }
}
