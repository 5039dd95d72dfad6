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
public abstract class DialogNewcomerExtractBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnWithDraw;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final TextView textMoney;

    @NonNull
    public final TextView textName;

    protected DialogNewcomerExtractBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView btnClose,
            TextView btnWithDraw,
            ImageView imgHeader,
            TextView textMoney,
            TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnWithDraw = btnWithDraw;
        this.imgHeader = imgHeader;
        this.textMoney = textMoney;
        this.textName = textName;
    }

    @NonNull
    public static DialogNewcomerExtractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerExtractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerExtractBinding>inflateInternal(inflater, R.layout.dialog_newcomer_extract, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewcomerExtractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerExtractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerExtractBinding>inflateInternal(inflater, R.layout.dialog_newcomer_extract, null, false, component);
    }

    @NonNull
    public static DialogNewcomerExtractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerExtractBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewcomerExtractBinding)bind(component, view, R.layout.dialog_newcomer_extract);
    }
}
