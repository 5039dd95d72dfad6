package cn.callerio.news.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.callerio.news.R;
import cn.callerio.news.ui.homearticle.HomeActivity;

/**
 * 开屏广告页：用启动页的样子展示开屏广告，结束后进入首页。
 * 没有可展示的广告时，停留 {@link #NO_AD_STAY_MILLIS} 毫秒后直接进入首页。
 */
public class SplashAdActivity extends AppCompatActivity {

    /** 没有广告时启动画面停留的时间 */
    private static final long NO_AD_STAY_MILLIS = 500L;

    private final Runnable toHomeRunnable = this::toHome;

    /**
     * 从 {@code activity} 打开开屏广告页；{@code activity} 是 {@link SplashEmptyActivity} 时把它关掉
     */
    public static void startSplashAdActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, SplashAdActivity.class));
        activity.overridePendingTransition(0, 0);
        if (activity instanceof SplashEmptyActivity) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().getDecorView().postDelayed(toHomeRunnable, NO_AD_STAY_MILLIS);
    }

    private void toHome() {
        if (isFinishing()) {
            return;
        }
        HomeActivity.newInstance(this, HomeActivity.TabId.HOME);
        finish();
    }

    @Override
    public void onBackPressed() {
        // 开屏期间不能返回
    }

    @Override
    protected void onDestroy() {
        getWindow().getDecorView().removeCallbacks(toHomeRunnable);
        super.onDestroy();
    }
}
