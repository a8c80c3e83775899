package rx;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import reactive.Emitter;
import reactive.ObservableSource;

/**
 * Builds RxJava Observables for the screens: over a list, or from an ObservableSource.
 */
public class ObservableHelper {

    /**
     * Emits the items of list in order, then completes; synchronously on the subscribing thread.
     */
    public static <T> Observable<T> fromIterable(List<T> list) {
        return Observable.fromIterable(list);
    }

    /**
     * Same as fromIterable.
     */
    public static <T> Observable<T> from(List<T> list) {
        return fromIterable(list);
    }

    /**
     * Runs source for every subscriber with an emitter that forwards to that subscriber.
     */
    public static <T> Observable<T> create(final ObservableSource<T> source) {
        return Observable.create(emitter -> source.subscribe(new EmitterAdapter<>(emitter)));
    }

    private static final class EmitterAdapter<T> implements Emitter<T> {

        private final ObservableEmitter<T> emitter;

        EmitterAdapter(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }
    }
}
