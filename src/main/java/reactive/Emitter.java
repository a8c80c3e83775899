package reactive;

/**
 * Pushes items to the subscriber of an ObservableHelper.create source.
 */
public interface Emitter<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
