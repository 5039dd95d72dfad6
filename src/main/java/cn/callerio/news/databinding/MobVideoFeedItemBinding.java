/*
 * Gives typed access to the one id-bearing view of the mob_video_feed_item layout, a
 * MobVideoFeedMediaView, through static factories that inflate the layout or wrap an inflated
 * view. The component-free overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call the base class's inflateInternal or bind with this layout id.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.mob.ui.widget.MobVideoFeedMediaView;

@SuppressWarnings("unchecked")
public abstract class MobVideoFeedItemBinding extends ViewDataBinding {

    /**
     * Final and set once, from slot 1 of the subclass's lookup array.
     */
    public final MobVideoFeedMediaView videoFeedMedia;

    protected MobVideoFeedItemBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            MobVideoFeedMediaView videoFeedMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoFeedMedia = videoFeedMedia;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    public static MobVideoFeedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobVideoFeedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MobVideoFeedItemBinding>inflateInternal(inflater, R.layout.mob_video_feed_item, root, attachToRoot, component);
    }

    public static MobVideoFeedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobVideoFeedItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<MobVideoFeedItemBinding>inflateInternal(inflater, R.layout.mob_video_feed_item, null, false, component);
    }

    public static MobVideoFeedItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because the base bind returns the general ViewDataBinding type.
     */
    @Deprecated
    public static MobVideoFeedItemBinding bind(View view, Object component) {
        return (MobVideoFeedItemBinding)bind(component, view, R.layout.mob_video_feed_item);
    }
}
