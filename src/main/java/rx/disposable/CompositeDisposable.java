/*
 * Collects disposables so they can be released together, and disposes anything added after it has
 * itself been disposed. The volatile disposed flag is read once without the lock as a fast path
 * and again inside synchronized (this), which guards the lazily created list.
 */
package rx.disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;

public final class CompositeDisposable implements io.reactivex.disposables.Disposable, DisposableContainer {

    public List<io.reactivex.disposables.Disposable> disposables;

    public volatile boolean disposed;

    @Override
    public boolean removeAndDispose(io.reactivex.disposables.Disposable d) {
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(io.reactivex.disposables.Disposable d) {
        // Null is rejected with a NullPointerException before any state is touched.
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<io.reactivex.disposables.Disposable> set = disposables;
                    if (set == null) {
                        // The list is created on the first add only. Being a list, it accepts the
                        // same disposable twice, and remove then drops one occurrence.
                        set = new LinkedList<io.reactivex.disposables.Disposable>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed, so a late add releases the disposable at
        // once and returns false instead of storing it.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(io.reactivex.disposables.Disposable d) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<io.reactivex.disposables.Disposable> set = disposables;
            // remove only detaches the disposable, and the caller stays responsible for it, unlike
            // with removeAndDispose.
            if (set == null || !set.remove(d)) {
                return false;
            }
        }
        return true;
    }

    public void disposeAll(List<io.reactivex.disposables.Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (io.reactivex.disposables.Disposable o : set) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                // Fatal errors propagate at once, and the rest are collected so every remaining
                // item still gets disposed.
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            // A single error is rethrown unchecked through wrapOrThrow, and two or more are
            // combined in a CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<io.reactivex.disposables.Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            // Nulling the list under the lock means a second dispose or a concurrent add never
            // sees these items again. disposeAll then runs outside the lock.
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
