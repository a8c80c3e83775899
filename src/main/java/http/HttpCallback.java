package http;

/**
 * Answer of one request, delivered on the main thread. A failed request reaches onError, which by
 * default hands on to onFailure.
 */
public abstract class HttpCallback<T> {

    public abstract void onSuccess(T response);

    public void onError(String message) {
        onFailure(message);
    }

    public void onFailure(String message) {
    }
}
