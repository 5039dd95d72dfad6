/*
 * Shows a seven-day check-in reward dialog and lets the user sign in once per day. tryShowDialog
 * decides whether to open it. onCreate loads the sign list from the API, and initDialogViews draws
 * the seven day cells from that list. After a successful sign, onCheckInClick updates the local
 * data and calls initDialogViews again to redraw the cells. checkInData, todaySignData and
 * isCheckInToday are shared across these steps, and the sign handler is only attached once the
 * data has loaded and been rendered. A successful sign also vibrates, plays a coin sound, slides
 * in a banner with the amount and marks the cached user as signed.
 */
package cn.callerio.news.ui.newtask.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.SPKey
import cn.callerio.news.databinding.DialogCheckInBinding
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.newtask.CheckInData
import cn.callerio.news.ui.newtask.CheckInResult
import cn.callerio.news.ui.newtask.SignDataBean
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.blankj.utilcode.util.TimeUtils

/**
 * @fileName: cn.callerio.news.ui.newtask.dialog.CheckInDialog
 * @description: 签到提现弹窗
 */
class CheckInDialog(context: Context) : BaseDialog(context) {

    /**
     * Filled from the sign-list response; initDialogViews and onCheckInClick both read and change
     * it, so neither can run before that response arrives.
     */
    private lateinit var checkInData: CheckInData
    /**
     * The entry whose is_today() is 1, captured while rendering; onCheckInClick sets its status to
     * 1 before redrawing, so a render must first have found such an entry.
     */
    private lateinit var todaySignData: SignDataBean
    private val binding: DialogCheckInBinding by lazy { DialogCheckInBinding.inflate(layoutInflater) }
    /**
     * Set from is_sign() on each render; it decides whether a tap on the root view dismisses and
     * which button state is shown.
     */
    var isCheckInToday = false

    /**
     * Held so dismiss can cancel the guide animation that showHandRunnable starts.
     */
    var handAnimation: ValueAnimator? = null
    /**
     * Returns without showing anything if the host activity is finishing; otherwise it shows the
     * hand image and stores its guide animation for dismiss to cancel.
     */
    var showHandRunnable: Runnable = Runnable {
        if (activity.isFinishing) {
            return@Runnable;
        }
        binding.dialogCheckHand.visibility = View.VISIBLE
        handAnimation = AnimUtils.showGuideHeadAnim(binding.dialogCheckHand, 15, true);
    }


    companion object {

        /**
         * The lite build and non-experiment users never get the dialog. Home-page callers are also
         * held back on the registration day and whenever the counter is already at least 1, while
         * other callers skip both of those checks.
         */
        fun tryShowDialog(activity: Activity, isHomePage: Boolean = false) {
            //收口弹窗弹出做业务判断
            if (AppConfigHelper.isCleanVersion()) {//极速版不需要
                return
            }

            if (!AppConfigHelper.isNewTask()) {
                YouthLogger.d("CheckInDialog", "非实验用户不展示")
                return
            }

            if(isHomePage){
                YouthLogger.d("CheckInDialog", "首页尝试展示弹窗")
                //注册当天不展示
                if(TimeUtils.isToday(SPKey.openTime)) {
                    YouthLogger.d("CheckInDialog", "注册当天不展示")
                    return;
                }
                YouthLogger.d("CheckInDialog", "展示过首页弹窗")

                //每日展示一次
                if (YouthSpUtils.NEW_TASK_HOME_CHECK_IN_COUNT.value >= 1) {
                    YouthLogger.d("CheckInDialog", "当天展示过，不再展示首页弹窗")
                    return
                }
            }

            // Set for every caller that passes the gates, including non-home ones, so any later
            // home-page attempt finds 1 and returns.
            YouthSpUtils.NEW_TASK_HOME_CHECK_IN_COUNT.value = 1

            val checkInDialog = CheckInDialog(activity);
            // The refresh event is posted on every dismiss, whether or not the user signed in.
            checkInDialog.setOnDismissListener {
                RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
            }
            checkInDialog.show();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Records one pop-up impression each time the dialog is created.
        val popWindowParam = SensorPopWindowParam(null, "new_user_sign_pop", "签到弹窗", null, null, null, null)
        popWindowParam.track()

        val view = binding.root
        initDialog(view)
        // Before today's sign-in a tap here is ignored; afterwards it is tracked as continue
        // tomorrow and closes the dialog.
        binding.dialogCheckRoot.setOnClickListener {
            if (isCheckInToday) {
                SensorElementClickParam("new_user_sign_pop", "new_user_sign_success_continue_tomorrow", "明天继续", null, null, null, null, null, null).track()
                dismiss()
            }
        }

        binding.dialogCheckClose.setOnClickListener {
            dismiss()
        }

        // Until this succeeds, the cells keep their inflated look and the button has no handler. A
        // failure is only logged, and an unsuccessful or empty response is dropped silently.
        ApiService.getInstance().getNewSignList()
                .subscribe({ checkInDataResponse: BaseResponseModel<CheckInData> ->
                    if (checkInDataResponse.success && checkInDataResponse.items != null) {
                        checkInData = checkInDataResponse.items
                        initDialogViews()
                    }
                }, { throwable: Throwable -> Log.e("CheckInDialog", "getNewSignList -->" + throwable.message) })
    }

    private fun initDialogViews() {
        // This runs on first load and again after a successful sign, so each cell below is reset
        // before it is styled.
        isCheckInToday = checkInData.is_sign() == 1
        binding.dialogCheckTitleNum.text = checkInData.max_reward

        // Seven parallel lists indexed by day: index i in every list refers to the same day cell.
        val dialogCheckDays = arrayListOf(
                binding.dialogCheckDay1,
                binding.dialogCheckDay2,
                binding.dialogCheckDay3,
                binding.dialogCheckDay4,
                binding.dialogCheckDay5,
                binding.dialogCheckDay6,
                binding.dialogCheckDay7)
        val dialogCheckDayTitles = arrayListOf(
                binding.dialogCheckDay1Title,
                binding.dialogCheckDay2Title,
                binding.dialogCheckDay3Title,
                binding.dialogCheckDay4Title,
                binding.dialogCheckDay5Title,
                binding.dialogCheckDay6Title,
                binding.dialogCheckDay7Title
        )
        val dialogCheckDayHints = arrayListOf(
                binding.dialogCheckDay1Hint,
                binding.dialogCheckDay2Hint,
                binding.dialogCheckDay3Hint,
                binding.dialogCheckDay4Hint,
                binding.dialogCheckDay5Hint,
                binding.dialogCheckDay6Hint,
                binding.dialogCheckDay7Hint
        )
        val dialogCheckDayNums = arrayListOf(
                binding.dialogCheckDay1Num,
                binding.dialogCheckDay2Num,
                binding.dialogCheckDay3Num,
                binding.dialogCheckDay4Num,
                binding.dialogCheckDay5Num,
                binding.dialogCheckDay6Num,
                binding.dialogCheckDay7Num
        )

        val dialogCheckDayYuanNums = arrayListOf(
                binding.dialogCheckDay1Yuan,
                binding.dialogCheckDay2Yuan,
                binding.dialogCheckDay3Yuan,
                binding.dialogCheckDay4Yuan,
                binding.dialogCheckDay5Yuan,
                binding.dialogCheckDay6Yuan,
                binding.dialogCheckDay7Yuan
        )
        val dialogCheckDayCheckedTips = arrayListOf(
                binding.dialogCheckDay1Got,
                binding.dialogCheckDay2Got,
                binding.dialogCheckDay3Got,
                binding.dialogCheckDay4Got,
                binding.dialogCheckDay5Got,
                binding.dialogCheckDay6Got,
                binding.dialogCheckDay7Got
        )

        // Reads sign[0] through sign[6], so the response must hold at least seven entries.
        for (i in 0..(dialogCheckDays.size - 1)) {
            val signDataBean = checkInData.sign[i]
            dialogCheckDayTitles[i].text = "第" + (i + 1) + "天"
            // Alpha and the got tip are reset because a redraw may reuse cells that an earlier
            // pass dimmed.
            dialogCheckDays[i].alpha = 1f
            dialogCheckDayCheckedTips[i].visibility = View.GONE
            dialogCheckDayNums[i].text = signDataBean.show_reward
            // When today's entry is already signed, the next entry is set to 2 and this loop draws
            // it as tomorrow. For example, if day 3 is today with status 1, day 3 is drawn dimmed
            // and day 4 red with 明日领取. On the last day there is no next entry, so nothing is
            // marked.
            if (signDataBean.is_today() == 1) {
                todaySignData = signDataBean
                if (signDataBean.status == 1) {
                    if ((i + 1) < checkInData.sign.size) {
                        checkInData.sign[(i + 1)].set_today(2)
                    }
                }
            }

            // Signed days win over the today and tomorrow markers, so a signed today cell is
            // green, dimmed to 0.3 and shows the got tip rather than red.
            if (signDataBean.status == 1) {
                dialogCheckDays[i].setBackgroundResource(R.drawable.dialog_check_green_day)
                dialogCheckDays[i].alpha = 0.3f

                dialogCheckDayCheckedTips[i].visibility = View.VISIBLE

                dialogCheckDayHints[i].setTextColor(context.getResources().getColor(R.color.color_dialog_check_green_hint))
                dialogCheckDayNums[i].setTextColor(context.getResources().getColor(R.color.color_dialog_check_green))
                dialogCheckDayYuanNums[i].setTextColor(context.getResources().getColor(R.color.color_dialog_check_green))

            } else if (signDataBean.is_today() == 1 || signDataBean.is_today() == 2) {
                // Only today (1) or tomorrow (2) is red, and its day title is replaced by the
                // claim label.
                dialogCheckDays[i].setBackgroundResource(R.drawable.dialog_check_red_day)
                if (signDataBean.is_today() == 1) {
                    dialogCheckDayTitles[i].text = "今日领取"
                } else if (signDataBean.is_today() == 2) {
                    dialogCheckDayTitles[i].text = "明日领取"
                }
                dialogCheckDayHints[i].setTextColor(context.getResources().getColor(R.color.color_dialog_check_red_hint))
                dialogCheckDayNums[i].setTextColor(context.getResources().getColor(R.color.color_dialog_check_red))
                dialogCheckDayYuanNums[i].setTextColor(context.getResources().getColor(R.color.color_dialog_check_red))
            } else {
                // Any other unsigned day is plain green at full alpha.
                dialogCheckDays[i].setBackgroundResource(R.drawable.dialog_check_green_day)
                dialogCheckDayHints[i].setTextColor(context.getResources().getColor(R.color.color_dialog_check_green_hint))
                dialogCheckDayNums[i].setTextColor(context.getResources().getColor(R.color.color_dialog_check_green))
                dialogCheckDayYuanNums[i].setTextColor(context.getResources().getColor(R.color.color_dialog_check_green))
            }
        }

        // This is the only place the sign handler is attached, so onCheckInClick cannot be reached
        // before the data has loaded.
        if (isCheckInToday) {
            setButtonToCheckIn()
        } else {
            binding.dialogCheckButton.text = "立即领今日打款"
            binding.dialogCheckButton.setOnClickListener { view -> onCheckInClick() }
        }

    }

    private fun onCheckInClick() {
        // The button is disabled right after subscribing to block repeat taps while the request is
        // pending. The error branch restores the label and clickability so the user can try again.
        ApiService.getInstance().newSign()
                .subscribe({ checkInDataResponse: BaseResponseModel<CheckInResult> ->
                    if (checkInDataResponse.success && checkInDataResponse.items != null) {
                        // Local state is updated instead of refetched: set_sign(1) makes the
                        // redraw set isCheckInToday, and status 1 dims today's cell and marks the
                        // next day as tomorrow.
                        checkInData.set_sign(1)
                        todaySignData.status = 1
                        initDialogViews()
                        showAnim(checkInDataResponse.items.score)
                        restUserDataAndHomeTab()
                    }
                }, { throwable: Throwable ->
                    Log.e("CheckInDialog", "getNewSignList -->" + throwable.message)
                    binding.dialogCheckButton.text = "立即领今日打款"
                    binding.dialogCheckButton.isClickable = true
                })
        SensorElementClickParam("new_user_sign_pop", "new_user_sign_withdrawal_now", "立即领今日打款", null, null, null, null, null, null).track()
        setButtonToCheckIn()
    }

    private fun restUserDataAndHomeTab() {
        // Marks the cached user as signed and passes it to the login model to update.
        val userModel = MyApp.getUser()
        userModel.sign_status = 1
        ZqModel.getLoginModel().updateUser(userModel)
    }

    private fun setButtonToCheckIn() {
        binding.dialogCheckButton.text = "明天继续领钱"
        // Setting isClickable to false after the listener is attached stops taps from being
        // handled while the label reads 明天继续领钱.
        binding.dialogCheckButton.isClickable = false
    }

    private fun showAnim(textMoney: String) {
        // Vibrates for 800 ms only if the device has a vibrator.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(800)
        }

        AndroidSound.getInstance().play(R.raw.snd_pushs_coins)

        // For example, a score of 0.3 shows a red 0.3元 followed by the fixed success text.
        val html = "<font color='#FF4D3F'>" + textMoney + "元</font>现金收款成功, 可提现至微信"

        binding.notificationText.setText(StringUtils.fromHtmlSafe(html))

        // INVISIBLE rather than GONE keeps the banner in the layout, so it has a measured height
        // when the posted runnable runs.
        binding.notification.visibility = View.INVISIBLE

        binding.notification.post(Runnable {
            // Start fully hidden above the status bar, then slide in and back out
            val offset =
                    (binding.notification.measuredHeight + YouthResUtils.statusHeight + getDp2px(4))
                            .toFloat()

            // The banner starts just above the status bar. For example, 120 px of banner height
            // plus a 60 px status bar plus 4 dp (12 px at 3x density) gives a start of −192 px.
            binding.notification.translationY = -offset

            binding.notification.visibility = View.VISIBLE

            // Twelve evenly spaced keyframes over 6000 ms make 11 steps of about 545 ms each: it
            // slides down in the first step, holds at 0 for nine steps (about 4.9 s) and slides
            // back up in the last.
            val animator = ObjectAnimator.ofFloat(
                    binding.notification,
                    View.TRANSLATION_Y,
                    -offset,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    -offset)

            animator.repeatCount = 0
            animator.duration = 6000
            animator.interpolator = LinearInterpolator()
            animator.start()

            animators.add(animator)
        })

    }

    /**
     * After the base dismiss, the hand animation is cancelled and any pending showHandRunnable is
     * removed from the hand view.
     */
    override fun dismiss() {
        super.dismiss()
        handAnimation?.let {
            it.cancel()
            handAnimation = null
        }
        binding.dialogCheckHand.removeCallbacks(showHandRunnable)
    }

}
