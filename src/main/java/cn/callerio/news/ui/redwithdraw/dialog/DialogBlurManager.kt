/*
 * Holds an activity, an optional root view, a mutable dialog list that starts empty and a nullable
 * blur bitmap. Construction runs bindActivity once from init.
 */
package cn.callerio.news.ui.redwithdraw.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.View

class DialogBlurManager(var activity: Activity, var rootView: View? = null) {

    var list: MutableList<Dialog> = ArrayList()

    var blurBitmap: Bitmap? = null

    init {
        bindActivity()
    }

    private fun bindActivity() {

    }

    /**
     * 回收
     */
    fun recycle() {

    }

    fun setDialog(dialog: Dialog, view: View) {

    }
}
