/*
 * Wraps a Context as a no-argument function that inflates the reward-task download dialog's view
 * binding, using a LayoutInflater taken from that context.
 */
package cn.callerio.news.third.pay

import android.content.Context
import android.view.LayoutInflater

import cn.callerio.news.databinding.DialogMarketRewardTaskDownloadBinding

internal class AlipayDownloadDialogBindingClosure2(private val context: Context) : () -> DialogMarketRewardTaskDownloadBinding {

    override fun invoke(): DialogMarketRewardTaskDownloadBinding {
        return DialogMarketRewardTaskDownloadBinding.inflate(LayoutInflater.from(context))
    }
}
