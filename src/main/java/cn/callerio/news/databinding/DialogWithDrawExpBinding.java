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
import cn.callerio.news.view.CustomClockPacketProgressBar;

@SuppressWarnings("deprecation")
public abstract class DialogWithDrawExpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogCheckClose;

    @NonNull
    public final TextView dialogWithDrawButton;

    @NonNull
    public final TextView firstDayTaskDesc;

    @NonNull
    public final TextView howToGetExpText;

    @NonNull
    public final CustomClockPacketProgressBar progress;

    @NonNull
    public final TextView secondTaskDesc;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView withdrawMoney;

    protected DialogWithDrawExpBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView dialogCheckClose,
            TextView dialogWithDrawButton,
            TextView firstDayTaskDesc,
            TextView howToGetExpText,
            CustomClockPacketProgressBar progress,
            TextView secondTaskDesc,
            TextView titleText,
            TextView withdrawMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCheckClose = dialogCheckClose;
        this.dialogWithDrawButton = dialogWithDrawButton;
        this.firstDayTaskDesc = firstDayTaskDesc;
        this.howToGetExpText = howToGetExpText;
        this.progress = progress;
        this.secondTaskDesc = secondTaskDesc;
        this.titleText = titleText;
        this.withdrawMoney = withdrawMoney;
    }

    @NonNull
    public static DialogWithDrawExpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithDrawExpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWithDrawExpBinding>inflateInternal(inflater, R.layout.dialog_with_draw_exp, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWithDrawExpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithDrawExpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogWithDrawExpBinding>inflateInternal(inflater, R.layout.dialog_with_draw_exp, null, false, component);
    }

    @NonNull
    public static DialogWithDrawExpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithDrawExpBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWithDrawExpBinding)bind(component, view, R.layout.dialog_with_draw_exp);
    }
}
