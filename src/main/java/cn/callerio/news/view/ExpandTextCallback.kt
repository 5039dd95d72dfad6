/*
 * Declares three no-argument callbacks for expand, collapse and loss.
 */
package cn.callerio.news.view

interface ExpandTextCallback {

    fun onExpand()

    fun onCollapse()

    fun onLoss()
}
