package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class ItemTaskcenterListTaskItemNewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView childTaskRecyclerView;

    @NonNull
    public final View progress;

    protected ItemTaskcenterListTaskItemNewBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView childTaskRecyclerView,
            View progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childTaskRecyclerView = childTaskRecyclerView;
        this.progress = progress;
    }

    @NonNull
    public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskcenterListTaskItemNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTaskcenterListTaskItemNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item_new, null, false, component);
    }

    @NonNull
    public static ItemTaskcenterListTaskItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskcenterListTaskItemNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTaskcenterListTaskItemNewBinding)bind(component, view, R.layout.item_taskcenter_list_task_item_new);
    }
}
