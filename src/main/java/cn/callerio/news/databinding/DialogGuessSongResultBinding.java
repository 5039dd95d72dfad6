/*
 * Declares the typed views of the guess-song result dialog: the close and title images, the title,
 * description, double and reward-score texts, the reward row, and two next-button containers.
 * Static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins call inflateInternal or
 * bind with R.layout.dialog_guess_song_result and cast the result. The concrete subclass fills the
 * nine fields through the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

public abstract class DialogGuessSongResultBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final TextView descText;
    public final TextView doubleText;
    /**
     * Typed as the app's RoundLinearLayout, so a view of another type in that slot fails the cast
     * in the subclass constructor.
     */
    public final RoundLinearLayout nextButtonLayout;
    public final FrameLayout nextRightButtonLayout;
    public final LinearLayout rewardLayout;
    public final TextView rewardScoreText;
    public final ImageView titleImage;
    public final TextView titleText;

    /**
     * Views arrive in field order; the subclass is responsible for matching each argument to the
     * right slot.
     */
    protected DialogGuessSongResultBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView2, RoundLinearLayout roundLinearLayout, FrameLayout frameLayout, LinearLayout linearLayout, TextView textView3, ImageView imageView2, TextView textView4) {
        super(obj, view, localFieldCount);
        this.closeIcon = imageView;
        this.descText = textView;
        this.doubleText = textView2;
        this.nextButtonLayout = roundLinearLayout;
        this.nextRightButtonLayout = frameLayout;
        this.rewardLayout = linearLayout;
        this.rewardScoreText = textView3;
        this.titleImage = imageView2;
        this.titleText = textView4;
    }

    public static DialogGuessSongResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Supplies the default component so callers need not pass one.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGuessSongResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // With attachToParent true the root is added to viewGroup; with false, viewGroup only
        // supplies layout params.
        return (DialogGuessSongResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_guess_song_result, viewGroup, attachToParent, obj);
    }

    public static DialogGuessSongResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGuessSongResultBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes a null parent and false, so the root is returned detached, with no parent layout
        // params.
        return (DialogGuessSongResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_guess_song_result, null, false, obj);
    }

    public static DialogGuessSongResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGuessSongResultBinding bind(View view, Object obj) {
        // For an already-inflated view; the layout id lets the mapper choose the matching binding
        // class.
        return (DialogGuessSongResultBinding) bind(obj, view, R.layout.dialog_guess_song_result);
    }
}
