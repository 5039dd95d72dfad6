/*
 * Shows a dialog with the given rule string, passed through StringUtils.fromHtml before display;
 * tapping the confirm text closes it.
 */
package cn.callerio.news.ui.mall.dialog

import android.content.Context
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogWithdrawRuleBinding
import cn.callerio.news.utils.StringUtils

/**
 * 提现规则弹窗
 */
class WithdrawRuleDialog(context: Context, val rule: String) : BaseDialog(context) {

    /**
     * Inflated lazily on first access, which happens in onCreate, so layoutInflater is only used
     * once the dialog is being created.
     */
    val binding by lazy {
        DialogWithdrawRuleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.textSure.setOnClickListener { this.dismiss() }
        binding.textRule.text = StringUtils.fromHtml(rule)
    }
}
