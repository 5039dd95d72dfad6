package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** 单选的一排选项：子 view 即选项，点中的那个 selected，并回调它的序号 */
public class OptionGroup extends LinearLayout {

    public interface OnCheckListener {
        void onCheck(int checkIndex, View option);
    }

    private OnCheckListener onCheckListener;

    public OptionGroup(Context context) {
        this(context, null);
    }

    public OptionGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> {
                setCheck(index);
                if (onCheckListener != null) {
                    onCheckListener.onCheck(index, v);
                }
            });
        }
    }

    /** 选中第 index 个选项(不回调) */
    public void setCheck(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }
}
