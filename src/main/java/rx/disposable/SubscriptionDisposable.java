package rx.disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.exceptions.Exceptions;

// Disposes by cancelling the held resource exactly once; a null reference means disposed.
public final class SubscriptionDisposable extends AtomicReference<org.reactivestreams.Subscription> implements io.reactivex.disposables.Disposable {

    /**
     * AtomicReference is Serializable.
     */
    private static final long serialVersionUID = 5718521705281392066L;

    public SubscriptionDisposable(org.reactivestreams.Subscription subscription) {
        super(subscription);
    }

    @Override
    public void dispose() {
        if (get() != null) {
            // getAndSet makes sure only one racing caller gets the reference and cancels it.
            org.reactivestreams.Subscription s = getAndSet(null);
            if (s != null) {
                try {
                    s.cancel();
                } catch (Exception ex) {
                    // Fatal errors are rethrown. Others go to io.reactivex.plugins.RxJavaPlugins.onError and do not reach the
                    // caller.
                    Exceptions.throwIfFatal(ex);
                    io.reactivex.plugins.RxJavaPlugins.onError(ex);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
