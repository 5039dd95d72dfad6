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
public abstract class ItemTaskcenterListTaskChildNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView button;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    protected ItemTaskcenterListTaskChildNewBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView button,
            TextView desc,
            ImageView icon,
            ConstraintLayout rootView,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.desc = desc;
        this.icon = icon;
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static ItemTaskcenterListTaskChildNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskcenterListTaskChildNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskcenterListTaskChildNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_child_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskcenterListTaskChildNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskcenterListTaskChildNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTaskcenterListTaskChildNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_child_new, null, false, component);
    }

    @NonNull
    public static ItemTaskcenterListTaskChildNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskcenterListTaskChildNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTaskcenterListTaskChildNewBinding)bind(component, view, R.layout.item_taskcenter_list_task_child_new);
    }
}
