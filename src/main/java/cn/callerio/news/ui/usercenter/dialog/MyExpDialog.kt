package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.os.Bundle
import androidx.core.view.isVisible
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogWithdrawResultBinding
import cn.callerio.news.utils.StringUtils

/**
 * 我的经验值
 */
class MyExpDialog(context: Activity, val exp: String) : BaseDialog(context) {

    private val binding: DialogWithdrawResultBinding by lazy {
        DialogWithdrawResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.textTitle.text = "我的经验值"
        binding.textDesc.text = StringUtils.fromHtml("当前经验值: <font color='#E02020'>$exp</font><br>阅读文章、完成任务可获得经验值")
        binding.textBtn.text = "我知道了"
        binding.textGoTaskCenter.isVisible = false
        binding.textBtn.setOnClickListener { dismiss() }
    }

    companion object {

        fun showDialog(activity: Activity, exp: String) {
            MyExpDialog(activity, exp).show()
        }
    }
}
