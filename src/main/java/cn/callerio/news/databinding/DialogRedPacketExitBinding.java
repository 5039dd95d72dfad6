package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogRedPacketExitBinding extends ViewDataBinding {
    @NonNull
    public final Group groupRight;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout llayoutMoeny;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textChar;

    @NonNull
    public final TextView textLastTitle;

    @NonNull
    public final TextView textMoneyOne;

    @NonNull
    public final TextView textMoneyThird;

    @NonNull
    public final TextView textMoneyTwo;

    @NonNull
    public final TextView textOk;

    @NonNull
    public final TextView textTitleRight;

    protected DialogRedPacketExitBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Group groupRight,
            ImageView imgClose,
            LinearLayout llayoutMoeny,
            TextView textCancel,
            TextView textChar,
            TextView textLastTitle,
            TextView textMoneyOne,
            TextView textMoneyThird,
            TextView textMoneyTwo,
            TextView textOk,
            TextView textTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupRight = groupRight;
        this.imgClose = imgClose;
        this.llayoutMoeny = llayoutMoeny;
        this.textCancel = textCancel;
        this.textChar = textChar;
        this.textLastTitle = textLastTitle;
        this.textMoneyOne = textMoneyOne;
        this.textMoneyThird = textMoneyThird;
        this.textMoneyTwo = textMoneyTwo;
        this.textOk = textOk;
        this.textTitleRight = textTitleRight;
    }

    @NonNull
    public static DialogRedPacketExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedPacketExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRedPacketExitBinding>inflateInternal(inflater, R.layout.dialog_red_packet_exit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRedPacketExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedPacketExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogRedPacketExitBinding>inflateInternal(inflater, R.layout.dialog_red_packet_exit, null, false, component);
    }

    @NonNull
    public static DialogRedPacketExitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedPacketExitBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRedPacketExitBinding)bind(component, view, R.layout.dialog_red_packet_exit);
    }
}
