/*
 * Holds typed references to the seven id-bearing views of recycler_buy_price_item, a
 * ConstraintLayout named lyPackage and six TextViews, together with static factories that inflate
 * that layout or wrap an inflated view. Factories without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads, which reach the base class with the
 * layout id. The binding defines no variables, so callers set the texts themselves.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("unchecked")
public abstract class RecyclerBuyPriceItemBinding extends ViewDataBinding {

    public final TextView desc;

    public final ConstraintLayout lyPackage;

    public final TextView money;

    public final TextView tvOldPrice;

    public final TextView tvSelected;

    public final TextView tvTag;

    public final TextView tvUnit;

    /**
     * Parameter order must match the subclass's argument list, which passes bindings[2] first as
     * desc. Six of the parameters are TextViews, so swapping two of them would compile but wire
     * the wrong views.
     */
    protected RecyclerBuyPriceItemBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            TextView desc, ConstraintLayout lyPackage,
            TextView money, TextView tvOldPrice,
            TextView tvSelected, TextView tvTag,
            TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.lyPackage = lyPackage;
        this.money = money;
        this.tvOldPrice = tvOldPrice;
        this.tvSelected = tvSelected;
        this.tvTag = tvTag;
        this.tvUnit = tvUnit;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, the usual choice for a
     * RecyclerView item.
     */
    public static RecyclerBuyPriceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBuyPriceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RecyclerBuyPriceItemBinding>inflateInternal(inflater, R.layout.recycler_buy_price_item, root, attachToRoot, component);
    }

    public static RecyclerBuyPriceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBuyPriceItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RecyclerBuyPriceItemBinding>inflateInternal(inflater, R.layout.recycler_buy_price_item, null, false, component);
    }

    public static RecyclerBuyPriceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because the base bind returns the general ViewDataBinding type.
     */
    @Deprecated
    public static RecyclerBuyPriceItemBinding bind(View view, Object component) {
        return (RecyclerBuyPriceItemBinding)bind(component, view, R.layout.recycler_buy_price_item);
    }
}
