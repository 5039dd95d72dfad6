/*
 * A singleton holds push-notification setup. It provides a notification channel id and name, and a
 * call that sets the notification id on Android 5.0 and later. Another call creates the channel
 * and then binds the push alias and tag through the user-id check.
 */
package cn.callerio.news.third.jpush;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import cn.callerio.news.helper.RegisterUserHelper;
import cn.callerio.news.third.mobpush.YouthPushManager;
import cn.callerio.news.ui.splash.helper.LauncherHelper;

public class ZQJPushClient {

    public static final String channelId = "zqkd1001";
    public static final String channelName = "推送消息";
    private boolean isLoadJVerificationService = false;

    private ZQJPushClient() {
    }

    public static ZQJPushClient getInstance() {
        return ZQJPushClientHolder.INSTANCE;
    }

    /**
     * INSTANCE is built on the first getInstance call, and class initialisation makes that
     * creation thread-safe.
     */
    private static class ZQJPushClientHolder {
        final static ZQJPushClient INSTANCE = new ZQJPushClient();
    }

    public void init(Context context) {
        if (Build.VERSION.SDK_INT < 21) {//5.0以下不需要特殊处理
            return;
        }
        NotificationHelper.INSTANCE.setNotificationId(1);
    }

    public void init() {
        NotificationHelper.INSTANCE.initChannel();
        RegisterUserHelper.checkUserIdIsEmpty(() -> YouthPushManager.getInstance().bindAliasAndTag());
    }

    public void initJVerificationService() {
        if (!LauncherHelper.isPassUserAgreement()) {
            Log.e(ZQJPushClient.class.getSimpleName(), "initJVerificationService not pass agreement!!!");
        }
    }
}
