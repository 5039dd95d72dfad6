package cn.callerio.news.mob.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.callerio.news.basic.R

/**
 * 领奖前的加载弹窗（如打开浏览任务页前），不可取消，由调用方关闭
 */
class RewardLoadingDialog(context: Context) : Dialog(context, R.style.AppDialogTheme_Loading) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.basic_loading_view)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<TextView>(R.id.prompt).text = "奖励加载中..."
        findViewById<View>(R.id.close).visibility = View.GONE
    }
}
