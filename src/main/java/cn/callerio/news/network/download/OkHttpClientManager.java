/*
 * Lazily builds one process-wide OkHttpClient and hands the same client to every caller. The
 * client keeps cookies across restarts through a persistent jar backed by shared preferences, and
 * uses a 20-second connect timeout and a 15-second read timeout. When the app config switch is on,
 * it also shares ApiService's connection pool and dispatcher, so both clients draw on the same
 * connections and thread limits.
 */
package cn.callerio.news.network.download;

import cn.callerio.news.MyApp;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientManager {
    private static OkHttpClient sInstance;

    public static OkHttpClient getsInstance() {
        // The unlocked check skips synchronization once the client exists; the second check inside
        // the lock stops two racing first callers from each building a client.
        if (sInstance == null) {
            synchronized (OkHttpClientManager.class) {
                if (sInstance == null) {
                    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                            .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApp.getAppContext())))
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS);
                    // The config is read only on the first build, so later changes to the switch
                    // do not affect the cached client; any value other than 1 keeps OkHttp's own
                    // pool and dispatcher.
                    if (AppConfigHelper.getConfig().getThread_num_switch() == 1) {
                        okHttpBuilder.connectionPool(ApiService.Companion.getConnectionPool())
                                .dispatcher(ApiService.Companion.getDispatcher());
                    }
                    sInstance = okHttpBuilder.build();
                }
            }
        }
        return sInstance;
    }
}
