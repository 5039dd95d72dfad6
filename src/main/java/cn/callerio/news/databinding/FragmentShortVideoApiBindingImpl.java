/*
 * Concrete binding for fragment_short_video_api. The static id table assigns the twenty named
 * views to slots 1 to 20, and mapBindings fills a 21-element array with the root in slot 0. The
 * private constructor casts each slot to its field type and passes them to the parent. The layout
 * has no variables or expressions, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView;
import cn.callerio.news.ui.shortvideo2.view.ShortVideoApiBoxView;

@SuppressWarnings("unchecked")
public class FragmentShortVideoApiBindingImpl extends FragmentShortVideoApiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null value means no included layouts are nested in this one.
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_pager, 1);
        sViewsWithIds.put(R.id.cover_group, 2);
        sViewsWithIds.put(R.id.rl_tab_layout, 3);
        sViewsWithIds.put(R.id.little_video_back, 4);
        sViewsWithIds.put(R.id.title_group, 5);
        sViewsWithIds.put(R.id.img_short_video_red, 6);
        sViewsWithIds.put(R.id.red_pack_num, 7);
        sViewsWithIds.put(R.id.title_divider_line, 8);
        sViewsWithIds.put(R.id.img_short_video_coin, 9);
        sViewsWithIds.put(R.id.zq_coin_num, 10);
        sViewsWithIds.put(R.id.withdraw, 11);
        sViewsWithIds.put(R.id.llayout_login_hint, 12);
        sViewsWithIds.put(R.id.text_unlogin_tip, 13);
        sViewsWithIds.put(R.id.reward_view, 14);
        sViewsWithIds.put(R.id.surpriseRedPacket, 15);
        sViewsWithIds.put(R.id.surpriseRedPacketTitle, 16);
        sViewsWithIds.put(R.id.surpriseRedPacketPrompt, 17);
        sViewsWithIds.put(R.id.surpriseRedPacketOpen, 18);
        sViewsWithIds.put(R.id.box_group, 19);
        sViewsWithIds.put(R.id.view_box, 20);
    }

    /**
     * This holds the root FrameLayout taken from slot 0.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * This starts with every bit set so that a new binding reports pending work. invalidateAll
     * then reduces it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentShortVideoApiBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are 21 slots: the root plus twenty ids. If an id is added to the table, this count
        // must grow with it or the new index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentShortVideoApiBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, while indices follow the id table. For
        // example, boxGroup is first but reads bindings[19], and vpPager reads bindings[1]. Each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[19]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[7]
            , (ShortVideoRewardView) bindings[14]
            , (MagicIndicator) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (AppCompatImageView) bindings[18]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (TextView) bindings[13]
            , (View) bindings[8]
            , (RoundLinearLayout) bindings[5]
            , (ShortVideoApiBoxView) bindings[20]
            , (ViewPager2) bindings[1]
            , (RoundTextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag links this binding to the root so it can
        // be found later from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the dirty bit under the same lock that executeBindings uses, then
                // schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored. The method still reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
