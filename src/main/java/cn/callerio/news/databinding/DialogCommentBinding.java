package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.textview.CommentEditText;

@SuppressWarnings("deprecation")
public abstract class DialogCommentBinding extends ViewDataBinding {
    @NonNull
    public final CommentEditText etEditor;

    @NonNull
    public final ProgressBar pbCommentProgress;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTextCount;

    protected DialogCommentBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CommentEditText etEditor,
            ProgressBar pbCommentProgress,
            TextView tvCancel,
            TextView tvOk,
            TextView tvTextCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEditor = etEditor;
        this.pbCommentProgress = pbCommentProgress;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTextCount = tvTextCount;
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
    }

    @NonNull
    public static DialogCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
    }
}
