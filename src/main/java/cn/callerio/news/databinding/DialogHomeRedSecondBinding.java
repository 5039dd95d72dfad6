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
public abstract class DialogHomeRedSecondBinding extends ViewDataBinding {
    @NonNull
    public final ImageView homeDialogHand;

    @NonNull
    public final TextView homeRedBottomText;

    @NonNull
    public final TextView homeRedButton;

    @NonNull
    public final TextView homeRedDesc;

    @NonNull
    public final TextView homeRedNumText;

    @NonNull
    public final TextView homeRedTitle;

    @NonNull
    public final TextView moneyDescText;

    @NonNull
    public final View notification;

    @NonNull
    public final TextView notificationText;

    protected DialogHomeRedSecondBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView homeDialogHand,
            TextView homeRedBottomText,
            TextView homeRedButton,
            TextView homeRedDesc,
            TextView homeRedNumText,
            TextView homeRedTitle,
            TextView moneyDescText,
            View notification,
            TextView notificationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeDialogHand = homeDialogHand;
        this.homeRedBottomText = homeRedBottomText;
        this.homeRedButton = homeRedButton;
        this.homeRedDesc = homeRedDesc;
        this.homeRedNumText = homeRedNumText;
        this.homeRedTitle = homeRedTitle;
        this.moneyDescText = moneyDescText;
        this.notification = notification;
        this.notificationText = notificationText;
    }

    @NonNull
    public static DialogHomeRedSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeRedSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeRedSecondBinding>inflateInternal(inflater, R.layout.dialog_home_red_second, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeRedSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeRedSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHomeRedSecondBinding>inflateInternal(inflater, R.layout.dialog_home_red_second, null, false, component);
    }

    @NonNull
    public static DialogHomeRedSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeRedSecondBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHomeRedSecondBinding)bind(component, view, R.layout.dialog_home_red_second);
    }
}
