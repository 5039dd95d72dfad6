/*
 * Fills the fake-setting binding's eight view fields from the view tree and keeps a one-bit dirty
 * state, since the layout has no variables and no observed fields. The static map gives slots 1 to
 * 8 to view IDs, with slot 0 as the root FrameLayout. The private constructor casts each slot into
 * its superclass field. invalidateAll sets the bit and requests a rebind, and executeBindings
 * clears it without binding any data.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class FragmentUserCenterFakeSettingBindingImpl extends FragmentUserCenterFakeSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no nested layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.stv_service, 2);
        sViewsWithIds.put(R.id.stv_clear_cache, 3);
        sViewsWithIds.put(R.id.stv_setting_version, 4);
        sViewsWithIds.put(R.id.mobMediaContainer, 5);
        sViewsWithIds.put(R.id.stv_user_protocol, 6);
        sViewsWithIds.put(R.id.stv_privecy_web, 7);
        sViewsWithIds.put(R.id.tt_version, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUserCenterFakeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 for the root plus the eight IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterFakeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // stvClearCache is the third argument but reads slot 3 by ID, while stvService is the
        // fifth argument and reads slot 2; reordering this list would hand views to the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[3]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[7]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[2]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[4]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0, the only bit, as a full invalidation.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all the pass does, as no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
