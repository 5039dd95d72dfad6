package cn.callerio.news.ui.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 没有界面的空白页，垫在从外部(推送、链接)打开的页面下面。
 * 那个页面关闭、回到这里时，打开开屏广告页({@link SplashAdActivity})，再由它进入首页。
 */
public class SplashEmptyActivity extends AppCompatActivity {

    private boolean covered;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        covered = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 上面的页面已关闭
        if (covered && !isFinishing()) {
            SplashAdActivity.startSplashAdActivity(this);
        }
    }
}
