/*
 * Concrete binding for the guess-song result layout. mapBindings fills a ten-slot array: the root
 * ConstraintLayout is slot 0, and the static table assigns the nine named views slots 1 to 9. The
 * private constructor casts those slots into the superclass fields in parameter order and keeps
 * the root for itself. No variables are stored, so the binding tracks only a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

public class DialogGuessSongResultBindingImpl extends DialogGuessSongResultBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a resource id to its slot. The root is not listed because mapBindings places it in slot
     * 0.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The root view from slot 0, kept here since the superclass has no field for it.
     */
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.descText, 2);
        sViewsWithIds.put(R.id.rewardLayout, 3);
        sViewsWithIds.put(R.id.rewardScoreText, 4);
        sViewsWithIds.put(R.id.nextRightButtonLayout, 5);
        sViewsWithIds.put(R.id.doubleText, 6);
        sViewsWithIds.put(R.id.nextButtonLayout, 7);
        sViewsWithIds.put(R.id.titleImage, 8);
        sViewsWithIds.put(R.id.closeIcon, 9);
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

    public DialogGuessSongResultBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 10 is the root plus the nine mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private DialogGuessSongResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slots are reordered to match the superclass parameters. For example, closeIcon is
        // slot 9 but comes first, and titleText is slot 1 but comes last.
        super(dataBindingComponent, view, 0, (ImageView) objArr[9], (TextView) objArr[2], (TextView) objArr[6], (RoundLinearLayout) objArr[7], (FrameLayout) objArr[5], (LinearLayout) objArr[3], (TextView) objArr[4], (ImageView) objArr[8], (TextView) objArr[1]);
        // -1 marks every bit dirty until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's layout tag before setRootTag stores this binding on the same view; the
        // reverse order would erase it.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Queues the first executeBindings pass through requestRebind.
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
            // Nothing to apply to views; clearing the flag makes hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }
}
