/*
 * Routes in-app links to screens and rewrites web page URLs to locally cached copies. parseUri
 * sends any link whose scheme is not tongyiedu to the web view on the bundled asset page. For
 * tongyiedu links it turns the URI path into a handler name through getMethodName, lets an
 * optional ReflectCallback see four of those names, then looks up a public method of that name
 * taking a Uri and invokes it. Each handler reads query parameters and starts one screen. The
 * static path helpers read and clear persisted SpHelper flags and rewrite a URL only while its
 * cache directory exists, holds enough entries and its flag is on.
 */
package com.velriria.aistudent.utils;

import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.App;
import com.velriria.aistudent.activity.AddClassActivity;
import com.velriria.aistudent.activity.ChapterCResultActivity;
import com.velriria.aistudent.activity.CheckVideoActivity;
import com.velriria.aistudent.activity.CourseVideoDetailActivity;
import com.velriria.aistudent.activity.CutTheResultActivity;
import com.velriria.aistudent.activity.DictionaryFlutterActivity;
import com.velriria.aistudent.activity.ErrorBookActivity;
import com.velriria.aistudent.activity.ExaminationSiteReviewActivity;
import com.velriria.aistudent.activity.ExerciseXResultsActivity;
import com.velriria.aistudent.activity.HomeworkActivity;
import com.velriria.aistudent.activity.ImproveActivity;
import com.velriria.aistudent.activity.KnowledgeVideoPlayActivity;
import com.velriria.aistudent.activity.NewSetEditionActivity;
import com.velriria.aistudent.activity.ReportErrorActivity;
import com.velriria.aistudent.activity.RevisionActivity;
import com.velriria.aistudent.activity.SetEditionActivity;
import com.velriria.aistudent.activity.SpecialCourseActivity;
import com.velriria.aistudent.activity.TakePartLibraryActivity;
import com.velriria.aistudent.activity.TaskResultActivity;
import com.velriria.aistudent.activity.WeakKnowledgeActivity;
import com.velriria.aistudent.activity.WeakKnowledgeReActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.activity.game.OralGameReActivity;
import com.velriria.aistudent.activity.learning.LearningDetailedActivity;
import com.velriria.aistudent.activity.login.LoginActivity;
import com.velriria.aistudent.activity.redesign.ProductPhotosearchActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.TextUtils2;
import util.AppDirs;
import util.Logger;

import app.api.IndexUrls;

import storage.SpHelper;

public class ReflectsUtils {
    /**
     * Shared instance; the handlers keep no instance state, so a separately constructed instance
     * dispatches the same way.
     */
    private static final ReflectsUtils INSTANCE = new ReflectsUtils();
    public static ReflectsUtils getInstance() {
        return INSTANCE;
    }
    /**
     * Lets a caller of parseUri observe the handler names bookReview, knowledgeFolder,
     * weakknowledgeRe and questionCourse; it is called before the reflective dispatch, not instead
     * of it.
     */
    public interface ReflectCallback{
        void onMethodMatched(String method_name,Uri uri);
    }

    public ReflectsUtils() {

    }

    /**
     * Maps a remote game page to the locally cached copy when the cache is complete and enabled.
     */
    public static String getGameLocalPath(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        // Both conditions must hold: the web directory must exist and the local_game flag must be
        // true; otherwise the url passes through unchanged.
        if (isGameCacheFileExists() && isGameLoadLocal()) {
            List<File> files = FileUtils.listFilesInDir(AppDirs.getWebDir(App.getAppsContext()));
            // With fewer than seven entries the else branch turns the flag off, and nothing in
            // this class turns it back on, so every later call returns url unchanged.
            if (files.size() >= 7) {
                for (File file : files) {
                    // Only a url containing the remote game page prefix is rewritten; with seven
                    // or more entries but no index.html, or with any other url, the loop ends and
                    // url is returned as given.
                    if (file.getName().equals("index.html")
                            && url.contains("https://res01.games.example/appres/mathgame/index.html#")) {
                        // 55 is the length of the shown game page prefix up to and including '#',
                        // so for a url starting with it, such as ...index.html#/level/2, the
                        // result is internalIndexUrl + "/level/2".
                        return IndexUrls.internalIndexUrl + url.substring(55);
                    }
                }
            } else {
                // incomplete cache: stop loading the game locally
                SpHelper.getInstance("local_game").put("local_game", false);
            }
        }
        return url;
    }

    /**
     * Maps a bundled H5 page to the locally cached copy when the cache is complete and enabled.
     */
    public static String getH5LocalPath(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        // Same gate as the game helper, using the dist directory and the local_h5 flag.
        if (isH5CacheFileExists() && isH5LoadLocal()) {
            List<File> files = FileUtils.listFilesInDir(AppDirs.getDistDir(App.getAppsContext()));
            // Fewer than seven entries clears local_h5 in the else branch, so later calls return
            // url unchanged.
            if (files.size() >= 7) {
                for (File file : files) {
                    if (file.getName().equals("index.html") && url.contains("file:///android_asset/www/index.html#")) {
                        return IndexUrls.externalIndexUrl + url.substring(37);
                    }
                }
            } else {
                // incomplete cache: stop loading the H5 pages locally
                SpHelper.getInstance("local_h5").put("local_h5", false);
            }
        }
        return url;
    }

    private static boolean isGameCacheFileExists() {
        return AppDirs.getWebDir(App.getAppsContext()).exists();
    }

    /**
     * Reads the persisted flag that getGameLocalPath clears when the cache looks incomplete.
     */
    private static boolean isGameLoadLocal() {
        return SpHelper.getInstance("local_game").getBoolean("local_game");
    }

    private static boolean isH5CacheFileExists() {
        return AppDirs.getDistDir(App.getAppsContext()).exists();
    }

    /**
     * Reads the persisted flag that getH5LocalPath clears when the cache looks incomplete.
     */
    private static boolean isH5LoadLocal() {
        return SpHelper.getInstance("local_h5").getBoolean("local_h5");
    }

    public void parseUri(String url,ReflectCallback mReflectCallback){
        Logger.error("---parseUri = " + url);
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // The empty check comes first, so a string with no scheme, such as a relative path, also
        // goes to the web view rather than to dispatch.
        if (StringUtils.isEmpty(scheme) || !scheme.equals("tongyiedu")) {
            X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(url));
        } else {
            String method_name = getMethodName(uri.getPath());
            Logger.error("---methodName = " + method_name);
            // The callback runs first and does not stop the reflective call below.
            if (mReflectCallback != null){
                reflexCallbackMethod(method_name,uri,mReflectCallback);
            }
            Method method = null;
            try {
                // getMethod finds only public methods of the runtime class whose single parameter
                // is Uri, so each handler must keep that signature. An unknown path yields the
                // empty name, which matches no method and ends in the NoSuchMethodException
                // branch, as do bookReview, knowledgeFolder and questionCourse, which no method
                // here declares.
                method = getClass().getMethod(method_name,Uri.class);
                try {
                    // An exception thrown inside a handler arrives wrapped in
                    // InvocationTargetException and is logged, not rethrown, so parseUri returns
                    // normally.
                    method.invoke(this,uri);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Logger.error("----Methodeee e = " + e.getMessage());
                    e.printStackTrace();
                }
            } catch (NoSuchMethodException e) {
                Logger.error("----Methodeee e = " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    private void reflexCallbackMethod(String method_name,Uri uri,ReflectCallback mReflectCallback) {
        // Only these four names reach the callback; all other names are handled solely by
        // reflection.
        switch (method_name){
            case "bookReview" :
            case "knowledgeFolder" :
            case "weakknowledgeRe" ://弱知识点复习
            case "questionCourse" :
                mReflectCallback.onMethodMatched(method_name,uri);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing unless auth is present and not "0". With subject_id=2 and grade_id=0 it opens
     * SetEditionActivity("2"); with grade_id=7 and edition_id=3 it opens
     * NewSetEditionActivity("2", "7", "3").
     */
    public void bookIndex(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String grade_id = uri.getQueryParameter("grade_id");
        String edition_id = uri.getQueryParameter("edition_id");
        String auth = uri.getQueryParameter("auth");
        if (StringUtils.isEmpty(auth)) {
            return;
        }
        if (auth.equals("0")) {
            return;
        }
        if (StringUtils.isEmpty(grade_id) || StringUtils.isEmpty(edition_id) || grade_id.equals("0") || edition_id.equals("0")) {
            SetEditionActivity.newInstance(subject_id);
        } else {
            NewSetEditionActivity.newInstance(subject_id, grade_id, edition_id);
        }
    }

    /**
     * Passes the three ids straight through; a parameter missing from the link arrives as null.
     */
    public void chapterList(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String chapter_id = uri.getQueryParameter("chapter_id");
        String book_id = uri.getQueryParameter("book_id");

        ImproveActivity.newInstance(subject_id, chapter_id, book_id);
    }

    public void courseInfo(Uri uri) {
        CourseVideoDetailActivity.newInstance(uri.getQueryParameter("course_id"), null);
    }

    public void courseTopic(Uri uri) {
        SpecialCourseActivity.newInstance(uri.getQueryParameter("topic_id"));
    }

    public void creditsLog(Uri uri) {
        ActivityUtils.startActivity(LearningDetailedActivity.class);
    }

    /**
     * The subject_id value is passed in the name position; examFolder does the same, so
     * /exam/chapter and /exam/folder open the same screen with the same arguments.
     */
    public void examChapter(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String name = subject_id;
        String test_id = uri.getQueryParameter("test_id");
        String chapter_id = uri.getQueryParameter("chapter_id");
        ChapterCResultActivity.newInstance(test_id, name, chapter_id);

    }

    public void examFolder(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String name = subject_id;
        String test_id = uri.getQueryParameter("test_id");
        String chapter_id = uri.getQueryParameter("chapter_id");
        ChapterCResultActivity.newInstance(test_id, name, chapter_id);
    }

    /**
     * Reached from both /exam/homework and /exam/classroom; the plate_id parameter is passed as
     * the homework id.
     */
    public void examHomework(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String test_id = uri.getQueryParameter("test_id");
        String homework_id = uri.getQueryParameter("plate_id");
        TaskResultActivity.newInstance(test_id, subject_id, homework_id);
    }

    public void examKnowledge(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String test_id = uri.getQueryParameter("test_id");
        String no_question = uri.getQueryParameter("noQuestion");
        ExerciseXResultsActivity.newInstance(subject_id, test_id, no_question);
    }

    public void examNote(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String test_id = uri.getQueryParameter("test_id");
        CutTheResultActivity.newInstance(subject_id, test_id);
    }

    /**
     * The plate_id parameter, not test_id, is what goes into the test id position.
     */
    public void examPaper(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String test_id = uri.getQueryParameter("plate_id");
        TakePartLibraryActivity.newInstance(subject_id, test_id);
    }

    /**
     * Rebuilds the table on each call and matches the whole path exactly, so a trailing slash,
     * different case or a null path yields the empty string.
     */
    public String getMethodName(String path) {
        Map<String, String> methodMap = new HashMap<>();
        methodMap.put("/book/index", "bookIndex");
        methodMap.put("/wrongnote/subject", "wrongnoteSubject");
        methodMap.put("/user/login", "userLogin");
        methodMap.put("/playvideo", "playVideo");
        methodMap.put("/webview", "webviewPage");
        methodMap.put("/question/errorfound", "questionError");
        methodMap.put("/exam/knowledge", "examKnowledge");
        methodMap.put("/exam/folder", "examFolder");
        methodMap.put("/exam/chapter", "examChapter");
        methodMap.put("/exam/homework", "examHomework");
        methodMap.put("/exam/classroom", "examHomework");
        methodMap.put("/exam/note", "examNote");
        methodMap.put("/question/course", "questionCourse");
        methodMap.put("/knowledge/course", "knowledgeCourse");
        methodMap.put("/homework/list", "homeworkList");
        methodMap.put("/chapter/list", "chapterList");
        methodMap.put("/widget", "widget");
        methodMap.put("/schoolclass/join", "schoolclassJoin");
        methodMap.put("/exam/paper", "examPaper");
        methodMap.put("/course/topic", "courseTopic");
        methodMap.put("/course/info", "courseInfo");
        methodMap.put("/knowledge/folder", "knowledgeFolder");
        methodMap.put("/book/review", "bookReview");
        methodMap.put("/plate/review", "plateReview");
        methodMap.put("/exam/overallRevision", "overallRevision");
        methodMap.put("/lackKnowledge/exercise", "lackKnowledgeExercise");
        methodMap.put("/weakknowledge/re", "weakknowledgeRe");
        methodMap.put("/product/photosearch", "productPhotosearch");
        methodMap.put("/credits/log", "creditsLog");

        if (methodMap.containsKey(path)) {
            return methodMap.get(path);
        }
        return "";
    }

    /**
     * Of the four parameters, only class_id and plate_id are passed on, with true as the third
     * argument.
     */
    public void homeworkList(Uri uri) {
        String class_name = uri.getQueryParameter("class_name");
        String class_id = uri.getQueryParameter("class_id");
        String plate_id = uri.getQueryParameter("plate_id");
        String subject_id = uri.getQueryParameter("subject_id");
        HomeworkActivity.newInstance(class_id, plate_id, true);
    }

    public void knowledgeCourse(Uri uri) {
        String test_id = uri.getQueryParameter("id");
        String subject_id = uri.getQueryParameter("subject_id");
        String chapter_id = uri.getQueryParameter("chapter_id");
        KnowledgeVideoPlayActivity.newInstance(test_id, subject_id, chapter_id, "", false);
    }


    public void lackKnowledgeExercise(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        WeakKnowledgeActivity.newInstance(subject_id);
    }

    /**
     * Of the five parameters, only subject_id and edition_id reach RevisionActivity.
     */
    public void overallRevision(Uri uri) {
        String plate_id = uri.getQueryParameter("plate_id");
        String subject_id = uri.getQueryParameter("subject_id");
        String name = uri.getQueryParameter("name");
        String book_id = uri.getQueryParameter("book_id");
        String edition_id = uri.getQueryParameter("edition_id");
        RevisionActivity.newInstance(subject_id, edition_id);
    }

    /**
     * Same dispatch as the two-argument form, with the callback step skipped.
     */
    public void parseUri(String url) {
        parseUri(url, null);
    }

    public void playVideo(Uri uri) {
        String url = uri.getQueryParameter("url");
        url = Uri.decode(url);
        CheckVideoActivity.newInstance(url);
    }

    public void plateReview(Uri uri) {
        ActivityUtils.startActivity(ExaminationSiteReviewActivity.class);
    }

    public void productPhotosearch(Uri uri) {
        ProductPhotosearchActivity.newInstance();
    }

    /**
     * The user_answer parameter fills the answer argument; any parameter absent from the link
     * arrives as null.
     */
    public void questionError(Uri uri) {
        String id = uri.getQueryParameter("id");
        String test_id = uri.getQueryParameter("test_id");
        String title = uri.getQueryParameter("title");
        String test_type = uri.getQueryParameter("test_type");
        String my_answer = uri.getQueryParameter("user_answer");
        ReportErrorActivity.newInstance(id, test_id, title, test_type, my_answer);
    }

    public void schoolclassJoin(Uri uri) {
        AddClassActivity.newInstance(uri.getQueryParameter("id"));
    }

    public void userLogin(Uri uri) {
        uri.getQueryParameter("redirect");
        ActivityUtils.startActivity(LoginActivity.class);
    }

    public void weakknowledgeRe(Uri uri) {
        WeakKnowledgeReActivity.newInstance();
    }

    public void webviewPage(Uri uri) {
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + uri.getFragment());
    }

    /**
     * Chooses by the id string: 3 and 100 open screens by class, 1 opens the web view with the
     * stored token appended to the page query, and any other id does nothing.
     */
    public void widget(Uri uri) {
        String id = uri.getQueryParameter("id");
        switch (id) {
            case "3":
                ActivityUtils.startActivity(OralGameReActivity.class);
                break;//语音
            case "100":
                ActivityUtils.startActivity(DictionaryFlutterActivity.class);
                break;//字典
            case "1":
                X5WebViewActivity.newInstance("https://m.learning-app.example/ability/?token=" + SpHelper.getInstance().getString("token"), "学习能力测评",true);
                break;//学习能力测评
            default:
                break;
        }
    }

    /**
     * Opens the error book for the subject_id taken from the link.
     */
    public void wrongnoteSubject(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        ErrorBookActivity.newInstance(subject_id);
    }
}
