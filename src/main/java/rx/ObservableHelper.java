package rx;

import disposables.RxDisposable;
import reactive.ChapterObserver;

/**
 * Walks a list on the calling thread and hands each item to a ChapterObserver.
 */
public class ObservableHelper<T> {

    public final Iterable<T> source;

    public ObservableHelper(Iterable<T> source) {
        this.source = source;
    }

    public static <T> ObservableHelper<T> fromIterable(Iterable<T> source) {
        return new ObservableHelper<>(source);
    }

    public void subscribeObserver(ChapterObserver<? super T> observer) {
        boolean[] disposed = new boolean[1];
        observer.onSubscribe(new RxDisposable() {
            @Override
            public void dispose() {
                disposed[0] = true;
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        try {
            for (T item : source) {
                if (disposed[0]) {
                    return;
                }
                observer.onNext(item);
            }
        } catch (RuntimeException e) {
            observer.onError(e);
            return;
        }
        if (!disposed[0]) {
            observer.onComplete();
        }
    }
}
