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
public abstract class DialogHomeAmountChangedBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountChangeAction;

    @NonNull
    public final TextView amountChangeActionText;

    @NonNull
    public final TextView amountChangeButtonLabel;

    @NonNull
    public final ImageView amountChangeClose;

    @NonNull
    public final TextView amountChangeContent;

    @NonNull
    public final TextView amountChangeNotRemind;

    @NonNull
    public final TextView amountChangeText;

    @NonNull
    public final TextView amountChangeTips;

    @NonNull
    public final TextView amountChangeTitle;

    @NonNull
    public final TextView amountChangeUnit;

    @NonNull
    public final MobViewDialogListFlowBinding articleRelateRedMedia;

    @NonNull
    public final ImageView playRewardVideoIcon;

    protected DialogHomeAmountChangedBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView amountChangeAction,
            TextView amountChangeActionText,
            TextView amountChangeButtonLabel,
            ImageView amountChangeClose,
            TextView amountChangeContent,
            TextView amountChangeNotRemind,
            TextView amountChangeText,
            TextView amountChangeTips,
            TextView amountChangeTitle,
            TextView amountChangeUnit,
            MobViewDialogListFlowBinding articleRelateRedMedia,
            ImageView playRewardVideoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountChangeAction = amountChangeAction;
        this.amountChangeActionText = amountChangeActionText;
        this.amountChangeButtonLabel = amountChangeButtonLabel;
        this.amountChangeClose = amountChangeClose;
        this.amountChangeContent = amountChangeContent;
        this.amountChangeNotRemind = amountChangeNotRemind;
        this.amountChangeText = amountChangeText;
        this.amountChangeTips = amountChangeTips;
        this.amountChangeTitle = amountChangeTitle;
        this.amountChangeUnit = amountChangeUnit;
        this.articleRelateRedMedia = articleRelateRedMedia;
        this.playRewardVideoIcon = playRewardVideoIcon;
    }

    @NonNull
    public static DialogHomeAmountChangedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeAmountChangedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHomeAmountChangedBinding>inflateInternal(inflater, R.layout.dialog_home_amount_changed, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeAmountChangedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeAmountChangedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHomeAmountChangedBinding>inflateInternal(inflater, R.layout.dialog_home_amount_changed, null, false, component);
    }

    @NonNull
    public static DialogHomeAmountChangedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeAmountChangedBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHomeAmountChangedBinding)bind(component, view, R.layout.dialog_home_amount_changed);
    }
}
