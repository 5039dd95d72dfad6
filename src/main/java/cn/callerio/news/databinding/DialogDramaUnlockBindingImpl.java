/*
 * Concrete binding for the drama unlock layout. mapBindings fills a nine-slot array: the root
 * ConstraintLayout sits in slot 0, and the static table assigns the eight named views slots 1 to
 * 8. The private constructor casts those slots into the superclass fields and keeps the root for
 * itself. No variables are stored, so rebind bookkeeping is a single dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogDramaUnlockBindingImpl extends DialogDramaUnlockBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a resource id to its slot. Slot 0 is the root, so the named views use 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The root from slot 0; no superclass field holds it.
     */
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_dialog_content, 1);
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.tv_dialog_title, 3);
        sViewsWithIds.put(R.id.tv_desc1, 4);
        sViewsWithIds.put(R.id.tv_desc2, 5);
        sViewsWithIds.put(R.id.img_red_bg, 6);
        sViewsWithIds.put(R.id.tv_bt, 7);
        sViewsWithIds.put(R.id.img_dialog_close, 8);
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

    public DialogDramaUnlockBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 9 is the root plus eight mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private DialogDramaUnlockBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slots are reordered to fit the superclass parameters. For example, imgDialogClose is
        // slot 8 but the third view argument, and tvDialogTitle is slot 3 but the last.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[1], (ImageView) objArr[2], (ImageView) objArr[8], (ImageView) objArr[6], (TextView) objArr[7], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's layout tag before setRootTag stores this binding on the same view.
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
            // Nothing to apply to views; resetting the flag makes hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }
}
