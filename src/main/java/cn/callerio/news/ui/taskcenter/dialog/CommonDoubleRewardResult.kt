/*
 * Holds the total and the last score and red-pack values.
 */
package cn.callerio.news.ui.taskcenter.dialog

class CommonDoubleRewardResult(
    val totalScore: String? = null,
    val totalRedPack: String? = null,
    val lastScore: String? = null,
    val lastRedPack: String? = null
)
