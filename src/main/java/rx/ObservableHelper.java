package rx;

import java.util.ArrayList;
import java.util.List;

import disposables.RxDisposable;
import io.reactivex.Scheduler;
import reactive.ChapterObserver;
import reactive.Emitter;
import reactive.ObservableSource;

/**
 * Walks a list on the calling thread and hands each item to a ChapterObserver.
 */
public class ObservableHelper<T> {

    public final Iterable<T> source;

    /**
     * Where subscribe delivers; null delivers on the calling thread.
     */
    public Scheduler scheduler;

    /**
     * The error a create source raised; delivered instead of the items.
     */
    public Throwable error;

    public ObservableHelper(Iterable<T> source) {
        this.source = source;
    }

    public static <T> ObservableHelper<T> fromIterable(Iterable<T> source) {
        return new ObservableHelper<>(source);
    }

    /**
     * Runs the source at once and keeps what it emits for the subscriber.
     */
    public static <T> ObservableHelper<T> create(ObservableSource<T> source) {
        List<T> items = new ArrayList<>();
        ObservableHelper<T> helper = new ObservableHelper<>(items);
        try {
            source.subscribe(new Emitter<T>() {
                @Override
                public void onNext(T value) {
                    items.add(value);
                }

                @Override
                public void onError(Throwable e) {
                    helper.error = e;
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            helper.error = e;
        }
        return helper;
    }

    public ObservableHelper<T> observeOn(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public void subscribe(ChapterObserver<? super T> observer) {
        if (scheduler == null) {
            deliver(observer);
        } else {
            scheduler.scheduleDirect(() -> deliver(observer));
        }
    }

    private void deliver(ChapterObserver<? super T> observer) {
        if (error != null) {
            observer.onError(error);
        } else {
            subscribeObserver(observer);
        }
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
