/*
 * Concrete binding for the simple task dialog: it collects the inflated views into a ten-slot
 * array, hands them to the parent constructor, and forwards invalidation, lifecycle and execution
 * to the nested media binding. The layout declares no variables, so the only state is mDirtyFlags.
 * In it, bit 0 (0x1) records a whole-object change reported by the nested binding and bit 1 (0x2)
 * a full invalidation. executeBindings clears both bits and then runs the nested binding's pending
 * work.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.BR;
import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public class DialogRewardSimpleTaskBindingImpl extends DialogRewardSimpleTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the inner ConstraintLayout, holds one include of mob_view_dialog_list_flow,
        // whose binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"mob_view_dialog_list_flow"},
            new int[] {2},
            new int[] {R.layout.mob_view_dialog_list_flow});
        // Views found by id land in slots 3 to 9, while slots 0 to 2 are the root, the inner
        // layout and the include; for example, the view with id closeIcon ends up in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_reward_double_info, 3);
        sViewsWithIds.put(R.id.dialogTitleLayout, 4);
        sViewsWithIds.put(R.id.dialogTitle, 5);
        sViewsWithIds.put(R.id.dialogDesc, 6);
        sViewsWithIds.put(R.id.closeIcon, 7);
        sViewsWithIds.put(R.id.countDownTime, 8);
        sViewsWithIds.put(R.id.rewardSimpleTaskMediaClose, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public DialogRewardSimpleTaskBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRewardSimpleTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: closeIcon comes from slot
        // 7 yet is the third view argument. The count 1 registers the nested binding as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cn.callerio.news.databinding.MobViewDialogListFlowBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The root and the inner layout carry tags used to locate them during mapping; here both
        // are reset to null.
        this.clRewardDoubleContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the nested binding makes its changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.rewardSimpleTaskMedia);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bit 0 is dropped, since the nested binding is
                // invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        rewardSimpleTaskMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rewardSimpleTaskMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so both follow one lifecycle.
        rewardSimpleTaskMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewardSimpleTaskMedia((cn.callerio.news.databinding.MobViewDialogListFlowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardSimpleTaskMedia(cn.callerio.news.databinding.MobViewDialogListFlowBinding RewardSimpleTaskMedia, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) from the nested binding sets bit 0 and returns
            // true, asking for a rebind; any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change reported during that
            // run sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(rewardSimpleTaskMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardSimpleTaskMedia
        flag 1 (0x2L): null
    flag mapping end*/
}
