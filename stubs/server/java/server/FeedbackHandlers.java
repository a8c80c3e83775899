// Stand-in server paths of the feedback and help screens: help categories and entries, support
// contacts, and the user's feedback (submit, list, detail with its reply).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.StandInServer.Failure;
import server.StandInServer.Request;

class FeedbackHandlers {

    static void register(StandInServer s) {
        s.on("/faq/category", r -> s.state().getAsJsonArray("faq_categories"));

        s.on("/faq/content", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.state().getAsJsonArray("faq_contents")) {
                if (e.getAsJsonObject().get("cid").getAsString().equals(r.param("cid"))) {
                    list.add(e);
                }
            }
            return list;
        });

        s.on("/faq/service", r -> s.state().getAsJsonObject("faq_service"));

        s.on("/faq/advice", r -> {
            JsonObject user = signedIn(s, r);
            JsonArray advices = s.state().getAsJsonArray("advices");
            JsonObject advice = new JsonObject();
            advice.addProperty("id", String.valueOf(advices.size() + 1));
            advice.addProperty("user_id", user.get("user_id").getAsString());
            advice.addProperty("type_name", r.param("type"));
            advice.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            advice.addProperty("status", "0");
            advice.addProperty("reply_time", "");
            advice.addProperty("reply_content", "");
            advice.add("content", JsonParser.parseString(r.param("content")));
            advices.add(advice);
            r.msg = "提交成功";
            return null;
        });

        s.on("/faq/advicelist", r -> {
            String userId = signedIn(s, r).get("user_id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : s.state().getAsJsonArray("advices")) {
                if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                    list.add(e);
                }
            }
            return list;
        });

        s.on("/faq/advicedetail", r -> {
            String userId = signedIn(s, r).get("user_id").getAsString();
            JsonObject advice = s.find("advices", "id", r.param("id"));
            if (advice == null || !advice.get("user_id").getAsString().equals(userId)) {
                throw new Failure(1, "反馈不存在");
            }
            return advice;
        });
    }

    private static JsonObject signedIn(StandInServer s, Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            throw new Failure(401, "请先登录");
        }
        return user;
    }
}
