/*
 * Declares the typed views of the drama unlock dialog: a content ConstraintLayout, three images,
 * and four text views for the title, two descriptions and the button. Static inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated
 * twins. Those twins call inflateInternal or bind with R.layout.dialog_drama_unlock and cast the
 * result. The concrete subclass fills every field through the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogDramaUnlockBinding extends ViewDataBinding {
    public final ConstraintLayout clDialogContent;
    public final ImageView imgBg;
    public final ImageView imgDialogClose;
    public final ImageView imgRedBg;
    public final TextView tvBt;
    public final TextView tvDesc1;
    public final TextView tvDesc2;
    public final TextView tvDialogTitle;

    /**
     * The parameters arrive in field order, not layout order, so subclasses must pass each view in
     * the slot matching its field.
     */
    protected DialogDramaUnlockBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        this.clDialogContent = constraintLayout;
        this.imgBg = imageView;
        this.imgDialogClose = imageView2;
        this.imgRedBg = imageView3;
        this.tvBt = textView;
        this.tvDesc1 = textView2;
        this.tvDesc2 = textView3;
        this.tvDialogTitle = textView4;
    }

    public static DialogDramaUnlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default component so callers need not supply one.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDramaUnlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // attachToParent true adds the root to viewGroup; false uses viewGroup only for layout
        // params.
        return (DialogDramaUnlockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_drama_unlock, viewGroup, attachToParent, obj);
    }

    public static DialogDramaUnlockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDramaUnlockBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes a null parent and false, so the root returns detached and without parent layout
        // params.
        return (DialogDramaUnlockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_drama_unlock, null, false, obj);
    }

    public static DialogDramaUnlockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDramaUnlockBinding bind(View view, Object obj) {
        // Binds a view that is already inflated; the layout id picks the binding class.
        return (DialogDramaUnlockBinding) bind(obj, view, R.layout.dialog_drama_unlock);
    }
}
