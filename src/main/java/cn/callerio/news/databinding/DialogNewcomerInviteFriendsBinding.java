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
public abstract class DialogNewcomerInviteFriendsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPositive;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLocationGuide;

    @NonNull
    public final TextView tvTitle;

    protected DialogNewcomerInviteFriendsBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnPositive,
            ImageView ivClose,
            ImageView ivLocationGuide,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPositive = btnPositive;
        this.ivClose = ivClose;
        this.ivLocationGuide = ivLocationGuide;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogNewcomerInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerInviteFriendsBinding>inflateInternal(inflater, R.layout.dialog_newcomer_invite_friends, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewcomerInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerInviteFriendsBinding>inflateInternal(inflater, R.layout.dialog_newcomer_invite_friends, null, false, component);
    }

    @NonNull
    public static DialogNewcomerInviteFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewcomerInviteFriendsBinding)bind(component, view, R.layout.dialog_newcomer_invite_friends);
    }
}
