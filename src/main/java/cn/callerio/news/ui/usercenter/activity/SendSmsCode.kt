package cn.callerio.news.ui.usercenter.activity

import android.os.CountDownTimer
import android.widget.TextView
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.utils.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * 发送验证码按钮 [sendCode] 的点击：给 [mobile] 发送 [type] 短信验证码（login：登录，set_password：设置密码，bind：绑定手机号）。
 * 手机号不是 11 位时只提示。发送中和发送成功后的 60 秒内按钮不可点；请求和倒计时加入 [disposables]，页面销毁时一起取消
 */
internal fun sendSmsCode(sendCode: TextView, mobile: String, type: String, disposables: CompositeDisposable) {
    if (mobile.length != 11) {
        ToastUtils.showToast("请输入正确的手机号")
        return
    }
    sendCode.isEnabled = false
    disposables.add(ApiService.instance.sendSms(mobile, type, "0", "")
        .compose(RxSchedulers.io_main())
        .youthSubscribe(success = {
            ToastUtils.showToast("验证码已发送")
            disposables.add(startCodeTimer(sendCode))
        }, fail = {
            sendCode.isEnabled = true
            ToastUtils.showToast(it.message ?: "验证码发送失败")
        }))
}

/** 60 秒后才能重新发送验证码；取消返回的 Disposable 即停止倒计时 */
private fun startCodeTimer(sendCode: TextView): Disposable {
    val codeTimer = object : CountDownTimer(60_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            sendCode.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            sendCode.isEnabled = true
            sendCode.text = "获取验证码"
        }
    }.start()
    return Disposables.fromAction { codeTimer.cancel() }
}
