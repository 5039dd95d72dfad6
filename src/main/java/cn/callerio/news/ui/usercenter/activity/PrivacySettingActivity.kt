/*
 * Runs the privacy settings screen. On creation it sets the two switches from stored preferences
 * and makes the end of the recommendation hint clickable, then attaches listeners. The push switch
 * records a tracking event, resumes or stops push and stores its state under preference key 1. The
 * recommendation switch only stores under key 533. Other rows open a web page or a collection
 * settings screen, or start withdrawing consent: two dialogs, then logout and data clearing off
 * the main thread, then an app relaunch.
 */
package cn.callerio.news.ui.usercenter.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivityUserPriveacySettingBinding
import cn.callerio.news.model.ZqModel
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.third.mobpush.YouthPushManager
import cn.callerio.news.ui.splash.UserAgreementDialog
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.UserUtil
import com.blankj.utilcode.util.AppUtils
import com.component.common.base.BaseActivity
import com.component.common.core.control.preference.preference.PrefernceUtils
import com.component.common.utils.DeviceScreenUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 隐私设置
 */
class PrivacySettingActivity : BaseActivity() {
    /**
     * Lazy, so the binding is inflated on first access in onCreate, when layoutInflater can be
     * used.
     */
    private val binding by lazy { ActivityUserPriveacySettingBinding.inflate(layoutInflater) }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context returns silently, so callers holding a nullable context need no check
            // of their own.
            if (context == null) {
                return
            }
            val intent =
                Intent(context, PrivacySettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initView runs before initListener, so restoring the saved switch states cannot reach the
        // change listeners, which are not yet attached, and cannot track, resume or stop push, or
        // rewrite the stored values.
        initView()
        initListener()
    }

    private fun initListener() {
        binding.root.findViewById<TitleBar>(R.id.titlebar_container).setBackListener {
            finish()
        }

        binding.stvPermissionSynopsis.setOnClickListener {
            NavHelper.toWeb(
                activity,
                "https://api.example/html/app/yyqx.html"
            )
        }

        binding.stvMsgPush.setOnClickListener {
            // Tapping anywhere on the row flips the switch, so the row acts like the switch
            // itself.
            binding.stvMsgPush.switchIsChecked = !binding.stvMsgPush.switchIsChecked
        }
        // Each change records an open or close tracking event and resumes or stops push, then
        // stores the new state.
        binding.stvMsgPush.setSwitchCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SensorsUtils.trackElementClickEvent(
                    "my_setting_list_page",
                    "my_setting_inform_open",
                    "接收推送通知打开"
                )
                YouthPushManager.instance.resumePush()
            } else {
                SensorsUtils.trackElementClickEvent(
                    "my_setting_list_page",
                    "my_setting_inform_close",
                    "接收推送通知关闭"
                )
                YouthPushManager.instance.stopPush()
            }
            // This stored value is what setPushStatus reads back the next time the screen opens.
            PrefernceUtils.setBoolean(1, isChecked)
        }

        // Only stores the choice; unlike the push switch, it makes no tracking or push call.
        binding.stvRecommendPush.setSwitchCheckedChangeListener { buttonView, isChecked ->
            PrefernceUtils.setBoolean(533, isChecked)
        }

        binding.stvPrivacyGather.setOnClickListener {
            PrivacyGatherSettingActivity.start(mActivity)
        }

        // Withdrawal needs this confirm button and then the second callback passed to
        // UserAgreementDialog.showDialog; only that callback reaches disAgree.
        binding.stvPrivacyCallBack.setOnClickListener {
            AlertDialog.Builder(activity)
                .setTitle("撤回授权协议")
                .setMessage("如果您撤回隐私协议，将无法体验每日快讯极速版的全部功能")
                .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }.setPositiveButton("确认撤回") { _: DialogInterface?, _: Int ->
                    UserAgreementDialog.showDialog(
                        this@PrivacySettingActivity, {

                        }, {
                            disAgree()
                        })
                }
                .create()
                .show()
        }
    }

    private fun disAgree() {
        YouthLogger.d("PrivacySettingActivity", "PrivacySettingActivity disagree")
        // subscribeOn runs this block on an io thread, so logout and data clearing stay off the
        // main thread. The single "ok" then waits two seconds before reaching the main-thread
        // subscriber.
        Observable.create<String> { emitter: ObservableEmitter<String> ->
            ZqModel.getLoginModel().logout()
            UserUtil.clearAppData()
            emitter.onNext("ok")
            emitter.onComplete()
            // Runs after onNext and onComplete but still inside this block, so it finishes before
            // the delayed item arrives.
            PrefernceUtils.setBoolean(0, false)
        }
            .delay(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Marks the agreement to be shown, sets up the device id again and relaunches. If
                // the block throws, the error callback only prints it and no relaunch happens.
                SP2Util.putBoolean("is_show_agreement", true)
                DeviceInfoUtils.initDeviceID()
                AppUtils.relaunchApp(true);
            }) { throwable: Throwable -> throwable.printStackTrace() }
    }

    /**
     * Builds the recommendation hint with a clickable tail that opens the algorithm explanation
     * dialog.
     */
    private fun initNoticeHint() {
        val hintStr =
            "关闭后，将不会使用你的偏好特征进行内容推荐，你可能会看到不感兴趣的内容，点击了解详情"
        val builder =  SpannableStringBuilder(hintStr)
        val textColor = DeviceScreenUtils.getResourcesColor(R.color.color_507daf)
        // 36..42 covers "点击了解详情" at the end of the hint
        builder.setSpan(
                object : ClickableSpan() {
                    // Paints the clickable part in the link color without the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = textColor
                        ds.isUnderlineText = false
                    }
                    override fun onClick(widget: View) {
                        showRecommondDialog()
                    }
                },
                36, 42,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        binding.stvRecommendPush.leftBottomTextView.text= builder
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // tail would not respond.
        binding.stvRecommendPush.leftBottomTextView.movementMethod =
                LinkMovementMethod.getInstance()
    }

    /**
     * The confirm button has an empty handler; pressing it only dismisses the dialog, which
     * AlertDialog does by default.
     */
    private fun showRecommondDialog(){
        AlertDialog.Builder(activity)
            .setTitle("算法推荐服务的基本原理说明")
            .setMessage(
                "个性化内容推荐，是指为您提供更加便捷、更加契合您需求需求的内容/作者/商家/商品及服务信息展示，有助于提升您的信息展示，提升您的访购体验\n\n"
                        + "目的：为了预测您的偏好，我们可能会收集、使用其设备相关信息，包括设备标识符、设备型号、操作系统版本、设备所在位置相关信息，以及您在使用每日快讯极速版过程中产生的观看、点击、分享、评论、活动或者购买等行为信息。\n\n"
                        + "原理：我们会采用智能化的机器学习算法，对上述信息进行自动分析、计算后生成您的用户画像和需求特征，对信息候选池中的内容进行偏好程度的预测，依据预测的结果对内容进行选取，及时准确的给您提供可能感兴趣的内容或商品。我们还会根据您反馈的信息及时调整或优化我们的算法，从而改善您的体验。\n\n"
                        + "若您不想看到为您推荐的商家/商品及服务等信息，您可以在“我的”—“设置”—“隐私管理”—“开启个性化推荐设置”中点击相应按钮进行关闭，当您选择关闭个性化内容推荐后，我们不会基于被关闭的个性化推送的目的处理您的个人信息，而仅会向推送与您偏好无关的具有普遍性的内容、商品或广告。您可以自主决定开启或关闭，这有助于您对推荐内容的控制及自主决策。\n\n"
                        + "如果您对该解释有任何疑问、意见或建议，您可与客服取得联系，我们将在3天内回复您的询问。"
            )
            .setPositiveButton("确认") { _: DialogInterface?, _: Int ->

            }
            .create()
            .show()
    }

    private fun initView() {
        binding.root.findViewById<TitleBar>(R.id.titlebar_container).setTitle("隐私设置")
        setPushStatus()
        initNoticeHint();
    }

    private fun setPushStatus() {
        // Both reads default to false, so with nothing stored both switches start off.
        binding.stvMsgPush.switchIsChecked = PrefernceUtils.getBoolean(1, false)
        binding.stvRecommendPush.switchIsChecked = PrefernceUtils.getBoolean(533, false)
    }
}
