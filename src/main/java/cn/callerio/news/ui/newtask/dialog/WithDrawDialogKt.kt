/*
 * Integer codes for WithDrawDialog.dialogType; each selects texts, extra views and button
 * navigation.
 */
@file:JvmName("WithDrawDialogKt")

package cn.callerio.news.ui.newtask.dialog

const val WITHDRAW_DIALOG_TOMORROW = 1
const val WITHDRAW_DIALOG_MORE_MONEY_HOME = 2
const val WITHDRAW_DIALOG_SUCCESS = 3
const val WITHDRAW_DIALOG_MORE_MONEY = 4
const val WITHDRAW_DIALOG_FAIL_HINT = 5
const val WITHDRAW_SHARE_DIALOG_SUCCESS = 6
