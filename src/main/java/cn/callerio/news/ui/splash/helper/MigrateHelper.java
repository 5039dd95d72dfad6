/*
 * Detects whether a user ID stored by another installed app should be migrated. PreferencesUtils
 * opens that package's preferences and reads or removes its jckd_uid entry, and needMigrate
 * combines that uid with a local migrate_state flag.
 */
package cn.callerio.news.ui.splash.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.callerio.news.MyApp;
import cn.callerio.news.utils.SP2Util;

public class MigrateHelper {

    public static final String tag = "MigrateHelper";

    public static class PreferencesUtils {

        private static final String DEFAULT_PREFERENCE = "migrate_sp_config";

        private static SharedPreferences preferences;

        /**
         * Must run before getUid or deleteUid; if the package is missing, preferences stays null,
         * so getUid returns null and deleteUid does nothing.
         */
        public static void init() {
            try {
                Context context = MyApp.getAppContext()
                        .createPackageContext("com.ldzs.zhangxin", Context.CONTEXT_IGNORE_SECURITY);
                preferences = context.getSharedPreferences(DEFAULT_PREFERENCE, Context.MODE_PRIVATE);
            } catch (PackageManager.NameNotFoundException e) {
                // 旧应用未安装时不做迁移
            }
        }

        public static String getUid() {
            if (preferences != null) {
                return preferences.getString("jckd_uid", null);
            }
            return null;
        }

        public static void deleteUid() {
            if (preferences != null) {
                // commit writes synchronously before returning.
                preferences.edit().remove("jckd_uid").commit();
            }
        }
    }

    /**
     * False once migrate_state is stored as true; otherwise true only when the other app's uid is
     * non-empty.
     */
    public static boolean needMigrate() {
        if (SP2Util.getBoolean("migrate_state", false)) {
            return false;
        } else {
            String uid = PreferencesUtils.getUid();
            return !TextUtils.isEmpty(uid);
        }
    }

    public static boolean forceLogin() {
        return false;
    }
}
