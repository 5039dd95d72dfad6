/*
 * Provides the typed handle tvRedPacketMsg for the view_step_home_red_packet_layout layout, with
 * static factories that inflate that layout or attach to an existing inflated view. The
 * component-free overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call the base class's inflateInternal or bind with this layout id. The
 * instance the base class returns fills the field through the constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("unchecked")
public abstract class ViewStepHomeRedPacketLayoutBinding extends ViewDataBinding {

    /**
     * Final and set once at construction. The binding has no variables, so callers set the message
     * text themselves.
     */
    public final TextView tvRedPacketMsg;

    protected ViewStepHomeRedPacketLayoutBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvRedPacketMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRedPacketMsg = tvRedPacketMsg;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    public static ViewStepHomeRedPacketLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStepHomeRedPacketLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewStepHomeRedPacketLayoutBinding>inflateInternal(inflater, R.layout.view_step_home_red_packet_layout, root, attachToRoot, component);
    }

    public static ViewStepHomeRedPacketLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStepHomeRedPacketLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with no attach gives the root view no container layout parameters.
        return ViewDataBinding.<ViewStepHomeRedPacketLayoutBinding>inflateInternal(inflater, R.layout.view_step_home_red_packet_layout, null, false, component);
    }

    public static ViewStepHomeRedPacketLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStepHomeRedPacketLayoutBinding bind(View view, Object component) {
        // The cast is needed because the base bind returns the general ViewDataBinding type.
        return (ViewStepHomeRedPacketLayoutBinding)bind(component, view, R.layout.view_step_home_red_packet_layout);
    }
}
