/*
 * Reports whether a column appears in a table's stored CREATE statement, so YouthDb can add a
 * column only once. The check runs a LIKE query on sqlite_master, and any query error yields
 * false.
 */
package cn.callerio.news.service.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class YouthDbHelper {
    public static boolean checkColumn(SQLiteDatabase db, String tableName, String column) {
        boolean result = false;
        Cursor cursor = null;
        try {
            // This is a substring match on the whole SQL text, so checking "time" on
            // article_record would return true because "read_time" contains it.
            cursor = db.rawQuery("select * from sqlite_master where name = ? and sql like ?"
                    , new String[]{tableName, "%" + column + "%"});
            if (cursor != null && cursor.moveToFirst()) {
                result = true;
            }
        } catch (Exception ignore) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
