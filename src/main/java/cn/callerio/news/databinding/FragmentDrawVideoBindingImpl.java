/*
 * Builds the fragment_draw_video binding. It finds 19 views by id in the inflated tree, stores
 * them in a 20-slot array and passes them to FragmentDrawVideoBinding's constructor in that
 * constructor's parameter order. It keeps slot 0, the root FrameLayout, for itself. Construction
 * ends by marking the binding dirty and requesting a rebind. The rebind only clears the flag,
 * because nothing is bound from data.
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

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView;
import cn.callerio.news.ui.shortvideo2.view.ShortVideoBoxView;

public class FragmentDrawVideoBindingImpl extends FragmentDrawVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot, numbered from 1 roughly in layout order: the status view is 1, the content
     * frame 2, and view_box is 19.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.fragment_content, 2);
        sViewsWithIds.put(R.id.cover_group, 3);
        sViewsWithIds.put(R.id.little_video_back, 4);
        sViewsWithIds.put(R.id.reward_view, 5);
        sViewsWithIds.put(R.id.title_group, 6);
        sViewsWithIds.put(R.id.img_short_video_red, 7);
        sViewsWithIds.put(R.id.red_pack_num, 8);
        sViewsWithIds.put(R.id.title_divider_line, 9);
        sViewsWithIds.put(R.id.img_short_video_coin, 10);
        sViewsWithIds.put(R.id.zq_coin_num, 11);
        sViewsWithIds.put(R.id.llayout_login_hint, 12);
        sViewsWithIds.put(R.id.text_unlogin_tip, 13);
        sViewsWithIds.put(R.id.surpriseRedPacket, 14);
        sViewsWithIds.put(R.id.surpriseRedPacketTitle, 15);
        sViewsWithIds.put(R.id.surpriseRedPacketPrompt, 16);
        sViewsWithIds.put(R.id.surpriseRedPacketOpen, 17);
        sViewsWithIds.put(R.id.box_group, 18);
        sViewsWithIds.put(R.id.view_box, 19);
    }

    /**
     * Any nonzero value means bindings are pending; -1 makes a new instance dirty before
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    
    private final FrameLayout mboundView0;

    public FragmentDrawVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slots 0 to 19: the root plus the highest mapped slot, 19 for view_box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDrawVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the superclass's alphabetical parameters, so slots jump around. boxGroup
        // comes first from slot 18, then coverGroup from 3 and fragmentContent from 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[18]
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[8]
            , (ShortVideoRewardView) bindings[5]
            , (MultipleStatusView) bindings[1]
            , (ConstraintLayout) bindings[14]
            , (AppCompatImageView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[15]
            , (TextView) bindings[13]
            , (View) bindings[9]
            , (RoundLinearLayout) bindings[6]
            , (ShortVideoBoxView) bindings[19]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled rebind only ever sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, since no expression in this class reads a
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
