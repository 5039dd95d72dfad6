/*
 * Singleton SQLiteOpenHelper for the app's local database, holding the config, article record and
 * article detail tables. Fresh installs and upgrades share one schema path: onCreate calls
 * onUpgrade starting from version 0, and onUpgrade's switch runs every step from the stored
 * version onward. getInstance opens the writable database as soon as the helper is created, so the
 * schema work runs on first access rather than on the first query.
 */
package cn.callerio.news.service.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import cn.callerio.news.basic.utils.logger.YouthLogger;

import com.blankj.utilcode.util.Utils;

public class YouthDb extends SQLiteOpenHelper {
    private static final String DB_NAME = "weixinredian.db";
    // 每次需要进行不兼容数据库的更新（updateNum与当前最大版本号不相等），则在这里更新相应的值，然后再onUpgrage方法加入相关删表的sql语句即可
    // 标志当前数据库版本
    private static final int CURRENT_VERSION = 367;

    private static volatile YouthDb instance;

    public static YouthDb getInstance() {
        if (instance == null) {
            synchronized (YouthDb.class) {
                if (instance == null) {
                    instance = new YouthDb(Utils.getApp());
                    // Calling getInstance again here returns the just-assigned instance; opening
                    // it for writing runs onCreate or onUpgrade immediately.
                    getInstance().getWritableDatabase();
                }
            }
        }
        return instance;
    }

    private YouthDb(Context context) {
        super(context, DB_NAME, null, CURRENT_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 主要代码是放在upgrade中
        try {
            // A brand-new database reports version 0, so every step from case 0 onward runs:
            // create config, create article_record, add read_finish and time, create
            // article_detail, then drop legacy tables.
            onUpgrade(db, db.getVersion(), CURRENT_VERSION);
        } catch (Exception e) {
            // Any exception is only logged and the version below is still set, so onUpgrade will
            // not repeat these steps on later opens.
            Log.e(YouthDb.class.getSimpleName(), e.getMessage() + "");
        }
        // 设置数据库版本号
        db.setVersion(CURRENT_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        YouthLogger.e(YouthDb.class.getSimpleName(), "oldVersion:" + oldVersion + " newVersion:" + newVersion);
        // 各版本依次向下执行后续的升级步骤
        switch (oldVersion) {
            case 0:
            case 1:
            case 2:
            case 3: {
                db.execSQL("CREATE TABLE config(key TEXT PRIMARY KEY,value TEXT)");
            }
            case 4:
            case 5:
            case 6:
            case 7: {
            }
            case 200:
            case 201:
            case 210:
            case 300: {
            }
            case 340:
            case 341:
            case 342:
            case 343: {
                String tableArticleRecord = "CREATE TABLE " + YouthTable.ARTICLE_RECORD + "(" +
                        "article_id TEXT," +
                        "click_times INTEGER," +
                        "read_time INTEGER," +
                        "click_times_hint BOOLEAN DEFAULT 0," +
                        "read_time_hint BOOLEAN DEFAULT 0," +
                        "PRIMARY KEY(article_id)" +
                        ")";

                db.execSQL(tableArticleRecord);
            }
            case 344:
            case 345: {
                // ADD COLUMN fails if the column already exists, so the step runs only when
                // checkColumn finds no match.
                if (!YouthDbHelper.checkColumn(db, YouthTable.ARTICLE_RECORD, "read_finish")) {
                    db.execSQL("ALTER TABLE " + YouthTable.ARTICLE_RECORD + " ADD COLUMN read_finish BOOLEAN DEFAULT FALSE");
                }
            }
            case 346:
            case 349: {
                // 删除不用的表,以初始化数据库
                // 删除活动配置表
                dropSafety(db, "active_config");
                // 删除热图表
                dropSafety(db, "hotspot_image");
                // 删除热图历史id表
                dropSafety(db, "hotspot_id");
                // 删除文章信息
                dropSafety(db, "article");

                // 删除装逼类别
                dropSafety(db, "zhuangbi_category");

                // 删除原用户信息表
                dropSafety(db, "user");

            }
            case 350:
            case 351:
            case 352: {
                // 文章记录表增加时间
                db.execSQL("ALTER TABLE " + YouthTable.ARTICLE_RECORD + " ADD COLUMN time INTEGER");
            }
            case 353: {
                dropSafety(db, "resource");
                dropSafety(db, "resource_mapping");

            }
            case 354:
            case 355:
            case 356:
            case 357:
            case 358: {
                // The failure is caught so that an existing article_detail table does not stop the
                // drop steps that follow.
                try {
                    // 添加文章详情表
                    db.execSQL("CREATE TABLE " + YouthTable.ARTICLE_DETAIL + "(id TEXT PRIMARY KEY,behot_time LONG,content TEXT,supportCode INTEGER)");
                } catch (Exception e) {
                    Log.d("YouthDb", "历史数据库版本号有冲突(357时已创建),导致无法升级. 添加异常捕获,稳定之后可以去除(" + oldVersion + "-" + newVersion + ")", e);
                }
            }
            case 359:
            case 361:
            case 364:
            case 365: {
                dropSafety(db, "song");
                dropSafety(db, "song_track");
            }
            case 366: {
                dropSafety(db, "hotspot");
                dropSafety(db, "subscribe");
                // The user table is also dropped in the 346 step; on a database that passed
                // through both steps, the second drop fails and is absorbed by dropSafety.
                dropSafety(db, "user");
                dropSafety(db, "timed_task");
                dropSafety(db, "city_list");
                dropSafety(db, "share_times");
                dropSafety(db, "search_history");
                dropSafety(db, "refresh_channel_time");
            }

        }
    }
    /**
     * DROP TABLE without IF EXISTS throws when the table is missing; the error is logged and
     * swallowed so the upgrade keeps going.
     */
    public void dropSafety(SQLiteDatabase db, String table) {
        try {
            db.execSQL("DROP TABLE " + table);
        } catch (Exception e) {
            Log.e(YouthDb.class.getSimpleName(), e.getMessage() + "");
        }
    }

    public static boolean deleteDatabase(Context context) {
        // Returns the Context result: true only if the database file was deleted.
        return context.deleteDatabase(DB_NAME);
    }
}
