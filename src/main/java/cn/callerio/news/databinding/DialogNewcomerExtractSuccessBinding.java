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
public abstract class DialogNewcomerExtractSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnWithDraw;

    @NonNull
    public final ImageView imgContent;

    @NonNull
    public final TextView textContent;

    protected DialogNewcomerExtractSuccessBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnWithDraw,
            ImageView imgContent,
            TextView textContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithDraw = btnWithDraw;
        this.imgContent = imgContent;
        this.textContent = textContent;
    }

    @NonNull
    public static DialogNewcomerExtractSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerExtractSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerExtractSuccessBinding>inflateInternal(inflater, R.layout.dialog_newcomer_extract_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewcomerExtractSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerExtractSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewcomerExtractSuccessBinding>inflateInternal(inflater, R.layout.dialog_newcomer_extract_success, null, false, component);
    }

    @NonNull
    public static DialogNewcomerExtractSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewcomerExtractSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewcomerExtractSuccessBinding)bind(component, view, R.layout.dialog_newcomer_extract_success);
    }
}
