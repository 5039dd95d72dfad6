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
import cn.callerio.news.basic.widget.roundview.RoundTextView;

@SuppressWarnings("deprecation")
public abstract class DialogWithDrawNewSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogCheckClose;

    @NonNull
    public final RoundTextView dialogWithDrawButton;

    @NonNull
    public final ImageView middleImg;

    @NonNull
    public final TextView withdrawMoney;

    protected DialogWithDrawNewSuccessBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView dialogCheckClose,
            RoundTextView dialogWithDrawButton,
            ImageView middleImg,
            TextView withdrawMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCheckClose = dialogCheckClose;
        this.dialogWithDrawButton = dialogWithDrawButton;
        this.middleImg = middleImg;
        this.withdrawMoney = withdrawMoney;
    }

    @NonNull
    public static DialogWithDrawNewSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithDrawNewSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWithDrawNewSuccessBinding>inflateInternal(inflater, R.layout.dialog_with_draw_new_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWithDrawNewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithDrawNewSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogWithDrawNewSuccessBinding>inflateInternal(inflater, R.layout.dialog_with_draw_new_success, null, false, component);
    }

    @NonNull
    public static DialogWithDrawNewSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithDrawNewSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWithDrawNewSuccessBinding)bind(component, view, R.layout.dialog_with_draw_new_success);
    }
}
