package cn.callerio.news.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** 列表条目删除：条目向右滑出后，回调位置给外面从数据里删掉 */
public class DismissListView {

    public interface OnDismissListener {
        void onDismiss(int position);
    }

    private final RecyclerView recyclerView;
    private OnDismissListener onDismissListener;

    public DismissListView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /** 把 position 处的条目 view 滑出，再回调删除 */
    public void dismiss(View view, int position) {
        View item = recyclerView != null ? recyclerView.findContainingItemView(view) : null;
        if (item == null) {
            item = view;
        }
        final View target = item;
        target.animate().translationX(target.getWidth()).alpha(0f).setDuration(200).withEndAction(() -> {
            target.setTranslationX(0f);
            target.setAlpha(1f);
            if (onDismissListener != null) {
                onDismissListener.onDismiss(position);
            }
        }).start();
    }
}
