package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class DialogCloneTaskDrinkWaterBindingImpl extends DialogCloneTaskDrinkWaterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_item_clone_task_drink_water", "dialog_item_clone_task_drink_water", "dialog_item_clone_task_drink_water", "dialog_item_clone_task_drink_water", "dialog_item_clone_task_drink_water", "dialog_item_clone_task_drink_water", "dialog_item_clone_task_drink_water", "dialog_item_clone_task_drink_water"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.dialog_item_clone_task_drink_water, R.layout.dialog_item_clone_task_drink_water, R.layout.dialog_item_clone_task_drink_water, R.layout.dialog_item_clone_task_drink_water, R.layout.dialog_item_clone_task_drink_water, R.layout.dialog_item_clone_task_drink_water, R.layout.dialog_item_clone_task_drink_water, R.layout.dialog_item_clone_task_drink_water});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, 1);
        sViewsWithIds.put(R.id.subTitleText, 10);
        sViewsWithIds.put(R.id.textSure, 11);
        sViewsWithIds.put(R.id.titleText, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogCloneTaskDrinkWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCloneTaskDrinkWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBinding) bindings[2]
            , (cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBinding) bindings[3]
            , (cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBinding) bindings[4]
            , (cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBinding) bindings[5]
            , (cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBinding) bindings[6]
            , (cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBinding) bindings[7]
            , (cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBinding) bindings[8]
            , (cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.item1Layout);
        setContainedBinding(this.item2Layout);
        setContainedBinding(this.item3Layout);
        setContainedBinding(this.item4Layout);
        setContainedBinding(this.item5Layout);
        setContainedBinding(this.item6Layout);
        setContainedBinding(this.item7Layout);
        setContainedBinding(this.item8Layout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        item1Layout.invalidateAll();
        item2Layout.invalidateAll();
        item3Layout.invalidateAll();
        item4Layout.invalidateAll();
        item5Layout.invalidateAll();
        item6Layout.invalidateAll();
        item7Layout.invalidateAll();
        item8Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1Layout.hasPendingBindings()) {
            return true;
        }
        if (item2Layout.hasPendingBindings()) {
            return true;
        }
        if (item3Layout.hasPendingBindings()) {
            return true;
        }
        if (item4Layout.hasPendingBindings()) {
            return true;
        }
        if (item5Layout.hasPendingBindings()) {
            return true;
        }
        if (item6Layout.hasPendingBindings()) {
            return true;
        }
        if (item7Layout.hasPendingBindings()) {
            return true;
        }
        if (item8Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
        executeBindingsOn(item1Layout);
        executeBindingsOn(item2Layout);
        executeBindingsOn(item3Layout);
        executeBindingsOn(item4Layout);
        executeBindingsOn(item5Layout);
        executeBindingsOn(item6Layout);
        executeBindingsOn(item7Layout);
        executeBindingsOn(item8Layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
