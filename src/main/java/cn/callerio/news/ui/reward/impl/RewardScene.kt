/*
 * Models each screen that can host the floating reward widget as a RewardScene subclass. Each
 * scene answers three questions for the window: whether the ring may spin (canRotating), how long
 * a lap lasts (rotateDuration), and how far into a lap the spin triggers (rotateProgress).
 * onProgressComplete and onClick receive the RewardFloatWindowManager and start reward requests.
 * Their results go into persisted preference values and companion fields, and then a
 * manualChangeRewardUiListener runs so the widget can redraw. Three families keep their own shared
 * state: the ManualRewardScene subclasses, the two egg scenes (which read the same persisted egg
 * progress and manual flag), and the NewTaskScene instances. Because that state is shared, a
 * result in one scene can change canRotating for every scene of its family.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.getCastFragmentActivityOrNull
import cn.callerio.news.basic.ext.isVisibleWithParent
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.storage.YouthSpContainer
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.videoMixedMediaPositionId
import cn.callerio.news.model.AcceptRewardInfo
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.ArticleDetailCircleReward
import cn.callerio.news.model.event.UpdateEvent
import cn.callerio.news.model.event.UserWithdrawAccountChangeEvent
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.littlevideo.LittleVideoTabFragment
import cn.callerio.news.ui.reward.RewardCallback
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.RewardGoldEggPreviewDialog
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterDoubleRewardDialog
import cn.callerio.news.utils.DateCacheUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.utils.sputils.YouthSpUtils.REWARD_CURRENT_PROGRESS_FOR_EGG
import cn.callerio.news.utils.sputils.YouthSpUtils.REWARD_DURATION
import cn.callerio.news.utils.sputils.YouthSpUtils.REWARD_MAX_PROGRESS_FOR_EGG
import cn.callerio.news.utils.sputils.YouthSpUtils.REWARD_NEED_MANUAL_FOR_EGG
import cn.callerio.news.utils.sputils.YouthSpUtils.REWARD_TIME_DURATION_FOR_EGG
import cn.callerio.news.utils.sputils.YouthSpUtils.REWARD_TIME_PERCENT
import cn.callerio.news.utils.sputils.YouthSpUtils.REWARD_TIME_PERCENT_FOR_EGG
import cn.callerio.news.utils.sputils.YouthSpUtils.REWARD_TODAY_ROTATE_COUNT
import com.blankj.utilcode.util.ActivityUtils
import io.reactivex.disposables.Disposable

/**
 * 悬浮小窗 场景
 */
sealed class RewardScene {

    /**
     * Marks scenes that ManualRewardScene treats as the home short-video page: for these, the
     * reward requests send the flag "1" instead of an empty string.
     */
    interface IHomeShortVideo {
        val contentItem: String
    }

    /**
     * Companion state here is shared by every scene object, so registered callbacks see events
     * from whichever scene is active.
     */
    companion object {

        private const val TAG = "RewardScene"

        /**
         * 悬浮窗回调交互
         */
        val rewardCallbackSet: MutableSet<RewardCallback> by lazy(RewardSceneCompanionRewardCallbackSetClosure2)
    }

    /**
     * Lap length in milliseconds; a value of 0 turns off rotation in the base canRotating check.
     */
    abstract val rotateDuration: Long

    /**
     * Rotation needs a non-zero lap and a lap count still within the limit. With the defaults
     * (count 1, limit Int.MAX_VALUE), the count check never fails.
     */
    open val canRotating: Boolean
        get() = rotateDuration != 0L && currentRotateCount <= maxRotateCount

    /**
     * 记录当前页面已转圈数
     */
    open var currentRotateCount: Int = 1

    /**
     * 记录当前页面最多转多少圈
     */
    open val maxRotateCount: Int = Int.MAX_VALUE

    /**
     * 触发转圈动画的 全局进度百分比
     */
    open val rotatePercent = REWARD_TIME_PERCENT

    /**
     * 绝对值百分比
     */
    val rotateProgress: Long
        get() {
            // The persisted float percent scales the lap length. For example, 30000 ms × 0.5 gives
            // 15000.0.
            val duration = rotateDuration * rotatePercent.value
            // The conversion truncates toward zero, so 30001 × 0.5 = 15000.5 becomes 15000.
            return duration.toLong()
        }

    /**
     * 商业化配置的 场景标识
     */
    open val currentPageName: String = ""

    /**
     * 转圈圈最小触发时间
     */
    open val triggerDuration: Long?
        get() = rotateDuration

    /**
     * The default tap does nothing; subclasses that have a reward to claim override this.
     */
    open fun onClick(manager: RewardFloatWindowManager) {
        // do nothing
    }

    /**
     * @return true 表示消费当前事件
     */
    open fun onProgressComplete(manager: RewardFloatWindowManager): Boolean = false

    /**
     * 用户操作回调
     */
    fun dispatchClickCallBack(manager: RewardFloatWindowManager) {
        // reversed() walks a new list, so a callback may add or remove itself from the set without
        // breaking this loop. Callbacks run in reverse of the set's iteration order.
        rewardCallbackSet.reversed().forEach {
            it.onClick(manager, this)
        }
    }

    /**
     * 用户操作回调
     */
    fun dispatchProgressCompleteCallback(manager: RewardFloatWindowManager) {
        // The same snapshot-and-reverse order as the click dispatch, used when a lap completes.
        rewardCallbackSet.reversed().forEach {
            it.onProgressComplete(manager, this)
        }
    }

    /**
     * Puts the rotate count, the limit, the percent and the lap length after the default Object
     * text, for log lines.
     */
    override fun toString(): String {
        return "[" + super.toString() + "," +
                "$currentRotateCount,$maxRotateCount," +
                "${rotatePercent.value},$rotateDuration" +
                "]"
    }

    /**
     * 空场景，不转圈
     */
    object Empty : RewardScene() {

        /**
         * Fixed to false, so the non-zero rotateDuration below never starts a spin.
         */
        override val canRotating: Boolean = false

        /**
         * Non-null zero, unlike the manual scenes, which return null.
         */
        override val triggerDuration: Long = 0L

        override val rotateDuration: Long = 360L
    }

    /**
     * 看点文章详情页
     */
    class ArticleDetail(override val id: String) : ManualRewardScene() {

        /**
         * Scene key sent to analytics and used as the commercial config identifier.
         */
        override val currentPageName: String = "article_detail_page"

        /**
         * Read once, when the scene is constructed. Changing the app config later does not affect
         * an existing ArticleDetail.
         */
        override val maxRotateCount: Int =
            AppConfigHelper.getConfig().getRead_red().getArticle_max_circle()

        /**
         * Overrides ManualRewardScene's null triggerDuration with the configured value, converted
         * by getSecondInMillis. Like the lap limit, it is read once at construction.
         */
        override val triggerDuration: Long =
            AppConfigHelper.getConfig().getRead_red().getArticle_trigger_duration().getSecondInMillis()
    }

    /**
     * 视频详情页
     */
    class VideoDetail(override val id: String) : ManualRewardScene() {

        override val currentPageName: String = "video_detail_page"

        /**
         * Read once per instance. Once the request fails with 50003, currentRotateCount is pushed
         * past this limit and this page stops spinning.
         */
        override val maxRotateCount: Int =
            AppConfigHelper.getConfig().getRead_red().getVideo_max_circle()

        /**
         * Delegates unchanged to ManualRewardScene.canRotating.
         */
        override val canRotating: Boolean
            get() = super.canRotating
    }

    /**
     * 看点视频页
     */
    object HomeVideo : ManualRewardScene() {

        /**
         * A null id makes the reward requests send an empty id string.
         */
        override val id: String? = null

        override val currentPageName: String = "video_page"
    }

    /**
     * The constructor lets the caller carry the lap count and limit over into the new scene
     * object.
     */
    class HomeShortVideoLogin(
        override val contentItem: String,
        /**
         * 记录当前页面已转圈数
         */
        override var currentRotateCount: Int = 1,
        /**
         * 记录当前页面最多转多少圈
         */
        override val maxRotateCount: Int = Int.MAX_VALUE
    ) : ManualRewardScene(), IHomeShortVideo {

        /**
         * No article id; the short-video flag from IHomeShortVideo tells the server which page the
         * request comes from.
         */
        override val id: String? = null

        override val currentPageName: String = "little_video_page"
    }

    /**
     * The same as HomeShortVideoLogin except for the page key, which separates logged-out users.
     */
    class HomeShortVideoNoLogin(
        override val contentItem: String,
        /**
         * 记录当前页面已转圈数
         */
        override var currentRotateCount: Int = 1,
        /**
         * 记录当前页面最多转多少圈
         */
        override val maxRotateCount: Int = Int.MAX_VALUE
    ) : ManualRewardScene(), IHomeShortVideo {

        override val id: String? = null

        override val currentPageName: String = "little_video_page_no_login"
    }

    /**
     * Golden-egg scene for the logged-in short-video page. It extends RewardScene directly, so it
     * uses the egg progress keys rather than the ManualRewardScene flags.
     */
    class HomeShortVideoLoginEgg(
        override val contentItem: String,
        /**
         * 记录当前页面已转圈数
         */
        override var currentRotateCount: Int = 1,
        /**
         * 记录当前页面最多转多少圈
         */
        override val maxRotateCount: Int = Int.MAX_VALUE
    ) : RewardScene(),
        IHomeShortVideo {

        /**
         * Null trigger duration, the same as the manual scenes.
         */
        override val triggerDuration: Long? = null

        override val currentPageName: String = "little_video_page"

        /**
         * Lap length comes from the persisted egg duration, so changing that value takes effect on
         * the next read.
         */
        override val rotateDuration: Long
            get() = (REWARD_TIME_DURATION_FOR_EGG.value).toLong()

        override val rotatePercent = REWARD_TIME_PERCENT_FOR_EGG

        /**
         * While an egg is waiting to be smashed, the ring stays still until the claim clears the
         * flag.
         */
        override val canRotating: Boolean
            get() = !canManualReward && super.canRotating

        /**
         * Reads the persisted egg flag, which ShortVideoEgg also writes. A lap completed in either
         * class enables or disables claiming in both.
         */
        val canManualReward: Boolean
            get() = REWARD_NEED_MANUAL_FOR_EGG.value

        /**
         * Progress text in "current/max" form, rebuilt after each lap.
         */
        val manualRewardTips: String
            get() = manualRewardTipsGlobal

        /**
         * "+score" text, or empty when the server's label is not one of the two accepted values.
         */
        val manualRewardScoreTips: String
            get() = manualRewardScoreTipsGlobal

        /**
         * Claims the egg. The three guards must run in order: not claimable shows the hint, a
         * running request is left alone, and a missing FragmentActivity stops the request before
         * anything is locked from the media cache.
         */
        override fun onClick(manager: RewardFloatWindowManager) {
            // 条件不满足
            if (!canManualReward) {
                // The hint is a non-blocking text tip, not a toast.
                RewardFloatWindowManager.showTextTips("阅读越多，奖励越多\n继续加油吧~", false)
                return
            }
            // 请求中
            if (rewardGetDisposable?.isDisposed == false) {
                // A non-disposed handle means the previous egg request is still in flight; a null
                // handle falls through.
                return
            }
            // 页面不存在
            val activity = ActivityUtils.getTopActivity()?.getCastFragmentActivityOrNull()
                ?: return
            // Locks cached ad media for the last scene and position the server returned. Before
            // the first response, it uses an empty scene id and the default small-video position
            // id.
            val json = ModuleMediaCacheManager
                .lockedMobMixedMediaCache(
                    lastMediaConfig?.media_scene_id ?: "",
                    lastMediaConfig?.media_mixed_position_id ?: ModuleMediaConfigHelper.loadSmallVideoRewardPositionId()
                ).toJson()
            // The start callback stores the handle that the in-flight guard above checks.
            ApiService.getInstance().smallVideoGoldenEggCircle(json.orEmpty()).youthSubscribe(
                start = {
                    rewardGetDisposable = it
                },
                success = { response ->
                    // 上报金蛋
                    SensorsUtils.trackElementClickEvent(
                        currentPageName,
                        "circle_smash_golden_eggs_icon",
                        "转圈砸金蛋"
                    )
                    //显示积分信息
                    val scoreTips = response.items.score_label
                    manualRewardScoreTipsGlobal =
                        if (scoreTips in arrayOf("最少", "至少")) "+${response.items.score}" else ""
                    manualChangeRewardUiListener?.run()

                    lastMediaConfig = response.items.youthMediaConfig
                    RewardGoldEggPreviewDialog(
                        activity,
                        response.items,
                        "",
                        RewardSceneHomeShortVideoLoginEggOnClickClosure2x1(
                            response, this, activity, manager
                        )
                    ).show()
                },
                fail = {
                    ToastUtils.showToast(it.message)
                }
            )
        }

        /**
         * Counts one lap toward the egg. The sequence is: advance persisted progress, rebuild the
         * tips, then ask the server for the score preview. The method never consumes the event.
         */
        override fun onProgressComplete(manager: RewardFloatWindowManager): Boolean {
            // 满进度重置
            if (currentProgressGlobal >= rotateMaxProgressGlobal) {
                // Full progress wraps to 1 and requires a manual claim. With a max of 5: 5 becomes
                // 1 with the flag true, while 3 becomes 4 with the flag false.
                currentProgressGlobal = 1
                REWARD_NEED_MANUAL_FOR_EGG.value = true
            } else {
                currentProgressGlobal++
                REWARD_NEED_MANUAL_FOR_EGG.value = false
            }
            // Rebuilt after the counter changes so the text matches the new value, for example
            // "1/5" right after a wrap.
            manualRewardTipsGlobal = "$currentProgressGlobal/$rotateMaxProgressGlobal"
            // Media cache is read only on the lap that makes the egg claimable. On other laps, the
            // payload is built from null.
            val json = ModuleMediaCacheManager.takeIf {
                canManualReward
            }?.run {
                lockedMobMixedMediaCache(
                    lastMediaConfig?.media_scene_id ?: "",
                    lastMediaConfig?.media_mixed_position_id ?: ModuleMediaConfigHelper.loadSmallVideoRewardPositionId()
                )
            }.toJson()

            // Success and failure both run the UI listener. Failure clears the score text so a
            // stale "+score" is not shown.
            ApiService.getInstance().smallVideoGoldenEggCircle(json.orEmpty()).youthSubscribe(
                success = {
                    //显示积分信息
                    val scoreTips = it.items.score_label
                    manualRewardScoreTipsGlobal =
                        if (scoreTips in arrayOf("最少", "至少")) "+${it.items.score}" else ""
                    manualChangeRewardUiListener?.run()
                },
                fail = {
                    //不显示积分信息
                    manualRewardScoreTipsGlobal = ""
                    manualChangeRewardUiListener?.run()
                }
            )
            // false leaves the event unconsumed.
            return false
        }

        companion object {

            /*** 手动修改奖励金蛋 UI的监听*/
            var manualChangeRewardUiListener: Runnable? = null

            /**
             * Static text, shared by every HomeShortVideoLoginEgg instance.
             */
            internal var manualRewardTipsGlobal = ""

            /**
             * Backed by the persisted egg progress key, so the value survives restarts. Only this
             * class can assign it.
             */
            internal var currentProgressGlobal: Int by REWARD_CURRENT_PROGRESS_FOR_EGG.delegate
                private set

            /**
             * Read through the persisted max-progress delegate on each access.
             */
            internal val rotateMaxProgressGlobal: Int by REWARD_MAX_PROGRESS_FOR_EGG.delegate

            /**
             * Shared by all instances; each egg response overwrites it.
             */
            private var manualRewardScoreTipsGlobal = ""

            /*** 接口更新获得的最新配置*/
            private var lastMediaConfig: YouthMediaConfig? = null

            /**
             * Seeds the tips from persisted progress when the class first loads, so the text is
             * right before the first lap.
             */
            init {
                manualRewardTipsGlobal = "$currentProgressGlobal/$rotateMaxProgressGlobal"
                manualChangeRewardUiListener?.run()
            }
        }

        /**
         * 转圈圈请求
         */
        internal var rewardGetDisposable: Disposable? = null
    }

    /**
     * Golden-egg scene for short, drama and little-video pages. The private constructor limits it
     * to the three companion instances.
     */
    class ShortVideoEgg private constructor(
        /**
         * 商业化配置的 场景标识
         */
        override val currentPageName: String,
        override val triggerDuration: Long? = null
    ) : RewardScene() {

        val canManualReward: Boolean
            get() = REWARD_NEED_MANUAL_FOR_EGG.value

        val manualRewardTips: String
            get() = manualRewardTipsGlobal

        val manualRewardScoreTips: String
            get() = manualRewardScoreTipsGlobal

        /**
         * Same guard order as the other egg scene, except that a non-claimable tap is silently
         * ignored.
         */
        override fun onClick(manager: RewardFloatWindowManager) {
            // 条件不满足
            if (!canManualReward) {
                return
            }
            // 请求中
            if (rewardGetDisposable?.isDisposed == false) {
                return
            }
            // 页面不存在
            val activity = ActivityUtils.getTopActivity()?.getCastFragmentActivityOrNull()
                ?: return


            // Payload peeks media extras for a position derived from the last server scene config.
            // The second argument tells the helper that no config has arrived yet.
            val lastConfig = lastMediaSceneConfig
            val json = ModuleMediaCacheManager.peekYouthMediaExtra(
                videoMixedMediaPositionId(
                    lastConfig,
                    lastMediaSceneConfig == null
                )
            ).toJson()
            // On start, both fragments' lastClickTime are stamped with the current time.
            ApiService.getInstance().smallVideoGoldenEggCircle(json.orEmpty()).youthSubscribe(
                start = {
                    rewardGetDisposable = it
                    //开始加载的位置更新前置时间
                    ShortVideoFragment.lastClickTime = System.currentTimeMillis()
                    LittleVideoTabFragment.lastClickTime = System.currentTimeMillis()

                },
                success = { response ->

                    // 上报金蛋
                    SensorsUtils.trackElementClickEvent(
                        currentPageName,
                        "circle_smash_golden_eggs_icon",
                        "转圈砸金蛋"
                    )
                    //显示积分信息
                    val scoreTips = response.items.score_label
                    manualRewardScoreTipsGlobal =
                        if (scoreTips in arrayOf("最少", "至少")) "+${response.items.score}" else ""
                    manualChangeRewardUiListener?.run()


                    lastMediaSceneConfig = response.items.mediaSceneConfig
                    //注册UpdateEvent
                    if (updateDisposable == null) {
                        // Registered only while updateDisposable is null, once per ShortVideoEgg
                        // instance, and tied to the activity lifecycle passed in. The handler
                        // reuses the response captured at registration.
                        updateDisposable = RxStickyBus.getInstance()
                            .toObservable(activity.lifecycle, UpdateEvent::class.java) {
                                // Logs the event's preData as JSON.
                                YouthLogger.d(TAG, it?.preData?.toJson().toString())
                                //显示积分信息
                                val scoreTips = response.items.score_label
                                // Re-applies the score text from the captured response, not from
                                // the event.
                                manualRewardScoreTipsGlobal =
                                    if (scoreTips in arrayOf("最少", "至少")) "+${response.items.score}" else ""
                                manualChangeRewardUiListener?.run()
                            }
                    }
                    RewardGoldEggPreviewDialog(
                        activity,
                        response.items,
                        currentPageName,
                        RewardSceneShortVideoEggOnClickClosure2x2(
                            response, this, activity, manager
                        )
                    ).show()
                },
                fail = {
                    ToastUtils.showToast(it.message)
                }
            )
        }

        /**
         * Same lap counting as HomeShortVideoLoginEgg, writing the same persisted progress and
         * manual flag.
         */
        override fun onProgressComplete(manager: RewardFloatWindowManager): Boolean {
            // 满进度重置
            if (currentProgressGlobal >= rotateMaxProgressGlobal) {
                currentProgressGlobal = 1
                REWARD_NEED_MANUAL_FOR_EGG.value = true
            } else {
                currentProgressGlobal++
                REWARD_NEED_MANUAL_FOR_EGG.value = false
            }
            manualRewardTipsGlobal = "$currentProgressGlobal/$rotateMaxProgressGlobal"

            // Only a lap that makes the egg claimable peeks media extras; other laps build the
            // payload from null.
            val json = ModuleMediaCacheManager.takeIf {
                canManualReward
            }?.run {
                peekYouthMediaExtra(
                    videoMixedMediaPositionId(lastMediaSceneConfig, lastMediaSceneConfig == null)
                )
            }.toJson()

            // The reply only refreshes the score text; failure clears it.
            ApiService.getInstance().smallVideoGoldenEggCircle(json.orEmpty()).youthSubscribe(
                success = {
                    //显示积分信息
                    val scoreTips = it.items.score_label
                    manualRewardScoreTipsGlobal =
                        if (scoreTips in arrayOf("最少", "至少")) "+${it.items.score}" else ""
                    manualChangeRewardUiListener?.run()
                },
                fail = {
                    //不显示积分信息
                    manualRewardScoreTipsGlobal = ""
                    manualChangeRewardUiListener?.run()
                }
            )
            return false
        }

        /**
         * The ring does not spin while an egg waits to be claimed.
         */
        override val canRotating: Boolean
            get() = !canManualReward && super.canRotating

        override val rotateDuration: Long
            get() = REWARD_TIME_DURATION_FOR_EGG.value.toLong()

        override val rotatePercent = REWARD_TIME_PERCENT_FOR_EGG

        companion object {
            /**
             * No trigger duration for this page.
             */
            val shortVideoPage = ShortVideoEgg("short_video_page")

            val dramaVideoPage = ShortVideoEgg("drama_video_page")

            /**
             * Only the little-video page has a trigger duration of 200 ms.
             */
            val littleVideoPage = ShortVideoEgg("little_video_page", 200L)

            /*** 手动修改奖励金蛋 UI的监听*/
            var manualChangeRewardUiListener: Runnable? = null


            /**
             * Shared by all three instances, separate from HomeShortVideoLoginEgg's text even
             * though both read the same persisted progress.
             */
            internal var manualRewardTipsGlobal = ""

            internal var currentProgressGlobal: Int by REWARD_CURRENT_PROGRESS_FOR_EGG.delegate
                private set

            /**
             * Read from app config once, when the class loads; unlike the other egg scene, it is
             * not re-read from preferences.
             */
            internal var rotateMaxProgressGlobal = AppConfigHelper.getConfig().reward_max_progress_for_egg

            private var manualRewardScoreTipsGlobal = ""

            /*** 接口更新获得的最新配置*/
            private var lastMediaSceneConfig: MediaSceneConfig? = null

            /**
             * Seeds the progress text when the class loads.
             */
            init {
                manualRewardTipsGlobal = "$currentProgressGlobal/$rotateMaxProgressGlobal"
                manualChangeRewardUiListener?.run()
            }
        }

        /**
         * 转圈圈请求
         */
        internal var rewardGetDisposable: Disposable? = null

        /**
         * Handle of the UpdateEvent subscription; checked for null before subscribing.
         */
        private var updateDisposable: Disposable? = null

    }

    /**
     * Reward scene for new users, with six fixed page instances. They share one claim status and
     * one bonus result in the companion.
     */
    class NewTaskScene private constructor(
        /**
         * 商业化配置的 场景标识
         */
        override val currentPageName: String,
        override val triggerDuration: Long? = null
    ) : RewardScene() {


        /**
         * No lap limit, so the base check reduces to rotateDuration != 0.
         */
        override val maxRotateCount: Int
            get() {
                return Int.MAX_VALUE
            }

        /**
         * Lap length comes from the new-user circle time in app config, read on each access.
         */
        override val rotateDuration: Long
            get() = AppConfigHelper.getConfig().new_user_circle_time


        /**
         * Uses the egg percent to decide when in a lap the spin triggers.
         */
        override val rotatePercent: YouthSpContainer.YouthSpFloat
            get() {
                return REWARD_TIME_PERCENT_FOR_EGG
            }


        /**
         * Empty until a bonus response arrives or after logout clears it.
         */
        val red: String
            get() = _iconBonusModel?.red ?: ""

        val score: String
            get() = _iconBonusModel?.score ?: ""

        val iconBonus: BonusComplete?
            get() = _iconBonusModel

        /**
         * Claims the lap bonus. The status moves 0→1 while the request runs, then to 2 on success
         * or back to 0 on failure. canRotating reads this status and blocks spinning unless it is
         * 0.
         */
        override fun onProgressComplete(manager: RewardFloatWindowManager): Boolean {
            _receiveReward = 1 //正在加载
            // On success, it stores the model, broadcasts the new withdraw balance, updates the
            // score, and then either shows the limit message or restarts progress.
            ApiService.getInstance().bonusComplete().youthSubscribe(success = { response ->
                _iconBonusModel = response.items

                RxStickyBus.getInstance().post(
                    UserWithdrawAccountChangeEvent(
                        _iconBonusModel?.total_red?.toFloatOrZero() ?: 0f,
                        showLogin = _iconBonusModel?.show_login == "1"
                    )
                )
                //修改金币和积分
                UserCenterHelper.updateUserAccount(
                    null, _iconBonusModel?.total_score?.toIntOrNull()
                )
                _receiveReward = 2
                if (_iconBonusModel?.max == "1") {
                    // A max of "1" means the limit was reached. The ring is not restarted, and
                    // canRotating stays false while this model is kept.
                    manager.tryPlayTextMessageAnimation(_iconBonusModel?.max_notice.toString())
                } else {
                    // Restarts progress for the manager's current scene, which may differ from
                    // this one.
                    manager.startProgress(manager.rewardScene)
                }
            }, fail = {
                _receiveReward = 0
                when (it.errorCode) {
                    // For this code, the toast shows the part of the message before the first
                    // full-width comma, or a fallback text, followed by a login prompt.
                    199998 -> {
                        ToastUtils.showToast(
                            it.message?.split("，")?.firstOrNull()
                                .let {
                                    (it ?: "您的账号已在其他设备登录") + "\n请您登录后继续使用"
                                }
                        )
                    }

                    else -> {
                        // Any other error shows the raw message.
                        ToastUtils.showToast(it.message)
                    }
                }

            })
            // Always false; the manager continues its own handling.
            return false
        }

        /**
         * Taps are ignored on new-user pages.
         */
        override fun onClick(manager: RewardFloatWindowManager) {
        }

        /**
         * The checks run in order: base rule, claim status, limit flag, blocking dialog,
         * visibility. Each failure logs a numbered reason.
         */
        override val canRotating: Boolean
            get() {

                val canRotating = super.canRotating
                if (!canRotating) {
                    YouthLogger.d(
                        TAG,
                        "NewTaskScene 无法旋转1($rotateDuration,$currentRotateCount,$maxRotateCount)"
                    )
                    return false
                }
                // Any status other than 0 blocks rotation: 1 means a request is in flight, and 2
                // means it succeeded or the user logged out. In this class, only a failed request
                // resets it to 0.
                if (receiveReward != 0) {
                    YouthLogger.d(
                        TAG,
                        "NewTaskScene 无法旋转2($receiveReward)"
                    )
                    return false
                }
                // Rotation continues only while the limit flag is not "1"; a null model also
                // passes this check.
                if (_iconBonusModel?.max != "1") {
                    val topActivity = YouthAppUtils.getTopActivity()
                    // A queued dialog owned by the top activity pauses rotation.
                    val dialog = DialogManager.dialogQueueList.find { it.owner == topActivity }

                    if (dialog != null) {
                        YouthLogger.d(
                            TAG,
                            "NewTaskScene 无法旋转4(${DialogManager.dialogQueueList})"
                        )
                    } else {
                        // The reward widget must actually be on screen, including its parents,
                        // before the ring may spin.
                        val isVisible = RewardFloatWindowManager.rewardViewOutside.isVisibleWithParent()
                        if (!isVisible) {
                            YouthLogger.d(
                                TAG,
                                "NewTaskScene 无法旋转5"
                            )
                            return false
                        }
                        // The only path that allows rotation.
                        return true
                    }
                } else {
                    YouthLogger.d(
                        TAG,
                        "NewTaskScene 无法旋转3(${_iconBonusModel.toJson()})"
                    )
                }
                // Reached when a dialog is queued or the limit is hit.
                return false
            }

        companion object {
            /**
             * 首页
             */
            val homePage = NewTaskScene("home_page", 5000)

            /**
             * 短视频
             */
            val shortVideoPage = NewTaskScene("short_video_page")

            /*** 视频页*/
            val youthVideoPage = NewTaskScene("youth_video_page", 800)

            /*** 小视频页*/
            val littleVideoPage = NewTaskScene("little_video_page", 800)

            /**
             * 短剧
             */
            val dramaVideoPage = NewTaskScene("drama_video_page")

            /*** 文章详情页*/
            val articleDetailPage = NewTaskScene("article_detail_page", 5000)


            /**
             * 奖励模式，0：未满足，1: 满足正在请求奖励接口，2：奖励接口返回成功
             */
            private var _receiveReward: Int = 0

            /**
             * Shared by all six instances; replaced on each successful claim.
             */
            private var _iconBonusModel: BonusComplete? = null

            /**
             * Public access to the shared claim status.
             */
            var receiveReward: Int
                get() = _receiveReward
                set(value) {
                    _receiveReward = value
                }

            /**
             * Subscribes once, when the companion loads. Logging out sets the status to 2 and
             * drops the bonus, which stops rotation on every new-user page.
             */
            init {
                RxStickyBus.getInstance().toObservable(LoginOutEvent::class.java) {
                    _receiveReward = 2
                    _iconBonusModel = null
                }
            }
        }
    }

    /**
     * 可以手动操作的场景
     *  有后台控制是否需要手动
     */
    abstract class ManualRewardScene : RewardScene() {

        /**
         * Lap length is the persisted duration, which the server's next_circle_time replaces on
         * each success.
         */
        override val rotateDuration: Long
            get() = REWARD_DURATION.value

        /**
         * Global flag, shared by every manual scene.
         */
        val canManualReward get() = manualRewardGlobal.value


        /**
         * Automatic lap reward. It skips when a request is already running and counts the lap for
         * today before sending the request, so failed requests are counted too. It returns false.
         */
        override fun onProgressComplete(manager: RewardFloatWindowManager): Boolean {
            // 当前请求中
            if (rewardCompleteDisposable?.isDisposed == false) {
                return false
            }

            // 短视频的是 1 ，其他是空
            val isHomeShortVideo = (this as? IHomeShortVideo)?.let { "1" }

            // 当天完成进度的次数 +1
            REWARD_TODAY_ROTATE_COUNT.value += 1

            // 是否是文章详情页面
            val isArticleDetail = this is ArticleDetail

            // Sends the scene id (empty when null) and "1" or an empty string for the short-video
            // flag.
            ApiService.getInstance().rewardCompleteRed(id.orEmpty(), isHomeShortVideo.orEmpty()).youthSubscribe(
                start = {
                    rewardCompleteDisposable = it
                }, success = {
                    val data = it.items
                    // 文章详情页面处理
                    if (isArticleDetail) {
                        // Article pages also record today's reward date and notify the detail
                        // page.
                        DateCacheUtils.setDateShow("article_detail_reward_times")
                        // 通知文章详情页面
                        RxStickyBus.getInstance().post(ArticleDetailCircleReward())
                    }
                    // 更新时间
                    data.next_circle_time?.let { REWARD_DURATION.value = it * 1000L }
                    // 更新 描述
                    manualRewardTipsGlobal.value = data.circle ?: ""
                    manualChangeRewardUiListener?.run()
                    // 更新个人信息
                    UserCenterHelper.updateUserAccount(
                        data.total_red, data.total_score
                    )
                    // 领取成功 领取奖励
                    val tipData = AcceptRewardInfo(
                        showBanner = data.score_show == "1",
                        isManual = false,
                        score = data.score ?: "",
                        redPacket = data.red_packet ?: "",
                        redPacketStr = data.red_packet_str ?: "",
                        userScoreTitle = data.user_score_title ?: "",
                        userScoreStr = data.user_score_str ?: "",
                        userScoreUnit = data.user_score_unit ?: ""
                    )
                    manager.showAcceptRewardTips(tipData)
                }, fail = {
                    when (it.errorCode) {
                        // 50003 pushes this instance's count past its limit, so canRotating turns
                        // false here only.
                        50003 -> {
                            currentRotateCount = maxRotateCount + 1
                            ToastUtils.showToast(it.message)
                        }

                        // 50004 turns off circle rewards in the cached config, broadcasts the
                        // changed config, and reloads it.
                        50004 -> {
                            // 兜底逻辑
                            AppConfigHelper.getConfig().apply {
                                read_red.read_circle_red = 2
                                RxStickyBus.getInstance().post(AppVersionConfigEvent(this))
                                AppConfigHelper.init(false)
                            }
                        }

                        // 50005 switches every manual scene to manual claiming, which stops their
                        // rotation and lets onClick request the red packet.
                        50005 -> {
                            // 返回需要手动领取砸金蛋
                            manualRewardGlobal.value = true
                            manualChangeRewardUiListener?.run()
                        }

                        // 50010 is ignored here.
                        50010 -> {
                        }

                        else -> {
                            ToastUtils.showToast(it.message)
                        }
                    }


                }
            )
            return false
        }

        /**
         * Manual red-packet claim, available only in manual mode. It guards against a running
         * request and a missing activity, then shows the double-reward dialog.
         */
        override fun onClick(manager: RewardFloatWindowManager) {
            if (!manualRewardGlobal.value) {
                RewardFloatWindowManager.showTextTips("阅读越多，奖励越多\n继续加油吧~", false)
                return
            }
            // 请求中
            if (rewardGetDisposable?.isDisposed == false) {
                return
            }

            // 页面是否存在
            val activity = ActivityUtils.getTopActivity() ?: return

            val isHomeShortVideo = (this as? IHomeShortVideo)?.let { "1" }

            ApiService.getInstance().getCompleteRedFrame(id.orEmpty(), isHomeShortVideo.orEmpty()).youthSubscribe(
                start = {
                    rewardGetDisposable = it
                },
                success = { response ->
                    response.items?.apply {
                        // Fixed position id set on the response before the dialog gets it.
                        positionId = "40"
                        // The displayed maximum is twelve times the random score, for example 5 →
                        // 60; a null score gives 0.
                        random_score_max = (random_score ?: 0) * 12
                        val dialog = TaskCenterDoubleRewardDialog(activity)
                        dialog.showDialog(
                            this,
                            RewardSceneManualRewardSceneOnClickClosure2x1(
                                this,
                                manager,
                                this@ManualRewardScene,
                                dialog
                            )
                        )
                        // 上报红包弹框
                        SensorsUtils.trackElementClickEvent(
                            currentPageName,
                            "new_circle_red_packet",
                            "新人转圈红包",
                            "1"
                        )
                    }
                },
                fail = {
                    when (it.errorCode) {
                        // Same lap cutoff as the automatic path.
                        50003 -> {
                            // 服务端拦截，不显示红包弹窗
                            currentRotateCount = maxRotateCount + 1
                            // 提示弹框
                            ToastUtils.showToast(it.message)
                        }

                        50004 -> {
                            // 兜底逻辑
                            AppConfigHelper.getConfig().apply {
                                read_red.read_circle_red = 2
                                RxStickyBus.getInstance().post(AppVersionConfigEvent(this))
                                AppConfigHelper.init(false)
                            }
                        }

                        // 50005 is ignored here; manual mode is already on.
                        50005 -> {
                        }

                        // 50010 leaves manual mode and immediately retries the automatic reward,
                        // which then applies its own in-flight check.
                        50010 -> {
                            //转圈关闭
                            manualRewardGlobal.value = false
                            onProgressComplete(manager)
                        }

                        else -> {
                            ToastUtils.showToast(it.message)
                        }
                    }
                }
            )
        }

        /**
         * 获取红包弹框的请求
         */
        internal var rewardGetDisposable: Disposable? = null

        /**
         * 转圈圈请求
         */
        private var rewardCompleteDisposable: Disposable? = null

        // 接口使用的ID
        abstract val id: String?

        override val canRotating: Boolean
            get() = !manualRewardGlobal.value && currentRotateCount >= 0 && super.canRotating

        /**
         * Null by default; ArticleDetail sets a configured value.
         */
        override val triggerDuration: Long?
            get() = null

        /**
         * These preference containers are shared by all manual scenes, so one scene's result
         * changes every other scene's rotation and tips.
         */
        companion object {

            /*** 手动修改奖励金蛋 UI的监听*/
            var manualChangeRewardUiListener: Runnable? = null

            /**
             * 是否需要手动领取金币
             */
            var manualRewardGlobal =
                YouthSpUtils.REWARD_NEED_MANUAL

            /**
             * 需要手动领取时，对应的描述信息
             */
            var manualRewardTipsGlobal =
                YouthSpUtils.REWARD_TIPS_LABEL


        }

        /**
         * 采集到的描述信息
         */
        val manualRewardTips: String
            get() {
                // Reads the persisted tip text that the automatic reward success writes.
                return manualRewardTipsGlobal.value
            }
    }

}
