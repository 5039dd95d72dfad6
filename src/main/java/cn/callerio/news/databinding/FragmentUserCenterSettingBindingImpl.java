package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentUserCenterSettingBindingImpl extends FragmentUserCenterSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flUid, 1);
        sViewsWithIds.put(R.id.ivUserCenterHeaderMsg, 2);
        sViewsWithIds.put(R.id.ivUserCenterHeaderSetting, 3);
        sViewsWithIds.put(R.id.ivUserCenterHeaderWithdraw, 4);
        sViewsWithIds.put(R.id.ivUserCenterHeaderWithdrawPoint, 5);
        sViewsWithIds.put(R.id.ivUserCover, 6);
        sViewsWithIds.put(R.id.llAnToast, 7);
        sViewsWithIds.put(R.id.llContainer, 8);
        sViewsWithIds.put(R.id.llDouzi, 9);
        sViewsWithIds.put(R.id.llTodayDouzi, 10);
        sViewsWithIds.put(R.id.mobMediaContainer, 11);
        sViewsWithIds.put(R.id.rlLoginLayout, 12);
        sViewsWithIds.put(R.id.rlWithdraw, 13);
        sViewsWithIds.put(R.id.stvClearCache, 14);
        sViewsWithIds.put(R.id.stvPrivacySetting, 15);
        sViewsWithIds.put(R.id.stvPrivecyUserInfo, 16);
        sViewsWithIds.put(R.id.stvPrivecyUserShare, 17);
        sViewsWithIds.put(R.id.stvPrivecyWeb, 18);
        sViewsWithIds.put(R.id.stvService, 19);
        sViewsWithIds.put(R.id.stvSettingItemAboutus, 20);
        sViewsWithIds.put(R.id.stvSettingVersion, 21);
        sViewsWithIds.put(R.id.stvUserProtocol, 22);
        sViewsWithIds.put(R.id.ttVersion, 23);
        sViewsWithIds.put(R.id.tvAnToastImage, 24);
        sViewsWithIds.put(R.id.tvAnToastValue, 25);
        sViewsWithIds.put(R.id.tvDouzi, 26);
        sViewsWithIds.put(R.id.tvDouziLabel, 27);
        sViewsWithIds.put(R.id.tvLoginOut, 28);
        sViewsWithIds.put(R.id.tvMoneyStr, 29);
        sViewsWithIds.put(R.id.tvTodayDouzi, 30);
        sViewsWithIds.put(R.id.tvTodayDouziLabel, 31);
        sViewsWithIds.put(R.id.tvUid, 32);
        sViewsWithIds.put(R.id.tvUserCenterHeaderWithdrawDesc, 33);
        sViewsWithIds.put(R.id.tvUserHome, 34);
        sViewsWithIds.put(R.id.tvUserLevel, 35);
        sViewsWithIds.put(R.id.tvUserName, 36);
        sViewsWithIds.put(R.id.userCenterHeaderMsgRedPoint, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUserCenterSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[14]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[15]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[16]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[17]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[18]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[19]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[20]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[21]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.robinhood.ticker.TickerView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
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
