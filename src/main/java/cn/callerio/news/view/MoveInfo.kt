/*
 * Records one non-null RecyclerView holder with its start and end coordinates.
 */
package cn.callerio.news.view

import androidx.recyclerview.widget.RecyclerView

internal data class MoveInfo(
        var holder: RecyclerView.ViewHolder,
        var fromX: Int,
        var fromY: Int,
        var toX: Int,
        var toY: Int) {


}
