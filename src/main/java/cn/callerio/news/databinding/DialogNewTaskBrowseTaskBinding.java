package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogNewTaskBrowseTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView button;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView withdrawHead;

    protected DialogNewTaskBrowseTaskBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView button,
            ImageView close,
            TextView desc,
            ConstraintLayout rootView,
            TextView score,
            TextView title,
            ImageView withdrawHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.close = close;
        this.desc = desc;
        this.rootView = rootView;
        this.score = score;
        this.title = title;
        this.withdrawHead = withdrawHead;
    }

    @NonNull
    public static DialogNewTaskBrowseTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewTaskBrowseTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewTaskBrowseTaskBinding>inflateInternal(inflater, R.layout.dialog_new_task_browse_task, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewTaskBrowseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewTaskBrowseTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewTaskBrowseTaskBinding>inflateInternal(inflater, R.layout.dialog_new_task_browse_task, null, false, component);
    }

    @NonNull
    public static DialogNewTaskBrowseTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewTaskBrowseTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewTaskBrowseTaskBinding)bind(component, view, R.layout.dialog_new_task_browse_task);
    }
}
