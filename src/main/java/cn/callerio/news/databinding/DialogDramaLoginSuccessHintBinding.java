/*
 * Declares the typed view fields for the drama login-success hint dialog, plus static entry points
 * that inflate or bind that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls inflateInternal or
 * bind with R.layout.dialog_drama_login_success_hint and casts the result. The concrete subclass
 * built for that layout fills the fields through the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogDramaLoginSuccessHintBinding extends ViewDataBinding {
    public final FrameLayout clDialogContent;
    public final ImageView imgBg;
    public final ImageView imgDialogClose;

    /**
     * localFieldCount goes straight to ViewDataBinding. The three views are final, set once here
     * and never reassigned.
     */
    protected DialogDramaLoginSuccessHintBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, ImageView imageView, ImageView imageView2) {
        super(obj, view, localFieldCount);
        this.clDialogContent = frameLayout;
        this.imgBg = imageView;
        this.imgDialogClose = imageView2;
    }

    public static DialogDramaLoginSuccessHintBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDramaLoginSuccessHintBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // With attachToParent true the root is added to viewGroup; with false, viewGroup only
        // supplies layout params.
        return (DialogDramaLoginSuccessHintBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_drama_login_success_hint, viewGroup, attachToParent, obj);
    }

    public static DialogDramaLoginSuccessHintBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDramaLoginSuccessHintBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes a null parent and false, so the root comes back unattached and without parent
        // layout params.
        return (DialogDramaLoginSuccessHintBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_drama_login_success_hint, null, false, obj);
    }

    public static DialogDramaLoginSuccessHintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDramaLoginSuccessHintBinding bind(View view, Object obj) {
        // Used for a view that is already inflated; the layout id tells the mapper which binding
        // class to build.
        return (DialogDramaLoginSuccessHintBinding) bind(obj, view, R.layout.dialog_drama_login_success_hint);
    }
}
