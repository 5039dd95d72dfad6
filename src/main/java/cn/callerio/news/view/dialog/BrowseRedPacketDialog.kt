/*
 * Fetches a browse-earn state from the server once, caches it in browseEarnState, and decides from
 * it and from app config and saved flags whether to open BrowseEarnEnterDialog.
 * preLoadBrowseDialogData must succeed first. Until then getState, getTaskCenterBrowseState and
 * showBrowseDialog all return false. showBrowseDialog checks its gates in a fixed order and stops
 * with false at the first one that fails. Only after every gate passes does it ask the cached
 * state about the scene. showNewTaskRoi10Dialog does not use the cache and passes null for the
 * state.
 */
package cn.callerio.news.view.dialog

import android.app.Activity
import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.browse.bean.BrowseEarnState
import cn.callerio.news.model.event.TaskCenterBrowseEarnTaskChangeEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.DateCacheUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.ActivityUtils

/**
 *
 *今日注册 并且 没有展示签到蒙层,跳过展示
 * 回归用户 并且 没有展示签到蒙层,跳过展示
 * 未领取签到奖励，跳过提示
 * 未展示签到成功弹框
 * 未展示过转发弹框
 * 未展示文章蒙层引导弹框
 * 当天已完成 roi10 任务 - 跳过
 *
 * 浏览广告页/浏览看看赚页
 */
object BrowseRedPacketDialog {
    const val BROWSE_MOB_CLICK = "https://res.example/app-res/1666770491213.zip"
    private const val TAG = "BrowseRedPacketDialog"
    var browseEarnState: BrowseEarnState? = null

    @JvmStatic
    fun preLoadBrowseDialogData() {
        YouthLogger.d(TAG, "preLoadBrowseDialogData")
        // The login flag is sent as 1 or 0. A failed request only prints the stack trace and
        // leaves any earlier cached state in place.
        ApiService.getInstance().requestIsShowBrowseDialog(if (MyApp.isLogin()) 1 else 0)
            .subscribe({ baseResponseModel: BaseResponseModel<BrowseEarnState?>? ->
                if (baseResponseModel?.items != null) {
                    // The cache is replaced only when the response carries items, so an empty
                    // response keeps the old value.
                    browseEarnState = baseResponseModel.items
                    if (ActivityUtils.getTopActivity() != null) {
                        // The Boolean result for scene 5 is discarded here.
                        browseEarnState?.getState(5)
                    }
                    // The badge refresh event is posted only for logged-out users.
                    if (!MyApp.isLogin()) {
                        //更新首页待浏览红包角标
                        RxStickyBus.getInstance().post(TaskCenterBrowseEarnTaskChangeEvent())
                    }
                }
            }) { throwable: Throwable -> throwable.printStackTrace() }
    }

    /**
     * A missing cache yields false instead of throwing.
     */
    fun getState(state: Int): Boolean {
        return if (browseEarnState == null) {
            false
        } else browseEarnState!!.getState(state)
    }

    @JvmStatic
    fun getTaskCenterBrowseState(): Boolean {
        // This is true only when is_browse_earn_user is exactly 1.
        return browseEarnState != null && browseEarnState!!.is_browse_earn_user == 1
    }

    /**
     * 展示浏览弹窗
     * @param mActivity
     * @param state 场景类型
     */
    @JvmStatic
    fun showBrowseDialog(mActivity: Activity?, state: Int): Boolean {
        if (AppConfigHelper.getConfig().isTodayRegister && !TaskCenterHelper.showedSignGuide) {
            YouthLogger.d(TAG, "今日注册 并且 没有展示签到蒙层,跳过展示")
            return false
        }
        if (!AppConfigHelper.getConfig().isShowRoi10Dialog) {
            YouthLogger.d(TAG, "字段 show_roi_10_dialog 是关闭状态")
            return false
        }
        // A null back-user flag counts as not returning, so this gate passes.
        val is_back_user = AppConfigHelper.getConfig().is_back_user()
        if (is_back_user != null && is_back_user == 1 && !TaskCenterHelper.showedSignGuide) {
            YouthLogger.d(TAG, "回归用户 并且 没有展示签到蒙层,跳过展示")
            return false
        }
        if (!TaskCenterHelper.acquireLoginReward) {
            YouthLogger.d(TAG, "未领取签到奖励,跳过展示")
            return false
        }
        if (!YouthSpUtils.getShowedTaskCenterSignSuccessDialog().value) {
            YouthLogger.d(TAG, "未显示签到成功弹框,跳过展示")
            return false
        }
        // A hit in the AIPU test bypasses both this gate and the article-guide gate below.
        if (!TaskCenterHelper.showedTaskCenterHotShareDialog && !NewcomerGuideHelper.getAIPUTest()) {
            YouthLogger.d(TAG, "未显示火爆转发并且[没有]命中AIPU试验,跳过展示")
            return false
        }
        if (!YouthSpUtils.getShowedArticleReadGuide().value && !NewcomerGuideHelper.getAIPUTest()) {
            YouthLogger.d(TAG, "未展示文章蒙层引导,跳过展示")
            return false
        }
        // This gate rejects without logging when the task was completed today.
        if (YouthSpUtils.getCompleteRoi10TaskDate().isToday()) {
            return false
        }
        YouthLogger.apply {
            d(
                TAG, "展示浏览广告/浏览看看赚弹窗"
            )
        }
        // A null activity returns false even after all gates have passed.
        return if (mActivity != null) {
            // With no cache, b is null, which is not true, so the result is false.
            var b = browseEarnState?.getState(state)
            YouthLogger.d(TAG, "cache-$b")
            if (b == true) {
                // Scene 5 is limited through DateCacheUtils under the key
                // "home_browse_earn_click", with scene_five_show_num (0 when null) passed as a
                // string. The method still returns true when that check suppresses the dialog.
                if (state == 5) {
                    //记录每天都要显示弹框
                    val num = browseEarnState?.scene_five_show_num ?: 0
                    val toString = num.toString()
                    if (DateCacheUtils.checkIsDateShow("home_browse_earn_click", toString)) {
                        DateCacheUtils.setDateShow("home_browse_earn_click")
                        BrowseEarnEnterDialog(mActivity, state , 1, browseEarnState).showDialog()
                    }
                }else{
                    // Every other scene shows the dialog without the daily check and passes 0
                    // instead of 1 as the third argument.
                    BrowseEarnEnterDialog(mActivity, state, 0, browseEarnState).showDialog()
                }
                true
            } else false
        } else false
    }

    /**
     * 展示新手任务的浏览看看赚弹窗
     * @param activity
     */
    fun showNewTaskRoi10Dialog(activity: Activity) {
        // Any nonzero config value enables this path. The new-task red dialog must already have
        // been shown, and this dialog must not have been. The shown-flag is not set here.
        if (AppConfigHelper.getConfig().new_task_show_roi10_dialog != 0) {
            if (!YouthSpUtils.getNEW_TASK_HOME_RED_DIALOG().value) {
                YouthLogger.d(TAG, "还没展示新手红包，跳过")
                return
            }
            if (YouthSpUtils.getShowedNewTaskRoi10Dialog().value) {
                YouthLogger.d(TAG, "已展示过,不再展示")
                return
            }
            BrowseEarnEnterDialog(activity, 1, 1, null).showDialog()
        } else {
            YouthLogger.d(TAG, "配置为关闭，跳过")
        }
    }
}
