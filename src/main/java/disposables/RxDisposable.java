package disposables;

import io.reactivex.disposables.Disposable;

/**
 * The subscription handed to a ChapterObserver; disposing it stops further items.
 */
public interface RxDisposable extends Disposable {
}
