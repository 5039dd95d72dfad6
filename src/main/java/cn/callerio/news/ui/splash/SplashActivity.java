package cn.callerio.news.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.callerio.news.R;
import cn.callerio.news.basic.base.BaseActivity;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.helper.RegisterUserHelper;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper;

import com.component.common.core.control.preference.preference.PrefernceUtils;

/**
 * 启动页：首次启动先征得用户同意隐私政策({@link UserAgreementDialog}，不同意时 {@link UserAgreenmentRepeatDialog} 再问一次)，
 * 同意后初始化 SDK、注册设备，再进入首页；之后的启动不再询问。
 * 外部链接(lehuo://)、推送、小组件带来的数据交给 {@link ThirdStartAppHelper}，进入时优先打开它们的目标页。
 */
public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";

    /** 设置项：是否已同意隐私政策(与 LauncherHelper.isPassUserAgreement 读的是同一项) */
    private static final int KEY_PASS_USER_AGREEMENT = 0;

    /** 等待设备注册的最长时间；超时也进入首页，注册在后台继续 */
    private static final long REGISTER_TIMEOUT_MILLIS = 3000L;

    private boolean isNext;

    private final Runnable nextRunnable = this::goNext;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 应用已在运行时点桌面图标：回到原来的页面，不重新启动
        if (!isTaskRoot() && isLauncherIntent(getIntent())) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        ThirdStartAppHelper.getInstance().processScheme(getIntent().getData());
        if (LauncherHelper.isPassUserAgreement()) {
            startApp();
        } else {
            showUserAgreement();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ThirdStartAppHelper.getInstance().processScheme(intent.getData());
    }

    private static boolean isLauncherIntent(Intent intent) {
        return intent != null
                && Intent.ACTION_MAIN.equals(intent.getAction())
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** 首次启动：隐私政策弹窗；不同意时再确认一次，仍不同意则退出 */
    private void showUserAgreement() {
        UserAgreementDialog.showDialog(this, this::onAgree,
                () -> UserAgreenmentRepeatDialog.showDialog(this, this::onAgree, this::finish));
    }

    private void onAgree() {
        YouthLogger.d(TAG, "用户同意隐私政策");
        // 先初始化再记录同意：initServiceByAfterShowPermissionDialog 只在尚未同意过时初始化
        LauncherHelper.initServiceByAfterShowPermissionDialog();
        PrefernceUtils.setBoolean(KEY_PASS_USER_AGREEMENT, true);
        startApp();
    }

    /** 已同意隐私政策：准备 WebView 与本地数据，等设备注册(有 uid)后进入 */
    private void startApp() {
        LauncherHelper.initX5Webview();
        LauncherHelper.startedInit();
        LauncherHelper.initArticleDetailResourcce();
        RunUtils.runByMainThreadDelayed(nextRunnable, REGISTER_TIMEOUT_MILLIS);
        RegisterUserHelper.checkUserIdIsEmpty(() -> RunUtils.runByMainThread(nextRunnable));
    }

    /** 进入：外部数据的目标页，没有时进首页 */
    private void goNext() {
        if (isNext || isFinishing()) {
            return;
        }
        isNext = true;
        RunUtils.removeByMainThread(nextRunnable);
        if (!ThirdStartAppHelper.getInstance().dispatchThirdData(this)) {
            HomeActivity.newInstance(this, HomeActivity.TabId.HOME);
        }
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        RunUtils.removeByMainThread(nextRunnable);
        super.onDestroy();
    }
}
