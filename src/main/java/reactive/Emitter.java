package reactive;

/**
 * What an ObservableSource emits into: values, then an error or the completion.
 */
public interface Emitter<T> {

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
