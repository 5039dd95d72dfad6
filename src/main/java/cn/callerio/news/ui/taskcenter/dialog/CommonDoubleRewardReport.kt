/*
 * Holds the names and titles of the popup and its close and action elements.
 */
package cn.callerio.news.ui.taskcenter.dialog

class CommonDoubleRewardReport(
    val popWindowName: String,
    val popWindowTitle: String? = null,
    val closeElementName: String = "",
    val closeElementTitle: String? = null,
    val actionElementName: String = "",
    val actionElementTitle: String? = null
)
