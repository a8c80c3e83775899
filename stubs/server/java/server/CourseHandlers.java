// Stand-in server paths of the course screens: home banner, topic course list, course introduction,
// course details with lessons, purchased courses, lesson video info. Seed keys: home_ads,
// course_topics, special_courses (chapters -> children = lessons), course_grants (none in the seed:
// a user may watch a course's locked lessons only with a grant).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.StandInServer.Failure;
import server.StandInServer.Handler;
import server.StandInServer.Request;

class CourseHandlers {

    static final int PAGE_SIZE = 10;

    private final StandInServer s;

    private CourseHandlers(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        CourseHandlers h = new CourseHandlers(s);
        s.on("/home/ad", h::ads);
        s.on("/Characteristiccourse/list", h::list);
        s.on("/Characteristiccourse/info", h::info);
        s.on("/Characteristiccourse/details", h::details);
        s.on("/Characteristiccourse/purchased", h::purchased);
        // Lessons are served here; other ids go to the handler registered before this one.
        Handler other = s.handler("/Subjectsbook/videoInfo");
        s.on("/Subjectsbook/videoInfo", r -> h.videoInfo(r, other));
    }

    /** ApiService.getHomeAd: pos -> HomeBean.DataBean list of that position. */
    private Object ads(Request r) {
        JsonArray data = new JsonArray();
        for (JsonElement e : arr("home_ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (str(ad, "pos").equals(r.param("pos"))) {
                JsonObject o = new JsonObject();
                o.addProperty("image_url", str(ad, "image_url"));
                o.addProperty("link_url", str(ad, "link_url"));
                data.add(o);
            }
        }
        return data;
    }

    /** ApiService.getCourseList: topic_id, page (from 1) -> the topic's title and one page of courses. */
    private Object list(Request r) {
        JsonObject topic = s.find("course_topics", "id", r.param("topic_id"));
        if (topic == null) {
            throw new Failure(1, "专题不存在");
        }
        int page;
        try {
            page = Math.max(1, Integer.parseInt(r.param("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        String userId = userId(r);
        JsonArray data = new JsonArray();
        int index = 0;
        for (JsonElement e : arr("special_courses")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "topic_id").equals(str(topic, "id"))) {
                continue;
            }
            if (index >= (page - 1) * PAGE_SIZE && index < page * PAGE_SIZE) {
                JsonObject o = summary(c);
                o.addProperty("auth", grant(userId, str(c, "id")) != null ? 1 : 0);
                o.addProperty("tag_price", str(c, "tag_price"));
                o.addProperty("tmp_price", str(c, "tmp_price"));
                data.add(o);
            }
            index++;
        }
        r.top.put("title", str(topic, "title"));
        return data;
    }

    /** ApiService.getCourseInfo: course_id, width -> cover, directory, HTML text, prices. */
    private Object info(Request r) {
        JsonObject c = course(r.param("course_id"));
        JsonObject o = new JsonObject();
        o.addProperty("title", str(c, "title"));
        o.addProperty("plan_num", str(c, "plan_num"));
        o.addProperty("cover_url", str(c, "cover_url"));
        o.addProperty("description", str(c, "description"));
        o.addProperty("is_there_a_price", c.get("is_there_a_price").getAsBoolean());
        o.addProperty("tmp_price", str(c, "tmp_price"));
        o.addProperty("tag_price", str(c, "tag_price"));
        JsonArray dir = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("chapters")) {
            JsonObject chapter = new JsonObject();
            chapter.addProperty("title", str(e.getAsJsonObject(), "title"));
            JsonArray children = new JsonArray();
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject child = new JsonObject();
                child.addProperty("title", str(l.getAsJsonObject(), "title"));
                children.add(child);
            }
            chapter.add("children", children);
            dir.add(chapter);
        }
        o.add("dir", dir);
        return o;
    }

    /** ApiService.getCourseDetail: course_id, width -> chapters with lessons, and auth for this user. */
    private Object details(Request r) {
        JsonObject c = course(r.param("course_id"));
        JsonArray data = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("chapters")) {
            JsonObject chapter = new JsonObject();
            chapter.addProperty("id", str(e.getAsJsonObject(), "id"));
            chapter.addProperty("title", str(e.getAsJsonObject(), "title"));
            JsonArray children = new JsonArray();
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject child = new JsonObject();
                child.addProperty("id", str(l.getAsJsonObject(), "id"));
                child.addProperty("title", str(l.getAsJsonObject(), "title"));
                child.addProperty("is_free", str(l.getAsJsonObject(), "is_free"));
                children.add(child);
            }
            chapter.add("children", children);
            data.add(chapter);
        }
        r.top.put("auth", grant(userId(r), str(c, "id")) != null ? 1 : 0);
        r.top.put("is_there_a_price", c.get("is_there_a_price").getAsBoolean());
        r.top.put("price", str(c, "price"));
        r.top.put("description", str(c, "description"));
        return data;
    }

    /** ApiService.getPurchasedCourses: the user's granted courses, each with the lesson watched last. */
    private Object purchased(Request r) {
        String userId = userId(r);
        if (userId.isEmpty()) {
            throw new Failure(1, "请先登录");
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : arr("course_grants")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "user_id").equals(userId)) {
                continue;
            }
            JsonObject c = course(str(g, "course_id"));
            JsonObject o = summary(c);
            o.addProperty("expire_time", str(g, "expire_time"));
            JsonObject last = lastWatched(userId, c);
            o.addProperty("log_id", last == null ? 0 : Integer.parseInt(str(last, "id")));
            o.addProperty("log_name", last == null ? "" : str(last, "title"));
            data.add(o);
        }
        return data;
    }

    /**
     * ApiService.getVideoInfo: course_id (the lesson id), plate_id -> its video. A locked lesson
     * plays only with a grant for its course.
     */
    private Object videoInfo(Request r, Handler other) {
        String id = r.param("course_id");
        for (JsonElement e : arr("special_courses")) {
            JsonObject c = e.getAsJsonObject();
            for (JsonObject l : lessons(c)) {
                if (!str(l, "id").equals(id)) {
                    continue;
                }
                if (!str(l, "is_free").equals("1") && grant(userId(r), str(c, "id")) == null) {
                    throw new Failure(1, "您还没有开通该课程");
                }
                JsonObject o = new JsonObject();
                for (String f : new String[]{"title", "cover_url", "duration", "hits", "hd_url", "md_url", "sd_url"}) {
                    o.addProperty(f, str(l, f));
                }
                o.addProperty("from", 0);
                return o;
            }
        }
        if (other != null) {
            return other.handle(r);
        }
        throw new Failure(1, "视频不存在");
    }

    // ---- helpers ----

    private JsonObject summary(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("title", str(c, "title"));
        o.addProperty("cover_url", str(c, "cover_url"));
        o.addProperty("is_new", c.get("is_new").getAsInt());
        o.addProperty("lesson_num", String.valueOf(lessons(c).size()));
        o.addProperty("plan_num", str(c, "plan_num"));
        o.addProperty("is_there_a_price", c.get("is_there_a_price").getAsBoolean());
        return o;
    }

    private JsonObject course(String id) {
        JsonObject c = s.find("special_courses", "id", id);
        if (c == null) {
            throw new Failure(1, "课程不存在");
        }
        return c;
    }

    private static java.util.List<JsonObject> lessons(JsonObject c) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("chapters")) {
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("children")) {
                list.add(l.getAsJsonObject());
            }
        }
        return list;
    }

    /** The user's grant for the course, or null. */
    private JsonObject grant(String userId, String courseId) {
        for (JsonElement e : arr("course_grants")) {
            JsonObject g = e.getAsJsonObject();
            if (!userId.isEmpty() && str(g, "user_id").equals(userId) && str(g, "course_id").equals(courseId)) {
                return g;
            }
        }
        return null;
    }

    /** The course's lesson in the user's latest watch log, or null. */
    private JsonObject lastWatched(String userId, JsonObject c) {
        JsonObject last = null;
        for (JsonElement e : logs()) {
            JsonObject log = e.getAsJsonObject();
            if (!str(log, "user_id").equals(userId)) {
                continue;
            }
            for (JsonObject l : lessons(c)) {
                if (str(l, "id").equals(str(log, "course_id"))) {
                    last = l;
                }
            }
        }
        return last;
    }

    /** The watch logs TextbookHandlers' /Credits paths write (course_id there is the video id). */
    private JsonArray logs() {
        return arr("tb_video_logs");
    }

    private String userId(Request r) {
        JsonObject u = s.user(r);
        return u == null ? "" : str(u, "user_id");
    }

    private JsonArray arr(String key) {
        return s.state().getAsJsonArray(key);
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
