package reactive;

import disposables.RxDisposable;

/**
 * Receives the items of an ObservableHelper: onSubscribe first, then onNext per item, then
 * onComplete (or onError).
 */
public interface ChapterObserver<T> {
    void onSubscribe(RxDisposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
