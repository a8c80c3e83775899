/*
 * Wraps utilcode's SPUtils preference files and stores and shows the signed-in user. Each factory
 * returns a new wrapper over either the default file or a named one, and the many aliases reduce
 * to those two calls. saveUser writes the login fields into the default file and also passes the
 * token to AppState. onLoggedIn then routes by the stored plate_id, and showUserName reads the
 * stored names back to fill a TextView.
 */
package storage;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.velriria.aistudent.MainActivity;
import com.velriria.aistudent.activity.learning.LearningSectionActivity;
import com.velriria.aistudent.activity.login.LoginActivity;
import com.velriria.aistudent.bean.login.LoginBean;

import util.AppState;

/**
 * Stored preferences. The user's fields live in the default file; other flags in a file named
 * after their key.
 */
public class SpHelper {

    /**
     * Every accessor writes straight through to this file; the wrapper keeps nothing of its own.
     */
    public final SPUtils sp;

    public SpHelper(SPUtils sp) {
        this.sp = sp;
    }

    /**
     * A new wrapper is made on each call, but every instance addresses the same default file, so
     * values written through one are read through another.
     */
    public static SpHelper getInstance() {
        return new SpHelper(SPUtils.getInstance());
    }

    public static SpHelper getInstance(String name) {
        return new SpHelper(SPUtils.getInstance(name));
    }

    public static SpHelper get() {
        return getInstance();
    }

    public static SpHelper getDefault() {
        return getInstance();
    }

    public static SpHelper getSp(String name) {
        return getInstance(name);
    }

    public static SpHelper of(String name) {
        return getInstance(name);
    }

    public static SpHelper getPrefs(String name) {
        return getInstance(name);
    }

    /** The default file itself, for callers that read several keys. */
    public static SPUtils getPrefs() {
        return SPUtils.getInstance();
    }

    public String getString(String key) {
        return sp.getString(key);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key);
    }

    /**
     * defValue comes back when the key is absent.
     */
    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }

    public void put(String key, boolean value) {
        sp.put(key, value);
    }

    public void putString(String key, String value) {
        sp.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        sp.put(key, value);
    }

    public void putInt(String key, int value) {
        sp.put(key, value);
    }

    public void remove(String key) {
        sp.remove(key);
    }

    public void clear() {
        sp.clear();
    }

    /**
     * Stores the signed-in user under the keys the screens read.
     */
    public static void saveUser(Activity activity, LoginBean.DataBean user) {
        // Everything goes to the default file, which is where getInstance().getString reads it
        // back.
        SPUtils sp = getPrefs();
        sp.put("token", user.getToken());
        sp.put("user_id", user.getUser_id());
        sp.put("app_name", user.getTeam_code());
        sp.put("member_id", user.getMember_id());
        sp.put("school", user.getSchool());
        sp.put("user_photo", user.getPhoto());
        sp.put("user_sex", user.getSex());
        sp.put("user_real_name", user.getRealname());
        sp.put("plate_id", user.getPlate_id());
        sp.put("plate_name", user.getPlate_name());
        sp.put("grade_id", user.getGrade_id());
        sp.put("phone_bind", user.getPhone_bind());
        sp.put("phone_no", user.getPhone_no());
        // school_id is a structure, so it is kept as JSON text, and a reader has to parse it back
        // with Gson.
        sp.put("school_id", GsonUtils.toJson(user.getSchool_id()));
        // The token goes to AppState as well as to the stored copy.
        AppState.setToken(user.getToken());
    }

    /**
     * After a login the user goes where the launcher would send a stored login.
     */
    public static void onLoggedIn() {
        AppState.setLoggedIn(true);
        // A stored plate_id of "0" sends the user to choose a learning stage first. Any other
        // value, including an empty or missing one, goes to the main screen.
        if ("0".equals(getInstance().getString("plate_id"))) {
            ActivityUtils.startActivity(LearningSectionActivity.class);
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
        // The login screen is closed whichever screen was started.
        ActivityUtils.finishActivity(LoginActivity.class);
    }

    /**
     * The first non-empty value of realname, nickname and memberId wins; for example ("", "Tom",
     * "7") shows Tom. memberId is set even when it is empty or null.
     */
    public static void setDisplayName(TextView textView, String realname, String nickname, String memberId) {
        if (!TextUtils.isEmpty(realname)) {
            textView.setText(realname);
        } else if (!TextUtils.isEmpty(nickname)) {
            textView.setText(nickname);
        } else {
            textView.setText(memberId);
        }
    }

    /**
     * Shows the nickname the user set (ProfilePresenter stores it as "user_name"), else the real
     * name from the login, else the member id.
     */
    public static void showUserName(TextView textView) {
        String nickname = getInstance().getString("user_name");
        // The fallback is passed in the realname slot and null as the nickname, so
        // setDisplayName's order gives the same outcome with one lookup chain.
        setDisplayName(textView, TextUtils.isEmpty(nickname) ? getInstance().getString("user_real_name") : nickname, null, getInstance().getString("member_id"));
    }

    /**
     * bindUserName and setUserName are both plain aliases of showUserName.
     */
    public static void bindUserName(TextView textView) {
        showUserName(textView);
    }

    public static void setUserName(TextView textView) {
        showUserName(textView);
    }
}
