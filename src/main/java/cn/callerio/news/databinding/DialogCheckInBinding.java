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
public abstract class DialogCheckInBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogCheckButton;

    @NonNull
    public final ImageView dialogCheckClose;

    @NonNull
    public final View dialogCheckDay1;

    @NonNull
    public final ImageView dialogCheckDay1Got;

    @NonNull
    public final TextView dialogCheckDay1Hint;

    @NonNull
    public final TextView dialogCheckDay1Num;

    @NonNull
    public final TextView dialogCheckDay1Title;

    @NonNull
    public final TextView dialogCheckDay1Yuan;

    @NonNull
    public final View dialogCheckDay2;

    @NonNull
    public final ImageView dialogCheckDay2Got;

    @NonNull
    public final TextView dialogCheckDay2Hint;

    @NonNull
    public final TextView dialogCheckDay2Num;

    @NonNull
    public final TextView dialogCheckDay2Title;

    @NonNull
    public final TextView dialogCheckDay2Yuan;

    @NonNull
    public final View dialogCheckDay3;

    @NonNull
    public final ImageView dialogCheckDay3Got;

    @NonNull
    public final TextView dialogCheckDay3Hint;

    @NonNull
    public final TextView dialogCheckDay3Num;

    @NonNull
    public final TextView dialogCheckDay3Title;

    @NonNull
    public final TextView dialogCheckDay3Yuan;

    @NonNull
    public final View dialogCheckDay4;

    @NonNull
    public final ImageView dialogCheckDay4Got;

    @NonNull
    public final TextView dialogCheckDay4Hint;

    @NonNull
    public final TextView dialogCheckDay4Num;

    @NonNull
    public final TextView dialogCheckDay4Title;

    @NonNull
    public final TextView dialogCheckDay4Yuan;

    @NonNull
    public final View dialogCheckDay5;

    @NonNull
    public final ImageView dialogCheckDay5Got;

    @NonNull
    public final TextView dialogCheckDay5Hint;

    @NonNull
    public final TextView dialogCheckDay5Num;

    @NonNull
    public final TextView dialogCheckDay5Title;

    @NonNull
    public final TextView dialogCheckDay5Yuan;

    @NonNull
    public final View dialogCheckDay6;

    @NonNull
    public final ImageView dialogCheckDay6Got;

    @NonNull
    public final TextView dialogCheckDay6Hint;

    @NonNull
    public final TextView dialogCheckDay6Num;

    @NonNull
    public final TextView dialogCheckDay6Title;

    @NonNull
    public final TextView dialogCheckDay6Yuan;

    @NonNull
    public final View dialogCheckDay7;

    @NonNull
    public final ImageView dialogCheckDay7Got;

    @NonNull
    public final TextView dialogCheckDay7Hint;

    @NonNull
    public final TextView dialogCheckDay7Num;

    @NonNull
    public final TextView dialogCheckDay7Title;

    @NonNull
    public final TextView dialogCheckDay7Yuan;

    @NonNull
    public final ImageView dialogCheckHand;

    @NonNull
    public final ConstraintLayout dialogCheckRoot;

    @NonNull
    public final TextView dialogCheckTitleNum;

    @NonNull
    public final View notification;

    @NonNull
    public final TextView notificationText;

    protected DialogCheckInBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView dialogCheckButton,
            ImageView dialogCheckClose,
            View dialogCheckDay1,
            ImageView dialogCheckDay1Got,
            TextView dialogCheckDay1Hint,
            TextView dialogCheckDay1Num,
            TextView dialogCheckDay1Title,
            TextView dialogCheckDay1Yuan,
            View dialogCheckDay2,
            ImageView dialogCheckDay2Got,
            TextView dialogCheckDay2Hint,
            TextView dialogCheckDay2Num,
            TextView dialogCheckDay2Title,
            TextView dialogCheckDay2Yuan,
            View dialogCheckDay3,
            ImageView dialogCheckDay3Got,
            TextView dialogCheckDay3Hint,
            TextView dialogCheckDay3Num,
            TextView dialogCheckDay3Title,
            TextView dialogCheckDay3Yuan,
            View dialogCheckDay4,
            ImageView dialogCheckDay4Got,
            TextView dialogCheckDay4Hint,
            TextView dialogCheckDay4Num,
            TextView dialogCheckDay4Title,
            TextView dialogCheckDay4Yuan,
            View dialogCheckDay5,
            ImageView dialogCheckDay5Got,
            TextView dialogCheckDay5Hint,
            TextView dialogCheckDay5Num,
            TextView dialogCheckDay5Title,
            TextView dialogCheckDay5Yuan,
            View dialogCheckDay6,
            ImageView dialogCheckDay6Got,
            TextView dialogCheckDay6Hint,
            TextView dialogCheckDay6Num,
            TextView dialogCheckDay6Title,
            TextView dialogCheckDay6Yuan,
            View dialogCheckDay7,
            ImageView dialogCheckDay7Got,
            TextView dialogCheckDay7Hint,
            TextView dialogCheckDay7Num,
            TextView dialogCheckDay7Title,
            TextView dialogCheckDay7Yuan,
            ImageView dialogCheckHand,
            ConstraintLayout dialogCheckRoot,
            TextView dialogCheckTitleNum,
            View notification,
            TextView notificationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCheckButton = dialogCheckButton;
        this.dialogCheckClose = dialogCheckClose;
        this.dialogCheckDay1 = dialogCheckDay1;
        this.dialogCheckDay1Got = dialogCheckDay1Got;
        this.dialogCheckDay1Hint = dialogCheckDay1Hint;
        this.dialogCheckDay1Num = dialogCheckDay1Num;
        this.dialogCheckDay1Title = dialogCheckDay1Title;
        this.dialogCheckDay1Yuan = dialogCheckDay1Yuan;
        this.dialogCheckDay2 = dialogCheckDay2;
        this.dialogCheckDay2Got = dialogCheckDay2Got;
        this.dialogCheckDay2Hint = dialogCheckDay2Hint;
        this.dialogCheckDay2Num = dialogCheckDay2Num;
        this.dialogCheckDay2Title = dialogCheckDay2Title;
        this.dialogCheckDay2Yuan = dialogCheckDay2Yuan;
        this.dialogCheckDay3 = dialogCheckDay3;
        this.dialogCheckDay3Got = dialogCheckDay3Got;
        this.dialogCheckDay3Hint = dialogCheckDay3Hint;
        this.dialogCheckDay3Num = dialogCheckDay3Num;
        this.dialogCheckDay3Title = dialogCheckDay3Title;
        this.dialogCheckDay3Yuan = dialogCheckDay3Yuan;
        this.dialogCheckDay4 = dialogCheckDay4;
        this.dialogCheckDay4Got = dialogCheckDay4Got;
        this.dialogCheckDay4Hint = dialogCheckDay4Hint;
        this.dialogCheckDay4Num = dialogCheckDay4Num;
        this.dialogCheckDay4Title = dialogCheckDay4Title;
        this.dialogCheckDay4Yuan = dialogCheckDay4Yuan;
        this.dialogCheckDay5 = dialogCheckDay5;
        this.dialogCheckDay5Got = dialogCheckDay5Got;
        this.dialogCheckDay5Hint = dialogCheckDay5Hint;
        this.dialogCheckDay5Num = dialogCheckDay5Num;
        this.dialogCheckDay5Title = dialogCheckDay5Title;
        this.dialogCheckDay5Yuan = dialogCheckDay5Yuan;
        this.dialogCheckDay6 = dialogCheckDay6;
        this.dialogCheckDay6Got = dialogCheckDay6Got;
        this.dialogCheckDay6Hint = dialogCheckDay6Hint;
        this.dialogCheckDay6Num = dialogCheckDay6Num;
        this.dialogCheckDay6Title = dialogCheckDay6Title;
        this.dialogCheckDay6Yuan = dialogCheckDay6Yuan;
        this.dialogCheckDay7 = dialogCheckDay7;
        this.dialogCheckDay7Got = dialogCheckDay7Got;
        this.dialogCheckDay7Hint = dialogCheckDay7Hint;
        this.dialogCheckDay7Num = dialogCheckDay7Num;
        this.dialogCheckDay7Title = dialogCheckDay7Title;
        this.dialogCheckDay7Yuan = dialogCheckDay7Yuan;
        this.dialogCheckHand = dialogCheckHand;
        this.dialogCheckRoot = dialogCheckRoot;
        this.dialogCheckTitleNum = dialogCheckTitleNum;
        this.notification = notification;
        this.notificationText = notificationText;
    }

    @NonNull
    public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCheckInBinding>inflateInternal(inflater, R.layout.dialog_check_in, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCheckInBinding>inflateInternal(inflater, R.layout.dialog_check_in, null, false, component);
    }

    @NonNull
    public static DialogCheckInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCheckInBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCheckInBinding)bind(component, view, R.layout.dialog_check_in);
    }
}
