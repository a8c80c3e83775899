/*
 * Builds the app's single Retrofit client and runs its calls. getInstance creates the HttpManager
 * on first use. Presenters call create for an ApiService proxy, then pass the returned Observable
 * and a callback to request or execute. The client adds HeaderInterceptor to every call and allows
 * 30 seconds to connect and 30 to read. Results and errors both arrive on the Android main thread,
 * so callbacks can touch views directly.
 */
package http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import app.http.interceptor.HeaderInterceptor;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the whole app. Every request passes HeaderInterceptor, runs on the io
 * scheduler and answers its callback on the main thread.
 */
public class HttpManager {

    /**
     * Stays null until the first getInstance call.
     */
    public static HttpManager instance;
    public Retrofit retrofit;

    public HttpManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // Retrofit asks converter factories in the order they are added. RawStringConverterFactory
        // therefore handles String answers before Gson sees them, and for every other type it
        // returns null, so Gson parses the JSON.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://wapi.study.example/")
                .client(client)
                .addConverterFactory(new RawStringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Answers declared as String (the H5 pages' own posts) arrive as the raw body text.
     */
    public static class RawStringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Reads the whole body as text. Returning null for other types lets Retrofit fall
            // through to the next factory.
            return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
        }
    }

    /**
     * synchronized so that two threads calling at once cannot build two clients.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    /**
     * subscribeOn runs the call on the io scheduler, and observeOn moves both outcomes to the main
     * thread. On error only the throwable's message, which can be null, reaches onError.
     */
    public <T> void request(Observable<T> observable, HttpCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, e -> callback.onError(e.getMessage()));
    }

    /**
     * Does exactly what request does.
     */
    public <T> void execute(Observable<T> observable, HttpCallback<T> callback) {
        request(observable, callback);
    }
}
