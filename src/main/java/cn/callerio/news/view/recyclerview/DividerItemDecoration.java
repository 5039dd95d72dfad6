package cn.callerio.news.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

/** 竖向列表的分割线，只画在条目类型在 itemTypes 里的条目下面 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Set<Integer> itemTypes;
    private Drawable mDivider;

    /**
     * @param orientation 只支持竖向(1)
     * @param itemTypes   画分割线的条目类型
     */
    public DividerItemDecoration(Context context, int orientation, Set<Integer> itemTypes) {
        this.itemTypes = itemTypes;
    }

    public void setDrawable(Drawable drawable) {
        this.mDivider = drawable;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
        return mDivider != null && holder != null && itemTypes != null && itemTypes.contains(holder.getItemViewType());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                    + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
