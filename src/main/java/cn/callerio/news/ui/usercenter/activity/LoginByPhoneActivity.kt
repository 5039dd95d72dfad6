package cn.callerio.news.ui.usercenter.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil

/**
 * 手机号登录：发送短信验证码，用手机号和验证码登录，成功后保存用户、发出 [LoginEvent] 并回调登录弹窗的调用方
 */
class LoginByPhoneActivity : BaseActivity() {

    /** 页面内容不延伸到状态栏下 */
    override fun getImmersiveBarInfo() = ImmersiveBarInfo(immersiveStatusBarEnabled = false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_by_phone)
        val phone = findViewById<EditText>(R.id.et_phone)
        val code = findViewById<EditText>(R.id.et_code)
        val sendCode = findViewById<TextView>(R.id.tv_send_code)
        findViewById<TextView>(R.id.iv_back).setOnClickListener { finish() }
        sendCode.setOnClickListener { sendSmsCode(sendCode, phone.text.toString().trim(), "login", compositeDisposable) }
        findViewById<TextView>(R.id.btn_login).setOnClickListener {
            val mobile = phone.text.toString().trim()
            val smsCode = code.text.toString().trim()
            if (mobile.length != 11 || smsCode.isEmpty()) {
                ToastUtils.showToast("请输入手机号和验证码")
                return@setOnClickListener
            }
            showLoading("正在登录中...", true)
            compositeDisposable.add(ApiService.instance.loginByPhone(mobile, "", smsCode, "", "")
                .compose(RxSchedulers.io_main())
                .youthSubscribe(success = {
                    UserUtil.setUserInfo(it.items)
                    RxStickyBus.getInstance().post(LoginEvent())
                    // 登录弹窗的调用方接着做被登录拦下的事
                    LoginDialogHelper.listener?.onSuccess()
                    LoginDialogHelper.listener = null
                    finish()
                }, fail = {
                    ToastUtils.showToast(it.message ?: "登录失败")
                }, finish = { hideLoading() }))
        }
    }
}
