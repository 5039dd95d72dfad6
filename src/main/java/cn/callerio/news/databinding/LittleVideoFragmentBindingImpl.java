/*
 * Builds the binding for the little video fragment layout, whose root is the MultipleStatusView
 * itself rather than a separate container. mapBindings fills a six-slot array with the root in
 * slot 0 and five views with ids in slots 1 to 5. The constructor passes the slots to the
 * superclass in field order, and the root arrives as statusView. mDirtyFlags then tracks whether a
 * rebind is pending, even though a rebind changes nothing in the views.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class LittleVideoFragmentBindingImpl extends LittleVideoFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the layout order; the root is not listed because it always takes
        // slot 0.
        sViewsWithIds.put(R.id.fl_refresh_data_layout, 1);
        sViewsWithIds.put(R.id.tv_refresh_content, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.pull_refresh_header, 4);
        sViewsWithIds.put(R.id.little_video_view_pager, 5);
    }

    public LittleVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the five ids in the table plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LittleVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so statusView and the binding's root are the same view; the
        // other slots are read in field order, for example littleVideoViewPager from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (cn.callerio.news.view.LoadingLittleVideoLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (cn.callerio.news.view.MultipleStatusView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Because the root is statusView, the layout tag is cleared through that field instead of
        // a separate root field.
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag makes hasPendingBindings return true until executeBindings clears
                // it.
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
        // Accepts any variable id and keeps nothing; the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executeBindings only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
