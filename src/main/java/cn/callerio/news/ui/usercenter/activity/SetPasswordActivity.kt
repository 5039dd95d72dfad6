package cn.callerio.news.ui.usercenter.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil

/**
 * 设置登录密码：给手机号(extra "mobile")发验证码，用验证码和新密码走手机号登录接口，服务端据此保存密码。
 * extra "enterType"：进入来源(2 = 登录时提示未设置密码)
 */
class SetPasswordActivity : BaseActivity() {

    /** 页面内容不延伸到状态栏下 */
    override fun getImmersiveBarInfo() = ImmersiveBarInfo(immersiveStatusBarEnabled = false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_password)
        val mobile = intent.getStringExtra("mobile").orEmpty()
        val code = findViewById<EditText>(R.id.et_code)
        val password = findViewById<EditText>(R.id.et_password)
        val sendCode = findViewById<TextView>(R.id.tv_send_code)
        findViewById<TextView>(R.id.tv_mobile).text = "为手机号 $mobile 设置密码"
        findViewById<TextView>(R.id.iv_back).setOnClickListener { finish() }
        sendCode.setOnClickListener { sendSmsCode(sendCode, mobile, "set_password", compositeDisposable) }
        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            val smsCode = code.text.toString().trim()
            val pwd = password.text.toString()
            if (smsCode.isEmpty() || pwd.length !in 6..20) {
                ToastUtils.showToast("请输入验证码和6-20位密码")
                return@setOnClickListener
            }
            showLoading("正在提交...", true)
            compositeDisposable.add(ApiService.instance.loginByPhone(mobile, pwd, smsCode, "", "")
                .compose(RxSchedulers.io_main())
                .youthSubscribe(success = {
                    UserUtil.setUserInfo(it.items)
                    ToastUtils.showToast("密码设置成功")
                    finish()
                }, fail = {
                    ToastUtils.showToast(it.message ?: "密码设置失败")
                }, finish = { hideLoading() }))
        }
    }
}
