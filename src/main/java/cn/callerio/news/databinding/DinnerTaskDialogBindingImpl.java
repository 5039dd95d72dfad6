package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public class DinnerTaskDialogBindingImpl extends DinnerTaskDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogCheckHand, 1);
        sViewsWithIds.put(R.id.dialogDinnerTop, 2);
        sViewsWithIds.put(R.id.dialogTitle, 3);
        sViewsWithIds.put(R.id.dialogWxBg, 4);
        sViewsWithIds.put(R.id.dialogWxClose, 5);
        sViewsWithIds.put(R.id.dialogWxRoot, 6);
        sViewsWithIds.put(R.id.dinnerTask1, 7);
        sViewsWithIds.put(R.id.dinnerTask2, 8);
        sViewsWithIds.put(R.id.dinnerTask3, 9);
        sViewsWithIds.put(R.id.dinnerTaskBg1, 10);
        sViewsWithIds.put(R.id.dinnerTaskBg2, 11);
        sViewsWithIds.put(R.id.dinnerTaskBg3, 12);
        sViewsWithIds.put(R.id.dinnerTaskBottomArrow1, 13);
        sViewsWithIds.put(R.id.dinnerTaskBottomArrow2, 14);
        sViewsWithIds.put(R.id.dinnerTaskBottomArrow3, 15);
        sViewsWithIds.put(R.id.dinnerTaskBottomText1, 16);
        sViewsWithIds.put(R.id.dinnerTaskBottomText2, 17);
        sViewsWithIds.put(R.id.dinnerTaskBottomText3, 18);
        sViewsWithIds.put(R.id.dinnerTaskContent, 19);
        sViewsWithIds.put(R.id.dinnerTaskItemText1, 20);
        sViewsWithIds.put(R.id.dinnerTaskItemText2, 21);
        sViewsWithIds.put(R.id.dinnerTaskItemText3, 22);
        sViewsWithIds.put(R.id.dinnerTaskItemTime1, 23);
        sViewsWithIds.put(R.id.dinnerTaskItemTime2, 24);
        sViewsWithIds.put(R.id.dinnerTaskItemTime3, 25);
        sViewsWithIds.put(R.id.dinnerTaskText1, 26);
        sViewsWithIds.put(R.id.dinnerTaskText2, 27);
        sViewsWithIds.put(R.id.dinnerTaskText3, 28);
        sViewsWithIds.put(R.id.llayoutBtn, 29);
        sViewsWithIds.put(R.id.textBtn, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DinnerTaskDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DinnerTaskDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (cn.callerio.news.basic.widget.roundview.RoundConstraintLayout) bindings[6]
            , (cn.callerio.news.basic.widget.roundview.RoundRelativeLayout) bindings[7]
            , (cn.callerio.news.basic.widget.roundview.RoundRelativeLayout) bindings[8]
            , (cn.callerio.news.basic.widget.roundview.RoundRelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[16]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[17]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[26]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[27]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // The layout declares no variables, so every variable is accepted.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
