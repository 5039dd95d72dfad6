/*
 * Deprecated dialog base that passes the context and theme to BaseDialog, implements IDialog, and
 * exposes the base activity through getMActivity.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.base.IDialog

@Deprecated("use BaseDialog")
open class HomeBaseDialog @JvmOverloads constructor(
    context: Context,
    priority: Int = 1,
    themeResId: Int = R.style.dialog_Theme
) : BaseDialog(context, themeResId), IDialog {

    fun getMActivity(): Activity {
        return super.getActivity()
    }
}
