/*
 * Declares the typed views of the drama play-more list dialog: a close image, a title, a
 * RecyclerView, and the root RelativeLayout exposed as outsideView. Static inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated
 * twins. Those twins call inflateInternal or bind with R.layout.dialog_drama_play_more_list and
 * cast the result to this type. The concrete subclass supplies all four views through the
 * protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

public abstract class DialogDramaPlayMoreListBinding extends ViewDataBinding {
    public final ImageView close;
    public final RelativeLayout outsideView;
    public final RecyclerView recyclerview;
    public final TextView title;

    /**
     * The four views are final and set only here. localFieldCount passes through to
     * ViewDataBinding unchanged.
     */
    protected DialogDramaPlayMoreListBinding(Object obj, View view, int localFieldCount, ImageView imageView, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView) {
        super(obj, view, localFieldCount);
        this.close = imageView;
        this.outsideView = relativeLayout;
        this.recyclerview = recyclerView;
        this.title = textView;
    }

    public static DialogDramaPlayMoreListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Supplies the default component, so callers need no DataBindingComponent.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDramaPlayMoreListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // With attachToParent true the root joins viewGroup; with false, viewGroup only supplies
        // layout params.
        return (DialogDramaPlayMoreListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_drama_play_more_list, viewGroup, attachToParent, obj);
    }

    public static DialogDramaPlayMoreListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDramaPlayMoreListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes a null parent and false, so the returned root is detached and has no parent
        // layout params.
        return (DialogDramaPlayMoreListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_drama_play_more_list, null, false, obj);
    }

    public static DialogDramaPlayMoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDramaPlayMoreListBinding bind(View view, Object obj) {
        // Binds an already-inflated view; the layout id selects the matching binding class.
        return (DialogDramaPlayMoreListBinding) bind(obj, view, R.layout.dialog_drama_play_more_list);
    }
}
