/*
 * After a successful login, navigates to the jump from the reward callback's latest reward; if no
 * reward has arrived yet, a null jump is passed.
 */
package cn.callerio.news.ui.littlevideo

import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.service.nav.NavHelper

/**
 * 登录成功回调
 */
class LoginSuccessCallback internal constructor(
  private val fragment: LittleVideoTabFragment,
  private val callback: LittleVideoTabFragmentInitContentPageListenerClosure3,
) : AbLoginCallBack() {
  override fun onSuccess() {
    NavHelper.nav(fragment.activity, callback.rewardBeanGlobal?.jump)
  }
}
