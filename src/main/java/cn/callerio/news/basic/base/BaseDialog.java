package cn.callerio.news.basic.base;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import cn.callerio.news.basic.ext.ContextExtKt;
import cn.callerio.news.basic.utils.YouthResUtils;

/**
 * 应用弹窗的基类：透明背景、居中或底部弹出；显示和关闭经由 {@link DialogManager} 排队，
 * 同一页面同一时间只显示一个弹窗(除非 {@link #isOverlay()})
 */
public class BaseDialog extends Dialog implements IDialog {

    /** 弹窗所在的页面，Context 不是 Activity 时为 null */
    protected Activity mActivity;

    /** 弹窗里运行的动画，关闭时全部取消 */
    protected final List<Animator> animators = new ArrayList<>();

    public BaseDialog(@NonNull Context context) {
        this(context, 0);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mActivity = ContextExtKt.getCastActivityOrNull(context);
        if (mActivity != null) {
            setOwnerActivity(mActivity);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    /** 弹窗所属的页面，用于排队时区分页面 */
    public Activity getOwner() {
        return mActivity;
    }

    /** 居中显示的弹窗内容 */
    public void initDialog(@NonNull View view) {
        setContentView(view);
        setupWindow(Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void initDialog(@LayoutRes int layoutId) {
        initDialog(LayoutInflater.from(getContext()).inflate(layoutId, null, false));
    }

    /** 从底部弹出、宽度铺满的弹窗内容 */
    public void initBottomDialog(@NonNull View view) {
        setContentView(view);
        setupWindow(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void initBottomDialog(@LayoutRes int layoutId) {
        initBottomDialog(LayoutInflater.from(getContext()).inflate(layoutId, null, false));
    }

    private void setupWindow(int gravity, int width) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = gravity;
        attributes.width = width;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(isBackGroundBlur() ? 0.8f : 0.6f);
        if (isBackGroundBlur() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            window.getAttributes().setBlurBehindRadius(30);
        }
    }

    @Override
    public boolean isSingleIns() {
        return false;
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public boolean isIgnoreManger() {
        return false;
    }

    @Override
    public boolean isBackGroundBlur() {
        return false;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * 请求显示：页面已结束时不显示；受管理的弹窗交给 {@link DialogManager} 决定立即显示还是排队
     */
    @Override
    public void show() {
        if (mActivity != null && ContextExtKt.isActFinish(mActivity)) {
            return;
        }
        if (isIgnoreManger()) {
            super.show();
            return;
        }
        DialogManager.INSTANCE.requestShow(this);
    }

    /** 由 {@link DialogManager} 调用，真正显示 */
    void showByManager() {
        super.show();
    }

    @Override
    public void dismiss() {
        for (Animator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
        try {
            super.dismiss();
        } finally {
            if (!isIgnoreManger()) {
                DialogManager.INSTANCE.onDismiss(this);
            }
        }
    }

    /**
     * 弹窗顶部的通知条：放到状态栏下方
     */
    protected void initNotificationBar(View notificationBar) {
        ViewGroup.LayoutParams params = notificationBar.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += YouthResUtils.INSTANCE.getStatusHeight();
            notificationBar.setLayoutParams(params);
        }
    }
}
