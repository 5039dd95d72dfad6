/*
 * Concrete binding for fragment_shake_game_detail. A static table maps twelve view ids to slots 1
 * to 12, and the public constructor calls mapBindings to collect the root and those views into a
 * 13-element array. A private constructor then hands those slots to the abstract parent in its own
 * parameter order. The layout has no variables or expressions, so the dirty flag only records that
 * a rebind is pending, and executeBindings just clears it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public class FragmentShakeGameDetailBindingImpl extends FragmentShakeGameDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null value means the layout contains no included sub-layouts to bind.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is reserved for the root, so
        // mapBindings needs one more slot than there are ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconClose, 1);
        sViewsWithIds.put(R.id.winCountView, 2);
        sViewsWithIds.put(R.id.luckView, 3);
        sViewsWithIds.put(R.id.winText, 4);
        sViewsWithIds.put(R.id.shakeView, 5);
        sViewsWithIds.put(R.id.luckTipsLottie, 6);
        sViewsWithIds.put(R.id.luckArrowLottie, 7);
        sViewsWithIds.put(R.id.waitingRecycle, 8);
        sViewsWithIds.put(R.id.waitingEmptyLayout, 9);
        sViewsWithIds.put(R.id.shakeResultRecycler, 10);
        sViewsWithIds.put(R.id.resultEmptyLayout, 11);
        sViewsWithIds.put(R.id.allEmptyLayout, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * This starts with every bit set, so a binding that was never run reports pending work.
     * invalidateAll, called at the end of the constructor, then narrows it to the single bit this
     * layout uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentShakeGameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are 13 slots: the root at index 0 plus the twelve ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentShakeGameDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slot numbers follow the table above, not the parent's parameter order. For example,
        // allEmptyLayout is the first parameter but comes from bindings[12]. Passing 0 as the
        // field count means no observable fields are watched.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[7]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[10]
            , (LottieAnimationView) bindings[5]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared here. setRootTag then stores this binding on the root, so the
        // binding can be looked up again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit under the lock so that it cannot race with
                // executeBindings clearing it. requestRebind then schedules the bindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings sets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is accepted and the value is ignored, and the
        // method still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change can never call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only marks them as
            // done.
            mDirtyFlags = 0;
        }
    }
}
