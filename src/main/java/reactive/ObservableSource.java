package reactive;

/**
 * Body of an ObservableHelper.create source: runs once per subscriber.
 */
public interface ObservableSource<T> {
    void subscribe(Emitter<T> e) throws Exception;
}
