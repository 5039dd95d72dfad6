/*
 * Shows a home activity popup at most once per storage key. The companion showDialog checks and
 * sets a boolean flag in SP2Util. showHomeDialog chooses a Lottie view or an image view for the
 * popup's image and then shows the dialog. onCreate runs on the first show, attaches the lazily
 * inflated binding and wires the click handlers, which either navigate by the popup's action or
 * just close.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogFirstPromptBinding
import cn.callerio.news.model.HomePopup
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.third.glide.ActionImageTarget
import cn.callerio.news.utils.SP2Util

/**
 * 首页活动弹窗
 */
class HomeExitWithdrawDialog(context: Context) : HomeBaseDialog(context) {

    /**
     * Lazy, so showHomeDialog can fill the views before show triggers onCreate. initDialog then
     * attaches that same inflated tree.
     */
    private val binding by lazy { DialogFirstPromptBinding.inflate(layoutInflater) }


    /**
     * 首页弹窗信息
     */
    private var mHomePopup: HomePopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initListener()
    }

    /**
     * 显示活动弹窗
     */
    private fun showHomeDialog(item: HomePopup) {
        // Stored so the click handler set up in onCreate can read the popup's action.
        mHomePopup = item
        val mLottieView = binding.ivActivityLottie
        val mConstrainLayoutPicture = binding.cstImg
        val mConstrainLayoutLottie = binding.cstLottie
        // The URL text picks the renderer. An image such as "a.json", or any value containing
        // ".zip", plays as Lottie from the URL; any other value loads as a picture with a
        // transparent placeholder.
        if (mHomePopup!!.image.contains(".zip") || mHomePopup!!.image.contains(".json")) {
            mConstrainLayoutPicture.visibility = View.GONE
            mConstrainLayoutLottie.visibility = View.VISIBLE
            mLottieView.setAnimationFromUrl(mHomePopup!!.image)
            mLottieView.playAnimation()
        } else {
            mConstrainLayoutPicture.visibility = View.VISIBLE
            mConstrainLayoutLottie.visibility = View.GONE
            ImageLoaderHelper.get()
                .load(
                    binding.ivActivity, mHomePopup!!.image, R.drawable.transparent_bg,
                    ActionImageTarget(binding.ivActivity)
                )
        }
        show()
    }

    private fun initListener() {
        //首页活动弹窗点击事件
        val runnable = Runnable {
            val action = mHomePopup
            if (action == null) {
                dismiss()
                return@Runnable
            }
            NavHelper.nav(mActivity, action.action)
            dismiss()
        }
        binding.ivActivity.setOnClickListener {
            runnable.run()
        }
        binding.ivActivityLottie.setOnClickListener {
            runnable.run()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivCloseLottie.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }


    /**
     * 是否显示首页活动弹窗
     */
    companion object {
        /**
         * Returns false without showing when the key's flag is already true. Otherwise it shows
         * the popup, stores true under the key and returns true, so a second call with the same
         * key returns false.
         */
        fun showDialog(activity: Activity, item: HomePopup): Boolean {
            val sp_save_key = item.sp_save_key
            if (SP2Util.getBoolean(sp_save_key, false)) {
                return false
            }
            val homeExitWithdrawDialog = HomeExitWithdrawDialog(activity)
            homeExitWithdrawDialog.showHomeDialog(item)
            SP2Util.putBoolean(sp_save_key, true)
            return true
        }
    }

}
