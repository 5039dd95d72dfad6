package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public class DialogArticleRelateBreakEggBindingImpl extends DialogArticleRelateBreakEggBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomRewardScore, 1);
        sViewsWithIds.put(R.id.closeView, 2);
        sViewsWithIds.put(R.id.egg1Container, 3);
        sViewsWithIds.put(R.id.egg1NormalImg, 4);
        sViewsWithIds.put(R.id.egg1OpenLottieView, 5);
        sViewsWithIds.put(R.id.egg1RewardLayout, 6);
        sViewsWithIds.put(R.id.egg1RewardText, 7);
        sViewsWithIds.put(R.id.egg2Container, 8);
        sViewsWithIds.put(R.id.egg2LimitLayout, 9);
        sViewsWithIds.put(R.id.egg2LimitTextView, 10);
        sViewsWithIds.put(R.id.egg2NormalImg, 11);
        sViewsWithIds.put(R.id.egg2OpenLottieView, 12);
        sViewsWithIds.put(R.id.egg2RewardLayout, 13);
        sViewsWithIds.put(R.id.egg2RewardText, 14);
        sViewsWithIds.put(R.id.egg3Container, 15);
        sViewsWithIds.put(R.id.egg3LimitLayout, 16);
        sViewsWithIds.put(R.id.egg3LimitTextView, 17);
        sViewsWithIds.put(R.id.egg3NormalImg, 18);
        sViewsWithIds.put(R.id.egg3OpenLottieView, 19);
        sViewsWithIds.put(R.id.egg3RewardLayout, 20);
        sViewsWithIds.put(R.id.egg3RewardText, 21);
        sViewsWithIds.put(R.id.hammerLottieView, 22);
        sViewsWithIds.put(R.id.loadingLayout, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogArticleRelateBreakEggBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogArticleRelateBreakEggBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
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
