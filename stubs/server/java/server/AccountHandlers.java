// Stand-in server paths of the account and settings screens: phone check, SMS codes, register,
// passwords, phone binding, closing the account, profile fields, avatar upload, learning stage,
// permissions, and the update package download.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Random;

import server.StandInServer.Failure;
import server.StandInServer.Request;

/**
 * Every handler that register attaches reads request parameters and works on the server's shared
 * JSON state. It then returns the response data (null when only r.msg or top-level fields are set)
 * or throws Failure, with code 401 when no user is signed in and 1 otherwise. SMS codes tie the
 * calls together: sendData stores one code per phone, and register, bindPhone, editPwd,
 * backPassword and logout each consume it through useCode. A fresh code must therefore be
 * requested before every such call.
 */
class AccountHandlers {

    /**
     * Shared by all sendData calls and used only to draw the six-digit codes.
     */
    private static final Random RANDOM = new Random();

    /**
     * Every lambda captures s, so all handlers read and write the same state object of that
     * server.
     */
    static void register(StandInServer s) {
        s.on("/User/checkPhone", r -> {
            String phone = phone(r, "phone");
            // A phone counts as taken when any user has it as phone_no or as username, since
            // register stores it in both.
            if (registered(s, phone)) {
                throw new Failure(1, "手机号码已经注册或不可使用");
            }
            r.msg = "手机号码可以使用";
            return null;
        });

        // The code is kept in the state (sms_codes) until it is used; there is no SMS gateway.
        s.on("/user/sendData", r -> {
            String phone = phone(r, "phone");
            // 100000 plus a value in 0..899999 gives a code from 100000 to 999999, so it always
            // has six digits.
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            // addProperty replaces an earlier code for the same phone, so only the latest one is
            // accepted.
            codes(s).addProperty(phone, code);
            r.msg = "验证码已发送";
            return null;
        });

        s.on("/user/register", r -> {
            String phone = phone(r, "phone_no");
            if (registered(s, phone)) {
                throw new Failure(1, "手机号码已经注册或不可使用");
            }
            if (r.param("pwd").isEmpty()) {
                throw new Failure(1, "请设置密码");
            }
            // The code is consumed only after the phone and password checks pass, so a rejected
            // request leaves it usable.
            useCode(s, phone, r.param("code"));
            JsonArray users = s.state().getAsJsonArray("users");
            // The new id is one past the highest user_id but never below 1001: users 1001 and 1005
            // give 1006, and no users give 1001. member_id adds 1000, so here it is 2006.
            int next = 1001;
            for (JsonElement e : users) {
                // user_id is stored as a string and getAsInt parses it, so a non-numeric id in the
                // state stops registration with an exception.
                next = Math.max(next, e.getAsJsonObject().get("user_id").getAsInt() + 1);
            }
            JsonObject user = new JsonObject();
            user.addProperty("username", phone);
            user.addProperty("password", r.param("pwd"));
            user.addProperty("user_id", String.valueOf(next));
            user.addProperty("member_id", String.valueOf(next + 1000));
            user.addProperty("team_code", "tongyi");
            user.addProperty("realname", "");
            user.addProperty("sex", "0");
            user.addProperty("photo", "");
            user.addProperty("school", "");
            user.addProperty("plate_id", "0");
            user.addProperty("plate_name", "");
            user.addProperty("grade_id", "0");
            user.addProperty("phone_bind", "1");
            user.addProperty("phone_no", phone);
            users.add(user);
            r.msg = "注册成功";
            return null;
        });

        // bind "1" binds the phone to the signed-in user, "0" unbinds the user's phone.
        s.on("/user/bindPhone", r -> {
            JsonObject user = signedIn(s, r);
            String phone = phone(r, "phone");
            // Any bind value other than "1", including a missing one, takes the unbind branch.
            if ("1".equals(r.param("bind"))) {
                if (registered(s, phone)) {
                    throw new Failure(1, "该手机号已绑定其他账号");
                }
                useCode(s, phone, r.param("code"));
                user.addProperty("phone_no", phone);
                user.addProperty("phone_bind", "1");
            } else {
                // Unbinding needs the phone that is currently bound and its code; the taken check
                // is not done on this branch.
                if (!phone.equals(user.get("phone_no").getAsString())) {
                    throw new Failure(1, "手机号码与绑定的不一致");
                }
                useCode(s, phone, r.param("code"));
                user.addProperty("phone_no", "");
                user.addProperty("phone_bind", "0");
            }
            return null;
        });

        // Change password of the signed-in user, whose bound phone receives the code.
        s.on("/user/editPwd", r -> {
            JsonObject user = signedIn(s, r);
            String phone = phone(r, "phone");
            // The phone must be the one bound to this user, and setPassword then checks the code
            // sent to it.
            if (!phone.equals(user.get("phone_no").getAsString())) {
                throw new Failure(1, "手机号码与绑定的不一致");
            }
            return setPassword(s, r, user, phone);
        });

        // Forgotten password: the user is found by the bound phone.
        s.on("/user/backPassword", r -> {
            String phone = phone(r, "phone");
            // Only phone_no is searched, not username, so a user without a bound phone cannot be
            // found here.
            JsonObject user = s.find("users", "phone_no", phone);
            if (user == null) {
                throw new Failure(1, "该手机号未绑定账号");
            }
            return setPassword(s, r, user, phone);
        });

        // Closes the signed-in account: the code goes to its bound phone; the user and its tokens go.
        s.on("/user/logout", r -> {
            JsonObject user = signedIn(s, r);
            // The code is checked first, so a wrong code leaves the account and its tokens
            // untouched.
            useCode(s, user.get("phone_no").getAsString(), r.param("code"));
            String id = user.get("user_id").getAsString();
            s.state().getAsJsonArray("users").remove(user);
            // Removing through the iterator lets tokens be deleted while the key set is walked.
            // Each token maps to a user_id string, and every token of this user is removed.
            Iterator<String> tokens = s.state().getAsJsonObject("tokens").keySet().iterator();
            while (tokens.hasNext()) {
                if (s.state().getAsJsonObject("tokens").get(tokens.next()).getAsString().equals(id)) {
                    tokens.remove();
                }
            }
            r.msg = "注销成功";
            return null;
        });

        // info names the field (nickname, sex, photo), data is its new value.
        s.on("/user/updateInfo", r -> {
            JsonObject user = signedIn(s, r);
            String info = r.param("info");
            // Only these three names are accepted, and the name itself becomes the property key,
            // so nickname is stored apart from realname.
            if (!info.equals("nickname") && !info.equals("sex") && !info.equals("photo")) {
                throw new Failure(1, "参数错误");
            }
            // Only nickname must be non-empty; sex and photo may be set to an empty value.
            if (info.equals("nickname") && r.param("data").isEmpty()) {
                throw new Failure(1, "请输入昵称");
            }
            user.addProperty(info, r.param("data"));
            r.msg = "修改成功";
            return null;
        });

        // Stores the uploaded file and answers its address (UpdateFileBean reads top-level fields).
        s.on("/resfile/image", r -> {
            signedIn(s, r);
            if (r.files.isEmpty()) {
                throw new Failure(1, "请选择文件");
            }
            // Only the first file field is stored, and its name also picks the request parameter
            // appended to the address.
            String field = r.files.keySet().iterator().next();
            byte[] bytes = r.files.get(field);
            JsonArray files = files(s);
            // The number is one more than the count of stored files: with two files stored and the
            // parameter a.jpg, the address ends in /files/3_a.jpg. Only the address and size are
            // kept, not the bytes.
            String url = "http://127.0.0.1:" + s.port() + "/files/" + (files.size() + 1) + "_" + r.param(field);
            JsonObject file = new JsonObject();
            file.addProperty("file_url", url);
            file.addProperty("file_size", bytes.length);
            files.add(file);
            // The same values go to the top level of the response as well as into the state.
            r.top.put("file_url", url);
            r.top.put("file_size", bytes.length);
            return null;
        });

        // Stages with their grades; the user's own stage and grade are checked.
        s.on("/user/getPlate", r -> {
            JsonObject user = signedIn(s, r);
            JsonArray plates = new JsonArray();
            for (JsonElement e : s.state().getAsJsonArray("plates")) {
                // The flags are set on copies, so check never reaches the stored plates.
                JsonObject plate = e.getAsJsonObject().deepCopy();
                plate.addProperty("check", plate.get("id").getAsString().equals(user.get("plate_id").getAsString()));
                for (JsonElement g : plate.getAsJsonArray("children")) {
                    JsonObject grade = g.getAsJsonObject();
                    // A grade is checked only inside the user's checked plate, so a matching
                    // grade_id under another plate stays false.
                    grade.addProperty("check", plate.get("check").getAsBoolean()
                            && grade.get("grade_id").getAsString().equals(user.get("grade_id").getAsString()));
                }
                plates.add(plate);
            }
            return plates;
        });

        s.on("/user/updatePlate", r -> {
            JsonObject user = signedIn(s, r);
            JsonObject plate = s.find("plates", "id", r.param("plate_id"));
            if (plate == null) {
                throw new Failure(1, "请选择学段");
            }
            // Only plate_id must name an existing plate, whose name is copied into plate_name;
            // grade_id is stored as sent.
            user.addProperty("plate_id", r.param("plate_id"));
            user.addProperty("plate_name", plate.get("name").getAsString());
            user.addProperty("grade_id", r.param("grade_id"));
            r.msg = "设置成功";
            return null;
        });

        // The signed-in user's permissions (times in seconds).
        s.on("/user/authReport", r -> {
            JsonObject user = signedIn(s, r);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.state().getAsJsonArray("auth_reports")) {
                JsonObject report = e.getAsJsonObject();
                // Matching reports are copied and lose user_id before being returned.
                if (report.get("user_id").getAsString().equals(user.get("user_id").getAsString())) {
                    JsonObject item = report.deepCopy();
                    item.remove("user_id");
                    list.add(item);
                }
            }
            return list;
        });

        // The update package named by app_version.filepath (a GET by DownloadManager).
        s.on("/app/student-2.apk", r -> "stand-in update package version "
                + s.state().getAsJsonObject("app_version").get("version").getAsString());
    }

    /**
     * Shared by editPwd and backPassword once each has found the user. An empty pwd fails before
     * the code is spent.
     */
    private static Object setPassword(StandInServer s, Request r, JsonObject user, String phone) {
        if (r.param("pwd").isEmpty()) {
            throw new Failure(1, "请输入密码");
        }
        useCode(s, phone, r.param("code"));
        user.addProperty("password", r.param("pwd"));
        r.msg = "修改成功";
        return null;
    }

    /**
     * Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. Anything else
     * fails with code 1.
     */
    private static String phone(Request r, String field) {
        String phone = r.param(field);
        if (!phone.matches("^1[3-9]\\d{9}$")) {
            throw new Failure(1, "手机号码格式不正确");
        }
        return phone;
    }

    private static boolean registered(StandInServer s, String phone) {
        return s.find("users", "phone_no", phone) != null || s.find("users", "username", phone) != null;
    }

    /**
     * Failure 401 means s.user resolved no user for this request.
     */
    private static JsonObject signedIn(StandInServer s, Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            throw new Failure(401, "请先登录");
        }
        return user;
    }

    /**
     * Rejects an empty code, a phone without a stored code, or a mismatch. A match removes the
     * code, so each code works only once.
     */
    private static void useCode(StandInServer s, String phone, String code) {
        JsonElement sent = codes(s).get(phone);
        if (code.isEmpty() || sent == null || !sent.getAsString().equals(code)) {
            throw new Failure(1, "验证码错误");
        }
        codes(s).remove(phone);
    }

    /**
     * Creates sms_codes on first use, so the seed state does not need it.
     */
    private static JsonObject codes(StandInServer s) {
        if (!s.state().has("sms_codes")) {
            s.state().add("sms_codes", new JsonObject());
        }
        return s.state().getAsJsonObject("sms_codes");
    }

    /**
     * Creates files on first use, in the same way as codes.
     */
    private static JsonArray files(StandInServer s) {
        if (!s.state().has("files")) {
            s.state().add("files", new JsonArray());
        }
        return s.state().getAsJsonArray("files");
    }
}
