package cn.callerio.news.ui.usercenter.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import com.component.common.base.BaseActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * 手机号登录：发送短信验证码，用手机号和验证码登录，成功后保存用户并发出 [LoginEvent]
 */
class LoginByPhoneActivity : BaseActivity() {

    private val disposables = CompositeDisposable()
    private var codeTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_by_phone)
        val phone = findViewById<EditText>(R.id.et_phone)
        val code = findViewById<EditText>(R.id.et_code)
        val sendCode = findViewById<TextView>(R.id.tv_send_code)
        findViewById<TextView>(R.id.iv_back).setOnClickListener { finish() }
        sendCode.setOnClickListener {
            val mobile = phone.text.toString().trim()
            if (mobile.length != 11) {
                ToastUtils.showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            sendCode.isEnabled = false
            disposables.add(ApiService.instance.sendSms(mobile, "login", "0", "")
                .compose(RxSchedulers.io_main())
                .youthSubscribe(success = {
                    ToastUtils.showToast("验证码已发送")
                    startCodeTimer(sendCode)
                }, fail = {
                    sendCode.isEnabled = true
                    ToastUtils.showToast(it.message ?: "验证码发送失败")
                }))
        }
        findViewById<TextView>(R.id.btn_login).setOnClickListener {
            val mobile = phone.text.toString().trim()
            val smsCode = code.text.toString().trim()
            if (mobile.length != 11 || smsCode.isEmpty()) {
                ToastUtils.showToast("请输入手机号和验证码")
                return@setOnClickListener
            }
            showLoading("正在登录中...", true)
            disposables.add(ApiService.instance.loginByPhone(mobile, "", smsCode, "", "")
                .compose(RxSchedulers.io_main())
                .youthSubscribe(success = {
                    UserUtil.setUserInfo(it.items)
                    RxStickyBus.getInstance().post(LoginEvent())
                    finish()
                }, fail = {
                    ToastUtils.showToast(it.message ?: "登录失败")
                }, finish = { hideLoading() }))
        }
    }

    /** 60 秒后才能重新发送验证码 */
    private fun startCodeTimer(sendCode: TextView) {
        codeTimer?.cancel()
        codeTimer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                sendCode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                sendCode.isEnabled = true
                sendCode.text = "获取验证码"
            }
        }.start()
    }

    override fun onDestroy() {
        codeTimer?.cancel()
        disposables.clear()
        super.onDestroy()
    }
}
