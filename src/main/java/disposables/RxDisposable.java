package disposables;

/**
 * Handle a ChapterObserver receives in onSubscribe; dispose stops further callbacks.
 */
public interface RxDisposable {
    void dispose();

    boolean isDisposed();
}
