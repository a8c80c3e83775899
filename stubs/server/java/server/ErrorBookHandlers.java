// Stand-in server paths of the error book: wrong-question statistics, weak and passed knowledge
// points, related points, knowledge point search, error types, uploading a wrong question,
// reporting a faulty question, and the results of drills, knowledge practice and homework.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer.Failure;
import server.StandInServer.Request;

class ErrorBookHandlers {

    private static final int PAGE_SIZE = 10;

    /** The H5 page whose # fragment the drill and homework result screens open. */
    private static final String H5 = "https://h5.study.example/index.html#";

    static void register(StandInServer s) {
        // Counts of the user's wrong answers in one subject by age: qt_1 within 2 days, qt_2 3-7
        // days, qt_3 8-180 days; knowledge = the distinct knowledge points involved.
        s.on("/wrongquestion/wrongQuestionStatistics", r -> {
            JsonObject user = signedIn(s, r);
            JsonObject subject = subject(s, r.param("subject_id"));
            int[] qt = new int[4];
            List<String> points = new ArrayList<>();
            for (JsonObject w : wrongs(s, user, r.param("subject_id"))) {
                int days = w.get("days").getAsInt();
                qt[days <= 2 ? 1 : days <= 7 ? 2 : days <= 180 ? 3 : 0]++;
                if (!points.contains(str(w, "knowledge_id"))) {
                    points.add(str(w, "knowledge_id"));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("subject_name", str(subject, "name"));
            data.addProperty("knowledge", String.valueOf(points.size()));
            data.addProperty("qt_1", qt[1]);
            data.addProperty("qt_2", qt[2]);
            data.addProperty("qt_3", qt[3]);
            return data;
        });

        s.on("/Wrongquestion/strengtheningOfKnowledgePoints", r -> knowledgePoints(s, r, false));
        s.on("/Wrongquestion/passKnowledgePoints", r -> knowledgePoints(s, r, true));

        // Subjects the user has wrong answers in, as tabs.
        s.on("/wrongquestion/wrongQuestionList", r -> {
            JsonObject user = signedIn(s, r);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.state().getAsJsonArray("eb_subjects")) {
                JsonObject subject = e.getAsJsonObject();
                if (!wrongs(s, user, str(subject, "id")).isEmpty()) {
                    JsonObject tab = new JsonObject();
                    tab.addProperty("id", str(subject, "id"));
                    tab.addProperty("name", str(subject, "name"));
                    tab.addProperty("mark", out.size() == 0);
                    out.add(tab);
                }
            }
            return out;
        });

        // Not-passed points of a subject with their mastery; value 1 keeps the last 7 days only.
        s.on("/Wrongquestion/weakKnowledgePoints", r -> {
            JsonObject user = signedIn(s, r);
            int maxDays = "1".equals(r.param("value")) ? 7 : Integer.MAX_VALUE;
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject w : wrongs(s, user, r.param("subject_id"))) {
                if (!w.get("passed").getAsBoolean() && w.get("days").getAsInt() <= maxDays) {
                    counts.merge(str(w, "knowledge_id"), 1, Integer::sum);
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                JsonObject k = knowledge(s, c.getKey());
                if (matches(k, r.param("knowledge_name"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("knowledge_id", c.getKey());
                    o.addProperty("knowledge_name", str(k, "name"));
                    o.addProperty("percent", String.valueOf(mastery(c.getValue())));
                    o.addProperty("subjectId", str(k, "subject_id"));
                    o.addProperty("video", TextbookHandlers.hasVideo(k));
                    list.add(o);
                }
            }
            return points(page(list, r));
        });

        // The other points of the same subject, with the user's mastery of each.
        s.on("/Wrongquestion/weakKnowledgePointsInfo", r -> {
            JsonObject user = signedIn(s, r);
            JsonObject point = knowledge(s, r.param("knowledge_id"));
            if (point == null) {
                throw new Failure(1, "知识点不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject k : points(s)) {
                if (str(k, "subject_id").equals(str(point, "subject_id")) && !str(k, "id").equals(str(point, "id"))) {
                    int count = 0;
                    for (JsonObject w : wrongs(s, user, str(k, "subject_id"))) {
                        if (str(w, "knowledge_id").equals(str(k, "id")) && !w.get("passed").getAsBoolean()) {
                            count++;
                        }
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("knowledge_id", str(k, "id"));
                    o.addProperty("knowledge_name", str(k, "name"));
                    o.addProperty("percent", String.valueOf(mastery(count)));
                    o.addProperty("subjectId", str(k, "subject_id"));
                    list.add(o);
                }
            }
            return points(page(list, r));
        });

        // Points of a subject, narrowed by chapter (with its sub-chapters) and by keyword when given.
        s.on("/Wrongquestion/checkKnowledgePoints", r -> {
            signedIn(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject k : points(s)) {
                JsonObject chapter = s.find("tb_chapters", "id", str(k, "chapter_id"));
                if (str(k, "subject_id").equals(r.param("subject_id"))
                        && (r.param("chapter_id").isEmpty() || str(k, "chapter_id").equals(r.param("chapter_id"))
                            || str(chapter, "pid").equals(r.param("chapter_id")))
                        && matches(k, r.param("keyword"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(k, "id"));
                    o.addProperty("name", str(k, "name"));
                    o.addProperty("check", false);
                    out.add(o);
                }
            }
            return out;
        });

        // Error types of the subject's kind (1 arts, 2 sciences); the kind travels beside data.
        s.on("/Wrongquestion/errWrongType", r -> {
            signedIn(s, r);
            JsonObject subject = subject(s, r.param("subject_id"));
            String type = str(subject, "subject_type");
            r.top.put("subject_type", Integer.parseInt(type));
            return s.state().getAsJsonObject("eb_error_types").getAsJsonArray(type);
        });

        // A wrong question the user photographed: question images and text are required; it is
        // kept, and each of its knowledge points gets a fresh wrong answer.
        s.on("/Wrongquestion/pushWrongQuestion", r -> {
            JsonObject user = signedIn(s, r);
            if (r.param("question_imgs").isEmpty() || r.param("question_text").isEmpty()) {
                throw new Failure(1, "题干图片和描述不能为空");
            }
            JsonObject upload = new JsonObject();
            upload.addProperty("user_id", str(user, "user_id"));
            for (Map.Entry<String, String> p : r.params.entrySet()) {
                upload.addProperty(p.getKey(), p.getValue());
            }
            s.state().getAsJsonArray("eb_uploads").add(upload);
            for (String id : r.param("knowledge_id").split(",")) {
                if (knowledge(s, id) != null) {
                    JsonObject w = new JsonObject();
                    w.addProperty("user_id", str(user, "user_id"));
                    w.addProperty("subject_id", r.param("subject_id"));
                    w.addProperty("knowledge_id", id);
                    w.addProperty("days", 0);
                    w.addProperty("passed", false);
                    s.state().getAsJsonArray("eb_wrong").add(w);
                }
            }
            r.msg = "上传成功";
            return null;
        });

        // A report of a faulty question: at least one type and a description.
        s.on("/question/mistake", r -> {
            JsonObject user = signedIn(s, r);
            if (r.param("type").isEmpty() || r.param("content").isEmpty()) {
                throw new Failure(1, "请选择错误类型并填写描述");
            }
            JsonObject report = new JsonObject();
            report.addProperty("user_id", str(user, "user_id"));
            for (Map.Entry<String, String> p : r.params.entrySet()) {
                report.addProperty(p.getKey(), p.getValue());
            }
            s.state().getAsJsonArray("eb_mistakes").add(report);
            r.msg = "提交成功";
            return null;
        });

        // Drill result: score in percent of right answers and the answer grid.
        s.on("/exam/bresult", r -> {
            signedIn(s, r);
            JsonObject exam = exam(s, "eb_exams", r.param("test_id"));
            JsonObject data = new JsonObject();
            data.addProperty("title", str(exam, "title"));
            data.addProperty("score", String.valueOf(score(exam)));
            data.add("questions", grid(exam, false, H5));
            return data;
        });

        // Knowledge practice result: score, answer grid, 2 beans per right answer.
        s.on("/exam/xresult", r -> {
            signedIn(s, r);
            JsonObject exam = exam(s, "eb_exams", r.param("test_id"));
            JsonObject data = new JsonObject();
            data.addProperty("title", str(exam, "title"));
            data.addProperty("score", String.valueOf(score(exam)));
            data.addProperty("credits_reward", String.valueOf(right(exam) * 2));
            data.addProperty("has_video", exam.get("has_video").getAsInt());
            data.addProperty("intro_1", str(exam, "intro_1"));
            data.addProperty("intro_2", str(exam, "intro_2"));
            data.addProperty("knowledge_id", str(exam, "knowledge_id"));
            JsonArray questions = grid(exam, false, "");
            for (JsonElement e : questions) {
                JsonObject q = e.getAsJsonObject();
                q.addProperty("is_right", String.valueOf(q.get("is_right").getAsInt()));
                q.addProperty("is_answerd", String.valueOf(q.get("is_answerd").getAsInt()));
            }
            data.add("questions", questions);
            return data;
        });

        // Homework result: percent, right and wrong counts, time spent, grid and videos.
        s.on("/Homework/getHomeWorkInfo", r -> {
            signedIn(s, r);
            JsonObject homework = exam(s, "eb_homework", r.param("test_id"));
            int total = homework.getAsJsonArray("questions").size();
            int right = right(homework);
            JsonObject data = new JsonObject();
            data.addProperty("homework_id", str(homework, "homework_id"));
            data.addProperty("title", str(homework, "title"));
            data.addProperty("percent", String.valueOf(score(homework)));
            data.addProperty("right_question_num", String.valueOf(right));
            data.addProperty("wrong_question_num", String.valueOf(total - right));
            data.addProperty("total_time", str(homework, "total_time"));
            data.add("is_right", grid(homework, true, H5));
            data.add("video", homework.getAsJsonArray("video"));
            return data;
        });
    }

    /** Not-passed or passed points of a subject by age range (0 all, 1-4 as the statistics), keyword, page. */
    private static Object knowledgePoints(StandInServer s, Request r, boolean passed) {
        JsonObject user = signedIn(s, r);
        int range = r.param("value").isEmpty() ? 0 : Integer.parseInt(r.param("value"));
        Map<String, JsonObject> byPoint = new LinkedHashMap<>();
        for (JsonObject w : wrongs(s, user, r.param("subject_id"))) {
            int days = w.get("days").getAsInt();
            boolean inRange = range == 0 || (range == 1 && days <= 2) || (range == 2 && days > 2 && days <= 7)
                    || (range == 3 && days > 7 && days <= 180) || (range == 4 && days > 180);
            JsonObject k = knowledge(s, str(w, "knowledge_id"));
            if (w.get("passed").getAsBoolean() != passed || !inRange || !matches(k, r.param("knowledge_name"))) {
                continue;
            }
            JsonObject o = byPoint.get(str(k, "id"));
            if (o == null) {
                o = new JsonObject();
                o.addProperty("knowledge_id", str(k, "id"));
                o.addProperty("knowledge_name", str(k, "name"));
                o.addProperty("wrong_question", "0");
                o.addProperty("days", days);
                o.addProperty("video", TextbookHandlers.hasVideo(k));
                byPoint.put(str(k, "id"), o);
            }
            o.addProperty("wrong_question", String.valueOf(Integer.parseInt(str(o, "wrong_question")) + 1));
            o.addProperty("days", Math.min(days, o.get("days").getAsInt()));
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : byPoint.values()) {
            o.addProperty("update_time", LocalDate.now().minusDays(o.remove("days").getAsInt()).toString());
            list.add(o);
        }
        return points(page(list, r));
    }

    private static JsonObject points(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("knowledgepoints", list);
        return data;
    }

    private static JsonArray page(JsonArray list, Request r) {
        int page = r.param("page").isEmpty() ? 1 : Integer.parseInt(r.param("page"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** 100 with no wrong answer, 20 less for each, at least 0. */
    private static int mastery(int wrongCount) {
        return Math.max(0, 100 - 20 * wrongCount);
    }

    private static boolean matches(JsonObject knowledge, String keyword) {
        return keyword.isEmpty() || str(knowledge, "name").contains(keyword);
    }

    private static List<JsonObject> wrongs(StandInServer s, JsonObject user, String subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.state().getAsJsonArray("eb_wrong")) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, "user_id").equals(str(user, "user_id")) && str(w, "subject_id").equals(subjectId)) {
                out.add(w);
            }
        }
        return out;
    }

    /** The knowledge points (not folders) of the textbooks, which the error book shares. */
    private static List<JsonObject> points(StandInServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.state().getAsJsonArray("tb_knowledge")) {
            if (!str(e.getAsJsonObject(), "is_folder").equals("1")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject knowledge(StandInServer s, String id) {
        for (JsonObject k : points(s)) {
            if (str(k, "id").equals(id)) {
                return k;
            }
        }
        return null;
    }

    private static JsonObject subject(StandInServer s, String id) {
        JsonObject subject = s.find("eb_subjects", "id", id);
        if (subject == null) {
            throw new Failure(1, "学科不存在");
        }
        return subject;
    }

    private static JsonObject exam(StandInServer s, String array, String testId) {
        JsonObject exam = s.find(array, "test_id", testId);
        if (exam == null) {
            throw new Failure(1, "试卷不存在");
        }
        return exam;
    }

    private static boolean isRight(JsonObject q) {
        return str(q, "answer").equals(str(q, "user_answer"));
    }

    private static int right(JsonObject exam) {
        int right = 0;
        for (JsonElement e : exam.getAsJsonArray("questions")) {
            right += isRight(e.getAsJsonObject()) ? 1 : 0;
        }
        return right;
    }

    private static int score(JsonObject exam) {
        int total = exam.getAsJsonArray("questions").size();
        return total == 0 ? 0 : right(exam) * 100 / total;
    }

    /**
     * One cell per question: answered, right (1/0, or true/false when rightAsBoolean), its page: the
     * H5 route after page ("" for the practice result, which appends the route to its own page; H5
     * for the drill and homework results, which take the link's # fragment).
     */
    private static JsonArray grid(JsonObject exam, boolean rightAsBoolean, String page) {
        JsonArray out = new JsonArray();
        for (JsonElement e : exam.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject cell = new JsonObject();
            cell.addProperty("is_answerd", str(q, "user_answer").isEmpty() ? 0 : 1);
            if (rightAsBoolean) {
                cell.addProperty("is_right", isRight(q));
            } else {
                cell.addProperty("is_right", isRight(q) ? 1 : 0);
            }
            cell.addProperty("url", page + "/exam/analysis?question_id=" + str(q, "question_id") + "&test_id=" + str(exam, "test_id"));
            out.add(cell);
        }
        return out;
    }

    private static JsonObject signedIn(StandInServer s, Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            throw new Failure(401, "请先登录");
        }
        return user;
    }

    private static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }
}
