/*
 * Debug list entry whose callback receives the entry itself.
 */
package cn.callerio.news.ui.debug

data class DebugModel(
    val title: String,
    var subTitle: String?,
    val type: Int,
    var isChecked: Boolean,
    val callBack: ((DebugModel) -> Unit)
)
