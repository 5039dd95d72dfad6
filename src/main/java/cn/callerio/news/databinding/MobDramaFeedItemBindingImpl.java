/*
 * Concrete binding for mob_drama_feed_item. It finds each id-bearing view once through the base
 * class's mapBindings, using a static table from view id to array slot, then hands the found views
 * to the parent constructor in parameter order. The root view sits in slot 0 and becomes
 * mediaContainer. A dirty flag follows the base class's rebind cycle, but with no variables or
 * observed fields, executeBindings writes nothing to the views and only clears the flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class MobDramaFeedItemBindingImpl extends MobDramaFeedItemBinding  {

    /**
     * Without an included-layout table, mapBindings resolves views only through sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the slot in the bindings array where mapBindings stores
        // that view. Slots 1 to 34 are used here and slot 0 is the root, which is why the array
        // size below is 35. Changing a slot number means changing the matching bindings[n] cast in
        // the private constructor. For example, materialAppName goes to slot 10, and bindings[10]
        // is the first view passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialContainer, 1);
        sViewsWithIds.put(R.id.materialRoot, 2);
        sViewsWithIds.put(R.id.materialTitle, 3);
        sViewsWithIds.put(R.id.materialDisplay, 4);
        sViewsWithIds.put(R.id.materialPicture, 5);
        sViewsWithIds.put(R.id.materialVideo, 6);
        sViewsWithIds.put(R.id.materialMarketingWidget, 7);
        sViewsWithIds.put(R.id.materialVideoPlay, 8);
        sViewsWithIds.put(R.id.materialDownloadInfo, 9);
        sViewsWithIds.put(R.id.materialAppName, 10);
        sViewsWithIds.put(R.id.materialVersion, 11);
        sViewsWithIds.put(R.id.materialPublisher, 12);
        sViewsWithIds.put(R.id.materialPermission, 13);
        sViewsWithIds.put(R.id.materialArgument, 14);
        sViewsWithIds.put(R.id.materialDownloadActionView, 15);
        sViewsWithIds.put(R.id.materialDownloadAward, 16);
        sViewsWithIds.put(R.id.materialDownloadAwardAmount, 17);
        sViewsWithIds.put(R.id.materialDownloadAwardIcon, 18);
        sViewsWithIds.put(R.id.materialDownloadAwardActionShadow, 19);
        sViewsWithIds.put(R.id.materialDownloadAwardActionText, 20);
        sViewsWithIds.put(R.id.materialDownloadAction, 21);
        sViewsWithIds.put(R.id.materialInfo, 22);
        sViewsWithIds.put(R.id.materialPlatform, 23);
        sViewsWithIds.put(R.id.materialFlag, 24);
        sViewsWithIds.put(R.id.materialDesc, 25);
        sViewsWithIds.put(R.id.materialInfoActionView, 26);
        sViewsWithIds.put(R.id.materialInfoAward, 27);
        sViewsWithIds.put(R.id.materialInfoAwardAmount, 28);
        sViewsWithIds.put(R.id.materialInfoAwardIcon, 29);
        sViewsWithIds.put(R.id.materialInfoAwardActionShadow, 30);
        sViewsWithIds.put(R.id.materialInfoAwardActionText, 31);
        sViewsWithIds.put(R.id.materialInfoAction, 32);
        sViewsWithIds.put(R.id.materialDelete, 33);
        sViewsWithIds.put(R.id.templateContainer, 34);
    }

    public MobDramaFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root's tree once and returns the 35-slot array. root is passed
        // along so the private constructor can tag it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order. A view whose real class differs
     * from its cast raises ClassCastException here.
     */
    private MobDramaFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[34]
            );
        // Resets the root view's plain tag to null. setRootTag next records this binding on the
        // root so it can be looked up from that view later.
        this.mediaContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind; with nothing bound, that rebind
        // only clears the flag.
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
}
