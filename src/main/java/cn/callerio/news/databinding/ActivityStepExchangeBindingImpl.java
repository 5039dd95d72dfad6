/*
 * Concrete binding for activity_step_exchange. It maps 36 slots from the view tree and wires in
 * the included rank-layout binding, so that invalidation, pending-binding checks, the lifecycle
 * owner and rebinds all reach it. A static IncludedLayouts entry places the included binding in
 * slot 2, inside the view at slot 1, and a table gives slots 3 to 35 to id views. The included
 * binding is observed as local field 0, and a whole-object change from it sets flag 0x1.
 * invalidateAll uses flag 0x2, and executeBindings clears all flags before executing the included
 * binding.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.BR;
import cn.callerio.news.R;

public class ActivityStepExchangeBindingImpl extends ActivityStepExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 36 covers the root at slot 0, its child at 1, the include at 2 and the id views at
        // 3 to 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Inside the view at slot 1, the include item_home_today_rank_layout fills slot 2 with its
        // binding. That is why the constructor can cast bindings[2] to
        // ItemHomeTodayRankLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_home_today_rank_layout"},
            new int[] {2},
            new int[] {R.layout.item_home_today_rank_layout});
        // Example trace: R.id.iv_back maps to 3, and bindings[3] is passed as the FrameLayout
        // ivBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.statusView, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.marqueeView, 7);
        sViewsWithIds.put(R.id.view_dashboardView, 8);
        sViewsWithIds.put(R.id.rl_circle_progress, 9);
        sViewsWithIds.put(R.id.seekbar, 10);
        sViewsWithIds.put(R.id.dashboardView, 11);
        sViewsWithIds.put(R.id.ripple_view, 12);
        sViewsWithIds.put(R.id.fl_get_reward, 13);
        sViewsWithIds.put(R.id.iv_reward_icon, 14);
        sViewsWithIds.put(R.id.tv_get_reward, 15);
        sViewsWithIds.put(R.id.lottie_wall, 16);
        sViewsWithIds.put(R.id.tv_head, 17);
        sViewsWithIds.put(R.id.tv_step, 18);
        sViewsWithIds.put(R.id.tv_desc, 19);
        sViewsWithIds.put(R.id.coinBubble1, 20);
        sViewsWithIds.put(R.id.coinBubble2, 21);
        sViewsWithIds.put(R.id.coinBubble3, 22);
        sViewsWithIds.put(R.id.syncWechatStep, 23);
        sViewsWithIds.put(R.id.syncWechatStepLottie, 24);
        sViewsWithIds.put(R.id.ll_info, 25);
        sViewsWithIds.put(R.id.tv_move_time, 26);
        sViewsWithIds.put(R.id.tv_use_qk, 27);
        sViewsWithIds.put(R.id.tv_move_space, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
        sViewsWithIds.put(R.id.lottie_red_packet, 30);
        sViewsWithIds.put(R.id.rl_count_down_red_packet, 31);
        sViewsWithIds.put(R.id.iv_count_down_tag, 32);
        sViewsWithIds.put(R.id.pb_red_packet, 33);
        sViewsWithIds.put(R.id.tv_count_down, 34);
        sViewsWithIds.put(R.id.lottie_hand, 35);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.callerio.news.basic.widget.roundview.RoundLinearLayout mboundView1;

    public ActivityStepExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 matches the IncludedLayouts size, and every slot number used below is under 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityStepExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for includeHead. Arguments follow the
        // parent's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 1
            , (cn.callerio.news.ui.step.view.HomeStepRedPacketView) bindings[20]
            , (cn.callerio.news.ui.step.view.HomeStepRedPacketView) bindings[21]
            , (cn.callerio.news.ui.step.view.HomeStepRedPacketView) bindings[22]
            , (cn.callerio.news.ui.step.view.DashBoardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (cn.callerio.news.databinding.ItemHomeTodayRankLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.gongwen.marqueen.MarqueeView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (cn.callerio.news.ui.step.view.RippleView2) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[31]
            , (cn.callerio.news.ui.step.view.MySeekBar) bindings[10]
            , (cn.callerio.news.view.MultipleStatusView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[8]
            );
        // Registers includeHead as a contained binding, so its changes reach onFieldChange with
        // local field id 0. It must follow super because includeHead is only assigned there.
        setContainedBinding(this.includeHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and slot-1 views have no entry in the id table and are kept only as private
        // fields. Their tags are cleared once they have been looked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field and the contained binding are set, since it calls
        // includeHead.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2) here; flag 0 (0x1) is left for change reports from
                // includeHead.
                mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so the included layout also rebinds on the next pass.
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the included binding counts as pending here
        // even when this binding's own flags are zero.
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle as this one.
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is includeHead, the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHead((cn.callerio.news.databinding.ItemHomeTodayRankLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHead(cn.callerio.news.databinding.ItemHomeTodayRankLayoutBinding IncludeHead, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification BR._all marks this binding dirty and returns
            // true. Any other fieldId from includeHead returns false and sets no flag.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass, after the flags are cleared.
        // This pass binds nothing else.
        executeBindingsOn(includeHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHead
        flag 1 (0x2L): null
    flag mapping end*/
}
