/*
 * Binds the daily-withdraw result dialog layout to typed view fields. The static table gives
 * twelve view ids the slots 1 to 12. The public constructor has mapBindings walk the inflated tree
 * into a 13-slot array. The private constructor casts those slots into the superclass fields and
 * keeps slot 0, the root FrameLayout, for itself. No variables are stored, so the dirty-flag
 * methods only track whether a rebind pass is pending, and executeBindings just clears that flag.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;
import cn.callerio.news.view.CenterTextView;
import cn.callerio.news.view.DailyWithdrawProgressBar;

public class DialogDailyWithdrawResultShowRewardVideoBindingImpl extends DialogDailyWithdrawResultShowRewardVideoBinding {
    /**
     * Null, so mapBindings resolves no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a resource id to its array slot. Slot 0 belongs to the root view, so the listed views
     * start at 1 and the array needs 13 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits; any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sViewsWithIds.put(R.id.closeIcon, 2);
        sViewsWithIds.put(R.id.left_group, 3);
        sViewsWithIds.put(R.id.left_icon, 4);
        sViewsWithIds.put(R.id.task_progress, 5);
        sViewsWithIds.put(R.id.left_text, 6);
        sViewsWithIds.put(R.id.right_group, 7);
        sViewsWithIds.put(R.id.right_icon, 8);
        sViewsWithIds.put(R.id.right_text, 9);
        sViewsWithIds.put(R.id.right_text_label, 10);
        sViewsWithIds.put(R.id.withdraw_prompt, 11);
        sViewsWithIds.put(R.id.actionButton, 12);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    public DialogDailyWithdrawResultShowRewardVideoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private DialogDailyWithdrawResultShowRewardVideoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // actionButton is slot 12 but comes first, and title (slot 1) comes eleventh, so each cast
        // must match the index set in the static block.
        super(dataBindingComponent, view, 0, (CenterTextView) objArr[12], (AppCompatImageView) objArr[2], (RoundConstraintLayout) objArr[3], (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[6], (RoundConstraintLayout) objArr[7], (AppCompatImageView) objArr[8], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[10], (DailyWithdrawProgressBar) objArr[5], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[11]);
        // -1 sets every bit dirty until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        // Clears the root's layout tag before setRootTag stores this binding on the same view.
        // Reversing the two calls would erase the binding tag.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a pass only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
