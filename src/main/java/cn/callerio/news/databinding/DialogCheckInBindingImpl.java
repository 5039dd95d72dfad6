package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public class DialogCheckInBindingImpl extends DialogCheckInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogCheckButton, 1);
        sViewsWithIds.put(R.id.dialogCheckClose, 2);
        sViewsWithIds.put(R.id.dialogCheckDay1, 3);
        sViewsWithIds.put(R.id.dialogCheckDay1Got, 4);
        sViewsWithIds.put(R.id.dialogCheckDay1Hint, 5);
        sViewsWithIds.put(R.id.dialogCheckDay1Num, 6);
        sViewsWithIds.put(R.id.dialogCheckDay1Title, 7);
        sViewsWithIds.put(R.id.dialogCheckDay1Yuan, 8);
        sViewsWithIds.put(R.id.dialogCheckDay2, 9);
        sViewsWithIds.put(R.id.dialogCheckDay2Got, 10);
        sViewsWithIds.put(R.id.dialogCheckDay2Hint, 11);
        sViewsWithIds.put(R.id.dialogCheckDay2Num, 12);
        sViewsWithIds.put(R.id.dialogCheckDay2Title, 13);
        sViewsWithIds.put(R.id.dialogCheckDay2Yuan, 14);
        sViewsWithIds.put(R.id.dialogCheckDay3, 15);
        sViewsWithIds.put(R.id.dialogCheckDay3Got, 16);
        sViewsWithIds.put(R.id.dialogCheckDay3Hint, 17);
        sViewsWithIds.put(R.id.dialogCheckDay3Num, 18);
        sViewsWithIds.put(R.id.dialogCheckDay3Title, 19);
        sViewsWithIds.put(R.id.dialogCheckDay3Yuan, 20);
        sViewsWithIds.put(R.id.dialogCheckDay4, 21);
        sViewsWithIds.put(R.id.dialogCheckDay4Got, 22);
        sViewsWithIds.put(R.id.dialogCheckDay4Hint, 23);
        sViewsWithIds.put(R.id.dialogCheckDay4Num, 24);
        sViewsWithIds.put(R.id.dialogCheckDay4Title, 25);
        sViewsWithIds.put(R.id.dialogCheckDay4Yuan, 26);
        sViewsWithIds.put(R.id.dialogCheckDay5, 27);
        sViewsWithIds.put(R.id.dialogCheckDay5Got, 28);
        sViewsWithIds.put(R.id.dialogCheckDay5Hint, 29);
        sViewsWithIds.put(R.id.dialogCheckDay5Num, 30);
        sViewsWithIds.put(R.id.dialogCheckDay5Title, 31);
        sViewsWithIds.put(R.id.dialogCheckDay5Yuan, 32);
        sViewsWithIds.put(R.id.dialogCheckDay6, 33);
        sViewsWithIds.put(R.id.dialogCheckDay6Got, 34);
        sViewsWithIds.put(R.id.dialogCheckDay6Hint, 35);
        sViewsWithIds.put(R.id.dialogCheckDay6Num, 36);
        sViewsWithIds.put(R.id.dialogCheckDay6Title, 37);
        sViewsWithIds.put(R.id.dialogCheckDay6Yuan, 38);
        sViewsWithIds.put(R.id.dialogCheckDay7, 39);
        sViewsWithIds.put(R.id.dialogCheckDay7Got, 40);
        sViewsWithIds.put(R.id.dialogCheckDay7Hint, 41);
        sViewsWithIds.put(R.id.dialogCheckDay7Num, 42);
        sViewsWithIds.put(R.id.dialogCheckDay7Title, 43);
        sViewsWithIds.put(R.id.dialogCheckDay7Yuan, 44);
        sViewsWithIds.put(R.id.dialogCheckHand, 45);
        sViewsWithIds.put(R.id.dialogCheckRoot, 46);
        sViewsWithIds.put(R.id.dialogCheckTitleNum, 47);
        sViewsWithIds.put(R.id.notification, 48);
        sViewsWithIds.put(R.id.notificationText, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private DialogCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[49]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
