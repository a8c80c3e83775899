package rx.disposable;

/**
 * Adds, removes, or removes and disposes child disposables.
 */
public interface DisposableContainer {

    boolean removeAndDispose(rd.b_2 d);

    boolean add(rd.b_2 d);

    boolean remove(rd.b_2 d);
}
