/*
 * Helpers for binding withdrawal accounts. Alipay and WeChat binding both stop with a toast when
 * the pay type cannot be modified. Otherwise they bind and run the caller's runnable on success.
 * WeChat binding first gets a code, then switches to the main thread and posts that code to the
 * server.
 */
package cn.callerio.news.ui.usercenter.utils

import android.app.Activity
import cn.callerio.news.R
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.helper.ExchangeHelper
import cn.callerio.news.model.RedPacketPayType
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.third.pay.bindAlipay
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.Utils

class WithDrawUtils {
    companion object {
        fun toBindAlipay(activity: Activity, payType: RedPacketPayType, runnable: Runnable) {
            if (!payType.isModify) {
                // Shows edit_next_date when it is present, otherwise a fixed fallback message.
                ToastUtils.toast(payType.edit_next_date?:"暂不支持修改")
                return
            }
            bindAlipay(activity, {
                runnable.run()
            })
        }


        fun toWechat(payType: RedPacketPayType, runnable: Runnable) {
            if (!payType.isModify) {
                ToastUtils.toast(payType.edit_next_date?:"暂不支持修改")
                return
            }
            ToastUtils.showToast(R.string.wechat_bind_user_wechat_open)
            val exchangeHelper = ExchangeHelper()
            exchangeHelper.init(Utils.getApp())
            exchangeHelper.bindWx{
                RunUtils.runByMainThread {
                    // A null code from the WeChat step ends the flow silently, and the runnable is
                    // never called.
                    it ?: return@runByMainThread
                    bindWxNet(it.toString(), runnable)
                }
            }
        }

        /**
         * Sends the code with the fixed value 1 and the configured WeChat id. Success runs the
         * caller's runnable, while any error only shows a toast.
         */
        private fun bindWxNet(
            code: String,
           runnable: Runnable
        ) {
            ApiService.getInstance()
                .bindWx(1, ShareConstants.getWxId(), code)
                .subscribe(
                    {
                       runnable.run()
                    },
                    {
                        ToastUtils.showToast("保存失败,请输入正确的信息!")
                    }
                )
        }

        /**
         * True only when the day difference between the stored skip time and now is below 7, so 6
         * days gives true and 7 gives false. A null difference counts as expired.
         */
        fun isSkipBindValid(): Boolean {
            val days = YouthSpUtils
                .skipBindPhonePeriod
                .differentDaysOrNull(System.currentTimeMillis()) ?: return false
            return days < 7
        }

        /**
         * True only for sources 1 and 2.
         */
        fun showBindErrorDialog(fromSource: Int): Boolean {
            return fromSource == 1 || fromSource == 2
        }
    }
}
