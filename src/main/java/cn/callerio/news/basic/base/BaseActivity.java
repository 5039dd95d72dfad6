package cn.callerio.news.basic.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;

import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo;
import cn.callerio.news.basic.widget.dialog.LoadingDialog;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 页面基类：状态栏样式({@link #getImmersiveBarInfo()})、事件注册({@link #onRegisterEvent()})、
 * 页面销毁时取消的订阅({@link #compositeDisposable})和加载框
 */
public class BaseActivity extends com.component.common.base.BaseActivity {

    /** 页面销毁时取消的订阅 */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        applyImmersiveBar(getImmersiveBarInfo());
        onRegisterEvent();
    }

    public Activity getActivity() {
        return this;
    }

    /** 页面的状态栏样式，默认沉浸 */
    public ImmersiveBarInfo getImmersiveBarInfo() {
        return new ImmersiveBarInfo(true, null);
    }

    /** 注册页面关心的事件，在 onCreate 中调用一次 */
    public void onRegisterEvent() {
    }

    private void applyImmersiveBar(ImmersiveBarInfo info) {
        Window window = getWindow();
        if (info.getImmersiveStatusBarEnabled()) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (info.getStatusBarColor() != null) {
            window.setStatusBarColor(info.getStatusBarColor());
        }
    }

    public void showLoading() {
        showLoading("", true);
    }

    /**
     * 显示加载框；页面已结束时不显示
     *
     * @param text     提示文字，空时只显示转圈
     * @param isCancel 能否按返回键取消
     */
    public void showLoading(String text, boolean isCancel) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog(text, isCancel, false);
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        compositeDisposable.clear();
        super.onDestroy();
    }
}
