package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public class MobArticleFeedItemBindingImpl extends MobArticleFeedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.materialAppName, 2);
        sViewsWithIds.put(R.id.materialArgument, 3);
        sViewsWithIds.put(R.id.materialContainer, 4);
        sViewsWithIds.put(R.id.materialDelete, 5);
        sViewsWithIds.put(R.id.materialDesc, 6);
        sViewsWithIds.put(R.id.materialDownloadAction, 7);
        sViewsWithIds.put(R.id.materialDownloadAward, 8);
        sViewsWithIds.put(R.id.materialDownloadAwardActionText, 9);
        sViewsWithIds.put(R.id.materialDownloadAwardAmount, 10);
        sViewsWithIds.put(R.id.materialDownloadInfo, 11);
        sViewsWithIds.put(R.id.materialInfo, 12);
        sViewsWithIds.put(R.id.materialInfoAction, 13);
        sViewsWithIds.put(R.id.materialInfoActionView, 14);
        sViewsWithIds.put(R.id.materialInfoAward, 15);
        sViewsWithIds.put(R.id.materialInfoAwardActionText, 16);
        sViewsWithIds.put(R.id.materialInfoAwardAmount, 17);
        sViewsWithIds.put(R.id.materialMarketingWidget, 18);
        sViewsWithIds.put(R.id.materialPermission, 19);
        sViewsWithIds.put(R.id.materialPicture, 20);
        sViewsWithIds.put(R.id.materialPlatform, 21);
        sViewsWithIds.put(R.id.materialPlatformContainer, 22);
        sViewsWithIds.put(R.id.materialPreferential, 23);
        sViewsWithIds.put(R.id.materialPublisher, 24);
        sViewsWithIds.put(R.id.materialRoot, 25);
        sViewsWithIds.put(R.id.materialShoppingAward, 26);
        sViewsWithIds.put(R.id.materialShoppingAwardPrompt, 27);
        sViewsWithIds.put(R.id.materialTitle, 28);
        sViewsWithIds.put(R.id.materialVersion, 29);
        sViewsWithIds.put(R.id.materialVideo, 30);
        sViewsWithIds.put(R.id.materialVideoPlay, 31);
        sViewsWithIds.put(R.id.mediaContainer, 32);
        sViewsWithIds.put(R.id.mobMediaContainer, 33);
        sViewsWithIds.put(R.id.showMobButton, 34);
        sViewsWithIds.put(R.id.task_progress, 35);
        sViewsWithIds.put(R.id.templateContainer, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobArticleFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MobArticleFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (cn.callerio.news.view.CustomClockPacketProgressBar) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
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
