/*
 * Callbacks that the withdrawal dialogs share. They cover blur registration, alert clicks,
 * refreshing after a successful withdrawal, and result clicks.
 */
package cn.callerio.news.ui.redwithdraw.manager

import cn.callerio.news.model.RedWithDrawAlipayAlert
import cn.callerio.news.model.RedWithDrawMoneyCallback
import cn.callerio.news.ui.redwithdraw.dialog.DialogBlurManager

/**
 * 提现弹窗事件
 */
interface RedWithDrawDialogListener {

    /**
     * Nullable; when it is null, dialogs show without registering for blur.
     */
    val dialogBlurManager: DialogBlurManager?

    fun onAlterClick(alter: RedWithDrawAlipayAlert)


    /**
     * 提现成功后刷新
     */
    fun onRefresh()

    fun onResultClick(result: RedWithDrawMoneyCallback)
}
