@file:JvmName("NewTaskExchangeDialogKt")

package cn.callerio.news.ui.newtask.dialog

/**
 * 成功兑换的弹窗
 */
const val EXCHANGE_DIALOG_SUCCESS = 1

/**
 * 金币不够兑换
 */
const val EXCHANGE_DIALOG_FAILED = 0
