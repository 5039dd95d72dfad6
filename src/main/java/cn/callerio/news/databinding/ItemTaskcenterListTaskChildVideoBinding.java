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
public abstract class ItemTaskcenterListTaskChildVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView newTaskVideoTaskHint;

    @NonNull
    public final TextView newTaskVideoTaskHintLeft;

    @NonNull
    public final TextView newTaskVideoTaskHintRight;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    protected ItemTaskcenterListTaskChildVideoBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView button,
            ImageView icon,
            TextView newTaskVideoTaskHint,
            TextView newTaskVideoTaskHintLeft,
            TextView newTaskVideoTaskHintRight,
            ConstraintLayout rootView,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.newTaskVideoTaskHint = newTaskVideoTaskHint;
        this.newTaskVideoTaskHintLeft = newTaskVideoTaskHintLeft;
        this.newTaskVideoTaskHintRight = newTaskVideoTaskHintRight;
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static ItemTaskcenterListTaskChildVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskcenterListTaskChildVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskcenterListTaskChildVideoBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_child_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskcenterListTaskChildVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskcenterListTaskChildVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTaskcenterListTaskChildVideoBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_child_video, null, false, component);
    }

    @NonNull
    public static ItemTaskcenterListTaskChildVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskcenterListTaskChildVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTaskcenterListTaskChildVideoBinding)bind(component, view, R.layout.item_taskcenter_list_task_child_video);
    }
}
