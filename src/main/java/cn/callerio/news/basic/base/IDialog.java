package cn.callerio.news.basic.base;

import android.app.Activity;

/**
 * 由 {@link DialogManager} 排队管理的弹窗
 */
public interface IDialog {

    /** 同一个类的弹窗在队列中只保留一个 */
    boolean isSingleIns();

    /** 可以盖在同一页面正在显示的其他弹窗之上，不用排队 */
    boolean isOverlay();

    /** 不受管理器管理，直接显示 */
    boolean isIgnoreManger();

    /** 显示时模糊/加深背景 */
    boolean isBackGroundBlur();

    /** 轮到显示时是否仍需要显示 */
    boolean isValid();

    /** 弹窗所在的页面 */
    Activity getActivity();

    boolean isShowing();

    void dismiss();
}
