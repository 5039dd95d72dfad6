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
public abstract class DialogArticleRelateRedBinding extends ViewDataBinding {
    @NonNull
    public final MobViewDialogListFlowBinding articleRelateRedMedia;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final TextView tvDialogLook;

    @NonNull
    public final TextView tvDialogReward;

    @NonNull
    public final TextView tvDialogTitle;

    protected DialogArticleRelateRedBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MobViewDialogListFlowBinding articleRelateRedMedia,
            ImageView ivDialogClose,
            TextView tvDialogLook,
            TextView tvDialogReward,
            TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleRelateRedMedia = articleRelateRedMedia;
        this.ivDialogClose = ivDialogClose;
        this.tvDialogLook = tvDialogLook;
        this.tvDialogReward = tvDialogReward;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogArticleRelateRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArticleRelateRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogArticleRelateRedBinding>inflateInternal(inflater, R.layout.dialog_article_relate_red, root, attachToRoot, component);
    }

    @NonNull
    public static DialogArticleRelateRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArticleRelateRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogArticleRelateRedBinding>inflateInternal(inflater, R.layout.dialog_article_relate_red, null, false, component);
    }

    @NonNull
    public static DialogArticleRelateRedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArticleRelateRedBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogArticleRelateRedBinding)bind(component, view, R.layout.dialog_article_relate_red);
    }
}
