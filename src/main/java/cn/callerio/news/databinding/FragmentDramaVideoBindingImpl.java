/*
 * Builds the fragment_drama_video binding by locating 13 views by id in the inflated tree and
 * passing them to FragmentDramaVideoBinding's constructor. Slot 0 of the mapped array is the root
 * FrameLayout, which this class keeps. After the fields are set, the binding marks itself dirty
 * and requests a rebind. That rebind clears the flag and does nothing else, because the layout has
 * no expressions or variables.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;
import cn.callerio.news.window.impl.FloatWindowContainer;

public class FragmentDramaVideoBindingImpl extends FragmentDramaVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot; for example, the history section's layout, its text and its list take slots
     * 7, 8 and 9, and allDramaVideo takes slot 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_score_info, 1);
        sViewsWithIds.put(R.id.img_short_video_coin, 2);
        sViewsWithIds.put(R.id.tv_coin_score, 3);
        sViewsWithIds.put(R.id.tvCoinEqualMoney, 4);
        sViewsWithIds.put(R.id.tv_extract, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.historyDramaLayout, 7);
        sViewsWithIds.put(R.id.lookMoreText, 8);
        sViewsWithIds.put(R.id.historyDramaVideo, 9);
        sViewsWithIds.put(R.id.statusView, 10);
        sViewsWithIds.put(R.id.allDramaVideo, 11);
        sViewsWithIds.put(R.id.float_window_container, 12);
        sViewsWithIds.put(R.id.ivNotLogin, 13);
    }

    /**
     * A nonzero value means a rebind is pending; the initial -1 already counts as dirty.
     */
    private long mDirtyFlags = -1L;
    
    private final FrameLayout mboundView0;

    public FragmentDramaVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot (13, ivNotLogin) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDramaVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Adding a view therefore
        // needs a new id entry, a larger array size and a cast at the matching parameter position.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[11]
            , (RoundConstraintLayout) bindings[1]
            , (FloatWindowContainer) bindings[12]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (TextView) bindings[8]
            , (SwipeRefreshLayout) bindings[6]
            , (MultipleStatusView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the requested rebind never sees a
        // half-built binding.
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

    /**
     * Accepts any variable id without storing it; nothing here reads a variable.
     */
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
}
