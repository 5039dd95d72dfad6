/*
 * Declares a single-argument callback type that the withdraw dialogs use to deliver results.
 */
package cn.callerio.news.ui.taskcenter.dialog

internal typealias OnCommonIndexListener<T> = (T) -> Unit
