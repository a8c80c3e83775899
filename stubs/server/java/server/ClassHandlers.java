/*
 * register installs handlers that read parameters, look things up in the shared JSON state through
 * small helpers, and answer with data, r.msg or top-level fields. On bad input they throw Failure,
 * with 401 when no user is signed in and 1 otherwise. Class membership is the hub: userClasses,
 * members and member scan class_members, while cls and memberOrFail reject unknown classes or
 * non-members. matches treats null, empty or "0" as any value, and lists are paged from page 1
 * with a default size of 10. register must run after /Subjectsbook/videoInfo is registered,
 * because it wraps that handler.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import server.StandInServer.Failure;
import server.StandInServer.Handler;
import server.StandInServer.Request;

/**
 * Classes, members, class files, homework, teacher comments, the paper library and exams. Seed keys:
 * classes, class_members, class_exams, class_files, homework, homework_done, class_leaves, exam_keys,
 * papers, paper_filters, complain_types; written keys: complaints, class_bans, homework_tests,
 * exam_entries; reports read the answers in exam_answers and exam_papers (MainHandlers).
 */
final class ClassHandlers {

    private ClassHandlers() {
    }

    static void register(StandInServer s) {
        s.on("/classroom/index", r -> index(s, r));
        s.on("/homework/teacherLastMsg", r -> {
            // Takes the first leave across all the user's classes, without plate filtering, or an
            // empty object when there is none.
            JsonArray leaves = leaves(s, signedIn(s, r), null);
            return leaves.size() > 0 ? leaves.get(0) : new JsonObject();
        });
        s.on("/classroom/info", r -> {
            // Needs no sign-in, and num is the member count sent as a string.
            JsonObject cls = cls(s, r.param("class_id"));
            JsonObject data = new JsonObject();
            data.addProperty("name", cls.get("name").getAsString());
            data.addProperty("num", String.valueOf(members(s, cls.get("id").getAsString()).size()));
            data.addProperty("logo_url", cls.get("logo_url").getAsString());
            return data;
        });
        s.on("/classroom/join", r -> {
            JsonObject user = signedIn(s, r);
            JsonObject cls = cls(s, r.param("class_id"));
            // Joining twice is refused, and new members get every role flag set to "0".
            if (member(s, cls.get("id").getAsString(), id(user)) != null) {
                throw new Failure(1, "你已在该班级中");
            }
            JsonObject m = new JsonObject();
            m.addProperty("class_id", cls.get("id").getAsString());
            m.addProperty("user_id", id(user));
            m.addProperty("is_manager", "0");
            m.addProperty("is_teacher", "0");
            m.addProperty("is_master", "0");
            s.state().getAsJsonArray("class_members").add(m);
            r.msg = "加入班级成功";
            return null;
        });
        s.on("/classroom/members", r -> {
            signedIn(s, r);
            JsonArray list = new JsonArray();
            // cls rejects an unknown class before the members are read, and each member's realname
            // and photo come from its user record.
            for (JsonObject m : members(s, cls(s, r.param("class_id")).get("id").getAsString())) {
                JsonObject u = s.find("users", "user_id", m.get("user_id").getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("id", m.get("user_id").getAsString());
                o.addProperty("realname", u.get("realname").getAsString());
                o.addProperty("photo", u.get("photo").getAsString());
                o.add("is_manager", m.get("is_manager"));
                o.add("is_teacher", m.get("is_teacher"));
                o.add("is_master", m.get("is_master"));
                list.add(o);
            }
            return list;
        });
        s.on("/classroom/className", r -> {
            signedIn(s, r);
            JsonObject cls = cls(s, r.param("class_id"));
            // The class is looked up first, so an unknown class fails before a blank name does;
            // the stored name is trimmed.
            if (r.param("class_name").trim().isEmpty()) {
                throw new Failure(1, "班级名称不能为空");
            }
            cls.addProperty("name", r.param("class_name").trim());
            r.msg = "修改成功";
            return null;
        });
        s.on("/classroom/file", r -> {
            String classId = cls(s, r.param("class_id")).get("id").getAsString();
            // A missing or non-numeric page parses to 0 and is raised to 1.
            int page = Math.max(1, parse(r.param("page")));
            JsonArray all = new JsonArray();
            for (JsonElement e : s.state().getAsJsonArray("class_files")) {
                JsonObject f = e.getAsJsonObject();
                // is_img is compared as text with the parameter, so only files with exactly that
                // flag value are listed.
                if (f.get("class_id").getAsString().equals(classId) && f.get("is_img").getAsString().equals(r.param("is_img"))) {
                    // Each file is returned as a copy with a user object added that holds the
                    // uploader's photo and realname.
                    JsonObject o = f.deepCopy();
                    JsonObject u = s.find("users", "user_id", f.get("user_id").getAsString());
                    JsonObject user = new JsonObject();
                    user.addProperty("photo", u.get("photo").getAsString());
                    user.addProperty("realname", u.get("realname").getAsString());
                    o.add("user", user);
                    all.add(o);
                }
            }
            JsonArray list = new JsonArray();
            // Pages hold 10 files: page 2 takes indices 10 to 19, fewer at the end, and a page
            // past the end gives an empty list.
            for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
                list.add(all.get(i));
            }
            return list;
        });
        s.on("/classroom/member", r -> {
            JsonObject m = memberOrFail(s, r.param("class_id"), r.param("user_id"));
            JsonObject u = s.find("users", "user_id", m.get("user_id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("member_id", u.get("member_id").getAsString());
            data.addProperty("realname", u.get("realname").getAsString());
            // nickname is filled from realname, not from the user's nickname field.
            data.addProperty("nickname", u.get("realname").getAsString());
            data.addProperty("photo", u.get("photo").getAsString());
            return data;
        });
        s.on("/classroom/banState", r -> {
            memberOrFail(s, r.param("class_id"), r.param("user_id"));
            JsonObject ban = ban(s, r.param("class_id"), r.param("user_id"));
            // Gives the remaining ban in seconds: until 1000 and now 940 give 60, and no ban or an
            // expired one gives 0.
            long left = ban == null ? 0 : ban.get("until").getAsLong() - System.currentTimeMillis() / 1000;
            return Math.max(0, left);
        });
        s.on("/classroom/setManager", r -> {
            signedIn(s, r);
            JsonObject m = memberOrFail(s, r.param("class_id"), r.param("user_id"));
            // Toggles the flag: "1" becomes "0" and any other value becomes "1", with a message
            // that matches the new state.
            boolean manager = "1".equals(m.get("is_manager").getAsString());
            m.addProperty("is_manager", manager ? "0" : "1");
            r.msg = manager ? "已取消管理员" : "已设为管理员";
            return null;
        });
        s.on("/classroom/banStudent", r -> {
            signedIn(s, r);
            memberOrFail(s, r.param("class_id"), r.param("user_id"));
            // time is in seconds, and a non-numeric value parses to 0 and so lifts the ban.
            int time = parse(r.param("time"));
            if (time < 0) {
                throw new Failure(1, "禁言时长不正确");
            }
            // One record per class and user is reused, so a new ban replaces the old end time
            // instead of adding to it.
            JsonObject ban = ban(s, r.param("class_id"), r.param("user_id"));
            if (ban == null) {
                ban = new JsonObject();
                ban.addProperty("class_id", r.param("class_id"));
                ban.addProperty("user_id", r.param("user_id"));
                array(s, "class_bans").add(ban);
            }
            // With time 0, until is now, which banState reports as 0 seconds left.
            ban.addProperty("until", System.currentTimeMillis() / 1000 + time);
            r.msg = time == 0 ? "已解除禁言" : "禁言成功";
            return null;
        });
        // Answers with the seed array itself, not a copy.
        s.on("/user/complainType", r -> s.state().getAsJsonArray("complain_types"));
        s.on("/user/complaints", r -> {
            JsonObject user = signedIn(s, r);
            // Both content (after trimming) and img_url must be present before the type is
            // checked.
            if (r.param("content").trim().isEmpty() || r.param("img_url").isEmpty()) {
                throw new Failure(1, "请填写投诉内容并上传图片");
            }
            if (s.find("complain_types", "id", r.param("type_id")) == null) {
                throw new Failure(1, "投诉类型不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("user_id", id(user));
            // The four parameters are stored as sent, and pass_user_id is not looked up among the
            // users.
            for (String k : new String[]{"pass_user_id", "content", "img_url", "type_id"}) {
                c.addProperty(k, r.param(k));
            }
            array(s, "complaints").add(c);
            r.msg = "投诉成功";
            return null;
        });
        // Unlike teacherLastMsg, this list is filtered by plate_id through matches.
        s.on("/Homework/teacherLeaveList", r -> leaves(s, signedIn(s, r), r.param("plate_id")));
        s.on("/Homework/homeWorkList", r -> homeworkList(s, r));
        s.on("/Homework/makeTest", r -> {
            JsonObject user = signedIn(s, r);
            JsonObject hw = s.find("homework", "id", r.param("homework_id"));
            if (hw == null) {
                throw new Failure(1, "作业不存在");
            }
            JsonObject test = new JsonObject();
            // Ids count up as t1, t2 and so on from the stored tests, and every call adds a new
            // test, even for the same homework.
            test.addProperty("id", "t" + (array(s, "homework_tests").size() + 1));
            test.addProperty("homework_id", hw.get("id").getAsString());
            test.addProperty("user_id", id(user));
            test.addProperty("url", "http://127.0.0.1/h5/index.html#/exam/homework?test_id=" + test.get("id").getAsString());
            array(s, "homework_tests").add(test);
            return test;
        });
        s.on("/homework/homeWorkVideoList", r -> {
            signedIn(s, r);
            JsonObject hw = s.find("homework", "id", r.param("homework_id"));
            // A homework with a different plate is reported as missing, unless plate_id is empty
            // or "0".
            if (hw == null || !matches(hw, "plate_id", r.param("plate_id"))) {
                throw new Failure(1, "作业不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : hw.has("videos") ? hw.getAsJsonArray("videos") : new JsonArray()) {
                JsonObject o = new JsonObject();
                // Only these five fields of each video are returned.
                for (String k : new String[]{"id", "title", "cover_url", "duration", "hits"}) {
                    o.add(k, e.getAsJsonObject().get(k));
                }
                list.add(o);
            }
            return list;
        });
        // Homework videos play through the video info path too; other ids go to the handler registered before.
        Handler other = s.handler("/Subjectsbook/videoInfo");
        // The earlier handler is read before this call replaces it. A homework video matching
        // course_id answers first, with from set to 1, and any other id falls through to that
        // handler.
        s.on("/Subjectsbook/videoInfo", r -> {
            for (JsonElement e : s.state().getAsJsonArray("homework")) {
                JsonObject hw = e.getAsJsonObject();
                // Only homework whose plate passes the plate_id filter is searched, and the first
                // video with the id wins.
                for (JsonElement v : hw.has("videos") && matches(hw, "plate_id", r.param("plate_id")) ? hw.getAsJsonArray("videos") : new JsonArray()) {
                    if (v.getAsJsonObject().get("id").getAsString().equals(r.param("course_id"))) {
                        JsonObject o = v.getAsJsonObject().deepCopy();
                        o.addProperty("from", 1);
                        return o;
                    }
                }
            }
            return other.handle(r);
        });
        s.on("/Testpaperlibrary/paperFilter", r -> {
            JsonObject f = s.state().getAsJsonObject("paper_filters");
            for (String k : new String[]{"subjects", "grades", "type"}) {
                // Copies the three filter values to the top level, and the data is null.
                r.top.put(k, f.get(k));
            }
            return null;
        });
        s.on("/Testpaperlibrary/getStuPaper", r -> {
            JsonObject user = signedIn(s, r);
            JsonArray all = new JsonArray();
            for (JsonElement e : s.state().getAsJsonArray("papers")) {
                JsonObject p = e.getAsJsonObject();
                // Computed for every paper so the state can both filter the list and be returned.
                int done = doneState(s, p, id(user));
                // Type, grade and subject use matches, and the name must contain title. A done
                // value of 0 or a non-numeric one keeps every state.
                if (matches(p, "type_id", r.param("type_id")) && matches(p, "grade_id", r.param("grade_id"))
                        && matches(p, "subject_id", r.param("subject_id")) && p.get("name").getAsString().contains(r.param("title"))
                        && (parse(r.param("done")) == 0 || parse(r.param("done")) == done)) {
                    JsonObject o = p.deepCopy();
                    o.addProperty("done", done);
                    all.add(o);
                }
            }
            // pn sets the page size, which is 10 when pn is not positive: pn 5 and pg 3 take
            // indices 10 to 14.
            int size = parse(r.param("pn")) > 0 ? parse(r.param("pn")) : 10;
            int page = Math.max(1, parse(r.param("pg")));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                list.add(all.get(i));
            }
            r.top.put("list", list);
            return null;
        });
        s.on("/examsystem/studentApp/filter", r -> {
            JsonObject user = signedIn(s, r);
            JsonObject data = new JsonObject();
            JsonArray classes = new JsonArray();
            // Only the id and name of the user's classes are sent.
            for (JsonObject c : userClasses(s, id(user))) {
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("name", c.get("name"));
                classes.add(o);
            }
            data.add("classes", classes);
            data.add("subjects", s.state().getAsJsonArray("exam_subjects"));
            return data;
        });
        s.on("/examsystem/studentApp/lists", r -> {
            signedIn(s, r);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.state().getAsJsonArray("class_exams")) {
                JsonObject x = e.getAsJsonObject();
                // class_id is compared as text, subject_id "0" means all subjects, and day must
                // equal the yyyy-MM month of the exam's start.
                if (x.get("class_id").getAsString().equals(r.param("class_id"))
                        && ("0".equals(r.param("subject_id")) || x.get("subject_id").getAsString().equals(r.param("subject_id")))
                        && month(x).equals(r.param("day"))) {
                    JsonObject o = x.deepCopy();
                    // class_id_self repeats class_id as a number, and getAsInt parses a string id.
                    o.addProperty("class_id_self", x.get("class_id").getAsInt());
                    list.add(o);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        s.on("/examsystem/studentApp/examInfo", r -> {
            JsonObject x = exam(s, r);
            JsonObject data = new JsonObject();
            // Only the info object is returned; exam has already checked sign-in and that the exam
            // belongs to class_id.
            data.add("info", x.get("info"));
            return data;
        });
        s.on("/examsystem/studentApp/intoExam", r -> {
            JsonObject user = signedIn(s, r);
            JsonObject x = exam(s, r);
            long now = System.currentTimeMillis() / 1000;
            // Entry is allowed from start_time to allow_time inclusive, both in seconds.
            if (now < x.getAsJsonObject("info").get("start_time").getAsLong()) {
                throw new Failure(1, "考试尚未开始");
            }
            if (now > x.getAsJsonObject("info").get("allow_time").getAsLong()) {
                throw new Failure(1, "已过规定进入考试时间");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("exam_id", x.get("id").getAsString());
            entry.addProperty("paper_id", x.get("paper_id").getAsString());
            entry.addProperty("subject_id", x.get("subject_id").getAsString());
            // Each entry gets the first 8 characters of a random UUID as test_id, and every call
            // adds another entry.
            entry.addProperty("test_id", UUID.randomUUID().toString().substring(0, 8));
            entry.addProperty("user_id", id(user));
            array(s, "exam_entries").add(entry);
            return entry;
        });
        s.on("/examsystem/studentApp/getReport", r -> {
            // The report is for the user_id parameter, which need not be the signed-in user.
            signedIn(s, r);
            // The user's latest answers to the exam (a submitted paper over single answers: the page's
            // JSON array of {"q": question number, "a": answer}), graded by the paper's key and scores.
            JsonObject sheet = null;
            // exam_papers is scanned after exam_answers and later rows overwrite sheet, so the
            // last matching paper wins over any single answers.
            for (String stored : new String[]{"exam_answers", "exam_papers"}) {
                for (JsonElement e : s.state().getAsJsonArray(stored)) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("exam_id").getAsString().equals(r.param("exam_id")) && o.get("user_id").getAsString().equals(r.param("user_id"))) {
                        sheet = o;
                    }
                }
            }
            if (sheet == null) {
                throw new Failure(1, "暂无考试报告");
            }
            // Maps question numbers to answers, and a repeated q keeps the last answer.
            java.util.Map<Integer, String> answers = new java.util.HashMap<>();
            for (JsonElement e : JsonParser.parseString(sheet.get("answer").getAsString()).getAsJsonArray()) {
                answers.put(e.getAsJsonObject().get("q").getAsInt(), e.getAsJsonObject().get("a").getAsString());
            }
            // The key is found by the sheet's paper_id, and its i-th question is question number i
            // + 1.
            JsonArray key = s.find("exam_keys", "paper_id", sheet.get("paper_id").getAsString()).getAsJsonArray("questions");
            JsonArray list = new JsonArray();
            for (int i = 0; i < key.size(); i++) {
                JsonObject q = key.get(i).getAsJsonObject();
                // An unanswered question gives null and counts as wrong. With key answers A and B
                // and the sheet [{q:1,a:A}], question 1 is right with its score, and question 2
                // has right "0" and score "0".
                boolean right = q.get("answer").getAsString().equals(answers.get(i + 1));
                JsonObject o = new JsonObject();
                o.addProperty("question", String.valueOf(i + 1));
                o.addProperty("score", right ? q.get("score").getAsString() : "0");
                o.addProperty("right", right ? "1" : "0");
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        s.on("/user/switchingAccounts", r -> {
            // No sign-in is needed, and any existing user_id gets a session from s.session.
            JsonObject user = s.find("users", "user_id", r.param("user_id"));
            if (user == null) {
                throw new Failure(1, "账号不存在");
            }
            r.msg = "切换成功";
            return s.session(user);
        });
    }

    /** The user's classes, the latest exams and the homework of those classes. */
    private static Object index(StandInServer s, Request r) {
        // Exams are added as stored elements, not copies, while classes and homework are copied
        // before fields are removed or added.
        JsonObject user = signedIn(s, r);
        JsonArray classes = new JsonArray();
        JsonArray exams = new JsonArray();
        JsonArray homework = new JsonArray();
        for (JsonObject c : userClasses(s, id(user))) {
            JsonObject o = c.deepCopy();
            o.remove("teacher_id");
            classes.add(o);
            for (JsonElement e : s.state().getAsJsonArray("class_exams")) {
                // class_id is compared as JSON elements, so a string "3" and a number 3 do not
                // match.
                if (e.getAsJsonObject().get("class_id").equals(c.get("id"))) {
                    exams.add(e);
                }
            }
            for (JsonElement e : s.state().getAsJsonArray("homework")) {
                JsonObject h = e.getAsJsonObject();
                if (h.get("class_id").equals(c.get("id"))) {
                    JsonObject o2 = h.deepCopy();
                    o2.remove("videos");
                    o2.addProperty("class_name", c.get("name").getAsString());
                    o2.addProperty("video_num", String.valueOf(h.has("videos") ? h.getAsJsonArray("videos").size() : 0));
                    // status is the done state of the signed-in user.
                    o2.addProperty("status", done(s, h, id(user)) ? "已完成" : "未完成");
                    homework.add(o2);
                }
            }
        }
        // Classes of the main screen's seed ("classroom", members listed in the class) count too.
        if (s.state().has("classroom")) {
            for (JsonElement e : s.state().getAsJsonArray("classroom")) {
                JsonObject c = e.getAsJsonObject();
                // Membership here needs a JSON string equal to the user id, so a numeric entry
                // would not match.
                if (c.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(id(user)))) {
                    JsonObject o = c.deepCopy();
                    o.remove("members");
                    classes.add(o);
                }
            }
        }
        // Exams and homework go to the top level, and the data is the class list.
        r.top.put("exam", exams);
        r.top.put("homework", homework);
        return classes;
    }

    /** One page of the homework of a class (all the user's classes when none is given). */
    private static Object homeworkList(StandInServer s, Request r) {
        JsonObject user = signedIn(s, r);
        JsonArray classes = new JsonArray();
        JsonArray hw = new JsonArray();
        for (JsonObject c : userClasses(s, id(user))) {
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("name", c.get("name"));
            classes.add(o);
            // A non-empty class_id skips the homework of other classes, but those classes still
            // appear in classes.
            if (!r.param("class_id").isEmpty() && !r.param("class_id").equals(c.get("id").getAsString())) {
                continue;
            }
            for (JsonElement e : s.state().getAsJsonArray("homework")) {
                JsonObject h = e.getAsJsonObject();
                if (h.get("class_id").equals(c.get("id")) && matches(h, "plate_id", r.param("plate_id"))) {
                    JsonObject o2 = h.deepCopy();
                    o2.remove("videos");
                    o2.addProperty("hw_status", done(s, h, id(user)) ? "已完成" : "未完成");
                    o2.addProperty("hw_type", h.get("type").getAsString());
                    o2.addProperty("video_num", h.has("videos") ? h.getAsJsonArray("videos").size() : 0);
                    hw.add(o2);
                }
            }
        }
        // limit defaults to 10 when it is missing or not positive, and page starts at 1.
        int limit = parse(r.param("limit")) > 0 ? parse(r.param("limit")) : 10;
        int page = Math.max(1, parse(r.param("page")));
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(hw.size(), page * limit); i++) {
            pageList.add(hw.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("classes", classes);
        data.add("hw", pageList);
        return data;
    }

    /**
     * A null plateId, as teacherLastMsg passes, skips plate filtering. The stored leave objects
     * are returned, not copies, ordered by class and then by their order in class_leaves.
     */
    private static JsonArray leaves(StandInServer s, JsonObject user, String plateId) {
        JsonArray list = new JsonArray();
        for (JsonObject c : userClasses(s, id(user))) {
            for (JsonElement e : s.state().getAsJsonArray("class_leaves")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("class_id").equals(c.get("id")) && (plateId == null || matches(l, "plate_id", plateId))) {
                    list.add(l);
                }
            }
        }
        return list;
    }

    /**
     * homework_id is matched as a JSON element against the homework id, and user_id is matched as
     * text.
     */
    private static boolean done(StandInServer s, JsonObject hw, String userId) {
        for (JsonElement e : s.state().getAsJsonArray("homework_done")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("homework_id").equals(hw.get("id")) && d.get("user_id").getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** 1 answered, 2 not answered, 3 started and not finished. */
    private static int doneState(StandInServer s, JsonObject paper, String userId) {
        // The last matching record in papers_done decides, and no record gives 2.
        JsonObject d = null;
        for (JsonElement e : s.state().getAsJsonArray("papers_done")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("paper_id").equals(paper.get("id")) && o.get("user_id").getAsString().equals(userId)) {
                d = o;
            }
        }
        return d == null ? 2 : d.get("done").getAsInt();
    }

    private static JsonObject exam(StandInServer s, Request r) {
        signedIn(s, r);
        // The exam must exist and carry the class_id that was sent, compared as text.
        JsonObject x = s.find("class_exams", "id", r.param("exam_id"));
        if (x == null || !x.get("class_id").getAsString().equals(r.param("class_id"))) {
            throw new Failure(1, "考试不存在");
        }
        return x;
    }

    private static String month(JsonObject exam) {
        // start_time is in seconds, hence the factor of 1000, and the month uses the JVM's default
        // time zone.
        return new SimpleDateFormat("yyyy-MM").format(new Date(exam.get("start_time").getAsLong() * 1000));
    }

    private static java.util.List<JsonObject> userClasses(StandInServer s, String userId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        // Follows the order of the classes array and keeps only classes with a member row for the
        // user.
        for (JsonElement e : s.state().getAsJsonArray("classes")) {
            JsonObject c = e.getAsJsonObject();
            if (member(s, c.get("id").getAsString(), userId) != null) {
                list.add(c);
            }
        }
        return list;
    }

    private static java.util.List<JsonObject> members(StandInServer s, String classId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : s.state().getAsJsonArray("class_members")) {
            if (e.getAsJsonObject().get("class_id").getAsString().equals(classId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject member(StandInServer s, String classId, String userId) {
        // The first member row wins, and any later duplicates are ignored.
        for (JsonObject m : members(s, classId)) {
            if (m.get("user_id").getAsString().equals(userId)) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject memberOrFail(StandInServer s, String classId, String userId) {
        // cls runs first, so an unknown class fails with its own message before the membership
        // check.
        JsonObject m = member(s, cls(s, classId).get("id").getAsString(), userId);
        if (m == null) {
            throw new Failure(1, "该用户不是班级成员");
        }
        return m;
    }

    private static JsonObject ban(StandInServer s, String classId, String userId) {
        // array creates class_bans on first use, so this lookup never finds a missing key.
        for (JsonElement e : array(s, "class_bans")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("class_id").getAsString().equals(classId) && b.get("user_id").getAsString().equals(userId)) {
                return b;
            }
        }
        return null;
    }

    private static JsonObject cls(StandInServer s, String classId) {
        JsonObject cls = s.find("classes", "id", classId);
        if (cls == null) {
            throw new Failure(1, "班级不存在");
        }
        return cls;
    }

    private static boolean matches(JsonObject o, String field, String value) {
        // null, empty and "0" match anything. Otherwise the field must exist and equal the value
        // as text, so records without the field drop out.
        return value == null || value.isEmpty() || "0".equals(value) || (o.has(field) && o.get(field).getAsString().equals(value));
    }

    private static JsonArray array(StandInServer s, String key) {
        // Creates the key with an empty array on first use, so callers can always add to it.
        if (!s.state().has(key)) {
            s.state().add(key, new JsonArray());
        }
        return s.state().getAsJsonArray(key);
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static int parse(String value) {
        try {
            // Non-numeric or missing values become 0, which callers read as their default: page 1,
            // size 10, no done filter, or a lifted ban.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject signedIn(StandInServer s, Request r) {
        // Same check as in AccountHandlers: a request that resolves to no user fails with 401.
        JsonObject user = s.user(r);
        if (user == null) {
            throw new Failure(401, "请先登录");
        }
        return user;
    }
}
