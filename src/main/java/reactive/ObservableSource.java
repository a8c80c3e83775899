package reactive;

/**
 * Source handed to ObservableHelper.create: called once per subscriber with the emitter to emit
 * into. A thrown exception is delivered as onError.
 */
public interface ObservableSource<T> {

    void subscribe(Emitter<T> e) throws Exception;
}
