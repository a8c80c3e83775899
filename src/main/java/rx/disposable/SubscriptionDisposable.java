package rx.disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.exceptions.Exceptions;

// Disposes by cancelling the held resource exactly once; a null reference means disposed.
public final class SubscriptionDisposable extends AtomicReference<sd.c_2> implements rd.b_2 {

    /**
     * AtomicReference is Serializable.
     */
    private static final long serialVersionUID = 5718521705281392066L;

    public SubscriptionDisposable(sd.c_2 subscription) {
        super(subscription);
    }

    @Override
    public void dispose() {
        if (get() != null) {
            // getAndSet makes sure only one racing caller gets the reference and cancels it.
            sd.c_2 s = getAndSet(null);
            if (s != null) {
                try {
                    s.cancel();
                } catch (Exception ex) {
                    // Fatal errors are rethrown. Others go to zd.a_2.o and do not reach the
                    // caller.
                    Exceptions.throwIfFatal(ex);
                    zd.a_2.o(ex);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
