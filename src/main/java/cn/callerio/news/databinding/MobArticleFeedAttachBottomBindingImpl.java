/*
 * Creates the concrete binding for the mob_article_feed_attach_bottom layout. It walks the
 * inflated tree once, puts each view into an array slot chosen by its id, and passes the slots to
 * the abstract parent's constructor as typed views. The layout has no variables or observable
 * fields, so the rebind cycle has nothing to compute. invalidateAll sets a dirty mark and requests
 * a rebind, executeBindings only clears that mark, and hasPendingBindings reports whether it is
 * still set. Every read and write of the mark is synchronized on the instance.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class MobArticleFeedAttachBottomBindingImpl extends MobArticleFeedAttachBottomBinding  {

    /**
     * Null because no nested binding layouts are declared, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is absent
        // because it belongs to the root, which is found by its tag. For example,
        // R.id.materialTitle maps to 3, so bindings[3] becomes the materialTitle field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialContainer, 1);
        sViewsWithIds.put(R.id.materialRoot, 2);
        sViewsWithIds.put(R.id.materialTitle, 3);
        sViewsWithIds.put(R.id.materialDisplay, 4);
        sViewsWithIds.put(R.id.materialPicture, 5);
        sViewsWithIds.put(R.id.materialVideo, 6);
        sViewsWithIds.put(R.id.materialPreferential, 7);
        sViewsWithIds.put(R.id.materialPlatformContainer, 8);
        sViewsWithIds.put(R.id.materialPlatform, 9);
        sViewsWithIds.put(R.id.materialShoppingAward, 10);
        sViewsWithIds.put(R.id.materialShoppingAwardIcon, 11);
        sViewsWithIds.put(R.id.materialShoppingAwardPrompt, 12);
        sViewsWithIds.put(R.id.materialMarketingWidget, 13);
        sViewsWithIds.put(R.id.materialVideoPlay, 14);
        sViewsWithIds.put(R.id.materialDownloadInfo, 15);
        sViewsWithIds.put(R.id.materialAppName, 16);
        sViewsWithIds.put(R.id.materialVersion, 17);
        sViewsWithIds.put(R.id.materialPublisher, 18);
        sViewsWithIds.put(R.id.materialPermission, 19);
        sViewsWithIds.put(R.id.materialArgument, 20);
        sViewsWithIds.put(R.id.materialFunctionDesc, 21);
        sViewsWithIds.put(R.id.materialDownloadActionView, 22);
        sViewsWithIds.put(R.id.materialDownloadAward, 23);
        sViewsWithIds.put(R.id.materialDownloadAwardAmount, 24);
        sViewsWithIds.put(R.id.materialDownloadAwardIcon, 25);
        sViewsWithIds.put(R.id.materialDownloadAwardActionShadow, 26);
        sViewsWithIds.put(R.id.materialDownloadAwardActionText, 27);
        sViewsWithIds.put(R.id.materialDownloadAction, 28);
        sViewsWithIds.put(R.id.materialInfo, 29);
        sViewsWithIds.put(R.id.materialDesc, 30);
        sViewsWithIds.put(R.id.materialInfoActionView, 31);
        sViewsWithIds.put(R.id.materialInfoAward, 32);
        sViewsWithIds.put(R.id.materialInfoAwardAmount, 33);
        sViewsWithIds.put(R.id.materialInfoAwardIcon, 34);
        sViewsWithIds.put(R.id.materialInfoAwardActionShadow, 35);
        sViewsWithIds.put(R.id.materialInfoAwardActionText, 36);
        sViewsWithIds.put(R.id.materialInfoAction, 37);
        sViewsWithIds.put(R.id.materialDelete, 38);
        sViewsWithIds.put(R.id.templateContainer, 39);
        sViewsWithIds.put(R.id.templateTitle, 40);
        sViewsWithIds.put(R.id.templateResult, 41);
        sViewsWithIds.put(R.id.templateClose, 42);
    }

    /**
     * 43 is the array size: slot 0 for the root plus slots 1 to 42 from sViewsWithIds. mapBindings
     * runs before the private constructor, so every view exists by the time the parent stores it.
     */
    public MobArticleFeedAttachBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private MobArticleFeedAttachBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter at the same position. Because the parent's
        // parameters are alphabetical, the indices jump: materialAppName takes bindings[16] and
        // materialArgument takes bindings[20]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (cn.callerio.news.basic.widget.roundview.RoundConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            );
        // Clears the tag on the root, the view taken from slot 0, after mapBindings has read it.
        // setRootTag then records this binding on the root, so DataBindingUtil can look the
        // binding up from that view.
        this.mediaContainer.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so a first rebind is requested, even though that rebind binds
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this binding ever sets, and it replaces any earlier value,
                // including the initial -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 held before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: the id and value are ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered, so no field change can require
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, since no expressions are bound. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
