// Stand-in server paths of the learning points area: daily sign-in, newbie tasks, the points ledger
// and today's progress, the points mall (items, categories, addresses, orders) and card codes.
// The balance is the user's "credits" field (as the video credits of TextbookHandlers keep it);
// every change is written to credit_log. Seed keys: credits_start, sign_rewards, sign_log,
// newbie_tasks, credit_log, credit_rules, mall, mall_items, mall_categories, addresses,
// mall_orders, cards, card_records.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.StandInServer.Failure;
import server.StandInServer.Request;

final class PointsHandlers {

    private final StandInServer s;

    private PointsHandlers(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        PointsHandlers h = new PointsHandlers(s);
        s.on("/sign/checkSignIn", h::checkSignIn);
        s.on("/sign/dailyBonus", h::dailyBonus);
        s.on("/Credits/noobtask", h::newbieTasks);
        s.on("/Credits/finishTask", h::finishTask);
        s.on("/Credits/seekCredits", h::seekCredits);
        s.on("/Credits/creditsSchedule", h::creditsSchedule);
        s.on("/mall/hidden", r -> {
            h.user(r);
            return h.obj("mall").get("hidden").getAsInt();
        });
        s.on("/mall", h::mall);
        s.on("/mall/categories", r -> {
            h.user(r);
            return h.arr("mall_categories");
        });
        s.on("/mall/items", h::items);
        s.on("/mall/detail", h::detail);
        s.on("/mall/useraddress", r -> h.addresses(h.user(r)));
        s.on("/mall/saveaddress", h::saveAddress);
        s.on("/mall/activeaddress", h::activeAddress);
        s.on("/mall/deladdress", h::deleteAddress);
        s.on("/mall/buy", h::buy);
        s.on("/mall/orders", h::orders);
        s.on("/mall/order", h::order);
        s.on("/card/info", h::cardInfo);
        s.on("/card/auth", h::cardAuth);
        s.on("/Card/exchangeRecord", h::cardRecords);
    }

    // ---- helpers ----

    private JsonArray arr(String key) {
        return s.state().getAsJsonArray(key);
    }

    private JsonObject obj(String key) {
        return s.state().getAsJsonObject(key);
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private List<JsonObject> where(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(key)) {
            if (str(e.getAsJsonObject(), field).equals(value)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject mine(String key, String id, JsonObject u, String missing) {
        for (JsonObject o : where(key, "id", id)) {
            if (str(o, "user_id").equals(str(u, "user_id"))) {
                return o;
            }
        }
        throw new Failure(1, missing);
    }

    private JsonObject user(Request r) {
        JsonObject u = s.user(r);
        if (u == null) {
            throw new Failure(401, "请先登录");
        }
        return u;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }

    private static long midnight() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    private static int toInt(String v, String msg) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Failure(1, msg);
        }
    }

    private int balance(JsonObject u) {
        if (!u.has("credits")) {
            JsonElement start = obj("credits_start").get(str(u, "user_id"));
            u.addProperty("credits", start == null ? 0 : start.getAsInt());
        }
        return u.get("credits").getAsInt();
    }

    /** Adds (or, negative, spends) points and writes the ledger entry. */
    private void credit(JsonObject u, int points, String name) {
        u.addProperty("credits", balance(u) + points);
        JsonObject log = new JsonObject();
        log.addProperty("user_id", str(u, "user_id"));
        log.addProperty("name", name);
        log.addProperty("credits_num", points > 0 ? "+" + points : String.valueOf(points));
        log.addProperty("create_time", String.valueOf(now()));
        arr("credit_log").add(log);
    }

    // ---- sign-in ----

    private List<JsonObject> signs(JsonObject u) {
        return where("sign_log", "user_id", str(u, "user_id"));
    }

    /** Days in a row up to today (or up to yesterday when today is not signed yet). */
    private int streak(JsonObject u) {
        List<String> days = new ArrayList<>();
        for (JsonObject o : signs(u)) {
            days.add(str(o, "day"));
        }
        long t = midnight();
        if (!days.contains(day(t))) {
            t -= 86400;
        }
        int n = 0;
        while (days.contains(day(t))) {
            n++;
            t -= 86400;
        }
        return n;
    }

    private Object checkSignIn(Request r) {
        JsonObject u = user(r);
        String today = day(now());
        int signedToday = where("sign_log", "day", today).size();
        JsonObject data = new JsonObject();
        JsonArray ranking = new JsonArray();
        for (JsonElement e : arr("users")) {
            JsonObject other = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("name", str(other, "realname"));
            row.addProperty("num", String.valueOf(signs(other).size()));
            row.addProperty("photo", str(other, "photo"));
            ranking.add(row);
        }
        data.add("checkRanking", ranking);
        data.addProperty("ranking_array", String.valueOf(signedToday));
        data.add("signNum", arr("sign_rewards"));
        data.addProperty("signView", String.valueOf(streak(u)));
        data.addProperty("sign_times", String.valueOf(signs(u).size()));
        data.addProperty("signInStatus", !where("sign_log", "day", today).stream()
                .filter(o -> str(o, "user_id").equals(str(u, "user_id"))).findAny().isEmpty());
        return data;
    }

    private Object dailyBonus(Request r) {
        JsonObject u = user(r);
        String today = day(now());
        for (JsonObject o : signs(u)) {
            if (str(o, "day").equals(today)) {
                throw new Failure(1, "今天已经签到过了");
            }
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("user_id", str(u, "user_id"));
        sign.addProperty("day", today);
        arr("sign_log").add(sign);
        int days = streak(u);
        JsonArray rewards = arr("sign_rewards");
        int points = toInt(str(rewards.get(Math.min(days, rewards.size()) - 1).getAsJsonObject(), "point_num"), "");
        credit(u, points, "每日签到");
        JsonObject data = new JsonObject();
        data.addProperty("point_num", points);
        data.addProperty("sign_day", String.valueOf(days));
        r.msg = "签到成功";
        return data;
    }

    // ---- tasks ----

    private static boolean listed(JsonObject task, String field, String userId) {
        for (JsonElement e : task.getAsJsonArray(field)) {
            if (e.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private Object newbieTasks(Request r) {
        JsonObject u = user(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("newbie_tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", str(t, "id"));
            row.addProperty("title", str(t, "title"));
            row.addProperty("point_num", str(t, "point_num"));
            row.addProperty("action_url", str(t, "action_url"));
            row.addProperty("is_done", listed(t, "done", str(u, "user_id")) ? 1 : 0);
            row.addProperty("is_fetched", listed(t, "fetched", str(u, "user_id")) ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    private Object finishTask(Request r) {
        JsonObject u = user(r);
        String userId = str(u, "user_id");
        List<JsonObject> found = where("newbie_tasks", "id", r.param("task_id"));
        if (found.isEmpty()) {
            throw new Failure(1, "任务不存在");
        }
        JsonObject t = found.get(0);
        if (!listed(t, "done", userId)) {
            throw new Failure(1, "任务还没有完成");
        }
        if (listed(t, "fetched", userId)) {
            throw new Failure(1, "学习豆已经领取过了");
        }
        t.getAsJsonArray("fetched").add(userId);
        int points = toInt(str(t, "point_num"), "");
        credit(u, points, "新手任务：" + str(t, "title"));
        r.top.put("point_num", String.valueOf(points));
        r.msg = "领取成功";
        return null;
    }

    // ---- ledger ----

    private Object seekCredits(Request r) {
        JsonObject u = user(r);
        long from = toInt(r.param("time_1"), "时间不正确");
        long to = toInt(r.param("time_2"), "时间不正确");
        if (from > to) {
            throw new Failure(1, "开始时间不能晚于结束时间");
        }
        JsonArray list = new JsonArray();
        int total = 0;
        List<JsonObject> logs = where("credit_log", "user_id", str(u, "user_id"));
        for (int i = logs.size() - 1; i >= 0; i--) {
            JsonObject log = logs.get(i);
            long t = Long.parseLong(str(log, "create_time"));
            if (t >= from && t <= to) {
                list.add(log.deepCopy());
                total += Integer.parseInt(str(log, "credits_num").replace("+", ""));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("creditsNum", String.valueOf(total));
        data.add("creditsList", list);
        return data;
    }

    /** Today's points per subject, from today's ledger entries that name a subject and a kind. */
    private Object creditsSchedule(Request r) {
        JsonObject u = user(r);
        long start = midnight();
        int total = 0;
        JsonArray list = new JsonArray();
        List<JsonObject> logs = where("credit_log", "user_id", str(u, "user_id"));
        for (JsonElement e : arr("credit_rules")) {
            JsonObject rule = e.getAsJsonObject().deepCopy();
            int question = 0;
            int video = 0;
            for (JsonObject log : logs) {
                if (Long.parseLong(str(log, "create_time")) >= start && str(log, "subject_name").equals(str(rule, "subject_name"))) {
                    int n = Integer.parseInt(str(log, "credits_num").replace("+", ""));
                    if (str(log, "kind").equals("video")) {
                        video += n;
                    } else {
                        question += n;
                    }
                }
            }
            rule.addProperty("credits_question", Math.min(question, rule.get("credits_question_max").getAsInt()));
            rule.addProperty("credits_video", Math.min(video, rule.get("credits_video_max").getAsInt()));
            list.add(rule);
        }
        for (JsonObject log : logs) {
            int n = Integer.parseInt(str(log, "credits_num").replace("+", ""));
            if (Long.parseLong(str(log, "create_time")) >= start && n > 0) {
                total += n;
            }
        }
        r.top.put("point_num", total);
        r.top.put("list", list);
        return null;
    }

    // ---- mall ----

    private static JsonObject row(JsonObject item) {
        JsonObject row = new JsonObject();
        row.addProperty("id", str(item, "id"));
        row.addProperty("name", str(item, "name"));
        row.addProperty("price", str(item, "price"));
        row.addProperty("image_url", str(item, "image_url"));
        return row;
    }

    private List<JsonObject> itemsBy(String cateId, boolean byHot) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : arr("mall_items")) {
            JsonObject item = e.getAsJsonObject();
            if (cateId.isEmpty() || str(item, "cate_id").equals(cateId)) {
                items.add(item);
            }
        }
        if (byHot) {
            items.sort((a, b) -> b.get("hot").getAsInt() - a.get("hot").getAsInt());
        }
        return items;
    }

    private Object mall(Request r) {
        JsonObject u = user(r);
        int limit = toInt(r.param("limit"), "参数错误");
        int page = toInt(r.param("page"), "参数错误");
        List<JsonObject> items = itemsBy("", true);
        JsonArray hot = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < items.size() && i < page * limit; i++) {
            hot.add(row(items.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("banner", str(obj("mall"), "banner"));
        data.addProperty("credits_balance", String.valueOf(balance(u)));
        data.add("hot", hot);
        return data;
    }

    private Object items(Request r) {
        user(r);
        JsonArray out = new JsonArray();
        for (JsonObject item : itemsBy(r.param("cate_id"), r.param("sort").equals("hot"))) {
            out.add(row(item));
        }
        return out;
    }

    private JsonObject item(String id) {
        List<JsonObject> found = where("mall_items", "id", id);
        if (found.isEmpty()) {
            throw new Failure(1, "商品不存在");
        }
        return found.get(0);
    }

    private Object detail(Request r) {
        JsonObject u = user(r);
        JsonObject item = item(r.param("id"));
        JsonObject data = new JsonObject();
        data.addProperty("name", str(item, "name"));
        data.addProperty("price", str(item, "price"));
        data.addProperty("left_num", str(item, "left_num"));
        data.addProperty("description", str(item, "description"));
        data.add("images", item.get("images"));
        data.addProperty("balance", String.valueOf(balance(u)));
        return data;
    }

    private Object buy(Request r) {
        JsonObject u = user(r);
        JsonObject item = item(r.param("item_id"));
        if (r.param("address_id").isEmpty()) {
            throw new Failure(1, "请选择收货地址");
        }
        JsonObject address = mine("addresses", r.param("address_id"), u, "收货地址不存在");
        int left = item.get("left_num").getAsInt();
        if (left <= 0) {
            throw new Failure(1, "商品库存不足");
        }
        int price = item.get("price").getAsInt();
        if (balance(u) < price) {
            throw new Failure(1, "学习豆不足");
        }
        item.addProperty("left_num", left - 1);
        credit(u, -price, "兑换：" + str(item, "name"));
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(arr("mall_orders").size() + 1));
        order.addProperty("user_id", str(u, "user_id"));
        order.addProperty("item_id", str(item, "id"));
        order.addProperty("item_name", str(item, "name"));
        order.addProperty("price", str(item, "price"));
        order.addProperty("image_url", str(item, "image_url"));
        order.addProperty("address", str(address, "cityname") + str(address, "address"));
        order.addProperty("remark", r.param("remark"));
        order.addProperty("state", "3");
        order.addProperty("express_name", "");
        order.addProperty("express_code", "");
        order.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        arr("mall_orders").add(order);
        r.msg = "兑换成功";
        return new JsonObject();
    }

    private Object orders(Request r) {
        JsonObject u = user(r);
        JsonArray out = new JsonArray();
        for (JsonObject o : where("mall_orders", "user_id", str(u, "user_id"))) {
            if (str(o, "state").equals(r.param("state"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(o, "id"));
                row.addProperty("item_name", str(o, "item_name"));
                row.addProperty("price", str(o, "price"));
                row.addProperty("image_url", str(o, "image_url"));
                out.add(row);
            }
        }
        return out;
    }

    private Object order(Request r) {
        JsonObject o = mine("mall_orders", r.param("id"), user(r), "订单不存在").deepCopy();
        o.remove("user_id");
        return o;
    }

    // ---- addresses ----

    private JsonArray addresses(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject a : where("addresses", "user_id", str(u, "user_id"))) {
            JsonObject row = a.deepCopy();
            row.remove("user_id");
            out.add(row);
        }
        return out;
    }

    private Object saveAddress(Request r) {
        JsonObject u = user(r);
        String[] required = {"receiver", "phone", "citycode", "address"};
        String[] names = {"请填写收货人", "请填写手机号码", "请选择所在地区", "请填写详细地址"};
        for (int i = 0; i < required.length; i++) {
            if (r.param(required[i]).trim().isEmpty()) {
                throw new Failure(1, names[i]);
            }
        }
        if (!r.param("phone").matches("1\\d{10}")) {
            throw new Failure(1, "手机号码格式不正确");
        }
        JsonObject a;
        if (r.param("id").isEmpty()) {
            a = new JsonObject();
            int next = 1;
            for (JsonElement e : arr("addresses")) {
                next = Math.max(next, toInt(str(e.getAsJsonObject(), "id"), "") + 1);
            }
            a.addProperty("id", String.valueOf(next));
            a.addProperty("user_id", str(u, "user_id"));
            a.addProperty("is_active", where("addresses", "user_id", str(u, "user_id")).isEmpty() ? 1 : 0);
            arr("addresses").add(a);
        } else {
            a = mine("addresses", r.param("id"), u, "收货地址不存在");
        }
        for (String field : new String[]{"receiver", "phone", "citycode", "postcode", "address"}) {
            a.addProperty(field, r.param(field));
        }
        if (!r.param("cityname").isEmpty()) {
            a.addProperty("cityname", r.param("cityname"));
        }
        r.msg = "保存成功";
        return addresses(u);
    }

    private Object activeAddress(Request r) {
        JsonObject u = user(r);
        JsonObject chosen = mine("addresses", r.param("id"), u, "收货地址不存在");
        for (JsonObject a : where("addresses", "user_id", str(u, "user_id"))) {
            a.addProperty("is_active", a == chosen ? 1 : 0);
        }
        return null;
    }

    private Object deleteAddress(Request r) {
        arr("addresses").remove(mine("addresses", r.param("id"), user(r), "收货地址不存在"));
        return null;
    }

    // ---- card codes ----

    private JsonObject card(String code) {
        if (code.trim().isEmpty()) {
            throw new Failure(1, "请输入兑换码");
        }
        List<JsonObject> found = where("cards", "code", code.trim());
        if (found.isEmpty()) {
            throw new Failure(1, "兑换码不存在");
        }
        JsonObject card = found.get(0);
        if (!str(card, "used_by").isEmpty()) {
            throw new Failure(1, "此兑换码已被使用");
        }
        return card;
    }

    private Object cardInfo(Request r) {
        user(r);
        JsonObject card = card(r.param("code"));
        JsonObject data = new JsonObject();
        JsonArray subjects = new JsonArray();
        for (JsonElement e : card.getAsJsonArray("subjects")) {
            JsonObject sub = e.getAsJsonObject().deepCopy();
            sub.addProperty("check", false);
            subjects.add(sub);
        }
        data.add("subjects", subjects);
        data.addProperty("subjects_num", str(card, "subjects_num"));
        data.addProperty("stage_name", str(card, "stage_name"));
        data.addProperty("days", str(card, "days"));
        data.addProperty("passwd", card.get("passwd").getAsInt());
        data.addProperty("stage_id", card.get("stage_id").getAsInt());
        return data;
    }

    private Object cardAuth(Request r) {
        JsonObject u = user(r);
        JsonObject card = card(r.param("code"));
        if (card.get("passwd").getAsInt() == 1 && !r.param("passwd").equals(str(card, "password"))) {
            throw new Failure(1, "兑换密码不正确");
        }
        List<String> allowed = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonElement e : card.getAsJsonArray("subjects")) {
            allowed.add(str(e.getAsJsonObject(), "id"));
            names.add(str(e.getAsJsonObject(), "name"));
        }
        String[] chosen = r.param("subjects").isEmpty() ? new String[0] : r.param("subjects").split(",");
        if (chosen.length == 0) {
            throw new Failure(1, "请选择科目");
        }
        if (chosen.length > card.get("subjects_num").getAsInt()) {
            throw new Failure(1, "您只能选择" + str(card, "subjects_num") + "个科目");
        }
        StringBuilder title = new StringBuilder(str(card, "stage_name"));
        for (String id : chosen) {
            if (!allowed.contains(id)) {
                throw new Failure(1, "科目不在此兑换码范围内");
            }
            title.append(title.length() == str(card, "stage_name").length() ? "：" : "、").append(names.get(allowed.indexOf(id)));
        }
        card.addProperty("used_by", str(u, "user_id"));
        JsonObject record = new JsonObject();
        record.addProperty("user_id", str(u, "user_id"));
        record.addProperty("channel_id", str(card, "code"));
        record.addProperty("title", title.toString());
        record.addProperty("days", str(card, "days"));
        record.addProperty("create_time", String.valueOf(now()));
        record.addProperty("expire_time", String.valueOf(now() + card.get("days").getAsLong() * 86400));
        record.addProperty("is_overdue", "未过期");
        record.addProperty("subjects", r.param("subjects"));
        arr("card_records").add(record);
        r.msg = "兑换成功";
        return null;
    }

    private Object cardRecords(Request r) {
        JsonObject u = user(r);
        JsonArray out = new JsonArray();
        for (JsonObject o : where("card_records", "user_id", str(u, "user_id"))) {
            JsonObject row = o.deepCopy();
            row.addProperty("is_overdue", Long.parseLong(str(o, "expire_time")) < now() ? "已过期" : "未过期");
            out.add(row);
        }
        return out;
    }
}
