// Stand-in server paths of the textbook area: terms, editions, books and their menu, chapters,
// knowledge points and courses with their videos, chapter/knowledge tests and their reports,
// video watch credits, diagnoses and the final review. Seed keys: tb_*, diagnoses, final_reviews.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer.Failure;
import server.StandInServer.Request;

final class TextbookHandlers {

    /** Links to pages of the H5 app; the app opens their fragment in its bundled page. */
    private static final String H5 = "https://h5.study.example/index.html";

    private final StandInServer s;

    private TextbookHandlers(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        TextbookHandlers h = new TextbookHandlers(s);
        s.on("/subjectsbook/gradesBook", h::grades);
        s.on("/subjectsbook/editionsBook", h::editions);
        s.on("/Subjectsbook/setBooks", h::setBooks);
        s.on("/Subjectsbook/basicBook", h::basicBook);
        s.on("/home/getMenu", h::menu);
        s.on("/subjectsbook/chaptersBook", h::chaptersBook);
        s.on("/Subjectsbook/chaptersViewThree", h::chapterView);
        s.on("/Subjectsbook/chapterBook", h::chapterBook);
        s.on("/Assess/makeTestC", r -> makeTest(h, r, "C", r.param("chapter_id")));
        s.on("/Assess/makeTestF", r -> makeTest(h, r, "F", r.param("knowledge_id")));
        s.on("/Assess/getChapterAssessCurve", h::assessCurve);
        s.on("/assess/getChapterAssessInfo", h::assessInfo);
        s.on("/Credits/reckonCredits", h::reckonCredits);
        s.on("/Knowledgepoint/knowledgePointDir", h::pointDir);
        s.on("/knowledgepointevaluation/search", h::searchPoints);
        s.on("/Subjectsbook/detailKnowledge", h::detailKnowledge);
        s.on("/Subjectsbook/detailCourse", h::detailCourse);
        s.on("/Subjectsbook/getCourseID", h::courseOfQuestion);
        s.on("/Subjectsbook/knowledgeVideo", h::knowledgeVideo);
        s.on("/Subjectsbook/videoInfo", h::videoInfo);
        s.on("/subjectsbook/isSupportTest", h::supportTest);
        s.on("/Credits/makeVideoLogID", h::videoLogId);
        s.on("/Credits/getVideoInfo", h::videoWatched);
        s.on("/Diagnose/diagnoseList", h::diagnoseList);
        s.on("/Diagnose/examMode", h::examMode);
        s.on("/Diagnose/create", h::createDiagnose);
        s.on("/finalreview/status", h::finalStatus);
        s.on("/finalreview/makeTest", h::finalMakeTest);
        s.on("/finalreview/reset", h::finalReset);
        s.on("/finalreview/testList", h::finalTestList);
        s.on("/finalreview/list", h::finalList);
    }

    // ---- helpers ----

    private JsonArray arr(String key) {
        return s.state().getAsJsonArray(key);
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

    private JsonObject user(Request r) {
        JsonObject u = s.user(r);
        if (u == null) {
            throw new Failure(401, "请先登录");
        }
        return u;
    }

    private JsonObject book(String subjectId, String gradeId, String editionId) {
        for (JsonObject b : where("tb_books", "subject_id", subjectId)) {
            if (str(b, "grade_id").equals(gradeId) && str(b, "edition_id").equals(editionId)) {
                return b;
            }
        }
        return null;
    }

    private JsonObject chapter(String id) {
        JsonObject c = s.find("tb_chapters", "id", id);
        if (c == null) {
            throw new Failure(1, "章节不存在");
        }
        return c;
    }

    /** The chapter itself and its sub-chapters. */
    private List<String> chapterFamily(String chapterId) {
        List<String> ids = new ArrayList<>();
        ids.add(chapterId);
        for (JsonObject c : where("tb_chapters", "pid", chapterId)) {
            ids.add(str(c, "id"));
        }
        return ids;
    }

    /** Knowledge points (not folders) under a folder, at any depth. */
    private List<JsonObject> pointsUnder(String folderId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : where("tb_knowledge", "pid", folderId)) {
            if (str(k, "is_folder").equals("1")) {
                out.addAll(pointsUnder(str(k, "id")));
            } else {
                out.add(k);
            }
        }
        return out;
    }

    private List<JsonObject> questionsOf(List<JsonObject> points) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : points) {
            out.addAll(where("tb_questions", "knowledge_id", str(k, "id")));
        }
        return out;
    }

    private List<JsonObject> pointsOfChapter(String chapterId) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : chapterFamily(chapterId)) {
            out.addAll(where("tb_knowledge", "chapter_id", id));
        }
        return out;
    }

    /** The user's finished tests, newest last. */
    private List<JsonObject> finishedTests(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : where("tb_tests", "user_id", userId)) {
            if (t.get("finished").getAsBoolean()) {
                out.add(t);
            }
        }
        return out;
    }

    private JsonObject lastTest(String userId, String field, String value) {
        JsonObject last = null;
        for (JsonObject t : finishedTests(userId)) {
            if (str(t, field).equals(value)) {
                last = t;
            }
        }
        return last;
    }

    private boolean isRight(JsonObject answer) {
        JsonObject q = s.find("tb_questions", "id", str(answer, "question_id"));
        return q != null && str(q, "answer").equals(str(answer, "answer"));
    }

    /** Share of right answers in a test, in percent. */
    private int percent(JsonObject test) {
        JsonArray answers = test.getAsJsonArray("answers");
        if (answers.size() == 0) {
            return 0;
        }
        int right = 0;
        for (JsonElement a : answers) {
            if (isRight(a.getAsJsonObject())) {
                right++;
            }
        }
        return Math.round(right * 100f / answers.size());
    }

    /** Share of right answers on one knowledge point over all the user's tests, -1 if never asked. */
    private int pointPercent(String userId, String knowledgeId) {
        int total = 0;
        int right = 0;
        for (JsonObject t : finishedTests(userId)) {
            for (JsonElement e : t.getAsJsonArray("answers")) {
                JsonObject q = s.find("tb_questions", "id", str(e.getAsJsonObject(), "question_id"));
                if (q != null && str(q, "knowledge_id").equals(knowledgeId)) {
                    total++;
                    if (isRight(e.getAsJsonObject())) {
                        right++;
                    }
                }
            }
        }
        return total == 0 ? -1 : Math.round(right * 100f / total);
    }

    /** "" when the point was never asked (the app shows it as not done). */
    private String pointPercentText(String userId, String knowledgeId) {
        int p = pointPercent(userId, knowledgeId);
        return p < 0 ? "" : String.valueOf(p);
    }

    /** Epoch seconds as text, the form the app's lists parse. */
    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static boolean hasVideo(JsonObject k) {
        return !str(k, "hd_url").isEmpty() || !str(k, "md_url").isEmpty() || !str(k, "sd_url").isEmpty();
    }

    /** Chapter row with the user's mark ("1" = assessed) and last score. */
    private JsonObject chapterRow(String userId, JsonObject c) {
        JsonObject row = new JsonObject();
        row.addProperty("id", str(c, "id"));
        row.addProperty("name", str(c, "name"));
        JsonObject t = lastTest(userId, "chapter_id", str(c, "id"));
        row.addProperty("mark", t == null ? "0" : "1");
        row.addProperty("score", t == null ? "" : String.valueOf(percent(t)));
        return row;
    }

    // ---- terms, editions, books, menu ----

    private Object grades(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : where("tb_grades", "subject_id", r.param("subject_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(g, "id"));
            o.addProperty("name", str(g, "name"));
            out.add(o);
        }
        if (out.size() == 0) {
            throw new Failure(1, "该学科暂无教材");
        }
        return out;
    }

    private Object editions(Request r) {
        if (r.param("grade_id").isEmpty()) {
            throw new Failure(1, "请先选择学期");
        }
        JsonArray out = new JsonArray();
        for (JsonObject b : where("tb_books", "subject_id", r.param("subject_id"))) {
            if (str(b, "grade_id").equals(r.param("grade_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(b, "edition_id"));
                o.addProperty("name", str(b, "edition_name"));
                out.add(o);
            }
        }
        return out;
    }

    private Object setBooks(Request r) {
        JsonObject u = user(r);
        if (book(r.param("subject_id"), r.param("grade_id"), r.param("edition_id")) == null) {
            throw new Failure(1, "没有该教材");
        }
        JsonArray choices = arr("tb_book_choices");
        for (int i = choices.size() - 1; i >= 0; i--) {
            JsonObject c = choices.get(i).getAsJsonObject();
            if (str(c, "user_id").equals(str(u, "user_id")) && str(c, "subject_id").equals(r.param("subject_id"))) {
                choices.remove(i);
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("user_id", str(u, "user_id"));
        c.addProperty("subject_id", r.param("subject_id"));
        c.addProperty("grade_id", r.param("grade_id"));
        c.addProperty("edition_id", r.param("edition_id"));
        choices.add(c);
        r.msg = "设置成功";
        return null;
    }

    private Object basicBook(Request r) {
        JsonObject u = user(r);
        JsonObject b = book(r.param("subject_id"), r.param("grade_id"), r.param("edition_id"));
        if (b == null) {
            throw new Failure(1, "没有该教材");
        }
        JsonObject data = new JsonObject();
        for (String f : new String[]{"id", "subject_name", "grade_name", "edition_name", "view_mode"}) {
            data.addProperty(f, str(b, f));
        }
        JsonArray chapters = new JsonArray();
        for (JsonObject c : where("tb_chapters", "book_id", str(b, "id"))) {
            if (str(c, "pid").equals("0")) {
                chapters.add(chapterRow(str(u, "user_id"), c));
            }
        }
        data.add("chapters", chapters);
        // the chapter the book opens at: the first one
        data.addProperty("view", chapters.size() == 0 ? "" : chapters.get(0).getAsJsonObject().get("id").getAsString());
        return data;
    }

    private Object menu(Request r) {
        if (s.find("tb_books", "id", r.param("book_id")) == null) {
            throw new Failure(1, "没有该教材");
        }
        return arr("tb_menu");
    }

    // ---- chapters, knowledge, courses ----

    private Object chaptersBook(Request r) {
        JsonObject u = user(r);
        JsonArray out = new JsonArray();
        for (JsonObject c : where("tb_chapters", "book_id", r.param("book_id"))) {
            if (!str(c, "pid").equals(r.param("pid").isEmpty() ? "0" : r.param("pid"))) {
                continue;
            }
            JsonObject row = chapterRow(str(u, "user_id"), c);
            JsonArray children = new JsonArray();
            for (JsonObject child : where("tb_chapters", "pid", str(c, "id"))) {
                children.add(chapterRow(str(u, "user_id"), child));
            }
            row.add("children", children);
            out.add(row);
        }
        return out;
    }

    private JsonObject knowledgeRow(String userId, JsonObject k) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(k, "id"));
        o.addProperty("knowledge_id", str(k, "id"));
        o.addProperty("chapter_id", str(k, "chapter_id"));
        o.addProperty("name", str(k, "name"));
        o.addProperty("percent", pointPercentText(userId, str(k, "id")));
        return o;
    }

    private JsonArray coursesOf(String chapterId, boolean withSections) {
        JsonArray out = new JsonArray();
        for (String id : chapterFamily(chapterId)) {
            for (JsonObject c : where("tb_courses", "chapter_id", id)) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"id", "chapter_id", "title", "hits"}) {
                    o.addProperty(f, str(c, f));
                }
                if (withSections) {
                    JsonArray sections = new JsonArray();
                    for (JsonElement e : c.getAsJsonArray("sections")) {
                        JsonObject sec = new JsonObject();
                        for (String f : new String[]{"id", "title", "hits"}) {
                            sec.addProperty(f, str(e.getAsJsonObject(), f));
                        }
                        sections.add(sec);
                    }
                    o.add("sections", sections);
                }
                out.add(o);
            }
        }
        return out;
    }

    private Object chapterView(Request r) {
        JsonObject u = user(r);
        chapter(r.param("chapter_id"));
        JsonArray knowledge = new JsonArray();
        for (JsonObject k : pointsOfChapter(r.param("chapter_id"))) {
            knowledge.add(knowledgeRow(str(u, "user_id"), k));
        }
        JsonObject data = new JsonObject();
        data.add("knowledge", knowledge);
        data.add("course", coursesOf(r.param("chapter_id"), false));
        return data;
    }

    private Object chapterBook(Request r) {
        JsonObject u = user(r);
        JsonObject c = chapter(r.param("chapter_id"));
        List<JsonObject> points = pointsOfChapter(str(c, "id"));
        JsonArray knowledges = new JsonArray();
        for (JsonObject k : points) {
            knowledges.add(knowledgeRow(str(u, "user_id"), k));
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", str(c, "name"));
        data.addProperty("question_num", String.valueOf(questionsOf(points).size()));
        data.add("knowledges", knowledges);
        data.add("courses", coursesOf(str(c, "id"), true));
        return data;
    }

    private Object pointDir(Request r) {
        JsonObject u = user(r);
        String userId = str(u, "user_id");
        String pid = r.param("pid").isEmpty() ? "0" : r.param("pid");
        JsonArray out = new JsonArray();
        int sum = 0;
        int done = 0;
        for (JsonObject k : where("tb_knowledge", "pid", pid)) {
            if (!str(k, "subject_id").equals(r.param("subject_id"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", str(k, "id"));
            o.addProperty("name", str(k, "name"));
            o.addProperty("is_folder", str(k, "is_folder"));
            List<JsonObject> points = str(k, "is_folder").equals("1") ? pointsUnder(str(k, "id")) : List.of(k);
            int complete = 0;
            int percentSum = 0;
            for (JsonObject p : points) {
                int pp = pointPercent(userId, str(p, "id"));
                if (pp >= 0) {
                    complete++;
                    percentSum += pp;
                }
            }
            o.addProperty("knowledgePointNum", String.valueOf(points.size()));
            o.addProperty("knowledgePointCompleteNum", String.valueOf(complete));
            o.addProperty("percent", complete == 0 ? "" : String.valueOf(percentSum / complete));
            o.addProperty("video", !str(k, "is_folder").equals("1") && hasVideo(k));
            sum += complete == 0 ? 0 : percentSum / complete;
            done += complete;
            out.add(o);
        }
        r.top.put("chapterPercent", String.valueOf(out.size() == 0 ? 0 : sum / out.size()));
        r.top.put("chapteranswer", String.valueOf(done));
        return out;
    }

    private Object searchPoints(Request r) {
        JsonObject u = user(r);
        if (r.param("search").trim().isEmpty()) {
            throw new Failure(1, "请输入搜索内容");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("tb_knowledge")) {
            JsonObject k = e.getAsJsonObject();
            if (str(k, "is_folder").equals("0") && str(k, "subject_id").equals(r.param("subject_id"))
                    && str(k, "name").contains(r.param("search").trim())) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(k, "id"));
                o.addProperty("name", str(k, "name"));
                o.addProperty("percent", pointPercentText(str(u, "user_id"), str(k, "id")));
                o.addProperty("has_video", hasVideo(k) ? 1 : 0);
                out.add(o);
            }
        }
        return out;
    }

    // ---- videos ----

    /** A playable item: a knowledge point with a video, or a course section. */
    private JsonObject video(String id) {
        JsonObject k = s.find("tb_knowledge", "id", id);
        if (k != null && hasVideo(k)) {
            return k;
        }
        for (JsonElement e : arr("tb_courses")) {
            for (JsonElement sec : e.getAsJsonObject().getAsJsonArray("sections")) {
                if (str(sec.getAsJsonObject(), "id").equals(id)) {
                    return sec.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Detail of a point or course: its sections, related points, and videos to play (itself first). */
    private JsonObject detail(String userId, JsonArray sections, String chapterId, String exceptId, JsonObject self) {
        JsonObject data = new JsonObject();
        data.add("sections", sections);
        JsonArray related = new JsonArray();
        JsonArray more = new JsonArray();
        if (self != null) {
            more.add(self);
        }
        for (JsonObject k : pointsOfChapter(chapterId)) {
            if (!str(k, "id").equals(exceptId)) {
                related.add(knowledgeRow(userId, k));
            }
        }
        for (JsonElement e : arr("tb_courses")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "id").equals(exceptId)) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"id", "title", "hits", "cover_url"}) {
                    o.addProperty(f, str(c, f));
                }
                int duration = 0;
                for (JsonElement sec : c.getAsJsonArray("sections")) {
                    duration += Integer.parseInt(str(sec.getAsJsonObject(), "duration"));
                }
                o.addProperty("duration", String.valueOf(duration));
                more.add(o);
            }
        }
        data.add("knowledge_related", related);
        data.add("more", more);
        return data;
    }

    private Object detailKnowledge(Request r) {
        JsonObject u = user(r);
        JsonObject k = s.find("tb_knowledge", "id", r.param("knowledge_id"));
        if (k == null) {
            throw new Failure(1, "知识点不存在");
        }
        JsonArray sections = new JsonArray();
        JsonObject self = null;
        if (hasVideo(k)) {
            JsonObject sec = new JsonObject();
            sec.addProperty("id", str(k, "id"));
            sec.addProperty("duration", str(k, "duration"));
            sections.add(sec);
            self = new JsonObject();
            self.addProperty("id", str(k, "id"));
            self.addProperty("title", str(k, "name"));
            self.addProperty("cover_url", "");
            self.addProperty("duration", str(k, "duration"));
            self.addProperty("hits", str(k, "hits"));
        }
        return detail(str(u, "user_id"), sections, str(k, "chapter_id"), str(k, "id"), self);
    }

    private Object detailCourse(Request r) {
        JsonObject u = user(r);
        JsonObject c = s.find("tb_courses", "id", r.param("course_id"));
        if (c == null) {
            throw new Failure(1, "课程不存在");
        }
        JsonArray sections = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("sections")) {
            JsonObject sec = new JsonObject();
            sec.addProperty("id", str(e.getAsJsonObject(), "id"));
            sec.addProperty("duration", str(e.getAsJsonObject(), "duration"));
            sections.add(sec);
        }
        JsonObject self = new JsonObject();
        for (String f : new String[]{"id", "title", "hits", "cover_url"}) {
            self.addProperty(f, str(c, f));
        }
        int duration = 0;
        for (JsonElement e : c.getAsJsonArray("sections")) {
            duration += Integer.parseInt(str(e.getAsJsonObject(), "duration"));
        }
        self.addProperty("duration", String.valueOf(duration));
        return detail(str(u, "user_id"), sections, str(c, "chapter_id"), str(c, "id"), self);
    }

    /** The course that teaches a question: the course of the chapter its knowledge point belongs to. */
    private Object courseOfQuestion(Request r) {
        user(r);
        JsonObject q = s.find("tb_questions", "id", r.param("question_id"));
        if (q == null) {
            throw new Failure(1, "试题不存在");
        }
        JsonObject k = s.find("tb_knowledge", "id", str(q, "knowledge_id"));
        for (JsonElement e : arr("tb_courses")) {
            if (k != null && chapterFamily(str(e.getAsJsonObject(), "chapter_id")).contains(str(k, "chapter_id"))) {
                return str(e.getAsJsonObject(), "id");
            }
        }
        throw new Failure(1, "暂无相关课程");
    }

    private Object knowledgeVideo(Request r) {
        JsonArray out = new JsonArray();
        JsonObject c = s.find("tb_courses", "id", r.param("id"));
        if (c != null) {
            for (JsonElement e : c.getAsJsonArray("sections")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(e.getAsJsonObject(), "id"));
                o.addProperty("title", str(e.getAsJsonObject(), "title"));
                out.add(o);
            }
            return out;
        }
        JsonObject k = s.find("tb_knowledge", "id", r.param("id"));
        if (k == null || !hasVideo(k)) {
            throw new Failure(1, "暂无视频");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", str(k, "id"));
        o.addProperty("title", str(k, "name"));
        out.add(o);
        return out;
    }

    private Object videoInfo(Request r) {
        JsonObject v = video(r.param("course_id"));
        if (v == null) {
            throw new Failure(1, "视频不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", v.has("title") ? str(v, "title") : str(v, "name"));
        o.addProperty("cover_url", "");
        o.addProperty("duration", str(v, "duration"));
        o.addProperty("hits", str(v, "hits"));
        o.addProperty("from", 1);
        for (String f : new String[]{"hd_url", "md_url", "sd_url"}) {
            o.addProperty(f, str(v, f));
        }
        return o;
    }

    private Object supportTest(Request r) {
        String id = r.param("knowledge_id").isEmpty() ? r.param("chapter_id") : r.param("knowledge_id");
        JsonObject k = s.find("tb_knowledge", "id", id);
        boolean ok = k != null ? !questionsOf(List.of(k)).isEmpty()
                : s.find("tb_chapters", "id", id) != null && !questionsOf(pointsOfChapter(id)).isEmpty();
        return ok ? "1" : "0";
    }

    private Object videoLogId(Request r) {
        JsonObject u = user(r);
        JsonObject log = new JsonObject();
        String id = String.valueOf(arr("tb_video_logs").size() + 1);
        log.addProperty("id", id);
        log.addProperty("user_id", str(u, "user_id"));
        log.addProperty("credited", false);
        arr("tb_video_logs").add(log);
        r.top.put("date", id);
        return null;
    }

    /** One point per minute watched (rounded), at most 5, once per log id. */
    private Object videoWatched(Request r) {
        JsonObject u = user(r);
        JsonObject log = s.find("tb_video_logs", "id", r.param("log_id"));
        if (log == null || !str(log, "user_id").equals(str(u, "user_id"))) {
            throw new Failure(1, "观看记录不存在");
        }
        int seconds;
        try {
            seconds = (int) Double.parseDouble(r.param("duration"));
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        int points = log.get("credited").getAsBoolean() ? 0 : Math.min(5, (seconds + 30) / 60);
        log.addProperty("course_id", r.param("course_id"));
        log.addProperty("duration", seconds);
        log.addProperty("credited", true);
        addCredits(u, points);
        JsonObject data = new JsonObject();
        data.addProperty("point_num", String.valueOf(points));
        return data;
    }

    private static void addCredits(JsonObject u, int points) {
        int before = u.has("credits") ? u.get("credits").getAsInt() : 0;
        u.addProperty("credits", before + points);
    }

    // ---- tests and reports ----

    private static Object makeTest(TextbookHandlers h, Request r, String type, String targetId) {
        JsonObject u = h.user(r);
        List<JsonObject> questions;
        if (type.equals("C")) {
            questions = h.questionsOf(h.pointsOfChapter(h.chapter(targetId).get("id").getAsString()));
        } else {
            JsonObject k = h.s.find("tb_knowledge", "id", targetId);
            if (k == null) {
                throw new Failure(1, "知识点不存在");
            }
            questions = h.questionsOf(str(k, "is_folder").equals("1") ? h.pointsUnder(targetId) : List.of(k));
        }
        if (questions.isEmpty()) {
            throw new Failure(1, "暂无题目");
        }
        JsonObject t = new JsonObject();
        int max = 0;
        for (JsonElement e : h.arr("tb_tests")) {
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "id")));
        }
        String id = String.valueOf(max + 1);
        t.addProperty("id", id);
        t.addProperty("user_id", str(u, "user_id"));
        t.addProperty("subject_id", r.param("subject_id"));
        t.addProperty("type", type);
        t.addProperty("chapter_id", type.equals("C") ? targetId : "");
        t.addProperty("knowledge_id", type.equals("F") ? targetId : "");
        t.addProperty("finished", false);
        JsonArray qs = new JsonArray();
        for (JsonObject q : questions) {
            qs.add(str(q, "id"));
        }
        t.add("questions", qs);
        t.add("answers", new JsonArray());
        h.arr("tb_tests").add(t);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("url", H5 + "#/exam/paper?test_id=" + id + "&subject_id=" + r.param("subject_id"));
        return data;
    }

    /** The user's chapters of the same book that have a finished test, with the last score. */
    private Object assessCurve(Request r) {
        JsonObject u = user(r);
        JsonArray out = new JsonArray();
        if (r.param("chapter_id").isEmpty()) {
            // a knowledge folder's report: one point per finished test of the folder
            for (JsonObject t : finishedTests(str(u, "user_id"))) {
                if (str(t, "knowledge_id").equals(r.param("knowledge_id"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(t, "id"));
                    o.addProperty("percent", percent(t));
                    out.add(o);
                }
            }
            return out;
        }
        // the book's tested chapters up to the one asked for, which comes last: the report opens on the last
        String asked = r.param("chapter_id");
        String bookId = str(chapter(asked), "book_id");
        for (JsonObject c : where("tb_chapters", "book_id", bookId)) {
            JsonObject t = lastTest(str(u, "user_id"), "chapter_id", str(c, "id"));
            if (t != null || str(c, "id").equals(asked)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(c, "id"));
                o.addProperty("percent", t == null ? 0 : percent(t));
                out.add(o);
            }
            if (str(c, "id").equals(asked)) {
                break;
            }
        }
        return out;
    }

    /** The report of a test, found by its id or, as the chapter report asks, by chapter id. */
    private Object assessInfo(Request r) {
        JsonObject u = user(r);
        String id = r.param("test_id");
        JsonObject t = s.find("tb_tests", "id", id);
        if (t == null || !t.get("finished").getAsBoolean()) {
            t = lastTest(str(u, "user_id"), "chapter_id", id);
        }
        if (t == null) {
            t = lastTest(str(u, "user_id"), "knowledge_id", id);
        }
        if (t == null) {
            throw new Failure(1, "暂无测评报告");
        }
        JsonObject data = new JsonObject();
        data.addProperty("chapter_id", str(t, "chapter_id"));
        data.addProperty("knowledge_id", str(t, "knowledge_id"));
        data.addProperty("test_type", str(t, "type").toLowerCase());
        data.addProperty("finish_time", str(t, "finish_time"));
        data.addProperty("total_time", str(t, "total_time"));
        data.addProperty("percent", String.valueOf(percent(t)));
        JsonArray answers = t.getAsJsonArray("answers");
        data.addProperty("question_num", String.valueOf(answers.size()));
        int[] byDifficulty = new int[4];
        JsonArray isRight = new JsonArray();
        List<String> pointIds = new ArrayList<>();
        for (JsonElement e : answers) {
            JsonObject q = s.find("tb_questions", "id", str(e.getAsJsonObject(), "question_id"));
            byDifficulty[q.get("difficulty").getAsInt()]++;
            if (!pointIds.contains(str(q, "knowledge_id"))) {
                pointIds.add(str(q, "knowledge_id"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("is_answerd", 1);
            o.addProperty("is_right", isRight(e.getAsJsonObject()));
            o.addProperty("url", H5 + "#/exam/paper?test_id=" + str(t, "id") + "&question_id=" + str(q, "id"));
            isRight.add(o);
        }
        data.addProperty("question_simple_num", byDifficulty[1]);
        data.addProperty("question_medium_num", byDifficulty[2]);
        data.addProperty("question_difficult_num", byDifficulty[3]);
        data.addProperty("avg_difficult", answers.size() == 0 ? 0
                : (byDifficulty[1] + 2 * byDifficulty[2] + 3 * byDifficulty[3]) / answers.size());
        data.add("is_right", isRight);
        JsonArray all = new JsonArray();
        int cleared = 0;
        for (String kid : pointIds) {
            JsonObject k = s.find("tb_knowledge", "id", kid);
            int total = 0;
            int right = 0;
            for (JsonElement e : answers) {
                JsonObject q = s.find("tb_questions", "id", str(e.getAsJsonObject(), "question_id"));
                if (str(q, "knowledge_id").equals(kid)) {
                    total++;
                    right += isRight(e.getAsJsonObject()) ? 1 : 0;
                }
            }
            int p = Math.round(right * 100f / total);
            cleared += p == 100 ? 1 : 0;
            JsonObject o = new JsonObject();
            o.addProperty("id", kid);
            o.addProperty("name", str(k, "name"));
            o.addProperty("percent", p);
            o.addProperty("total", String.valueOf(total));
            o.addProperty("video_num", hasVideo(k) ? "1" : "0");
            all.add(o);
        }
        data.add("allknowledge", all);
        data.addProperty("clearance_know_num", String.valueOf(cleared));
        data.addProperty("weak_know_num", String.valueOf(pointIds.size() - cleared));
        JsonObject c = s.find("tb_chapters", "id", str(t, "chapter_id"));
        data.addProperty("title", c != null ? str(c, "name") : "");
        return data;
    }

    /** Credits for the user's finished tests not yet credited: 2 points per right answer. */
    private Object reckonCredits(Request r) {
        JsonObject u = user(r);
        int points = 0;
        for (JsonObject t : finishedTests(str(u, "user_id"))) {
            if (!t.get("credited").getAsBoolean()) {
                for (JsonElement e : t.getAsJsonArray("answers")) {
                    points += isRight(e.getAsJsonObject()) ? 2 : 0;
                }
                t.addProperty("credited", true);
            }
        }
        addCredits(u, points);
        r.top.put("point_num", String.valueOf(points));
        return null;
    }

    // ---- diagnoses ----

    private Object diagnoseList(Request r) {
        JsonObject u = user(r);
        JsonArray out = new JsonArray();
        for (JsonObject d : where("diagnoses", "user_id", str(u, "user_id"))) {
            if (str(d, "book_id").equals(r.param("book_id"))) {
                JsonObject o = d.deepCopy();
                o.addProperty("url", H5 + "#/exam/paper?diagnose_id=" + str(d, "id"));
                out.add(o);
            }
        }
        return out;
    }

    private Object examMode(Request r) {
        if (s.find("tb_books", "id", r.param("book_id")) == null) {
            throw new Failure(1, "没有该教材");
        }
        JsonArray chapters = new JsonArray();
        for (JsonObject c : where("tb_chapters", "book_id", r.param("book_id"))) {
            if (!str(c, "pid").equals("0")) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", str(c, "id"));
            o.addProperty("name", str(c, "name"));
            JsonArray sections = new JsonArray();
            for (JsonObject sec : where("tb_chapters", "pid", str(c, "id"))) {
                JsonObject so = new JsonObject();
                so.addProperty("name", str(sec, "name"));
                sections.add(so);
            }
            o.addProperty("num", sections.size());
            o.add("sections", sections);
            chapters.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("exam_mode", 1);
        data.add("chapters", chapters);
        return data;
    }

    private Object createDiagnose(Request r) {
        JsonObject u = user(r);
        int chapters;
        try {
            chapters = Integer.parseInt(r.param("chapter_num"));
        } catch (NumberFormatException e) {
            chapters = 0;
        }
        if (chapters <= 0) {
            throw new Failure(1, "请选择章节");
        }
        if (s.find("tb_books", "id", r.param("book_id")) == null) {
            throw new Failure(1, "没有该教材");
        }
        JsonObject d = new JsonObject();
        String id = String.valueOf(9501 + arr("diagnoses").size());
        d.addProperty("id", id);
        d.addProperty("user_id", str(u, "user_id"));
        d.addProperty("book_id", r.param("book_id"));
        d.addProperty("subject_id", r.param("subject_id"));
        d.addProperty("title", "第" + (where("diagnoses", "user_id", str(u, "user_id")).size() + 1) + "次综合诊断");
        d.addProperty("exam_mode", r.param("test_mode"));
        d.addProperty("chapter_num", r.param("chapter_num"));
        d.addProperty("section_num", r.param("section_num"));
        d.addProperty("section_pass", "0");
        d.addProperty("section_fail", "0");
        d.addProperty("not_answer", 1);
        d.addProperty("update_time", now());
        d.addProperty("content", r.param("content"));
        arr("diagnoses").add(d);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("url", H5 + "#/exam/paper?diagnose_id=" + id);
        return data;
    }

    // ---- final review ----

    private JsonObject review(Request r) {
        JsonObject u = user(r);
        for (JsonObject f : where("final_reviews", "user_id", str(u, "user_id"))) {
            if (str(f, "subject_id").equals(r.param("subject_id"))) {
                return f;
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("user_id", str(u, "user_id"));
        f.addProperty("subject_id", r.param("subject_id"));
        f.addProperty("round", 1);
        f.addProperty("level", 1);
        f.addProperty("point_num", 20);
        f.addProperty("point_pass", 0);
        f.add("tests", new JsonArray());
        f.add("history", new JsonArray());
        arr("final_reviews").add(f);
        return f;
    }

    private Object finalStatus(Request r) {
        JsonObject f = review(r);
        JsonObject edition = s.find("tb_editions", "id", r.param("edition_id"));
        if (edition == null) {
            throw new Failure(1, "请先设置教材版本");
        }
        int pointNum = f.get("point_num").getAsInt();
        int pass = f.get("point_pass").getAsInt();
        JsonObject status = new JsonObject();
        status.addProperty("final_review_id", String.valueOf(f.get("round").getAsInt()));
        status.addProperty("level", f.get("level").getAsInt());
        status.addProperty("num", String.valueOf(pointNum - pass));
        status.addProperty("url", H5 + "#/exam/paper?final_review=" + f.get("round").getAsInt());
        r.top.put("title", "期末总复习");
        r.top.put("edition_name", str(edition, "name"));
        r.top.put("point_num", pointNum);
        r.top.put("point_pass", pass);
        r.top.put("is_countdown", 0);
        r.top.put("countdown", 0);
        r.top.put("url", H5 + "#/exam/finalReview?subject_id=" + r.param("subject_id"));
        r.top.put("status", status);
        return null;
    }

    private Object finalMakeTest(Request r) {
        JsonObject f = review(r);
        int n;
        try {
            n = Integer.parseInt(r.param("point_num"));
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (n != 30 && n != 40 && n != 50) {
            throw new Failure(1, "请选择题量");
        }
        f.addProperty("level", 2);
        JsonObject t = new JsonObject();
        t.addProperty("name", "第" + (f.getAsJsonArray("tests").size() + 1) + "阶段报告");
        t.addProperty("finishTime", now());
        t.addProperty("point_num", n);
        f.getAsJsonArray("tests").add(t);
        return H5 + "#/exam/paper?final_review=" + f.get("round").getAsInt() + "&point_num=" + n;
    }

    private Object finalReset(Request r) {
        JsonObject f = review(r);
        JsonObject done = new JsonObject();
        done.addProperty("name", "第" + f.get("round").getAsInt() + "次总复习");
        done.addProperty("finish_time", now());
        f.getAsJsonArray("history").add(done);
        f.addProperty("round", f.get("round").getAsInt() + 1);
        f.addProperty("level", 1);
        f.addProperty("point_pass", 0);
        f.add("tests", new JsonArray());
        r.msg = "重置成功";
        return null;
    }

    private Object finalTestList(Request r) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : review(r).getAsJsonArray("tests")) {
            JsonObject o = new JsonObject();
            o.addProperty("name", str(e.getAsJsonObject(), "name"));
            o.addProperty("finishTime", str(e.getAsJsonObject(), "finishTime"));
            o.addProperty("url", H5 + "#/exam/paper?stage=" + (++i));
            out.add(o);
        }
        return out;
    }

    private Object finalList(Request r) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : review(r).getAsJsonArray("history")) {
            JsonObject o = new JsonObject();
            o.addProperty("name", str(e.getAsJsonObject(), "name"));
            o.addProperty("finish_time", str(e.getAsJsonObject(), "finish_time"));
            o.addProperty("url", H5 + "#/exam/paper?review=" + (++i));
            out.add(o);
        }
        r.top.put("list", out);
        return null;
    }
}
