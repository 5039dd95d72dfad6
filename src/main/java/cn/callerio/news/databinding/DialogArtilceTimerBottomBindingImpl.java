package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public class DialogArtilceTimerBottomBindingImpl extends DialogArtilceTimerBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogArticleTimerDes, 1);
        sViewsWithIds.put(R.id.dialogArticleTimerRed1, 2);
        sViewsWithIds.put(R.id.dialogArticleTimerRed2, 3);
        sViewsWithIds.put(R.id.dialogArticleTimerRed3, 4);
        sViewsWithIds.put(R.id.dialogArticleTimerTask1Des, 5);
        sViewsWithIds.put(R.id.dialogArticleTimerTask1Finish, 6);
        sViewsWithIds.put(R.id.dialogArticleTimerTask1Income, 7);
        sViewsWithIds.put(R.id.dialogArticleTimerTask2Des, 8);
        sViewsWithIds.put(R.id.dialogArticleTimerTask2Finish, 9);
        sViewsWithIds.put(R.id.dialogArticleTimerTask2Income, 10);
        sViewsWithIds.put(R.id.dialogArticleTimerTask3Des, 11);
        sViewsWithIds.put(R.id.dialogArticleTimerTask3Finish, 12);
        sViewsWithIds.put(R.id.dialogArticleTimerTask3Income, 13);
        sViewsWithIds.put(R.id.dialogArticleTimerTitle, 14);
        sViewsWithIds.put(R.id.iv_dialog_close, 15);
        sViewsWithIds.put(R.id.lottie, 16);
        sViewsWithIds.put(R.id.newUserReadIcon1, 17);
        sViewsWithIds.put(R.id.newUserReadIcon2, 18);
        sViewsWithIds.put(R.id.newUserReadIcon3, 19);
        sViewsWithIds.put(R.id.newUserReadProgress, 20);
        sViewsWithIds.put(R.id.newUserReadTips1, 21);
        sViewsWithIds.put(R.id.newUserReadTips2, 22);
        sViewsWithIds.put(R.id.newUserReadTips3, 23);
        sViewsWithIds.put(R.id.tvConfirm, 24);
    }

    public DialogArtilceTimerBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogArtilceTimerBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            );
        this.rootView.setTag(null);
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
