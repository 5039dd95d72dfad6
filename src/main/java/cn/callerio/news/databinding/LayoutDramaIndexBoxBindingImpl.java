/*
 * Connects a layout rooted in a FrameLayout, with one view that has an id (needNumText), to its
 * binding type; the layout has no variables or expressions. The static id table drives
 * mapBindings, which fills a two-slot array from the given roots. The constructor hands slot 1 to
 * the superclass and keeps slot 0 as the root. The only changing state is mDirtyFlags, guarded by
 * this object's lock: invalidateAll sets it and executeBindings clears it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class LayoutDramaIndexBoxBindingImpl extends LayoutDramaIndexBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the view's slot in the bindings array; slot 0 holds the root, which is why
        // mapBindings is told the array has 2 slots.
        sViewsWithIds.put(R.id.needNumText, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayoutDramaIndexBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDramaIndexBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first entry of roots becomes the binding's root. A zero local field count means no
        // observable fields are tracked, so onFieldChange never reports a change.
        super(bindingComponent, roots[0], 0
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag once mapping is done; setRootTag then records this binding on the
        // roots so a later bind on them can find it.
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; bit 1 is the only bit used because there is
                // nothing else to track.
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

    @Override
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
            // With no variables there is nothing to write into the views, so clearing the flag is
            // all a rebind does; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
