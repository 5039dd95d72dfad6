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
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class ArticleDeleteLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    protected ArticleDeleteLayoutBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView back,
            View divider,
            RecyclerView recyclerView,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static ArticleDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ArticleDeleteLayoutBinding>inflateInternal(inflater, R.layout.article_delete_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ArticleDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ArticleDeleteLayoutBinding>inflateInternal(inflater, R.layout.article_delete_layout, null, false, component);
    }

    @NonNull
    public static ArticleDeleteLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleDeleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ArticleDeleteLayoutBinding)bind(component, view, R.layout.article_delete_layout);
    }
}
