package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogRewardGoldEggPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llayoutBtn;

    @NonNull
    public final TextView redPackLabel;

    @NonNull
    public final TextView redPackText;

    @NonNull
    public final TextView scoreLabel;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final Group textRedGroup;

    protected DialogRewardGoldEggPreviewBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivClose,
            LinearLayout llayoutBtn,
            TextView redPackLabel,
            TextView redPackText,
            TextView scoreLabel,
            TextView scoreText,
            Group textRedGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llayoutBtn = llayoutBtn;
        this.redPackLabel = redPackLabel;
        this.redPackText = redPackText;
        this.scoreLabel = scoreLabel;
        this.scoreText = scoreText;
        this.textRedGroup = textRedGroup;
    }

    @NonNull
    public static DialogRewardGoldEggPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardGoldEggPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRewardGoldEggPreviewBinding>inflateInternal(inflater, R.layout.dialog_reward_gold_egg_preview, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRewardGoldEggPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardGoldEggPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogRewardGoldEggPreviewBinding>inflateInternal(inflater, R.layout.dialog_reward_gold_egg_preview, null, false, component);
    }

    @NonNull
    public static DialogRewardGoldEggPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardGoldEggPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRewardGoldEggPreviewBinding)bind(component, view, R.layout.dialog_reward_gold_egg_preview);
    }
}
