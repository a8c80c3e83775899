// Stand-in server paths of the main screen: the points balance of the Me tab, the growth
// tab (records, 7-day chart, subjects, weak knowledge, weekly ranking, help texts), QR lookups, the
// school's permission contact, and online exam answers posted from the H5 exam page.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer.Failure;
import server.StandInServer.Request;

class MainHandlers {

    static void register(StandInServer s) {
        // The points balance, kept as the points area keeps it: the user's credits, else the seed's start.
        s.on("/user/getUserCredits", r -> {
            JsonObject user = signedIn(s, r);
            if (user.has("credits")) {
                return user.get("credits").getAsString();
            }
            JsonElement start = s.state().getAsJsonObject("credits_start").get(user.get("user_id").getAsString());
            return start == null ? "0" : start.getAsString();
        });

        s.on("/scan/url", r -> {
            JsonElement link = s.state().getAsJsonObject("qr_links").get(r.param("str"));
            if (link == null) {
                throw new Failure(1, "无法识别的二维码");
            }
            return link.getAsString();
        });

        // The seven days up to log_date, from the user's study log; a day without study counts zero.
        s.on("/growup/growUpRecord", r -> {
            String userId = signedIn(s, r).get("user_id").getAsString();
            LocalDate last;
            try {
                last = LocalDate.parse(r.param("log_date"));
            } catch (RuntimeException e) {
                throw new Failure(1, "日期格式不正确");
            }
            String[] counts = {"credits_today", "video_today", "knowledge_total", "knowledge_pass", "knowledge_learn",
                    "question_total", "question_wrong", "question_correct"};
            JsonArray days = new JsonArray();
            int[] sums = new int[counts.length];
            for (int i = 6; i >= 0; i--) {
                String date = last.minusDays(i).toString();
                JsonObject logged = dayOf(s, userId, date);
                JsonObject day = new JsonObject();
                day.addProperty("date_time", date);
                for (int k = 0; k < counts.length; k++) {
                    int v = logged == null ? 0 : logged.get(counts[k]).getAsInt();
                    sums[k] += v;
                    day.addProperty(counts[k], String.valueOf(v));
                }
                days.add(day);
            }
            JsonObject sudoku = new JsonObject();
            sudoku.addProperty("question_total", String.valueOf(sums[5]));
            sudoku.addProperty("question_wrong", String.valueOf(sums[6]));
            sudoku.addProperty("video_total", String.valueOf(sums[1]));
            sudoku.addProperty("knowledge_total", String.valueOf(sums[2]));
            sudoku.addProperty("knowledge_pass", String.valueOf(sums[3]));
            sudoku.addProperty("knowledge_learn", String.valueOf(sums[4]));
            JsonObject data = new JsonObject();
            data.add("data_num", days);
            data.add("sudoku", sudoku);
            return data;
        });

        // Questions and videos per day over the user's last seven logged days.
        s.on("/growup/getdaysData", r -> {
            String userId = signedIn(s, r).get("user_id").getAsString();
            List<JsonObject> logged = new ArrayList<>();
            for (JsonElement e : s.state().getAsJsonArray("study_log")) {
                if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                    logged.add(e.getAsJsonObject());
                }
            }
            logged.sort((a, b) -> a.get("date_time").getAsString().compareTo(b.get("date_time").getAsString()));
            List<JsonObject> week = logged.subList(Math.max(0, logged.size() - 7), logged.size());
            JsonArray xAxis = new JsonArray();
            JsonArray questions = new JsonArray();
            JsonArray videos = new JsonArray();
            for (JsonObject day : week) {
                xAxis.add(day.get("date_time").getAsString().substring(5));
                questions.add(day.get("question_total").getAsFloat());
                videos.add(day.get("video_today").getAsFloat());
            }
            JsonArray serials = new JsonArray();
            serials.add(serial("做题数", questions));
            serials.add(serial("看视频数", videos));
            JsonObject data = new JsonObject();
            data.add("serials", serials);
            data.add("xAxis", xAxis);
            return data;
        });

        s.on("/Growup/getSubjectID", r -> s.state().getAsJsonArray("growup_subjects"));

        // Knowledge points of the subject mastered below 60 %, weakest first, a page of limit items.
        s.on("/Growup/getKnowledge", r -> {
            List<JsonObject> weak = new ArrayList<>();
            for (JsonElement e : s.state().getAsJsonArray("growup_knowledge")) {
                JsonObject k = e.getAsJsonObject();
                if (k.get("subject_id").getAsString().equals(r.param("subject_id")) && k.get("percent").getAsInt() < 60) {
                    weak.add(k);
                }
            }
            weak.sort((a, b) -> Integer.compare(a.get("percent").getAsInt(), b.get("percent").getAsInt()));
            int limit = number(r.param("limit"), 10);
            int page = number(r.param("page"), 1);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(weak.size(), page * limit); i++) {
                JsonObject item = weak.get(i).deepCopy();
                item.remove("subject_id");
                list.add(item);
            }
            return list;
        });

        // This week's scores of the subject, highest first, and the signed-in user's own score.
        s.on("/growup/weekRanking", r -> {
            String userId = signedIn(s, r).get("user_id").getAsString();
            List<JsonObject> scores = new ArrayList<>();
            String own = "0";
            for (JsonElement e : s.state().getAsJsonArray("week_scores")) {
                JsonObject score = e.getAsJsonObject();
                if (score.get("subject_id").getAsString().equals(r.param("subject_id"))) {
                    scores.add(score);
                    if (score.get("user_id").getAsString().equals(userId)) {
                        own = score.get("score").getAsString();
                    }
                }
            }
            scores.sort((a, b) -> Integer.compare(b.get("score").getAsInt(), a.get("score").getAsInt()));
            JsonArray ranking = new JsonArray();
            for (JsonObject score : scores) {
                JsonObject rank = new JsonObject();
                rank.addProperty("name", score.get("name").getAsString());
                rank.addProperty("photo", "");
                rank.addProperty("score", score.get("score").getAsString());
                ranking.add(rank);
            }
            JsonObject data = new JsonObject();
            data.addProperty("date", s.state().get("week").getAsString());
            data.addProperty("user_score", own);
            data.add("ranking", ranking);
            return data;
        });

        s.on("/growup/introduce", r -> s.state().getAsJsonObject("growup_introduce"));

        // The contact of the user's school for buying access; empty fields when it has none.
        s.on("/home/getSchoolApply", r -> {
            JsonObject user = signedIn(s, r);
            JsonElement apply = s.state().getAsJsonObject("school_apply").get(user.get("school").getAsString());
            if (apply == null) {
                JsonObject none = new JsonObject();
                for (String f : new String[]{"name", "apply_address", "apply_phone", "apply_phone_c", "apply_weixin"}) {
                    none.addProperty(f, "");
                }
                return none;
            }
            return apply;
        });

        // One answer of an open exam, kept per user, exam, paper and question order.
        s.on("/examsystem/studentApp/subQuestionOne", r -> {
            JsonObject answer = answerOf(s, r);
            s.state().getAsJsonArray("exam_answers").add(answer);
            r.msg = "保存成功";
            return null;
        });

        // The whole paper of an open exam; a closed exam answers -2.
        s.on("/examsystem/studentApp/subQuestion", r -> {
            JsonObject answer = answerOf(s, r);
            s.state().getAsJsonArray("exam_papers").add(answer);
            r.msg = "提交成功";
            return null;
        });
    }

    private static JsonObject answerOf(StandInServer s, Request r) {
        String userId = signedIn(s, r).get("user_id").getAsString();
        // The exams the class screens hand out; open from its start until the last entry time plus its minutes.
        JsonObject exam = s.find("class_exams", "id", r.param("exam_id"));
        if (exam == null || !exam.get("paper_id").getAsString().equals(r.param("paper_id"))) {
            throw new Failure(1, "试卷不存在");
        }
        JsonObject info = exam.getAsJsonObject("info");
        long now = System.currentTimeMillis() / 1000;
        if (now < info.get("start_time").getAsLong()) {
            throw new Failure(1, "考试尚未开始");
        }
        if (now > info.get("allow_time").getAsLong() + info.get("time").getAsLong() * 60) {
            throw new Failure(-2, "考试已结束");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("user_id", userId);
        answer.addProperty("exam_id", r.param("exam_id"));
        answer.addProperty("paper_id", r.param("paper_id"));
        answer.addProperty("answer", r.param("answer"));
        return answer;
    }

    private static JsonObject signedIn(StandInServer s, Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            throw new Failure(-1, "请先登录");
        }
        return user;
    }

    private static JsonObject dayOf(StandInServer s, String userId, String date) {
        for (JsonElement e : s.state().getAsJsonArray("study_log")) {
            JsonObject day = e.getAsJsonObject();
            if (day.get("user_id").getAsString().equals(userId) && day.get("date_time").getAsString().equals(date)) {
                return day;
            }
        }
        return null;
    }

    private static JsonObject serial(String name, JsonArray data) {
        JsonObject serial = new JsonObject();
        serial.addProperty("name", name);
        serial.add("data", data);
        return serial;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
