/*
 * Builds the fragment_guess_song binding by mapping four views by id into a 5-slot array and
 * passing them to FragmentGuessSongBinding's constructor. Slot 0, the root FrameLayout, is kept
 * here. Construction marks the binding dirty and requests a rebind, and that rebind only clears
 * the flag because nothing is bound from data.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentGuessSongBindingImpl extends FragmentGuessSongBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The extra tips text is slot 3 and the red text slot 4, the opposite of their order as
     * constructor parameters.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draw_style1_frame, 1);
        sViewsWithIds.put(R.id.guessSongExtraLayout, 2);
        sViewsWithIds.put(R.id.guessSongExtraTips, 3);
        sViewsWithIds.put(R.id.guessSongExtraRedText, 4);
    }

    private long mDirtyFlags = -1L;
    
    private final FrameLayout mboundView0;

    public FragmentGuessSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot (4, guessSongExtraRedText) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGuessSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // guessSongExtraRedText (slot 4) is passed before guessSongExtraTips (slot 3) because the
        // superclass parameters are alphabetical.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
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

    /**
     * Accepts every id and stores nothing, as no binding here reads a variable.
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
