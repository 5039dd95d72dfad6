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
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogArtilceTimerNewUserBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogArticleTimerTitle;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final ImageView newUserReadIcon1;

    @NonNull
    public final ImageView newUserReadIcon2;

    @NonNull
    public final ImageView newUserReadIcon3;

    @NonNull
    public final TextView newUserReadIcon3Text;

    @NonNull
    public final TextView newUserReadPrice1;

    @NonNull
    public final TextView newUserReadPrice2;

    @NonNull
    public final TextView newUserReadPrice3;

    @NonNull
    public final LottieAnimationView newUserReadProgress;

    @NonNull
    public final TextView newUserReadTips1;

    @NonNull
    public final TextView newUserReadTips2;

    @NonNull
    public final TextView newUserReadTips3;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    protected DialogArtilceTimerNewUserBottomBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView dialogArticleTimerTitle,
            ImageView ivDialogClose,
            LottieAnimationView lottie,
            ImageView newUserReadIcon1,
            ImageView newUserReadIcon2,
            ImageView newUserReadIcon3,
            TextView newUserReadIcon3Text,
            TextView newUserReadPrice1,
            TextView newUserReadPrice2,
            TextView newUserReadPrice3,
            LottieAnimationView newUserReadProgress,
            TextView newUserReadTips1,
            TextView newUserReadTips2,
            TextView newUserReadTips3,
            ConstraintLayout rootView,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogArticleTimerTitle = dialogArticleTimerTitle;
        this.ivDialogClose = ivDialogClose;
        this.lottie = lottie;
        this.newUserReadIcon1 = newUserReadIcon1;
        this.newUserReadIcon2 = newUserReadIcon2;
        this.newUserReadIcon3 = newUserReadIcon3;
        this.newUserReadIcon3Text = newUserReadIcon3Text;
        this.newUserReadPrice1 = newUserReadPrice1;
        this.newUserReadPrice2 = newUserReadPrice2;
        this.newUserReadPrice3 = newUserReadPrice3;
        this.newUserReadProgress = newUserReadProgress;
        this.newUserReadTips1 = newUserReadTips1;
        this.newUserReadTips2 = newUserReadTips2;
        this.newUserReadTips3 = newUserReadTips3;
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogArtilceTimerNewUserBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArtilceTimerNewUserBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogArtilceTimerNewUserBottomBinding>inflateInternal(inflater, R.layout.dialog_artilce_timer_new_user_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static DialogArtilceTimerNewUserBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArtilceTimerNewUserBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogArtilceTimerNewUserBottomBinding>inflateInternal(inflater, R.layout.dialog_artilce_timer_new_user_bottom, null, false, component);
    }

    @NonNull
    public static DialogArtilceTimerNewUserBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArtilceTimerNewUserBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogArtilceTimerNewUserBottomBinding)bind(component, view, R.layout.dialog_artilce_timer_new_user_bottom);
    }
}
