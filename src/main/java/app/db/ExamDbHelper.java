/*
 * Opens a local SQLite database named exam_system at schema version 1 and, when the file is first
 * created, builds two tables: exam_system, with text columns for test, exam, paper, user, subject,
 * answers and answer time keyed by an autoincrement _id, and game_save, which holds a game_version
 * text column. Upgrades only print a message and leave both tables as they are.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ExamDbHelper extends SQLiteOpenHelper {
    public ExamDbHelper(Context context){
        // Passing null uses the default cursor factory; onUpgrade runs only when this version
        // number is higher than the one stored in the database file.
        super(context,"exam_system",null,1);
    }

    //初次创建数据库的时候onCreate会调用，所以在此方法中建表
    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建表exam_system
        String examSystemTableSql = "CREATE TABLE exam_system(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "test_id TEXT," +
                "exam_id TEXT," +
                "paper_id TEXT," +
                "user_id TEXT," +
                "answers TEXT," +
                "answer_time TEXT," +
                "subject_id TEXT," +
                "exam_system TEXT)";
        //执行sql
        db.execSQL(examSystemTableSql);
        System.out.println("database created!");
        Log.e("check_sql","数据库创建成功,exam_system表创建成功");

        //存储游戏相关信息
        String gameSaveTableSql = "CREATE TABLE game_save(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "game_version TEXT)";
        //执行sql
        db.execSQL(gameSaveTableSql);
        Log.e("check_sql","数据库创建成功,game_save表创建成功");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        System.out.println("database update!");
    }
}
