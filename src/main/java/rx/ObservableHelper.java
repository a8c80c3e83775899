package rx;

import disposables.RxDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import reactive.ChapterObserver;
import reactive.Emitter;
import reactive.ObservableSource;

/**
 * A thin wrapper over an RxJava Observable for the project's source and observer types.
 */
public class ObservableHelper<T> {
    public final Observable<T> observable;

    public ObservableHelper(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> ObservableHelper<T> create(final ObservableSource<T> source) {
        return new ObservableHelper<>(Observable.create(e -> source.subscribe(new Emitter<T>() {
            @Override
            public void onNext(T value) {
                e.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                e.onError(error);
            }

            @Override
            public void onComplete() {
                e.onComplete();
            }
        })));
    }

    public ObservableHelper<T> observeOn(Scheduler scheduler) {
        return new ObservableHelper<>(observable.observeOn(scheduler));
    }

    public void subscribe(final ChapterObserver<T> observer) {
        observable.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(final Disposable d) {
                observer.onSubscribe(new RxDisposable() {
                    @Override
                    public void dispose() {
                        d.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return d.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
