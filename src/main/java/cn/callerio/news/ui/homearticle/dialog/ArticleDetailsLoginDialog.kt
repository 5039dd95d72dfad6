/*
 * Dialog on the article detail page that asks the user to log in with WeChat. The companion
 * showDialog overloads create a dialog, store the optional success and close callbacks with the
 * scene id and login position, start a scale animation on the confirm button and show it.
 * Confirming opens an agreement dialog, then starts wxLogin, and a successful login runs okClick
 * and dismisses. While the dialog is started, any LoginEvent from RxStickyBus also dismisses it.
 * Every dismiss runs closeClick, so closeClick also runs after a successful login.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UserUtil

class ArticleDetailsLoginDialog(context: Context) : BaseDialog(context) {
    /**
     * Holds the LoginEvent subscription between onStart and onStop.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null
    var okClick: Runnable? = null
    private var closeClick: Runnable? = null
    private var mAnim: Animator? = null
    private var mSceneId = ""
    private var mLoginPosition = ""

    init {
        initDialog(R.layout.dialog_article_details_login)
        findViewById<View>(R.id.iv_dialog_close).setOnClickListener {
            dismiss()
        }
        // NClick drops rapid repeat taps so that only one login flow starts.
        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            if (NClick.isNotFastClick()) {
                WxLoginAgreementDialog.showDialog(activity, Runnable {
                    ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                        override fun onSuccess() {
                            // This has to run before dismiss, because dismiss clears okClick.
                            okClick?.run()
                            dismiss()
                            // A new member is sent to the task center, and the current activity is
                            // finished unless it is HomeActivity.
                            if (UserUtil.isNewMember()) {
                                NavHelper.gotoTaskCenter((activity))
                                if (activity !is HomeActivity) {
                                    activity.finish()
                                }
                            }
                        }
                    }, mSceneId, mLoginPosition, false)
                })

            }
        }
    }

    /**
     * Private, so callers use the companion overloads. The scene id and login position are kept
     * for the later wxLogin call.
     */
    private fun showDialog(okClick: Runnable?, closeClick: Runnable?, sceneId: String, loginPosition: String) {
        this.okClick = okClick
        this.closeClick = closeClick
        mSceneId = sceneId
        mLoginPosition = loginPosition
        mAnim = AnimUtils.animScale<Animator>(findViewById(R.id.btn_confirm), 1.06f, 1500)
        show()
    }

    /**
     * closeClick runs on every dismiss, from the close button, a login success or a LoginEvent.
     * Both callbacks are then cleared, so a second dismiss runs nothing more and no longer holds
     * on to the callers' Runnables.
     */
    override fun dismiss() {
        super.dismiss()
        closeClick?.run()
        mAnim?.cancel()
        closeClick = null
        okClick = null
    }

    override fun onStart() {
        super.onStart()
        // The previous subscription is disposed first, so a repeated onStart never leaves two
        // subscribers.
        disposable?.dispose()
        disposable = RxStickyBus.getInstance().toObservable(LoginEvent::class.java) { loginEvent -> dismiss() }
    }

    override fun onStop() {
        disposable?.dispose()
        super.onStop()
    }

    override fun isOverlay(): Boolean {
        return true
    }

    companion object {
        /**
         * The overloads below fill any missing callback with null.
         */
        fun showDialog(activity: Activity, okClick: Runnable?, closeClick: Runnable?, sceneId: String, loginPosition: String) {
            ArticleDetailsLoginDialog(activity).showDialog(okClick, closeClick, sceneId, loginPosition)
        }


        fun showDialog(activity: Activity, runnable: Runnable?, sceneId: String, loginPosition: String) {
            showDialog(activity, runnable, null, sceneId, loginPosition)
        }

        fun showDialog(activity: Activity, sceneId: String, loginPosition: String) {
            showDialog(activity, null, null, sceneId, loginPosition)
        }
    }
}
