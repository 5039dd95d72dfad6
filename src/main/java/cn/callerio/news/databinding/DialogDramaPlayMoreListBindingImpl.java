/*
 * Concrete binding for the drama play-more list layout. mapBindings fills a four-slot array: the
 * root RelativeLayout sits in slot 0, and the static table places close, title and recyclerview in
 * slots 1 to 3. Because the root is itself a superclass field (outsideView), no separate root
 * field is kept. Rebind bookkeeping is a single dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

public class DialogDramaPlayMoreListBindingImpl extends DialogDramaPlayMoreListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource id to slot. The root needs no entry because mapBindings always puts it in slot
     * 0.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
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

    public DialogDramaPlayMoreListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the root plus the three mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DialogDramaPlayMoreListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 becomes outsideView, so this class keeps no separate root field.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (RelativeLayout) objArr[0], (RecyclerView) objArr[3], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag before setRootTag stores this binding on the same view.
        this.outsideView.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and queues the first executeBindings pass.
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
            // No expressions exist to apply, so a pass only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
