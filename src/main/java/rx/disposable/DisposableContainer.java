/*
 * Lets callers add, remove, or remove and dispose held disposables.
 */
package rx.disposable;

public interface DisposableContainer {

    boolean removeAndDispose(io.reactivex.disposables.Disposable d);

    boolean add(io.reactivex.disposables.Disposable d);

    boolean remove(io.reactivex.disposables.Disposable d);
}
