package reactive;

import disposables.RxDisposable;

/**
 * Receives the items of an ObservableHelper.
 */
public interface ChapterObserver<T> {
    void onSubscribe(RxDisposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
