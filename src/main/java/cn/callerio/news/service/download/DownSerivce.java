/*
 * Downloads APKs for promoted apps as an IntentService, so intents are handled one at a time off
 * the main thread. Each intent carries a SpreadApp and, optionally, a cancel flag. An existing
 * .apk is installed, a cancel flag stops the download, and otherwise a progress notification is
 * built and the download is started, paused or restarted. Active downloads live in the static
 * httpHandlers map, keyed by app id. The download listener, the notification buttons and outside
 * callbacks attached through a bus event all share that map. The notification buttons send intents
 * back to this same service.
 */
package cn.callerio.news.service.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.SpreadApp;
import cn.callerio.news.model.event.StartDownEvent;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.network.download.OkDatabaseHelp;
import cn.callerio.news.network.download.OkDownloadEnqueueListener;
import cn.callerio.news.network.download.OkDownloadEnqueueListenerAdapter;
import cn.callerio.news.network.download.OkDownloadError;
import cn.callerio.news.network.download.OkDownloadManager;
import cn.callerio.news.network.download.OkDownloadRequest;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.ToastUtils;

import com.component.common.core.control.preference.preference.PrefernceUtils;
import com.component.common.utils.DeviceScreenUtils;

import java.io.File;
import java.text.NumberFormat;

public class DownSerivce extends IntentService {

    public static final String TAG = "DownSerivce";
    //保存下载
    public static SparseArray<DownInfo> httpHandlers = new SparseArray<>();
    //保存回调
    public static SparseArray<OkDownloadEnqueueListener> downloadEnqueueListeners = new SparseArray<>();
    private NotificationManager manager;
    private Intent downIntent;
    /**
     * Incremented for every PendingIntent built, so each one gets its own request code and none
     * replaces another.
     */
    private static int REQUEST_CODE;
    //下载引擎
    private OkDownloadManager downloadManager;

    public DownSerivce() {
        super("DownService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both managers are set here, before any intent reaches onHandleIntent.
        downloadManager = OkDownloadManager.getInstance(getApplicationContext());
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * 开启允许安装外部应用权限设置页面
     */
    public static void startInstallPermissionSettingActivity(Context context) {
        // Opens the system screen where the user lets this app install unknown apps. NEW_TASK is
        // needed because the context may not be an Activity.
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 是否是主线程
     */
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService can pass a null intent when the service is restarted, so the handler stops
        // here.
        if (intent == null) {
            return;
        }
        try {
            final SpreadApp data = intent.getParcelableExtra("app");
            if (data == null) {
                return;
            }
            YouthLogger.d(TAG, "onHandleIntent:" + data.url);
            Context context = getApplication();
            // An empty URL gives a null path here. new File(null) then throws, which lands in the
            // outer catch and ends the intent silently.
            final String target_path = DownManager.getTargetPath(data.url);
            //判断文件是否存在
            if (new File(target_path).exists()) {
                YouthLogger.d(TAG, "target exists");
                //文件存在执行安装流程
                try {
                    // requestPackageInstalls returns false, so the installer is started.
                    if (requestPackageInstalls()) {
                        return;
                    }
                    context.startActivity(PackageUtils.getInstallIntent(data, target_path));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopSelf();
            } else {
                //清除数据
                boolean keepPart = intent.hasExtra("cancel") && !intent.getBooleanExtra("cancel", false);
                // keepPart is true only when the intent came from the notification's pause/resume
                // button, where the cancel extra is present and false. The first start from
                // DownManager has no cancel extra, and a cancel tap has it set to true. Both of
                // those drop the stored record for the URL and, below, the partial .wkd file, so
                // the next download starts fresh.
                if (!keepPart) {
                    OkDatabaseHelp.getInstance(MyApp.getAppContext()).execDelete("url", data.url);
                }
                YouthLogger.d(TAG, "target is not exists");
                //下载文件
                final String target_path_un = DownManager.getUnTargetPath(data.url);
                if (!keepPart && new File(target_path_un).exists()) {
                    new File(target_path_un).delete();
                }
                YouthLogger.d(TAG, "target_path:" + target_path_un);
                //1. 判断是否是取消操作
                if (intent.getBooleanExtra("cancel", false)) {
                    // Cancel clears the notification, reports onPause to the outside callback,
                    // drops the entry and pauses the request. Without an entry, only the
                    // notification is cleared.
                    YouthLogger.d(TAG, "cancel:true");
                    manager.cancel(data.id);
                    //1.1 取消下载
                    DownInfo info = httpHandlers.get(data.id);
                    if (info != null) {
                        if (info.callBack != null) {
                            info.callBack.onPause();
                        }
                        httpHandlers.remove(data.id);//从记录中删除
                        this.downloadManager.onPause(info.request, info.listener);
                    }
                } else {
                    //2. 添加构建器
                    Notification.Builder builder = null;
                    // From Android O on, a notification needs a channel. Registering an existing
                    // channel id again does not add a second channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // 通知渠道的id
                        String id = "youtkd";
                        // 用户可以看到的通知渠道的名字.
                        CharSequence name = "会话消息";
                        int importance = NotificationManager.IMPORTANCE_LOW;
                        // 构建通知渠道
                        builder = new Notification.Builder(context).setChannelId(id);
                        NotificationChannel mChannel = new NotificationChannel(id, name, importance);
                        // 创建通知渠道
                        manager.createNotificationChannel(mChannel);
                    } else {
                        builder = new Notification.Builder(context);
                    }
                    //属性
                    if (!TextUtils.isEmpty(data.title)) {
                        builder.setContentTitle(data.title);
                    } else {
                        builder.setContentTitle("每日快讯极速版");
                    }
                    File icon_file = null;
                    if (!TextUtils.isEmpty(data.image)) {
                        icon_file = ZQNetUtils.getShareImage(data.image);
                    }
                    // The small icon is always the system download icon. The large icon is the
                    // shared image if that call returned an existing file, and the launcher icon
                    // otherwise.
                    if (icon_file != null && icon_file.exists()) {
                        builder.setSmallIcon(android.R.drawable.stat_sys_download);
                        builder.setLargeIcon(BitmapFactory.decodeFile(icon_file.getAbsolutePath()));
                    } else {
                        builder.setSmallIcon(android.R.drawable.stat_sys_download);
                        builder.setLargeIcon(BitmapFactory.decodeResource(
                                DeviceScreenUtils.getAppResource(), R.drawable.ic_launcher));
                    }
                    //3. 添加点击事件
                    PendingIntent contentIntent = getParseIntent(context, data, false);
                    // Tapping the notification body sends a pause/resume intent, with
                    // cancel=false, back to this service.
                    if (contentIntent != null) {
                        builder.setContentIntent(contentIntent);
                    }
                    //2. 开始执行下载
                    DownInfo info = httpHandlers.get(data.id);
                    // With an entry present, the request's status decides what happens. Status 0
                    // pauses. Status 1 or 2 enqueues a fresh request through startDown, which
                    // replaces the entry. Any other value does nothing. With no entry, as on first
                    // start or after a pause removed it, the download starts.
                    if (info != null) {
                        int status = info.request.getStatus();
                        switch (status) {
                            case 0:  //暂定状态，点击暂停执行。
                                //构建 继续 图标事件
                                addActoin(context, data, builder, R.drawable.ic_cab_done_cont);
                                //取消下载
                                httpHandlers.remove(data.id);
                                // The entry is removed, so the next tap finds no entry and
                                // restarts the download. That intent carries cancel=false, so the
                                // partial file is kept.
                                this.downloadManager.onPause(info.request, info.listener);
                                if (info.callBack != null) {
                                    info.callBack.onPause();
                                }
                                //更新状态
                                builder.setContentText(
                                        getString(R.string.down_parse_info, (int) ((info.current * 1f / info.total) * 100) + "%"));
                                // The text's percentage is current/total*100, truncated. For
                                // example, 512 of 2048 bytes gives 25%; with both at 0 the ratio
                                // is NaN, which casts to 0. Both lengths are cast to int for the
                                // progress bar.
                                builder.setProgress((int) info.total, (int) info.current, false);
                                manager.notify(data.id, builder.build());
                                break;
                            case 1:  //执行中状态，点击暂停状态。
                            case 2:
                                //构建 暂停 图标事件
                                addActoin(context, data, builder, R.drawable.ic_cab_done_pause);
                                startDown(data, target_path_un, builder);
                                break;
                            default:
                                break;
                        }
                    } else {
                        //构建 暂停 图标事件
                        addActoin(context, data, builder, R.drawable.ic_cab_done_pause);
                        startDown(data, target_path_un, builder);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建 状态栏 暂停 取消事件
     */
    private void addActoin(Context context, SpreadApp data, Notification.Builder builder, int drawableCab) {
        // Adds two buttons: a toggle carrying cancel=false with the given icon, and a cancel
        // button carrying cancel=true. A button is skipped if its PendingIntent could not be
        // built.
        PendingIntent actionIntent = getParseIntent(context, data, false);
        if (actionIntent != null) {
            builder.addAction(drawableCab,
                    getString(R.string.down_parse), actionIntent);
        }
        //取消事件 close
        PendingIntent actionIntentCancel = getParseIntent(context, data, true);
        if (actionIntentCancel != null) {
            builder.addAction(R.drawable.ic_cab_done_cancel,
                    getString(R.string.cancel), actionIntentCancel);
        }
    }

    /**
     * 开始下载事件
     */
    private void startDown(SpreadApp data, String target_path_un, Notification.Builder builder) {
        // Enqueues a new request that writes to the .wkd path, then stores it in httpHandlers
        // under the app id, replacing any earlier entry. The listener looks the entry up by id on
        // each event instead of holding it. It therefore sees a callback attached later and goes
        // quiet once the entry is removed. The notification builder is shared with the listener
        // and reused for every update.
        YouthLogger.d(TAG, "startDown");
        File saveTarget = new File(target_path_un);
        final OkDownloadRequest request = new OkDownloadRequest.Builder()
                .url(data.url)
                .filePath(target_path_un)
                .build();
        OkDownloadEnqueueListenerAdapter listener = new OkDownloadEnqueueListenerAdapter() {
            @Override
            public void onFinish() {
                super.onFinish();
                // On success the progress notification is cleared, the .wkd file is renamed to the
                // .apk name and the installer is started.
                YouthLogger.d(TAG, "onFinish");
                //0. 下载完成结束
                if (manager != null) {
                    manager.cancel(data.id);
                }
                //1. 重命名
                File target_save = new File(DownManager.getTargetPath(data.url));
                if (saveTarget != null) {
                    saveTarget.renameTo(target_save);
                    //执行安装流程
                    try {
                        Intent installApp = PackageUtils.getInstallIntent(data, target_save.getAbsolutePath());
                        if (installApp != null) {
                            builder.setContentIntent(
                                    PendingIntent.getActivity(getApplicationContext(), 0, installApp, PendingIntent.FLAG_IMMUTABLE));
                            if (requestPackageInstalls()) {
                                return;
                            }
                            startActivity(installApp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //2. 通知外部回调
                    DownInfo info = httpHandlers.get(data.id);
                    // The status is set and the record posted on the bus only when an outside
                    // callback is attached. The entry is removed either way, and the service asks
                    // to stop.
                    if (info != null && info.callBack != null) {
                        info.callBack.onFinish();
                        info.status = 1;
                        RxStickyBus.getInstance().post(info);
                    }
                    if (!TextUtils.isEmpty(data.pkg)) {
                        PrefernceUtils.setString(53, data.pkg);
                    }
                    httpHandlers.remove(data.id);
                    stopSelf();
                }
            }

            @Override
            public void onError(OkDownloadError e) {
                super.onError(e);
                YouthLogger.d(TAG, "onError: " + e.getMessage());
                DownInfo info = httpHandlers.get(data.id);
                // Cleanup happens only when an outside callback is attached: the partial file is
                // deleted, the entry removed and the record posted with status 0. Otherwise the
                // entry and file stay.
                if (info != null) {
                    if (info.callBack != null) {
                        //删除下载文件
                        if (saveTarget.exists()) {
                            saveTarget.delete();
                        }
                        info.callBack.onError(e);
                        info.status = 0;
                        httpHandlers.remove(data.id);
                        RxStickyBus.getInstance().post(info);
                    }
                }
            }

            @Override
            public void onProgress(int taskId, long currentOffset, long totalLength) {
                super.onProgress(taskId, currentOffset, totalLength);
                // The percent instance formats the ratio for the current locale; for example, 0.25
                // becomes 25%.
                builder.setContentText(
                        getString(R.string.down_info, NumberFormat.getPercentInstance().format(currentOffset * 1f / totalLength)));
                builder.setProgress((int) totalLength, (int) currentOffset, false);
                // 刷新状态
                DownInfo info = httpHandlers.get(data.id);
                if (info != null) {
                    // Stored so that a later pause tap can show the same percentage and progress
                    // bar.
                    info.total = totalLength;
                    info.current = currentOffset;
                    if (info.callBack != null) {
                        info.callBack.onProgress(taskId, currentOffset, totalLength);
                    }
                }
                // Every progress event reposts the notification, and a failure to notify is only
                // printed, so the download goes on.
                try {
                    if (manager != null) {
                        manager.notify(data.id, builder.build());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart(int taskId) {
                YouthLogger.d(TAG, "onStart: " + taskId);
                super.onStart(taskId);
                // Announces the start with a toast and a StartDownEvent before passing it to any
                // outside callback.
                ToastUtils.toast("开始下载~");
                RxStickyBus.getInstance().post(new StartDownEvent());
                DownInfo info = httpHandlers.get(data.id);
                if (info != null && info.callBack != null) {
                    info.callBack.onStart(taskId);
                }
                if (manager != null) {
                    manager.notify(data.id, builder.build());
                }
            }

            @Override
            public void onRestart() {
                super.onRestart();
                // Same steps as onStart, without the toast.
                YouthLogger.d(TAG, "onRestart");
                RxStickyBus.getInstance().post(new StartDownEvent());
                DownInfo info = httpHandlers.get(data.id);
                if (info != null && info.callBack != null) {
                    info.callBack.onRestart();
                }
                if (manager != null) {
                    manager.notify(data.id, builder.build());
                }
            }

            @Override
            public void onPause() {
                super.onPause();
                // Only passes the pause on; the entry stays in the map.
                YouthLogger.d(TAG, "onPause");
                DownInfo info = httpHandlers.get(data.id);
                if (info != null && info.callBack != null) {
                    info.callBack.onPause();
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                YouthLogger.d(TAG, "onCancel");
                // With an outside callback, this deletes the partial file and posts the record
                // with status 0. Unlike onError, it leaves the entry in the map.
                DownInfo info = httpHandlers.get(data.id);
                if (info != null && info.callBack != null) {
                    if (saveTarget.exists()) {
                        saveTarget.delete();
                    }
                    info.callBack.onCancel();
                    info.status = 0;
                    RxStickyBus.getInstance().post(info);
                }
            }

        };
        this.downloadManager.enqueue(request, listener);
        DownInfo info = new DownInfo(data.url, request, listener);
        httpHandlers.append(data.id, info);
        // Attaches an outside callback sent as a DownloadCallbackEnqueueEvent. Only the first
        // event whose URL matches this download is taken, and errors in the handler are logged,
        // not thrown.
        RxStickyBus.getInstance().toObservableSticky(DownloadCallbackEnqueueEvent.class).subscribe(event -> {
            try {
                if (info.callBack == null && data.url.equals(event.url)) {
                    info.callBack = event.okDownloadEnqueueListener;
                    httpHandlers.append(data.id, info);
                }
            } catch (Exception e) {
                Log.e(TAG, "e -->" + e.getMessage());
            }
        });
    }

    /**
     * 构建 暂停/取消 操作的 PendingIntent
     */
    private PendingIntent getParseIntent(Context context, SpreadApp data, boolean cancel) {
        // Each call builds a new intent with the app and the cancel flag, and uses a new request
        // code, so the toggle and cancel PendingIntents stay distinct. On failure it returns null.
        PendingIntent contentIntent = null;
        try {
            downIntent = new Intent(context, DownSerivce.class);
            downIntent.putExtra("app", data);
            downIntent.putExtra("cancel", cancel);
            contentIntent = PendingIntent.getService(
                    context, REQUEST_CODE++, downIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentIntent;
    }

    public static void bindCallBack(int appId, OkDownloadEnqueueListener okDownloadEnqueueListener) {
        // Stores the listener by app id, replacing any earlier one for that id.
        // getDownInfoCallBack returns it, or null if none was bound.
        downloadEnqueueListeners.append(appId, okDownloadEnqueueListener);
    }

    public static OkDownloadEnqueueListener getDownInfoCallBack(int spreadAppId) {
        return downloadEnqueueListeners.get(spreadAppId);
    }

    /**
     * 安装前是否需要先申请安装权限，目前始终不需要
     */
    private boolean requestPackageInstalls() {
        return false;
    }
}
