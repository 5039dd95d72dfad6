package cn.callerio.news.mob.common

import android.app.Activity
import android.view.View
import android.widget.ImageView
import cn.callerio.news.basic.storage.YouthSpContainer
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper
import java.util.Calendar
import java.util.Date

/**
 * 广告的通用处理：奖励弹窗关闭时的插屏（每日次数控制），广告来源平台角标
 */
object ModuleMediaCommonHelper {

    private const val TAG = "ModuleMediaCommonHelper"

    private var interstitialLoaderHelper: MobInterstitialLoaderHelper? = null

    /**
     * 弹窗关闭时展示插屏：当天已展示次数未达到 [control] 时展示
     *
     * @param control   每天最多展示次数，0 不展示
     * @param showDate  上次展示的时间（毫秒）
     * @param showTimes 上次展示那天已展示的次数
     * @return 是否发起了插屏请求
     */
    @JvmStatic
    fun handleDialogCloseInterstitial(
        activity: Activity?, mediaSceneId: String?, positionId: String?, control: Int, showDate: Long, showTimes: Int
    ): Boolean {
        val timesToday = if (isToday(showDate)) showTimes else 0
        if (activity == null || activity.isFinishing || positionId.isNullOrEmpty() || control <= 0 || timesToday >= control) {
            return false
        }
        interstitialLoaderHelper?.handleCancelMediaRequest()
        interstitialLoaderHelper = MobInterstitialLoaderHelper().apply {
            requestInterstitial(activity, mediaSceneId, positionId, true, onLoadFailure = { code, message ->
                YouthLogger.e(TAG, "弹窗关闭插屏请求失败: PositionId=$positionId, Code=$code, Message=$message")
            }) {
                YouthLogger.d(TAG, "弹窗关闭插屏展示结束: PositionId=$positionId")
            }
        }
        return true
    }

    /**
     * 同上，展示次数与时间记在本地：发起展示后更新
     */
    @JvmStatic
    fun handleDialogCloseInterstitial(
        activity: Activity?, mediaSceneId: String?, positionId: String?, control: Int,
        showDate: YouthSpContainer.YouthSpDate, showTimes: YouthSpContainer.YouthSpInt
    ): Boolean {
        val lastDate = showDate.value?.time ?: 0L
        val shown = handleDialogCloseInterstitial(activity, mediaSceneId, positionId, control, lastDate, showTimes.value)
        if (shown) {
            showTimes.value = if (isToday(lastDate)) showTimes.value + 1 else 1
            showDate.value = Date()
        }
        return shown
    }

    private fun isToday(time: Long): Boolean {
        if (time <= 0L) {
            return false
        }
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * 广告来源平台角标：按平台代码取图标 youth_icon_{平台}_logo（未知平台用 adx），没有图标时不显示角标
     *
     * @param mediaContainer    广告容器
     * @param platformContainer 角标容器
     * @param platformView      角标图标
     * @param platform          平台代码（CSJ、KS、BQT、YLH ...）
     */
    @JvmStatic
    fun setPlatformIcon(mediaContainer: View?, platformContainer: View?, platformView: ImageView?, platform: String?) {
        val iconView = platformView ?: return
        val context = iconView.context
        val code = when (platform) {
            "KS", "CSJ", "BQT", "YLH" -> platform.lowercase()
            else -> "adx"
        }
        val resId = context.resources.getIdentifier("youth_icon_${code}_logo", "drawable", context.packageName)
        if (resId == 0 || mediaContainer?.visibility != View.VISIBLE) {
            platformContainer?.visibility = View.GONE
            return
        }
        iconView.setImageResource(resId)
        platformContainer?.visibility = View.VISIBLE
    }
}
