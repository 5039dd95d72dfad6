package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class DialogArtilceTimerBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogArticleTimerDes;

    @NonNull
    public final View dialogArticleTimerRed1;

    @NonNull
    public final View dialogArticleTimerRed2;

    @NonNull
    public final View dialogArticleTimerRed3;

    @NonNull
    public final TextView dialogArticleTimerTask1Des;

    @NonNull
    public final View dialogArticleTimerTask1Finish;

    @NonNull
    public final TextView dialogArticleTimerTask1Income;

    @NonNull
    public final TextView dialogArticleTimerTask2Des;

    @NonNull
    public final View dialogArticleTimerTask2Finish;

    @NonNull
    public final TextView dialogArticleTimerTask2Income;

    @NonNull
    public final TextView dialogArticleTimerTask3Des;

    @NonNull
    public final View dialogArticleTimerTask3Finish;

    @NonNull
    public final TextView dialogArticleTimerTask3Income;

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
    public final ProgressBar newUserReadProgress;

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

    protected DialogArtilceTimerBottomBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView dialogArticleTimerDes,
            View dialogArticleTimerRed1,
            View dialogArticleTimerRed2,
            View dialogArticleTimerRed3,
            TextView dialogArticleTimerTask1Des,
            View dialogArticleTimerTask1Finish,
            TextView dialogArticleTimerTask1Income,
            TextView dialogArticleTimerTask2Des,
            View dialogArticleTimerTask2Finish,
            TextView dialogArticleTimerTask2Income,
            TextView dialogArticleTimerTask3Des,
            View dialogArticleTimerTask3Finish,
            TextView dialogArticleTimerTask3Income,
            TextView dialogArticleTimerTitle,
            ImageView ivDialogClose,
            LottieAnimationView lottie,
            ImageView newUserReadIcon1,
            ImageView newUserReadIcon2,
            ImageView newUserReadIcon3,
            ProgressBar newUserReadProgress,
            TextView newUserReadTips1,
            TextView newUserReadTips2,
            TextView newUserReadTips3,
            ConstraintLayout rootView,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogArticleTimerDes = dialogArticleTimerDes;
        this.dialogArticleTimerRed1 = dialogArticleTimerRed1;
        this.dialogArticleTimerRed2 = dialogArticleTimerRed2;
        this.dialogArticleTimerRed3 = dialogArticleTimerRed3;
        this.dialogArticleTimerTask1Des = dialogArticleTimerTask1Des;
        this.dialogArticleTimerTask1Finish = dialogArticleTimerTask1Finish;
        this.dialogArticleTimerTask1Income = dialogArticleTimerTask1Income;
        this.dialogArticleTimerTask2Des = dialogArticleTimerTask2Des;
        this.dialogArticleTimerTask2Finish = dialogArticleTimerTask2Finish;
        this.dialogArticleTimerTask2Income = dialogArticleTimerTask2Income;
        this.dialogArticleTimerTask3Des = dialogArticleTimerTask3Des;
        this.dialogArticleTimerTask3Finish = dialogArticleTimerTask3Finish;
        this.dialogArticleTimerTask3Income = dialogArticleTimerTask3Income;
        this.dialogArticleTimerTitle = dialogArticleTimerTitle;
        this.ivDialogClose = ivDialogClose;
        this.lottie = lottie;
        this.newUserReadIcon1 = newUserReadIcon1;
        this.newUserReadIcon2 = newUserReadIcon2;
        this.newUserReadIcon3 = newUserReadIcon3;
        this.newUserReadProgress = newUserReadProgress;
        this.newUserReadTips1 = newUserReadTips1;
        this.newUserReadTips2 = newUserReadTips2;
        this.newUserReadTips3 = newUserReadTips3;
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogArtilceTimerBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArtilceTimerBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogArtilceTimerBottomBinding>inflateInternal(inflater, R.layout.dialog_artilce_timer_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static DialogArtilceTimerBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArtilceTimerBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogArtilceTimerBottomBinding>inflateInternal(inflater, R.layout.dialog_artilce_timer_bottom, null, false, component);
    }

    @NonNull
    public static DialogArtilceTimerBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogArtilceTimerBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogArtilceTimerBottomBinding)bind(component, view, R.layout.dialog_artilce_timer_bottom);
    }
}
