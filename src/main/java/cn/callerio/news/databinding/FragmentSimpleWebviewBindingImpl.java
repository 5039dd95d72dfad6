/*
 * Binds the web-view fragment layout's views to typed fields and tracks pending rebinds; the
 * layout declares no data variables. The static tables tell mapBindings which slot each view ID
 * fills, and that slot 1 holds an included layout whose binding lands in slot 2. The private
 * constructor then casts each slot into the superclass fields. Change state is one long of dirty
 * bits: bit 0 marks a whole-object change in the nested binding, and bit 1 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the nested binding, so parent and child stay in step.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class FragmentSimpleWebviewBindingImpl extends FragmentSimpleWebviewBinding  {

    /**
     * Records one include: the view in slot 1 holds timed_record_layout, and its binding object
     * goes to slot 2; the size 26 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"timed_record_layout"},
            new int[] {2},
            new int[] {R.layout.timed_record_layout});
        // Assigns slots 3 to 25 to view IDs; with slot 0 for the root and slots 1 and 2 for the
        // include, every one of the 26 slots has an owner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_close, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.fv_frame, 7);
        sViewsWithIds.put(R.id.webview_container, 8);
        sViewsWithIds.put(R.id.redpack_progress, 9);
        sViewsWithIds.put(R.id.reg_req_code_gif_view, 10);
        sViewsWithIds.put(R.id.article_record_hint_layout, 11);
        sViewsWithIds.put(R.id.article_record_hint_text, 12);
        sViewsWithIds.put(R.id.ciMain, 13);
        sViewsWithIds.put(R.id.rlYiYou, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.rl_game, 16);
        sViewsWithIds.put(R.id.iv_refresh, 17);
        sViewsWithIds.put(R.id.iv_close, 18);
        sViewsWithIds.put(R.id.rl_game2, 19);
        sViewsWithIds.put(R.id.iv_refresh2, 20);
        sViewsWithIds.put(R.id.iv_close2, 21);
        sViewsWithIds.put(R.id.flAd, 22);
        sViewsWithIds.put(R.id.flAdTop, 23);
        sViewsWithIds.put(R.id.flAdLandscapeTop, 24);
        sViewsWithIds.put(R.id.flAdLandscapeBottom, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSimpleWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 26-entry array indexed by the slot
        // numbers in the static tables; that count must cover the highest slot, 25, or the casts
        // below would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0 for the nested binding, the id
        // onFieldChange switches on. The casts follow the superclass parameter order, not slot
        // order; for example, the first view argument is slot 11 (article_record_hint_layout) and
        // slot 7 is fv_frame.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (cn.callerio.news.view.FrameView) bindings[7]
            , (cn.callerio.news.view.GrayImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[16]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[19]
            , (cn.callerio.news.basic.widget.DivideRelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (cn.callerio.news.databinding.TimedRecordLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on nonVideoLayout (slot 1, the include's container) once
        // mapBindings has used them to fill the slots.
        this.mboundView0.setTag(null);
        this.nonVideoLayout.setTag(null);
        // Makes the nested binding a child of this one.
        setContainedBinding(this.timedRecordLayout);
        setRootTag(root);
        // Ends construction dirty, so the first binding pass runs even though no variable was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit 0 is dropped; that is harmless
                // because the next line invalidates the nested binding itself.
                mDirtyFlags = 0x2L;
        }
        timedRecordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this object's lock, after this binding's own bits, so
        // either side's pending work reports true.
        if (timedRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the layout has no variables to set.
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so both observe under one lifecycle.
        timedRecordLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimedRecordLayout((cn.callerio.news.databinding.TimedRecordLayoutBinding) object, fieldId);
        }
        // Any local field id other than 0 is unknown here and schedules no rebind.
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0 and returns true, which asks the caller
     * for a rebind; a change to any single property returns false and is ignored.
     */
    private boolean onChangeTimedRecordLayout(cn.callerio.news.databinding.TimedRecordLayoutBinding TimedRecordLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before the work runs, so a change arriving mid-pass
            // sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(timedRecordLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timedRecordLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
