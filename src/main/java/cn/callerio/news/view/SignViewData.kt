/*
 * Holds coin, day and box flag; getSortDay renders the day followed by 天.
 */
package cn.callerio.news.view

data  class SignViewData(var coin: String, var day: Int, var isShowBox: Boolean) {

    fun getSortDay(): String {
        return "${day}天"
    }

}
