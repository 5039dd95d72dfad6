package cn.callerio.news.network.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** 下载记录(地址、保存路径、总长度)，断点续传时用；重新下载前按字段删掉旧记录 */
public class OkDatabaseHelp extends SQLiteOpenHelper {

    private static final String DB_NAME = "ok_download.db";
    static final String TABLE = "download";

    private static volatile OkDatabaseHelp instance;

    public static OkDatabaseHelp getInstance(Context context) {
        if (instance == null) {
            synchronized (OkDatabaseHelp.class) {
                if (instance == null) {
                    instance = new OkDatabaseHelp(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private OkDatabaseHelp(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, filePath TEXT, fileSize INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** 记下(或更新)一个下载 */
    void execInsert(String url, String filePath, long fileSize) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("filePath", filePath);
        values.put("fileSize", fileSize);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** 删掉字段 field 等于 value 的下载记录 */
    public void execDelete(String field, String value) {
        if (value == null) {
            return;
        }
        getWritableDatabase().delete(TABLE, field + "=?", new String[]{value});
    }
}
