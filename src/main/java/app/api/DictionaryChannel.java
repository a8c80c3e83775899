/*
 * Serves a Flutter method channel through which Dart code reads the initial route, reads and
 * writes the stored user, sends the app to the login screen or the plate screen, closes the
 * hosting activity, or opens a URI. register takes the engine's binary messenger and routes every
 * incoming call to handleCall, which switches on the method name. Each branch answers its result
 * once, and unknown names get notImplemented. User data lives in the preferences returned by
 * SpHelper.getPrefs: getUser reads them, setUser writes them, and gotoLogin clears them.
 */
package app.api;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.velriria.aistudent.activity.learning.LearningSectionActivity;
import com.velriria.aistudent.activity.login.LoginActivity;
import com.velriria.aistudent.bean.login.LoginBean;
import com.velriria.aistudent.utils.ReflectsUtils;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;

import util.AppState;
import util.PrefsUtils;

import storage.SpHelper;

public class DictionaryChannel {
    public static void register(Activity activity, FlutterEngine flutterEngine, String initialRoute) {
        // Throws NullPointerException at registration if no engine is given.
        BinaryMessenger messenger =
                Objects.requireNonNull(flutterEngine).getDartExecutor().getBinaryMessenger();

        // The Dart side must use this same channel name, or its calls never arrive here.
        MethodChannel channel = new MethodChannel(messenger,"com.tongyiai.dictionary");

        // The activity and route are captured here, so every call on this channel works on the
        // same activity.
        channel.setMethodCallHandler((call, result) -> handleCall(activity, initialRoute, call, result));
    }

    public static void handleCall(Activity activity, String initialRoute, MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "initialRoute":
                // Returns the route passed to register unchanged.
                result.success(initialRoute);
                break;
            case "getUser":
                // This rebuilds the user from stored preferences and returns it as a JSON string.
                // The team code comes from the app_name key, and school_id is read as a list
                // through PrefsUtils.
                LoginBean.DataBean dataBean = new LoginBean.DataBean();
                SPUtils sp = SpHelper.getPrefs();
                dataBean.setToken(sp.getString("token"));
                dataBean.setUser_id(sp.getString("user_id"));
                dataBean.setTeam_code(sp.getString("app_name"));
                dataBean.setMember_id(sp.getString("member_id"));
                dataBean.setSchool(sp.getString("school"));
                dataBean.setPhoto(sp.getString("user_photo"));
                dataBean.setSex(sp.getString("user_sex"));
                dataBean.setRealname(sp.getString("user_real_name"));
                dataBean.setPlate_id(sp.getString("plate_id"));
                dataBean.setPlate_name(sp.getString("plate_name"));
                dataBean.setGrade_id(sp.getString("grade_id"));
                dataBean.setPhone_bind(sp.getString("phone_bind"));
                dataBean.setPhone_no(sp.getString("phone_no"));
                dataBean.setSchool_id(PrefsUtils.getList(activity,"school_id", LoginBean.DataBean.SchoolIdBean.class));
                // The bean is sent back as a JSON string, not as a map.
                result.success(GsonUtils.toJson(dataBean));
                break;
            case "setUser":
                // The argument must be a JSON string matching LoginBean.DataBean; the cast fails
                // for any other argument type.
                SpHelper.saveUser(activity,GsonUtils.fromJson((String) call.arguments(), LoginBean.DataBean.class));
                result.success(null);
                break;
            case "gotoLogin":
                AppState.setLoggedIn(false);
                // need clear store
                SpHelper.getPrefs().clear();
                // The login screen is started before the others are finished, so the app still has
                // a screen to show.
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishAllActivities();
                result.success(null);
                break;
            case "closePage":
                // Only the hosting activity closes; the reply is sent after finish is requested.
                activity.finish();
                result.success(null);
                break;
            case "gotoPlate":
                ActivityUtils.startActivity(LearningSectionActivity.class);
                result.success(null);
                break;
            case "open": {
                String uri = call.arguments();
                // The argument must be a String; what the URI opens is decided by parseUri.
                ReflectsUtils.getInstance().parseUri(uri);
                result.success(null);
                break;
            }
            default:
                result.notImplemented();
                break;
        }
    }
}
