package reactive;

/**
 * Hands the items of an ObservableHelper.create source to the helper.
 */
public interface Emitter<T> {
    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
