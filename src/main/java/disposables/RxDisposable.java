package disposables;

import io.reactivex.disposables.Disposable;

/**
 * The subscription handed to ChapterObserver.onSubscribe: wraps the RxJava Disposable of the
 * subscription, so the observer can cancel it.
 */
public class RxDisposable implements Disposable {

    private final Disposable disposable;

    public RxDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
