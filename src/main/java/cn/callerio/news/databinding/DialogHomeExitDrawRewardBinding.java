package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogHomeExitDrawRewardBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnExitDrawGo;

    @NonNull
    public final ImageView btnExitDrawRewardClose;

    @NonNull
    public final TextView btnExitDrawRewardNum;

    protected DialogHomeExitDrawRewardBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnExitDrawGo,
            ImageView btnExitDrawRewardClose,
            TextView btnExitDrawRewardNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExitDrawGo = btnExitDrawGo;
        this.btnExitDrawRewardClose = btnExitDrawRewardClose;
        this.btnExitDrawRewardNum = btnExitDrawRewardNum;
    }

    @NonNull
    public static DialogHomeExitDrawRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeExitDrawRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeExitDrawRewardBinding>inflateInternal(inflater, R.layout.dialog_home_exit_draw_reward, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeExitDrawRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeExitDrawRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHomeExitDrawRewardBinding>inflateInternal(inflater, R.layout.dialog_home_exit_draw_reward, null, false, component);
    }

    @NonNull
    public static DialogHomeExitDrawRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeExitDrawRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHomeExitDrawRewardBinding)bind(component, view, R.layout.dialog_home_exit_draw_reward);
    }
}
