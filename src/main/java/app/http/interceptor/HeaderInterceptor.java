/*
 * Rewrites each outgoing request before it is sent. An optional, locally stored server address
 * replaces the URL's scheme, host, port and path prefix, and GET and POST requests are logged. A
 * fixed set of headers naming the user token, app version, device and role is then added. Form and
 * multipart POST bodies are rebuilt from their own fields or parts and re-attached, so they can be
 * read and logged.
 */
package app.http.interceptor;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.velriria.aistudent.App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import storage.SpHelper;

import util.AppState;
import util.DeviceInfo;
import util.Logger;
import util.TextUtils2;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();

        // Any stored value longer than ten characters counts as a server address; shorter or empty
        // values leave the original URL untouched.
        String server_addr = SpHelper.getInstance("local_server_addr").getString("local_server_addr");

        //配置了本地服务器地址时，替换请求的协议、主机、端口和路径前缀
        if (server_addr.length() > 10) {
            HttpUrl serverUrl = HttpUrl.parse(server_addr);

            urlBuilder.scheme(serverUrl.scheme());
            urlBuilder.host(serverUrl.host());
            urlBuilder.port(serverUrl.port());
            // A server path of "/api/" loses its trailing slash and is then joined with a request
            // path of "/user/info" to give "/api/user/info".
            urlBuilder.encodedPath(serverUrl.encodedPath().replaceAll("/$", "") + originalRequest.url().encodedPath());
        }

        if ("GET".equals(originalRequest.method())) {

            Logger.error("---请求头url：" + urlBuilder.build().uri());

            // For GET only the URL is replaced and each query parameter is logged; the body is
            // left as it was.
            HttpUrl url = urlBuilder.build();
            Set<String> paramKeys = url.queryParameterNames();
            for (String key : paramKeys) {
                Logger.error("---paramKeys = " + key + " = " + url.queryParameter(key));
            }

            builder.url(url);

        } else if ("POST".equals(originalRequest.method())) {
            Logger.error("---请求头url：" + urlBuilder.build().uri());
            builder.url(urlBuilder.build());

            //如果本来就是FormBody，需要加上之前的post内容一起。
            if (originalRequest.body() instanceof FormBody) {
                Logger.error("---请求参数：FormBody");
                // Names and values are copied in their encoded form through addEncoded, so they
                // are not encoded a second time.
                FormBody.Builder formBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) originalRequest.body();
                for (int i = 0; i < formBody.size(); i++) {
                    formBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                }

                formBody = formBuilder.build();
                for (int i = 0; i < formBody.size(); i++) {
                    Logger.error("---" + formBody.name(i) + " = " + formBody.value(i));
                }

                builder.post(formBody);
            }

            //MultipartBody：重建请求体并打印各部分参数
            if (originalRequest.body() instanceof MultipartBody) {

                Logger.error("---请求参数：MultipartBody");
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                multipartBodyBuilder.setType(MultipartBody.FORM);


                MultipartBody oldRequestBody = (MultipartBody) originalRequest.body();
                for (int i = 0; i < oldRequestBody.size(); i++) {
                    multipartBodyBuilder.addPart(oldRequestBody.part(i));
                }

                MultipartBody requestBody = multipartBodyBuilder.build();
                // The whole rebuilt body is written into a buffer and scanned line by line. Each
                // Content-Disposition line gives one part name with its quotes removed, and the
                // resulting list lines up with the parts by index.
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                String bodyText = buffer.readUtf8();
                String[] split = bodyText.split("\n");
                List<String> names = new ArrayList<>();
                for (String line : split) {
                    if (line.contains("Content-Disposition")) {
                        names.add(line.replace("Content-Disposition: form-data; name=", "").replace("\"", ""));
                    }
                }

                List<MultipartBody.Part> parts = requestBody.parts();
                for (int i = 0; i < parts.size(); i++) {
                    RequestBody body = parts.get(i).body();
                    // Parts under 100 bytes are read out and logged with their value, and larger
                    // ones are logged by name only. An unknown length, reported as -1, also counts
                    // as small.
                    if (body.contentLength() < 100) {
                        Buffer source = new Buffer();
                        body.writeTo(source);
                        String message = source.readUtf8();
                        if (names.size() > i) {
                            Logger.error("---params = " + names.get(i) + " = " + message);
                        }
                    } else {
                        if (names.size() > i)
                            Logger.error("---params = " + names.get(i));
                    }
                }

                builder.post(requestBody);

            }
        }

        String appName = SpHelper.getInstance().getString("app_name");
        //未设置AppName时清空token并使用默认值
        if (appName == null || "".equals(appName)) {
            // The token is cleared before it is read for the header below, so a request made
            // without a stored app name sends an empty user-token together with the default name.
            SpHelper.getInstance().putString("token", "");
            appName = "sampleapp";
        }
        // The token value is masked in the log. addHeader appends, so a user-token already present
        // on the request stays beside the new one.
        Logger.error("---user-token = ***");
        //添加token
        builder.addHeader("user-token", SpHelper.getInstance().getString("token"));

        builder.addHeader("app-version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("app-version-name", AppUtils.getAppVersionName());
        // OkHttp rejects header values outside printable ASCII, so a brand containing Chinese
        // characters is sent escaped. The model below is handled the same way.
        if (TextUtils2.containsChinese(DeviceInfo.getBrand())) {
            builder.addHeader("mobile-name", TextUtils2.toUnicodeEscaped(DeviceInfo.getBrand()));
        } else {
            builder.addHeader("mobile-name", DeviceInfo.getBrand());
        }

        if (TextUtils2.containsChinese(DeviceInfo.getModel())) {
            builder.addHeader("mobile-type", TextUtils2.toUnicodeEscaped(DeviceInfo.getModel()));
        } else {
            builder.addHeader("mobile-type", DeviceInfo.getModel());
        }

        builder.addHeader("mobile-version", DeviceInfo.getOsRelease());
        builder.addHeader("AppName", appName);
        Logger.error("---AppName = " + appName);
        //添加是否是平板 0手机 1平板
        builder.addHeader("ispad", DeviceUtils.isTablet() ? "1" : "0");
        builder.addHeader("approle", "student");

        return chain.proceed(builder.build());
    }

}
