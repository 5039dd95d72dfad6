package cn.callerio.news.ui.usercenter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.setEmptyPageContent
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 个人资料页(任务 "user_info")：修改昵称，更换头像(从相册选一张图上传)，保存后刷新用户信息
 */
class UserInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nickname = EditText(this).apply { hint = "昵称"; setText(UserUtil.getUser().nickname) }
        val save = Button(this).apply { text = "保存" }
        val avatar = Button(this).apply { text = "更换头像" }
        setEmptyPageContent("个人资料", avatar, nickname, save)
        avatar.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_AVATAR)
        }
        save.setOnClickListener {
            compositeDisposable.add(ApiService.instance.updateUserInfo(nickname.text.toString().trim(), null, null, null, null)
                .compose(RxSchedulers.io_main())
                .subscribe({
                    ToastUtils.toast("保存成功")
                    UserCenterHelper.httpGetUserInfoAndPostEvent()
                }, { ToastUtils.toast((it as? YouthResponseException)?.message ?: "保存失败，请稍后再试") }))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != REQUEST_AVATAR || resultCode != RESULT_OK || uri == null) return
        val image = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val part = MultipartBody.Part.createFormData("file", "avatar.jpg", image.toRequestBody("image/*".toMediaType()))
        compositeDisposable.add(ApiService.instance.uploadAvatar(part)
            .compose(RxSchedulers.io_main())
            .subscribe({
                ToastUtils.toast("头像已更新")
                UserCenterHelper.httpGetUserInfoAndPostEvent()
            }, { ToastUtils.toast((it as? YouthResponseException)?.message ?: "上传失败，请稍后再试") }))
    }

    companion object {
        private const val REQUEST_AVATAR = 1

        fun start(context: Context) {
            val intent = Intent(context, UserInfoActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
