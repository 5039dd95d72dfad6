package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class FragmentRedPacketFirstBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnView;

    @NonNull
    public final ImageView ivClosePacket;

    @NonNull
    public final ImageView ivHomeAd;

    @NonNull
    public final ImageView ivRedDown;

    @NonNull
    public final ImageView ivRedPacket;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llRedNews;

    @NonNull
    public final LinearLayout llRedUp;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final TextView redPacketFromText;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPass;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvTitle;

    protected FragmentRedPacketFirstBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView btnView,
            ImageView ivClosePacket,
            ImageView ivHomeAd,
            ImageView ivRedDown,
            ImageView ivRedPacket,
            ImageView ivStart,
            LinearLayout llLogin,
            LinearLayout llRedNews,
            LinearLayout llRedUp,
            LinearLayout llResult,
            TextView redPacketFromText,
            TextView tvInviteCode,
            TextView tvMoney,
            TextView tvPass,
            TextView tvPrompt,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnView = btnView;
        this.ivClosePacket = ivClosePacket;
        this.ivHomeAd = ivHomeAd;
        this.ivRedDown = ivRedDown;
        this.ivRedPacket = ivRedPacket;
        this.ivStart = ivStart;
        this.llLogin = llLogin;
        this.llRedNews = llRedNews;
        this.llRedUp = llRedUp;
        this.llResult = llResult;
        this.redPacketFromText = redPacketFromText;
        this.tvInviteCode = tvInviteCode;
        this.tvMoney = tvMoney;
        this.tvPass = tvPass;
        this.tvPrompt = tvPrompt;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentRedPacketFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedPacketFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRedPacketFirstBinding>inflateInternal(inflater, R.layout.fragment_red_packet_first, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRedPacketFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedPacketFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRedPacketFirstBinding>inflateInternal(inflater, R.layout.fragment_red_packet_first, null, false, component);
    }

    @NonNull
    public static FragmentRedPacketFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedPacketFirstBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRedPacketFirstBinding)bind(component, view, R.layout.fragment_red_packet_first);
    }
}
