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
public abstract class DialogWithDrawNewSuccess2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogCheckClose;

    @NonNull
    public final RoundTextView dialogWithDrawButton;

    @NonNull
    public final TextView withdrawMoney;

    protected DialogWithDrawNewSuccess2Binding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView dialogCheckClose,
            RoundTextView dialogWithDrawButton,
            TextView withdrawMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCheckClose = dialogCheckClose;
        this.dialogWithDrawButton = dialogWithDrawButton;
        this.withdrawMoney = withdrawMoney;
    }

    @NonNull
    public static DialogWithDrawNewSuccess2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithDrawNewSuccess2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWithDrawNewSuccess2Binding>inflateInternal(inflater, R.layout.dialog_with_draw_new_success2, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWithDrawNewSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithDrawNewSuccess2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogWithDrawNewSuccess2Binding>inflateInternal(inflater, R.layout.dialog_with_draw_new_success2, null, false, component);
    }

    @NonNull
    public static DialogWithDrawNewSuccess2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithDrawNewSuccess2Binding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWithDrawNewSuccess2Binding)bind(component, view, R.layout.dialog_with_draw_new_success2);
    }
}
