/*
 * Single-method callback that hands over an action and a sign day as strings.
 */
package cn.callerio.news.ui.taskcenter.view

interface OnLuckyClickListener {
    fun onLucyClick(action: String, signDay: String)
}
