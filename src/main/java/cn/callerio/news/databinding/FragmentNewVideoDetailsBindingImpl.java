package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentNewVideoDetailsBindingImpl extends FragmentNewVideoDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomContainer, 1);
        sViewsWithIds.put(R.id.bottomOperate, 2);
        sViewsWithIds.put(R.id.flCommentGroup, 3);
        sViewsWithIds.put(R.id.flContentError, 4);
        sViewsWithIds.put(R.id.flShowLoading, 5);
        sViewsWithIds.put(R.id.frameView, 6);
        sViewsWithIds.put(R.id.includeLayoutLoading, 7);
        sViewsWithIds.put(R.id.ivNoNetPic, 8);
        sViewsWithIds.put(R.id.llHeadLayout, 9);
        sViewsWithIds.put(R.id.llShare, 10);
        sViewsWithIds.put(R.id.lvHomeList, 11);
        sViewsWithIds.put(R.id.nestScrollView, 12);
        sViewsWithIds.put(R.id.operateCollect, 13);
        sViewsWithIds.put(R.id.operateCollectGroup, 14);
        sViewsWithIds.put(R.id.operateCollectStr, 15);
        sViewsWithIds.put(R.id.operateComment, 16);
        sViewsWithIds.put(R.id.operateCommentGroup, 17);
        sViewsWithIds.put(R.id.operateCommentStr, 18);
        sViewsWithIds.put(R.id.operateShareFriends, 19);
        sViewsWithIds.put(R.id.operateShareFriendsGroup, 20);
        sViewsWithIds.put(R.id.operateShareWechat, 21);
        sViewsWithIds.put(R.id.operateShareWechatGroup, 22);
        sViewsWithIds.put(R.id.operateShareWechatStr, 23);
        sViewsWithIds.put(R.id.operateZan, 24);
        sViewsWithIds.put(R.id.operateZanGroup, 25);
        sViewsWithIds.put(R.id.operateZanStr, 26);
        sViewsWithIds.put(R.id.rewardView, 27);
        sViewsWithIds.put(R.id.tvNoNet, 28);
        sViewsWithIds.put(R.id.videoContainer, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNewVideoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentNewVideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (cn.callerio.news.ui.reward.RewardScoreView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
