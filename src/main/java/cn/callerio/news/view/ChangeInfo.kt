/*
 * Pairs an old and new RecyclerView holder with from and to coordinates, all defaulting to zero.
 */
package cn.callerio.news.view

import androidx.recyclerview.widget.RecyclerView

data class ChangeInfo(
        var oldHolder: RecyclerView.ViewHolder?,
        var newHolder: RecyclerView.ViewHolder?,
        var fromX: Int = 0,
        var fromY: Int = 0,
        var toX: Int = 0,
        var toY: Int = 0) {

}
