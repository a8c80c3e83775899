/*
 * Loads exam information for the view and enters an exam, choosing which exam URL to open in the
 * web view by checking a local SQLite table of earlier entries. enterExam reads every stored row
 * and looks for one that matches the server's exam id and paper id and the current user id. On a
 * match it reuses that row's stored test id and subject id. Otherwise it stores a new row and
 * builds the URL from the server response. The helper, database and cursor fields are reassigned
 * by both database methods, and each method closes them before returning.
 */
package presenter;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.test.ExamInfoBean;
import com.velriria.aistudent.bean.test.IntoExamBean;

import views.TestExamInformationView;

import app.db.ExamDbHelper;
import app.db.ExamRecord;

import java.util.ArrayList;
import java.util.List;

import http.HttpCallback;
import http.HttpManager;

import storage.SpHelper;

import app.api.ApiService;

public class ExamPresenter extends BasePresenter<TestExamInformationView> {

    /**
     * The activity also serves as the context for every ExamDbHelper created below.
     */
    public HttpManager apiClient;
    public Activity activity;

    //数据库
    public ExamDbHelper dbHelper;
    public Cursor cursor;
    public SQLiteDatabase database;


    public ExamPresenter(Activity activity) {
        this.activity = activity;
        apiClient = HttpManager.getInstance();
    }

    public void loadExamInfo(int class_id, int testId) {
        view.showLoadView();
        apiClient.request(apiClient.create(ApiService.class).getExamInfo(class_id, testId), new HttpCallback<ExamInfoBean>() {

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
            }

            @Override
            public void onSuccess(ExamInfoBean bean) {
                // Code 0 shows the info and -1 shows the server message. Any other code shows
                // nothing, but the loading view is still dismissed.
                if (bean.getCode() == 0) {
                    view.showExamInfo(bean.getData());
                } else if (bean.getCode() == -1) {
                    ToastUtils.showShort(bean.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }

    public void enterExam(int class_id, int testId) {
        view.showLoadView();
        apiClient.request(apiClient.create(ApiService.class).enterExam(class_id, testId), new HttpCallback<IntoExamBean>() {

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
            }

            @Override
            public void onSuccess(IntoExamBean bean) {
                if (bean.getCode() == 0) {
                    try {
                        // Any exception raised by the lookup, the insert or the URL building is
                        // caught below, so onIntoExamSuccess still runs even if no page was
                        // opened.
                        List<ExamRecord> myData = queryExamRecords();
                        if (myData.size() > 0) {
                            boolean exoticFlag = false;
                            for (int i = 0; i < myData.size(); i++) {
                                // Given the column mapping in queryExamRecords, getSubjectId holds
                                // exam_id, getClassId holds paper_id and getStartTime holds
                                // user_id. A row therefore matches when its exam, paper and user
                                // all equal this response and the stored user id.
                                if (myData.get(i).getSubjectId().equals(bean.getData().getExam_id()) && myData.get(i).getClassId().equals(bean.getData().getPaper_id()) && myData.get(i).getStartTime().equals(SpHelper.getInstance().getString("user_id"))) {
                                    exoticFlag = true;
                                    // A reused row supplies its own test_id (read through
                                    // getStatus) and subject_id (read through getState), and the
                                    // loop stops at the first match.
                                    String url = "file:///android_asset/www/index.html#/examAdmin/Exam?test_id=" + myData.get(i).getStatus() + "&exam_id=" + myData.get(i).getSubjectId() + "&paper_id=" + myData.get(i).getClassId() + "&subject_id=" + myData.get(i).getState();
                                    X5WebViewActivity.newInstance(url, "考试");
                                    Log.e("check_now", "数据库回传数据，访问地址" + url);
                                    break;
                                }
                            }
                            // When no stored row matches, a new row is saved and the URL is built
                            // from the server's ids, the same path as for an empty table.
                            if (!exoticFlag) {
                                saveExamRecord(bean.getData().getTest_id(), bean.getData().getExam_id(), bean.getData().getPaper_id(), bean.getData().getSubject_id());
                                String url = "file:///android_asset/www/index.html#/examAdmin/Exam?test_id=" + bean.getData().getTest_id() + "&exam_id=" + bean.getData().getExam_id() + "&paper_id=" + bean.getData().getPaper_id() + "&subject_id=" + bean.getData().getSubject_id();
                                Log.e("check_now", "正常跳转，访问地址" + url);
                                X5WebViewActivity.newInstance(url, "考试");
                            }
                        } else {
                            saveExamRecord(bean.getData().getTest_id(), bean.getData().getExam_id(), bean.getData().getPaper_id(), bean.getData().getSubject_id());
                            String url = "file:///android_asset/www/index.html#/examAdmin/Exam?test_id=" + bean.getData().getTest_id() + "&exam_id=" + bean.getData().getExam_id() + "&paper_id=" + bean.getData().getPaper_id() + "&subject_id=" + bean.getData().getSubject_id();
                            Log.e("check_now", "表是空的，正常存储，访问地址" + url);
                            X5WebViewActivity.newInstance(url, "考试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs for every code 0 response, whichever URL was opened and even after
                    // a caught exception.
                    view.onIntoExamSuccess(bean.getData());
                }
                view.dismissLoadView();
            }
        });
    }

    /**
     * 存入数据库
     */
    public final void saveExamRecord(String test_id, String exam_id, String paper_id, String subject_id) {
        // The user id is read from preferences when the row is saved. It is the same key that
        // enterExam compares against.
        String user_id = SpHelper.getInstance().getString("user_id");
        dbHelper = new ExamDbHelper(activity);
        database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        //插入数据
        values.put("test_id", test_id);
        values.put("exam_id", exam_id);
        values.put("paper_id", paper_id);
        values.put("user_id", user_id);
        values.put("subject_id", subject_id);

        // The table receives test_id, exam_id, paper_id, user_id and subject_id, and the handles
        // are closed right after the insert.
        database.insert("exam_system", null, values);
        database.close();
        dbHelper.close();
        Log.e("check_sql", "数据库插入成功");
    }

    /**
     * 读取sql数据 List<ExamRecord>返回
     */
    public final List<ExamRecord> queryExamRecords() {
        List<ExamRecord> list = new ArrayList<>();
        dbHelper = new ExamDbHelper(activity);
        // A writable handle and a readable handle are both taken from the same helper, and the
        // query runs on the readable one.
        database = dbHelper.getWritableDatabase();
        SQLiteDatabase SQLiteDatabase = dbHelper.getReadableDatabase();
        try {
            cursor = SQLiteDatabase.query("exam_system", null, null, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        while (cursor.moveToNext()) {
            ExamRecord record = new ExamRecord();
            // Columns are copied into differently named setters: _id into testId, test_id into
            // status, exam_id into subjectId, paper_id into classId, user_id into startTime and
            // subject_id into state.
            record.setTestId(cursor.getString(cursor.getColumnIndex("_id")));
            record.setStatus(cursor.getString(cursor.getColumnIndex("test_id")));
            record.setSubjectId(cursor.getString(cursor.getColumnIndex("exam_id")));
            record.setClassId(cursor.getString(cursor.getColumnIndex("paper_id")));
            record.setStartTime(cursor.getString(cursor.getColumnIndex("user_id")));
            // saveExamRecord never writes answers or answer_time, so rows created there hold
            // whatever the table keeps for unset columns.
            record.setExamId(cursor.getString(cursor.getColumnIndex("answers")));
            record.setTitle(cursor.getString(cursor.getColumnIndex("answer_time")));
            record.setState(cursor.getString(cursor.getColumnIndex("subject_id")));
            list.add(record);
        }
        Log.e("check_sql", "查询出数据库中数据信息条数" + list.size());
        // The list is fully built before the cursor, both handles and the helper are closed, so
        // the returned records stay usable.
        cursor.close();
        database.close();
        SQLiteDatabase.close();
        dbHelper.close();
        return list;
    }
}
