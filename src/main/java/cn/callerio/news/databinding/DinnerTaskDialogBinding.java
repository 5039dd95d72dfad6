package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;
import cn.callerio.news.basic.widget.roundview.RoundRelativeLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

@SuppressWarnings("deprecation")
public abstract class DinnerTaskDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogCheckHand;

    @NonNull
    public final ImageView dialogDinnerTop;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final ImageView dialogWxBg;

    @NonNull
    public final ImageView dialogWxClose;

    @NonNull
    public final RoundConstraintLayout dialogWxRoot;

    @NonNull
    public final RoundRelativeLayout dinnerTask1;

    @NonNull
    public final RoundRelativeLayout dinnerTask2;

    @NonNull
    public final RoundRelativeLayout dinnerTask3;

    @NonNull
    public final ImageView dinnerTaskBg1;

    @NonNull
    public final ImageView dinnerTaskBg2;

    @NonNull
    public final ImageView dinnerTaskBg3;

    @NonNull
    public final ImageView dinnerTaskBottomArrow1;

    @NonNull
    public final ImageView dinnerTaskBottomArrow2;

    @NonNull
    public final ImageView dinnerTaskBottomArrow3;

    @NonNull
    public final RoundTextView dinnerTaskBottomText1;

    @NonNull
    public final RoundTextView dinnerTaskBottomText2;

    @NonNull
    public final RoundTextView dinnerTaskBottomText3;

    @NonNull
    public final ConstraintLayout dinnerTaskContent;

    @NonNull
    public final TextView dinnerTaskItemText1;

    @NonNull
    public final TextView dinnerTaskItemText2;

    @NonNull
    public final TextView dinnerTaskItemText3;

    @NonNull
    public final TextView dinnerTaskItemTime1;

    @NonNull
    public final TextView dinnerTaskItemTime2;

    @NonNull
    public final TextView dinnerTaskItemTime3;

    @NonNull
    public final RoundTextView dinnerTaskText1;

    @NonNull
    public final RoundTextView dinnerTaskText2;

    @NonNull
    public final RoundTextView dinnerTaskText3;

    @NonNull
    public final LinearLayout llayoutBtn;

    @NonNull
    public final TextView textBtn;

    protected DinnerTaskDialogBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView dialogCheckHand,
            ImageView dialogDinnerTop,
            TextView dialogTitle,
            ImageView dialogWxBg,
            ImageView dialogWxClose,
            RoundConstraintLayout dialogWxRoot,
            RoundRelativeLayout dinnerTask1,
            RoundRelativeLayout dinnerTask2,
            RoundRelativeLayout dinnerTask3,
            ImageView dinnerTaskBg1,
            ImageView dinnerTaskBg2,
            ImageView dinnerTaskBg3,
            ImageView dinnerTaskBottomArrow1,
            ImageView dinnerTaskBottomArrow2,
            ImageView dinnerTaskBottomArrow3,
            RoundTextView dinnerTaskBottomText1,
            RoundTextView dinnerTaskBottomText2,
            RoundTextView dinnerTaskBottomText3,
            ConstraintLayout dinnerTaskContent,
            TextView dinnerTaskItemText1,
            TextView dinnerTaskItemText2,
            TextView dinnerTaskItemText3,
            TextView dinnerTaskItemTime1,
            TextView dinnerTaskItemTime2,
            TextView dinnerTaskItemTime3,
            RoundTextView dinnerTaskText1,
            RoundTextView dinnerTaskText2,
            RoundTextView dinnerTaskText3,
            LinearLayout llayoutBtn,
            TextView textBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCheckHand = dialogCheckHand;
        this.dialogDinnerTop = dialogDinnerTop;
        this.dialogTitle = dialogTitle;
        this.dialogWxBg = dialogWxBg;
        this.dialogWxClose = dialogWxClose;
        this.dialogWxRoot = dialogWxRoot;
        this.dinnerTask1 = dinnerTask1;
        this.dinnerTask2 = dinnerTask2;
        this.dinnerTask3 = dinnerTask3;
        this.dinnerTaskBg1 = dinnerTaskBg1;
        this.dinnerTaskBg2 = dinnerTaskBg2;
        this.dinnerTaskBg3 = dinnerTaskBg3;
        this.dinnerTaskBottomArrow1 = dinnerTaskBottomArrow1;
        this.dinnerTaskBottomArrow2 = dinnerTaskBottomArrow2;
        this.dinnerTaskBottomArrow3 = dinnerTaskBottomArrow3;
        this.dinnerTaskBottomText1 = dinnerTaskBottomText1;
        this.dinnerTaskBottomText2 = dinnerTaskBottomText2;
        this.dinnerTaskBottomText3 = dinnerTaskBottomText3;
        this.dinnerTaskContent = dinnerTaskContent;
        this.dinnerTaskItemText1 = dinnerTaskItemText1;
        this.dinnerTaskItemText2 = dinnerTaskItemText2;
        this.dinnerTaskItemText3 = dinnerTaskItemText3;
        this.dinnerTaskItemTime1 = dinnerTaskItemTime1;
        this.dinnerTaskItemTime2 = dinnerTaskItemTime2;
        this.dinnerTaskItemTime3 = dinnerTaskItemTime3;
        this.dinnerTaskText1 = dinnerTaskText1;
        this.dinnerTaskText2 = dinnerTaskText2;
        this.dinnerTaskText3 = dinnerTaskText3;
        this.llayoutBtn = llayoutBtn;
        this.textBtn = textBtn;
    }

    @NonNull
    public static DinnerTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DinnerTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DinnerTaskDialogBinding>inflateInternal(inflater, R.layout.dinner_task_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DinnerTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DinnerTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DinnerTaskDialogBinding>inflateInternal(inflater, R.layout.dinner_task_dialog, null, false, component);
    }

    @NonNull
    public static DinnerTaskDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DinnerTaskDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (DinnerTaskDialogBinding)bind(component, view, R.layout.dinner_task_dialog);
    }
}
