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
public abstract class LayoutHomeArticleReadGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvTips;

    protected LayoutHomeArticleReadGuideBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivHead,
            TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvTips = tvTips;
    }

    @NonNull
    public static LayoutHomeArticleReadGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeArticleReadGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeArticleReadGuideBinding>inflateInternal(inflater, R.layout.layout_home_article_read_guide, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeArticleReadGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeArticleReadGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeArticleReadGuideBinding>inflateInternal(inflater, R.layout.layout_home_article_read_guide, null, false, component);
    }

    @NonNull
    public static LayoutHomeArticleReadGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeArticleReadGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeArticleReadGuideBinding)bind(component, view, R.layout.layout_home_article_read_guide);
    }
}
