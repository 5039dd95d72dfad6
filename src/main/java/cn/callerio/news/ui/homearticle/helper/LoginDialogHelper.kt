/*
 * Shows a login drawer and an agreement dialog, and each of them can reopen the other.
 * showLoginDialog stores its callback in the shared listener field. When the agreement dialog
 * reopens the drawer, it reuses that field, so a later call replaces an earlier caller's callback.
 * The agreement dialog's two actions reopen the drawer with forceLogin true or false.
 */
package cn.callerio.news.ui.homearticle.helper

import android.app.Activity

import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog

object LoginDialogHelper {
    /**
     * 显示登录弹窗
     */
    @JvmOverloads
    fun showLoginDialog(activity: Activity?, listener: AbLoginCallBack? = null, sceneId: String? = "", loginParamsPosition: String? = "", forceLogin: Boolean = false) {
        // With a null activity nothing is shown and listener keeps its previous value.
        if (activity == null) {
            return
        }
        this.listener = listener
        // The cancel action calls the listener passed to this call, not whatever the field holds
        // later.
        HomeLoginDialogDrawer.showDialog(activity, forceLogin, { showUserAgreementDialog(activity, sceneId, loginParamsPosition) }, { listener?.onCancel() }, sceneId, loginParamsPosition)
    }


    var listener: AbLoginCallBack? = null


    /**
     * 显示登录协议弹窗
     */
    @JvmOverloads
    fun showUserAgreementDialog(activity: Activity?, sceneId: String? = null, loginParamsPosition: String? = "") {
        if (activity == null) {
            return
        }
        val dialog = WxLoginAgreementDialog(activity)
        dialog.showDialog({
            //显示登录弹窗
            showLoginDialog(activity, listener, sceneId, loginParamsPosition, true)
        }, {
            // 显示登录弹窗
            showLoginDialog(activity, listener, sceneId, loginParamsPosition, false)
        })
    }


}
