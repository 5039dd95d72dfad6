/*
 * Declares the Retrofit interface through which the app talks to its backend: each abstract method
 * maps one HTTP endpoint, with annotations fixing the verb, the path and how each argument is
 * encoded, and returns an RxJava stream that emits the parsed response. Most methods wrap their
 * payload in a response model type, while some return the raw ResponseBody or an unwrapped model
 * for the caller to handle. Relative paths resolve against the base URL of the Retrofit instance
 * that builds the implementation; a leading slash, a full address or a @Url argument overrides
 * part or all of that base. The companion exposes one lazily built shared instance, plus the
 * OkHttp connection pool and dispatcher read from YouthApiServiceConfig.
 */
package cn.callerio.news.network.api

import cn.callerio.news.basic.network.YouthApiServiceConfig
import cn.callerio.news.mob.config.bean.ModuleMediaConfig
import cn.callerio.news.mob.config.bean.SpecificSceneConfig
import cn.callerio.news.mob.insert.manager.bean.BusinessFeedCard
import cn.callerio.news.mob.module.browse.bean.BrowseConfig
import cn.callerio.news.mob.module.browse.bean.BrowseNativeTaskConfig
import cn.callerio.news.mob.module.browse.bean.BrowseTaskAward
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.browse.bean.BrowseTaskStatus
import cn.callerio.news.model.AcceptEggRewardModel
import cn.callerio.news.model.AcceptRewardModel
import cn.callerio.news.model.AlipayParamsTask
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.ArticleDetailHttpInfo
import cn.callerio.news.model.ArticleDetailsBean
import cn.callerio.news.model.ArticleFollowUserResponse
import cn.callerio.news.model.AuditConfig
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.BindAlipayTask
import cn.callerio.news.model.BindInviteCodeBean
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.CityModel
import cn.callerio.news.model.CloneTaskCenterWaterConfigWrap
import cn.callerio.news.model.CommentResponse
import cn.callerio.news.model.DailyWithdrawConfig
import cn.callerio.news.model.DeviceDid
import cn.callerio.news.model.DialogInfo
import cn.callerio.news.model.DialogInfoConvert
import cn.callerio.news.model.DialogTextBean
import cn.callerio.news.model.ExchangeRecords
import cn.callerio.news.model.Feed
import cn.callerio.news.model.FeedBackMessage
import cn.callerio.news.model.FeedRedPackageResponse
import cn.callerio.news.model.FeedRedPackageResult
import cn.callerio.news.model.GuessSongConfig
import cn.callerio.news.model.HomeCircleReward
import cn.callerio.news.model.HomeExitModel
import cn.callerio.news.model.HomePopup
import cn.callerio.news.model.HomeTask
import cn.callerio.news.model.HomeTitleV212Bean
import cn.callerio.news.model.HotArticleData
import cn.callerio.news.model.HumanVerifyConfig
import cn.callerio.news.model.IconBonusModel
import cn.callerio.news.model.ListResponseModel
import cn.callerio.news.model.LittleProductModel
import cn.callerio.news.model.LittleVideoBean
import cn.callerio.news.model.LittleVideoRank
import cn.callerio.news.model.LotteryConfig
import cn.callerio.news.model.ManualRewardModel
import cn.callerio.news.model.Money
import cn.callerio.news.model.MyUGCLittleVideo
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.NewPackage
import cn.callerio.news.model.NewTaskResult
import cn.callerio.news.model.NewWithDrawData
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.NewcomerReader
import cn.callerio.news.model.NewcomerStepExtract
import cn.callerio.news.model.NoticeConfig
import cn.callerio.news.model.NotifyConfig
import cn.callerio.news.model.NotifyInfo
import cn.callerio.news.model.RESTResult
import cn.callerio.news.model.ReadSchedule
import cn.callerio.news.model.Record
import cn.callerio.news.model.RecordDes
import cn.callerio.news.model.RedPacketModel
import cn.callerio.news.model.RedPacketMoney
import cn.callerio.news.model.RedWithDrawMoneyCallback
import cn.callerio.news.model.RewardBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.RitIDTypeConfig
import cn.callerio.news.model.SearchUser
import cn.callerio.news.model.ShakeGameConfig
import cn.callerio.news.model.ShareArticle
import cn.callerio.news.model.ShareC
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.SimpleMobRoi10Config
import cn.callerio.news.model.SimpleTaskData
import cn.callerio.news.model.SystemInitModel
import cn.callerio.news.model.SystemNotice
import cn.callerio.news.model.TimerClickResult
import cn.callerio.news.model.TopicContentData
import cn.callerio.news.model.TopicDetailTaskData
import cn.callerio.news.model.UserFollowListModel
import cn.callerio.news.model.UserHomeInfoModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.Version
import cn.callerio.news.model.WidgetCardInfo
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.browse.bean.BrowseEarnData
import cn.callerio.news.model.browse.bean.BrowseEarnReward
import cn.callerio.news.model.browse.bean.BrowseEarnState
import cn.callerio.news.model.browse.bean.BrowseEarnStatus
import cn.callerio.news.model.browse.bean.BrowseEarnTask
import cn.callerio.news.model.clockpacket.ClockPacketTask
import cn.callerio.news.model.clockpacket.LuckDrawResult
import cn.callerio.news.model.clockpacket.ResponseConfig
import cn.callerio.news.model.clockpacket.RewardHisItem
import cn.callerio.news.model.config.AppAdConfig
import cn.callerio.news.model.config.AppVersionConfig
import cn.callerio.news.model.config.HomeContentConfig
import cn.callerio.news.model.config.HomeStyleConfig
import cn.callerio.news.model.home.HotFeedBean
import cn.callerio.news.model.home.HotSearchResponse
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.MobPromotionConfig
import cn.callerio.news.model.mytab.UserCenterDataInfo
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.model.step.StepConfig
import cn.callerio.news.model.step.StepRnk
import cn.callerio.news.model.step.WithdrawList
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.model.taskcenter.TaskCenterTaskInfo
import cn.callerio.news.model.taskcenter.TaskECPMWithdrawConfig
import cn.callerio.news.model.taskcenter.VideoWithdrawReward
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.service.share.WxAuthInfo
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailThumbsUpInfo
import cn.callerio.news.ui.market.bean.MarketBrowseReward
import cn.callerio.news.ui.market.bean.MarketMain
import cn.callerio.news.ui.newtask.CheckInData
import cn.callerio.news.ui.newtask.CheckInResult
import cn.callerio.news.ui.newtask.ExchangeResult
import cn.callerio.news.ui.sentence.model.SentenceChannelItem
import cn.callerio.news.ui.sentence.model.SentenceImageItem
import cn.callerio.news.ui.sentence.model.SentenceModel

import com.google.gson.JsonObject

import retrofit2.http.Url
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.POST
import retrofit2.http.Multipart
import retrofit2.http.GET
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface ApiService {

    /**
     * The id key is sent even when the default is used, and then it carries an empty value. The
     * server receives no other identifying field from this call.
     */
    @POST("v18/user/delVideo.json")
    @FormUrlEncoded
    fun delUGCVideo(@Field("id") id: String = ""): Observable<BaseResponseModel<Any?>>

    /**
     * Posts only media_extra. With the default, the form still holds media_extra with an empty
     * value, because only null fields are dropped.
     */
    @POST("v18/user/video.json")
    @FormUrlEncoded
    fun withdrawTaskRewardVideo(@Field("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<Any>>

    /**
     * Multipart upload with a single part. If the part passed is null, Retrofit skips it, and the
     * request goes out with no file attached.
     */
    @POST("v3/user/upload/photo.json")
    @Multipart
    fun uploadAvatar(@Part file: MultipartBody.Part?): Observable<BaseResponseModel<UserInfo?>>

    /**
     * Only action is required. Both media_extra and next_media_extra default to empty strings, so
     * a call such as videoCloseReward("x") still posts all three keys, two of them empty.
     */
    @POST("v17/Rvideo/videoCallback.json")
    @FormUrlEncoded
    fun videoCloseReward(
            @Field("action") action: String,
            @Field("media_extra") mediaExtra: String = "",
            @Field("next_media_extra") nextMediaExtra: String = ""
    ): Observable<BaseResponseModel<HttpDialogRewardInfo?>>


    @POST("v18/task/dialog.json")
    fun centerECPMTask(): Observable<BaseResponseModel<TaskECPMWithdrawConfig>>

    /**
     * GET with four query keys. Calling topicContentPage("t", "m") sends topic_id=t, module_id=m,
     * page=0 and type=0, because the page and type defaults are always added to the query.
     */
    @GET("v17/topic/content.json")
    fun topicContentPage(@Query("topic_id") topic_id: String, @Query("module_id") module_id: String, @Query("page") page: Int = 0, @Query("type") type: Int = 0): Observable<BaseResponseModel<ArrayList<TopicContentData>?>?>

    /**
     * Form-encoded POST that carries only topic_id.
     */
    @POST("v17/topic/info.json")
    @FormUrlEncoded
    fun loadTopicDetail(@Field("topic_id") topic_id: String): Observable<BaseResponseModel<TopicDetailTaskData?>?>


    /**
     * Parameterless POST with an empty body. The payload is parsed as a nullable DialogInfo inside
     * the response wrapper.
     */
    @POST("v5/Game/GameVideoReward.json")
    fun gameVideoReward(): Observable<BaseResponseModel<DialogInfo?>>

    /**
     * Shares the v18/feed prefix with requestBrowseConfigByRid and requestBrowseNativeConfig. The
     * Kotlin clickCount argument is sent under the key task_click_num and defaults to 0.
     */
    @POST("v18/feed/adlickend.json")
    @FormUrlEncoded
    fun reportBrowseNativeTaskCompleted(@Field("task_click_num") clickCount: Int = 0): Observable<BaseResponseModel<BrowseTaskAward?>>

    /**
     * Sends rid as the only field. Both the wrapper and its BrowseConfig payload are nullable, so
     * subscribers must check both.
     */
    @POST("v18/feed/rewardView.json")
    @FormUrlEncoded
    fun requestBrowseConfigByRid(@Field("rid") rid: String): Observable<BaseResponseModel<BrowseConfig?>?>

    /**
     * The extra parameter accepts null. Passing null drops the extra key entirely, whereas using
     * the default sends extra with an empty value. biCollect below has the same shape but posts to
     * a different path.
     */
    @POST("v18/bi/tf.json")
    @FormUrlEncoded
    fun biCollectTF(@Field("event") event: String = "", @Field("extra") extra: String? = ""): Observable<BaseResponseModel<Void?>>

    /**
     * The Kotlin parameter contrastData is sent on the wire as rit_id.
     */
    @POST("v15/ads/getAdType.json")
    @FormUrlEncoded
    fun requestRidType(@Field("rit_id") contrastData: String): Observable<BaseResponseModel<RitIDTypeConfig?>>

    /**
     * Parameterless POST with an empty body that returns a nullable BrowseNativeTaskConfig.
     */
    @POST("v18/feed/getLists.json")
    fun requestBrowseNativeConfig(): Observable<BaseResponseModel<BrowseNativeTaskConfig?>?>

    /**
     * Returns a Void payload, so only the wrapper and the request status carry information.
     */
    @POST("v17/ad/csjShopCashbackReport.json")
    fun reportShoppingMediaClicked(): Observable<BaseResponseModel<Void?>?>

    /**
     * The first of four v5/nameless endpoints keyed by the same task_id. Each of the others also
     * takes an index, which defaults to 1.
     */
    @POST("v5/nameless/bannerstart.json")
    @FormUrlEncoded
    fun reportBrowseTaskPageStart(@Field("task_id") taskId: String): Observable<BaseResponseModel<Void?>?>

    /**
     * Posts to the same path as adlickstart further down. This variant also sends index (default
     * 1) and parses a BrowseTaskDetail, where adlickstart returns the raw body.
     */
    @POST("v5/nameless/adlickstart.json")
    @FormUrlEncoded
    fun reportBrowseTaskStart(@Field("task_id") taskId: String, @Field("index") index: Int = 1): Observable<BaseResponseModel<BrowseTaskDetail?>?>

    /**
     * The Kotlin parameter click is sent as task_click and clickCount as task_click_num. Both
     * default to 0 and index defaults to 1, so reportBrowseTaskCompleted("t") posts task_id=t,
     * task_click=0, task_click_num=0 and index=1. The same path is also used by adlickend.
     */
    @POST("v5/nameless/adlickend.json")
    @FormUrlEncoded
    fun reportBrowseTaskCompleted(@Field("task_id") taskId: String,
                                  @Field("task_click") click: Int = 0,
                                  @Field("task_click_num") clickCount: Int = 0,
                                  @Field("index") index: Int = 1): Observable<BaseResponseModel<BrowseTaskAward?>>

    /**
     * Every counter defaults to 0, so a call that passes only taskId reports zero stay, zero
     * clicks and zero slides at index 1. The path is shared with bannerstatus, which sends task_id
     * alone and returns the raw body.
     */
    @POST("v5/nameless/bannerstatus.json")
    @FormUrlEncoded
    fun reportBrowseTaskPageComplete(@Field("task_id") taskId: String,
                                     @Field("page_stay") pageStay: Int = 0,
                                     @Field("page_click") pageClick: Int = 0,
                                     @Field("page_slide") pageSlide: Int = 0,
                                     @Field("index") index: Int = 1): Observable<BaseResponseModel<BrowseTaskStatus?>>

    /**
     * Parameterless list call. It has a twin, requestBrowseRewardData, that hits the getListSign
     * path and returns the same BrowseEarnTask type.
     */
    @POST("v5/NewRedKanKan/getList.json")
    fun requestBrowseEarnData(): Observable<BaseResponseModel<BrowseEarnTask?>?>

    /**
     * Each NewRedKanKan start and end call takes a single task_id. The plain versions here pair
     * with the Sign-suffixed versions further down, which return identical payload types.
     */
    @POST("v5/NewRedKanKan/adlickstart.json")
    @FormUrlEncoded
    fun requestBrowseEarnRule(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnData?>?>

    @POST("v5/NewRedKanKan/adlickend.json")
    @FormUrlEncoded
    fun requestBrowseEarnReward(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnReward?>?>

    /**
     * The Sign variant of requestBrowseEarnData. Only the path differs.
     */
    @POST("v5/NewRedKanKan/getListSign.json")
    fun requestBrowseRewardData(): Observable<BaseResponseModel<BrowseEarnTask?>?>

    /**
     * The Sign variant of requestBrowseEarnRule, with the same field and the same result type.
     */
    @POST("v5/NewRedKanKan/adlickstartSign.json")
    @FormUrlEncoded
    fun requestBrowseRewardRule(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnData?>?>

    /**
     * The Sign variant of requestBrowseEarnReward.
     */
    @POST("v5/NewRedKanKan/adlickendSign.json")
    @FormUrlEncoded
    fun requestBrowseRewardReward(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnReward?>?>

    /**
     * Status call for a NewRedKanKan task. There is no Sign variant of it in this interface.
     */
    @POST("v5/NewRedKanKan/bannerstatus.json")
    @FormUrlEncoded
    fun requestBrowseEarnStatus(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnStatus?>?>

    /**
     * is_login is sent as an integer form field, not a boolean, so callers must convert the login
     * state themselves.
     */
    @POST("V17/UserRed/getDialogConf.json")
    @FormUrlEncoded
    fun requestIsShowBrowseDialog(@Field("is_login") is_login: Int): Observable<BaseResponseModel<BrowseEarnState?>?>


    /**
     * GET whose payload is a nullable list of nullable items. Every level needs a null check
     * before use.
     */
    @GET("v18/user/center.json")
    fun userCenterEntrance(@Query("is_login") isLogin: Int): Observable<BaseResponseModel<ArrayList<UserCenterItemInfo?>?>?>

    /**
     * Posts a single id and expects a Unit payload, so only success or failure matters to callers.
     */
    @POST("v17/Menu/appUpdateActive.json")
    @FormUrlEncoded
    fun appUpdateActive(@Field("id") id: String): Observable<BaseResponseModel<Unit?>>

    /**
     * banner_ids is a single string field. Any joining of several ids has to happen before the
     * call.
     */
    @POST("v17/Callback/kankanzuanReport.json")
    @FormUrlEncoded
    fun kankanzuanReport(@Field("banner_ids") banner_ids: String): Observable<BaseResponseModel<UserInfo?>>

    /**
     * The Kotlin parameter type is sent under the key pos and defaults to "1".
     */
    @POST("v18/push/shakeData.json")
    @FormUrlEncoded
    fun shakeGameData(@Field("pos") type: String = "1"): Observable<BaseResponseModel<ShakeGameConfig?>>

    /**
     * Shares its path with widgetHotArticles, but parses the items as ShareArticle instead of
     * Article.
     */
    @POST("v18/push/getArticle.json")
    fun getShakeShareArticle(): Observable<BaseResponseModel<List<ShareArticle?>?>?>

    /**
     * The wire keys differ from the Kotlin names: appId is sent as article_id, accessToken as
     * stype and telecom as from. ctype is nullable and is left out of the form when null.
     * articleShare uses the same keys except luck.
     */
    @POST("v18/push/share.json")
    @FormUrlEncoded
    fun shareShakeLuckCallback(
            @Field("luck") luck: String,
            @Field("article_id") appId: String,
            @Field("stype") accessToken: String,
            @Field("from") telecom: Int,
            @Field("new_user") newUser: Int,
            @Field("source_type") sourceType: Int,
            @Field("category") category: String,
            @Field("ctype") ctype: Int?
    ): Observable<BaseResponseModel<Unit?>>

    /**
     * type is required. media_extra defaults to an empty string.
     */
    @POST("v18/push/shake.json")
    @FormUrlEncoded
    fun reportShakeResult(@Field("type") type: String, @Field("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<Unit?>>

    /**
     * Parameterless GET for widget card data, with a nullable wrapper and a nullable payload.
     */
    @GET("v17/Widget/cardInfo.json")
    fun widgetCardInfo(): Observable<BaseResponseModel<WidgetCardInfo?>?>

    /**
     * Parameterless POST with an empty body and an untyped payload.
     */
    @POST("V17/UserRed/updateRedBackShow.json")
    fun requestReportUserReturn(): Observable<BaseResponseModel<Any?>>

    /**
     * Every field is nullable and defaults to null, and Retrofit encodes only the non-null ones.
     * So publish(title = "a", video = "b") posts just title and video.
     */
    @POST("v18/user/createVideo.json")
    @FormUrlEncoded
    fun publish(@Field("title") title: String? = null,
                @Field("desc") desc: String? = null,
                @Field("video") video: String? = null,
                @Field("duration") duration: String? = null,
                @Field("size") size: String? = null,
                @Field("file_hash") file_hash: String? = null): Observable<BaseResponseModel<Any?>>

    /**
     * page defaults to 1 here, while topicContentPage starts at 0.
     */
    @POST("v18/user/getVideoList.json")
    @FormUrlEncoded
    fun getUGCVideoList(@Field("page") page: Int = 1): Observable<BaseResponseModel<List<MyUGCLittleVideo?>?>?>


    /**
     * Both date and day are required query strings. The payload is parsed as a nullable String.
     */
    @GET("V17/NewTask/sendNewUserRedReward.json")
    fun acquirNewcomerRedpack(@Query("date") date: String, @Query("day") day: String): Observable<BaseResponseModel<String?>?>

    /**
     * Sends time_action as a query parameter on a GET. The payload type is Any, which is not
     * nullable.
     */
    @GET("V17/NewTask/sendTimeReward.json")
    fun newcomerTaskComplete(@Query("time_action") time_action: String): Observable<BaseResponseModel<Any>>

    /**
     * POST variant of the task-center list with no parameters. getTaskCenterTaskInfo is a GET
     * variant on a different path that needs ab_type and open_push, and both return
     * TaskCenterTaskInfo.
     */
    @POST("v17/TaskScoreOptimize/getTaskList.json")
    fun getTaskCenterTaskInfoNew(): Observable<BaseResponseModel<TaskCenterTaskInfo?>>

    @GET("v17/NewTask/getTaskList.json")
    fun getTaskCenterTaskInfo(@Query("ab_type") ab_type: String, @Query("open_push") open_push: String): Observable<BaseResponseModel<TaskCenterTaskInfo?>>

    /**
     * Parameterless POST with an empty body.
     */
    @POST("V17/TaskScoreOptimize/dailyLotteryReward.json")
    fun dailyLotteryReward(): Observable<BaseResponseModel<HttpDialogRewardInfo?>>

    /**
     * Both config calls are parameterless GETs with nullable wrappers and nullable payloads.
     */
    @GET("v15/config/info.json")
    fun getAppConfig(): Observable<BaseResponseModel<AppVersionConfig?>?>

    @GET("v15/config/adconfig.json")
    fun getAppAdConfig(): Observable<BaseResponseModel<AppAdConfig?>?>

    /**
     * Sends the push client id as the cid field.
     */
    @POST("V17/GeTui/cidBind.json")
    @FormUrlEncoded
    fun getuiCidBind(@Field("cid") cid: String): Observable<BaseResponseModel<Any?>?>

    @GET("v17/Article/getAddtionalData.json")
    fun getAddtionalData(): Observable<BaseResponseModel<ArticleDetailsBean?>>

    /**
     * Parameterless POST that returns a nullable HomeCircleReward.
     */
    @POST("v18/task/homeTimer.json")
    fun homeTimerReward(): Observable<BaseResponseModel<HomeCircleReward?>>

    /**
     * The caller supplies the full address, which replaces the base URL completely. The body is
     * returned raw, so any decoding is left to the subscriber.
     */
    @GET
    fun getJS(@Url url: String): Observable<ResponseBody?>

    /**
     * The path suggests user info, but the payload is parsed as a non-null list of ChannelItem.
     */
    @GET("v3/user/getinfo.json")
    fun getChannel(): Observable<BaseResponseModel<ArrayList<ChannelItem>>>

    @GET("v6/clear/history.json")
    fun clearHistory(): Observable<BaseResponseModel<Void?>?>

    /**
     * appid is sent as a query parameter. The payMethodListNew variant posts it as a form field to
     * a different path.
     */
    @GET("v6/withdraw/payMethodList.json")
    fun payMethodList(@Query("appid") appid: String): Observable<BaseResponseModel<Money?>?>

    @GET("v6/popup/get2.json")
    fun popup(): Observable<BaseResponseModel<List<HomePopup?>?>?>

    /**
     * The Kotlin parameter click is sent under the key onClick. The stream type is Void, with no
     * response wrapper.
     */
    @POST("v6/popup/popupBannerCount.json")
    @FormUrlEncoded
    fun popupBannerCount(@Field("type") type: Int, @Field("id") id: String, @Field("show") show: Int, @Field("onClick") click: Int, @Field("close") close: Int): Observable<Void?>


    /**
     * type is nullable and omitted when null. The other four fields are required strings and are
     * always sent.
     */
    @POST("v5/alipay/bind.json")
    @FormUrlEncoded
    fun bindAlipay(@Field("type") type: Int?, @Field("username") username: String, @Field("idcard") idcard: String, @Field("mobile") mobile: String, @Field("code") code: String): Observable<BaseResponseModel<Map<String, String>?>?>

    @POST("V5/Alipay/getAuthParams.json")
    fun getAuthParams(): Observable<BaseResponseModel<AlipayParamsTask?>?>

    /**
     * score and type are both non-null integers here.
     */
    @POST("V17/UserRed/withDrawWallAlipay.json")
    @FormUrlEncoded
    fun requestRedAlipayWithDraw(@Field("score") score: Int, @Field("type") type: Int): Observable<BaseResponseModel<RedWithDrawMoneyCallback?>?>

    /**
     * Returns the raw body, so parsing the result is left to the caller. type is omitted when
     * null.
     */
    @POST("v5/wechat/withdraw2.json")
    @FormUrlEncoded
    fun wechat_withdraw(@Field("type") type: Int?, @Field("username") username: String, @Field("money") money: String, @Field("extra") extra: String): Observable<ResponseBody?>

    /**
     * Unlike wechat_withdraw, this call sends score rather than money and has no extra field. It
     * also returns the raw body.
     */
    @POST("v17/UserRed/bonusWithdraw.json")
    @FormUrlEncoded
    fun wechatWithdrawNew(@Field("type") type: Int?, @Field("username") username: String, @Field("score") score: String): Observable<ResponseBody?>

    /**
     * Like wechat_withdraw, but it adds an account field and posts to an Alipay path.
     */
    @POST("v5/alipay/withdraw.json")
    @FormUrlEncoded
    fun alipay_withdraw(@Field("type") type: Int?, @Field("username") username: String, @Field("account") account: String, @Field("money") money: String, @Field("extra") extra: String): Observable<ResponseBody?>

    /**
     * Posts alipayUid and authCode, and parses the reply as a nullable BindAlipayTask.
     */
    @POST("V5/Alipay/authCallback.json")
    @FormUrlEncoded
    fun getAuthCallback(@Field("alipayUid") alipayUid: String, @Field("authCode") authCode: String): Observable<BaseResponseModel<BindAlipayTask?>?>

    /**
     * The Kotlin parameter money is sent under the key score. Any null among score, type and
     * draw_type drops that key. draw_delay defaults to 0 but can also be nulled out.
     */
    @POST("V17/UserRed/withDraw.json")
    @FormUrlEncoded
    fun withDrawNew(@Field("score") money: Int?, @Field("type") type: Int?, @Field("username") username: String, @Field("draw_type") draw_type: Int?, @Field("draw_delay") draw_delay: Int? = 0): Observable<BaseResponseModel<WithDrawRedPacketResult>>

    /**
     * A nullable money or type removes that key from the form.
     */
    @POST("v17/UserRed/WelfareWithDraw.json")
    @FormUrlEncoded
    fun withDrawWelfare(@Field("score") money: Int?, @Field("type") type: Int?): Observable<BaseResponseModel<WithDrawRedPacketResult?>?>


    /**
     * second is a Long and type an Int. Either one is left out when passed as null.
     */
    @POST("v5/user/stay.json")
    @FormUrlEncoded
    fun readTime(@Field("second") second: Long?, @Field("type") type: Int?): Observable<BaseResponseModel<Unit?>>

    /**
     * sinceId, maxId and isNew are omitted when null, so a call with all three null sends only
     * article_id, source_type and ctype. The articleId argument is nullable as well. ctype
     * defaults to 0.
     */
    @GET("v2/comment/lists/get.json")
    fun getComment(@Query("article_id") articleId: String?, @Query("source_type") sourceType: Int, @Query("since_id") sinceId: String?, @Query("max_id") maxId: String?, @Query("isnew") isNew: Int?, @Query("ctype") ctype: Int = 0): Observable<CommentResponse<ArrayList<Void?>?>>

    /**
     * Fetches the replies under one comment. A null articleId or commentId drops that query key.
     */
    @GET("v2/comment/complete/get.json")
    fun getReplyComment(@Query("article_id") articleId: String?, @Query("source_type") sourceType: Int, @Query("commentid") commentId: String?, @Query("ctype") ctype: Int = 0): Observable<BaseResponseModel<ArrayList<ArticleComment?>?>>

    /**
     * subid and sub_type are nullable and are sent only when set. ctype defaults to 0. The reply
     * is returned as a raw body.
     */
    @POST("v5/comment/like/put.json")
    @FormUrlEncoded
    fun commentPrise(@Field("article_id") articleId: String, @Field("source_type") sourceType: Int, @Field("commentid") commentId: String, @Field("subid") subid: String?, @Field("sub_type") subType: Int?, @Field("ctype") ctype: Int = 0): Observable<ResponseBody?>


    /**
     * Sends both commentid and commentid_sec together with oper and type. ctype defaults to 0.
     */
    @POST("V3/Comment/reportComment.json ")
    @FormUrlEncoded
    fun reportComment(@Field("article_id") articleId: String, @Field("source_type") sourceType: Int, @Field("commentid") commentId: String, @Field("commentid_sec") commentidSec: String, @Field("oper") oper: Int, @Field("type") type: Int, @Field("ctype") ctype: Int = 0): Observable<ResponseBody?>


    /**
     * commentId, subCommentid, ruid and isNew are each omitted when null, while content,
     * article_id, source_type and ctype are always posted. The response payload type is non-null.
     */
    @POST("v2/comment/submit/put.json")
    @FormUrlEncoded
    fun postComment(@Field("article_id") articleId: String, @Field("source_type") sourceType: Int, @Field("commentid") commentId: String?, @Field("sub_commentid") subCommentid: String?, @Field("ruid") ruid: String?, @Field("content") content: String, @Field("isnew") isNew: Int?, @Field("ctype") ctype: Int = 0): Observable<BaseResponseModel<ArticleComment>>

    /**
     * With the default null, no from parameter is added and the plain path is requested.
     */
    @GET("v3/user/userinfo.json")
    fun getUserInfo(@Query("from") from: String? = null): Observable<BaseResponseModel<UserInfo?>?>

    /**
     * Only non-null profile fields are encoded. updateUserInfo("n", null, null, null, null) posts
     * nickname alone and leaves desc, sex, birthday and area out of the form.
     */
    @POST("v3/user/update/put.json")
    @FormUrlEncoded
    fun updateUserInfo(@Field("nickname") nickname: String?, @Field("desc") desc: String?, @Field("sex") sex: Int?, @Field("birthday") birthday: String?, @Field("area") area: String?): Observable<BaseResponseModel<UserInfo?>?>

    /**
     * Full address from the caller, parsed as a wrapper around a nullable String.
     */
    @GET
    fun directRequest(@Url url: String): Observable<BaseResponseModel<String?>?>

    /**
     * Full address from the caller, parsed as a bare list of CityModel with no response wrapper.
     */
    @GET
    fun cityList(@Url url: String): Observable<List<CityModel?>?>


    /**
     * Both video-withdraw calls return VideoWithdrawReward. The first is a parameterless query,
     * and the second posts media_extra.
     */
    @POST("v18/task/videoWithdrawData.json")
    fun videoWithdrawData(): Observable<BaseResponseModel<VideoWithdrawReward?>>

    @POST("v18/user/videoWithDraw.json")
    @FormUrlEncoded
    fun videoWithDraw(@Field("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<VideoWithdrawReward?>>

    /**
     * The Kotlin parameter type is sent as sms_type and reCode as recode. All four fields are
     * required.
     */
    @POST("v3/user/sms_send.json")
    @FormUrlEncoded
    fun sendSms(@Field("mobile") mobile: String, @Field("action") action: String, @Field("sms_type") type: String, @Field("recode") reCode: String): Observable<BaseResponseModel<Map<String, String>?>?>

    /**
     * The leading slash makes Retrofit resolve this path against the root of the base URL's host,
     * so any path prefix in the base URL is dropped for this call. Every other path here that
     * starts with a slash behaves the same way.
     */
    @GET("/V17/NewTask/setSignRemind.json")
    fun receiveSignRemind(@Query("status") status: String): Observable<BaseResponseModel<Any?>>

    /**
     * Both invite-code text calls are parameterless GETs that return BindInviteCodeBean.
     */
    @GET("v6/User/bind_score.json")
    fun bindInviteCodeText(): Observable<BaseResponseModel<BindInviteCodeBean?>?>

    @GET("v6/User/bind_official.json")
    fun bindOfficialInviteCode(): Observable<BaseResponseModel<BindInviteCodeBean?>?>


    /**
     * Posts only the androidid field.
     */
    @POST("v6/system/init.json")
    @FormUrlEncoded
    fun init(@Field("androidid") androidid: String): Observable<BaseResponseModel<SystemInitModel?>?>

    /**
     * Posts the platform string.
     */
    @POST("v3/user/logout/put.json")
    @FormUrlEncoded
    fun logout(@Field("platform") platform: String): Observable<BaseResponseModel<Unit?>?>

    /**
     * Sends five device and user identifiers, all required and all non-null. The result type
     * matches init.
     */
    @POST("v6/count/start.json")
    @FormUrlEncoded
    fun countStart(@Field("device_id") device_id: String, @Field("uid") uid: String, @Field("szlm_ddid") szlm_ddid: String, @Field("androidid") androidid: String, @Field("imei") imei: String): Observable<BaseResponseModel<SystemInitModel?>?>

    /**
     * Parameterless POST whose reply is parsed as a bare string map with no response wrapper.
     */
    @POST("v6/count/active.json")
    fun countActive(): Observable<Map<String, String>?>

    /**
     * Parameterless POST that returns a nullable RedPacketModel.
     */
    @POST("v6/user/apprentice_red.json")
    fun apprenticeRed(): Observable<BaseResponseModel<RedPacketModel?>?>

    /**
     * Same path as reportBrowseTaskCompleted, but this sends only task_id and parses a string map.
     */
    @POST("v5/nameless/adlickend.json")
    @FormUrlEncoded
    fun adlickend(@Field("task_id") taskId: String): Observable<BaseResponseModel<Map<String, String>?>?>

    /**
     * Same path as reportBrowseTaskStart, but without index and returning the raw body.
     */
    @POST("v5/nameless/adlickstart.json")
    @FormUrlEncoded
    fun adlickstart(@Field("task_id") taskId: String): Observable<ResponseBody?>

    /**
     * Same path as reportBrowseTaskPageComplete. Only task_id is sent, so no counters or index go
     * out, and the reply comes back raw.
     */
    @POST("v5/nameless/bannerstatus.json")
    @FormUrlEncoded
    fun bannerstatus(@Field("task_id") taskId: String): Observable<ResponseBody?>

    /**
     * These three Sousuo play calls accept a nullable taskId, and a null value leaves task_id out
     * of the form. The start and status calls return a non-null raw body.
     */
    @POST("v5/Sousuo/playEnd.json")
    @FormUrlEncoded
    fun newAdlickend(@Field("task_id") taskId: String?): Observable<BaseResponseModel<Map<String, String>?>>

    @POST("v5/Sousuo/playStart.json")
    @FormUrlEncoded
    fun newAdlickstart(@Field("task_id") taskId: String?): Observable<ResponseBody>

    @POST("v5/Sousuo/playStatus.json")
    @FormUrlEncoded
    fun newBannerstatus(@Field("task_id") taskId: String?): Observable<ResponseBody>


    /**
     * page is nullable, and a null value requests the path without a page parameter.
     */
    @GET("v1/index/feedback/get.json")
    fun getFeedback(@Query("page") page: Int?): Observable<BaseResponseModel<ArrayList<FeedBackMessage?>?>?>

    /**
     * Multipart with up to three parts. A null file, type or content part is skipped. type and
     * content are named parts built as RequestBody by the caller.
     */
    @POST("v1/index/feedback/put.json")
    @Multipart
    fun feedback(@Part file: MultipartBody.Part?, @Part("type") type: RequestBody?, @Part("content") content: RequestBody?): Observable<BaseResponseModel<ArrayList<FeedBackMessage?>?>?>

    /**
     * source_type and type both default to 0. A null articleId omits article_id.
     */
    @POST("v5/article/favorite/put.json")
    @FormUrlEncoded
    fun favorite(@Field("article_id") articleId: String?, @Field("source_type") sourceType: Int? = 0, @Field("type") type: Int? = 0): Observable<BaseResponseModel<Void?>?>

    /**
     * The caller supplies the address. The Kotlin articleId is posted under the key id.
     */
    @POST
    @FormUrlEncoded
    fun articleComment(@Url url: String, @Field("id") articleId: String): Observable<BaseResponseModel<ArrayList<ArticleComment?>?>?>

    /**
     * Parameterless POST. Its counterpart liuLan further down posts a task_id to the callback
     * path.
     */
    @POST("v5/LiuLan/ts.json")
    fun LiuLan(): Observable<BaseResponseModel<ShareC?>?>

    /**
     * The same keys as shareShakeLuckCallback without luck. appId and accessToken are nullable
     * here and are dropped when null.
     */
    @POST("v6/article/share/put.json")
    @FormUrlEncoded
    fun articleShare(@Field("article_id") appId: String?, @Field("stype") accessToken: String?, @Field("from") telecom: Int, @Field("new_user") newUser: Int, @Field("source_type") sourceType: Int, @Field("category") category: String, @Field("ctype") ctype: Int?): Observable<BaseResponseModel<NavDialogInfo?>?>

    /**
     * Six required identifiers are posted. The reply is a bare string map.
     */
    @POST("v3/user/log/config.json")
    @FormUrlEncoded
    fun registerUser(@Field("clientudid") clientudid: String, @Field("mc") mc: String, @Field("resolution") resolution: String, @Field("device_brand") device_brand: String, @Field("szlm_ddid") szlm_ddid: String, @Field("androidid") androidid: String): Observable<Map<String, String>?>

    /**
     * A null videoId omits video_id.
     */
    @POST("v18/GuessSong/getData.json")
    @FormUrlEncoded
    fun guessSongConfig(@Field("video_id") videoId: String?): Observable<BaseResponseModel<GuessSongConfig?>?>

    /**
     * date and hour_index default to empty strings, so they are always sent.
     */
    @POST("v5/TimingRedBag/receiveReward.json")
    @FormUrlEncoded
    fun receiveReward(@Field("date") date: String = "", @Field("hour_index") hour_index: String = ""): Observable<BaseResponseModel<LuckDrawResult?>>

    /**
     * type defaults to 0, and date and hour_index to empty strings. All three keys go out on every
     * call.
     */
    @POST("v5/TimingRedBag/luckDraw.json")
    @FormUrlEncoded
    fun luckDraw(@Field("type") type: Int = 0, @Field("date") date: String = "", @Field("hour_index") hour_index: String = ""): Observable<BaseResponseModel<LuckDrawResult?>>

    /**
     * Parameterless POST that returns the raw body.
     */
    @POST("V17/UserRed/doCard.json")
    fun clockIn(): Observable<ResponseBody?>

    @GET("v5/TimingRedBag/initinfo.json")
    fun clockPacketConfig(): Observable<BaseResponseModel<ResponseConfig?>>

    @GET("v17/task/timeRed.json")
    fun clockPacketTask(): Observable<BaseResponseModel<ClockPacketTask?>>

    /**
     * lastVersion and update are parameterless POSTs on neighbouring paths, and both return
     * Version.
     */
    @POST("V17/Menu/appLatestVersion.json")
    fun lastVersion(): Observable<BaseResponseModel<Version?>>

    @POST("V17/Menu/appUpdate.json")
    fun update(): Observable<BaseResponseModel<Version?>>

    @POST("v1/user/praise_address.json")
    fun getRateAppAddress(): Observable<BaseResponseModel<Unit?>>

    /**
     * Parameterless POST for the read-time reward dialog data.
     */
    @POST("v17/article/readTimeRewardDialog.json")
    fun rewardClickData(): Observable<BaseResponseModel<TimerClickResult?>>


    /**
     * Annotation order does not matter to Retrofit. Only action is required. index and video_id
     * default to "0" and the rest to empty strings, so toGetRewardRotary("a") posts all nine keys,
     * with seven of them empty or zero.
     */
    @FormUrlEncoded
    @POST("V18/Rotary/toGetReward.json")
    fun toGetRewardRotary(
            @Field("action") action: String
            , @Field("param") param: String = ""
            , @Field("extra") extra: String = ""
            , @Field("index") index: String = "0"
            , @Field("video_id") videoId: String = "0"
            , @Field("media_extra") mediaExtra: String = ""
            , @Field("next_button") nextButton: String = ""
            , @Field("next_media_extra") nextMediaExtra: String = ""
            , @Field("is_double") isDouble: String = ""): Observable<BaseResponseModel<HttpDialogRewardInfo?>>

    /**
     * Every field is nullable. type and to_json default to null, so they are absent unless given.
     * Passing null for any other argument also drops its key. The payload type is non-null, unlike
     * the rotary variant.
     */
    @FormUrlEncoded
    @POST("v5/CommonReward/toGetReward.json")
    fun toGetReward2(
            @Field("action") action: String?
            , @Field("param") param: String? = ""
            , @Field("extra") extra: String? = ""
            , @Field("index") index: String? = "0"
            , @Field("video_id") videoId: String? = "0"
            , @Field("media_extra") mediaExtra: String? = ""
            , @Field("next_button") nextButton: String? = ""
            , @Field("next_media_extra") nextMediaExtra: String? = ""
            , @Field("type") type: String? = null
            , @Field("to_json") to_json: String? = null): Observable<BaseResponseModel<HttpDialogRewardInfo>>


    /**
     * Leading-slash path, resolved from the host root. It sends six fields with the same defaults
     * as the rotary variant.
     */
    @FormUrlEncoded
    @POST("/v5/CommonReward/toDouble.json")
    fun toGetRewardSecond(
            @Field("action") action: String
            , @Field("index") index: String = "0"
            , @Field("video_id") videoId: String = "0"
            , @Field("media_extra") mediaExtra: String = ""
            , @Field("next_button") nextButton: String = ""
            , @Field("next_media_extra") nextMediaExtra: String = ""): Observable<BaseResponseModel<HttpDialogRewardInfo?>>

    /**
     * Like toGetRewardSecond on a different relative path, but videoId may be null, which removes
     * video_id.
     */
    @FormUrlEncoded
    @POST("v5/Task/nextVideo.json")
    fun toGetRewardSecond2(
            @Field("action") action: String
            , @Field("index") index: String = "0"
            , @Field("video_id") videoId: String? = "0"
            , @Field("media_extra") mediaExtra: String = ""
            , @Field("next_button") nextButton: String = ""
            , @Field("next_media_extra") nextMediaExtra: String = ""): Observable<BaseResponseModel<HttpDialogRewardInfo?>>

    /**
     * Parameterless GET that returns a single nullable Article.
     */
    @GET("V17/topic/floatTopic.json")
    fun articleTopic(): Observable<BaseResponseModel<Article?>?>

    /**
     * Returns a Single, which emits one response or an error, unlike the Observable-based methods.
     */
    @GET("V17/Article/getFollowArticleList.json")
    fun articleFollowList(@Query("page") page: Int, @Query("flag") flag: Int, @Query("is_login") isLogin: Int): Single<BaseResponseModel<List<Article?>?>?>

    /**
     * A null page leaves out the page key. word is always sent.
     */
    @GET("v3/search/article.json")
    fun search(@Query("word") word: String, @Query("page") page: Int?): Observable<BaseResponseModel<ArrayList<Article?>?>?>

    @POST("v5/user/signature.json")
    fun signature(): Observable<ResponseBody?>

    /**
     * status is required. type defaults to null and is omitted unless set, and media_extra
     * defaults to empty.
     */
    @FormUrlEncoded
    @POST("v5/Timer/getReward.json")
    fun rewardGoldEggAcquire(@Field("status") status: Int, @Field("type") type: String? = null, @Field("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<RewardGoldEgg?>?>

    /**
     * type is omitted unless given. next_media_extra defaults to an empty string.
     */
    @FormUrlEncoded
    @POST("v5/Timer/getRewardType.json")
    fun rewardGoldEggOpen(@Field("article_id") articleId: String, @Field("type") type: String? = null, @Field("next_media_extra") nextMediaExtra: String = ""): Observable<BaseResponseModel<RewardBean?>?>

    @POST("v17/Ad/getAdCopyWrite.json")
    fun getAdCopyWrite(): Observable<BaseResponseModel<RecordDes?>?>

    /**
     * The Kotlin parameter type is sent as reward_type.
     */
    @POST("v17/Ad/getReward.json")
    @FormUrlEncoded
    fun getReward(@Field("reward_type") type: Int): Observable<BaseResponseModel<DialogInfo?>?>


    /**
     * Overloaded with the later report method: this one posts only article_id to a v1 path, and
     * the other sends several query keys to a v17 path as a Completable.
     */
    @POST("v1/article/report/put.json")
    @FormUrlEncoded
    fun report(@Field("article_id") articleId: String): Observable<BaseResponseModel<Unit?>?>

    /**
     * With the default, no type query is sent.
     */
    @GET("v5/Timer/info.json")
    fun rewardInfo(@Query("type") type: String? = null): Observable<BaseResponseModel<RewardGoldEgg?>?>

    /**
     * Defaults: type 0, limit 10, date and hour_index empty, last_id null. So receiveList() sends
     * type=0, limit=10, date= and hour_index=, and never last_id until one is passed.
     */
    @GET("v5/TimingRedBag/receiveList.json")
    fun receiveList(@Query("type") type: Int = 0, @Query("limit") limit: Int = 10, @Query("last_id") last_id: String? = null, @Query("date") date: String? = "", @Query("hour_index") hour_index: String = ""): Observable<BaseResponseModel<List<RewardHisItem?>?>?>

    /**
     * Same path as getHistoryList. This variant requires page and returns a mutable list, while
     * the other accepts a null page and returns an ArrayList.
     */
    @GET("v17/article/getHistoryList.json")
    fun fetchArticleHistory(@Query("page") page: Int): Observable<BaseResponseModel<MutableList<Article?>?>>

    /**
     * Posts one signature field.
     */
    @POST("v5/article/pushContentInfo.json")
    @FormUrlEncoded
    fun pushContentInfo(@Field("signature") signature: String): Observable<BaseResponseModel<Article?>?>

    /**
     * systemNoticeList and userMessage take the same page and request_time pair, but call
     * different paths. Both use ListResponseModel instead of BaseResponseModel.
     */
    @GET("v6/message/system.json")
    fun systemNoticeList(@Query("page") page: Int, @Query("request_time") request_time: Long): Observable<ListResponseModel<List<SystemNotice?>?>?>

    @GET("v6/message/notice.json")
    fun userMessage(@Query("page") page: Int, @Query("request_time") request_time: Long): Observable<ListResponseModel<List<SystemNotice?>?>?>

    /**
     * userNoticeRed2 calls the same path and returns the raw body instead of a parsed
     * RedPacketModel.
     */
    @POST("v6/user/novice_red.json")
    fun userNoticeRed(): Observable<BaseResponseModel<RedPacketModel?>?>

    @POST("v6/user/novice_red.json")
    fun userNoticeRed2(): Observable<ResponseBody?>

    /**
     * The three notification calls below reply with RESTResult, a wrapper type that differs from
     * most of this interface.
     */
    @POST("v6/user/notification/read.json")
    @FormUrlEncoded
    fun markUserRead(@Field("id") id: String, @Field("request_time") request_time: Long): Observable<RESTResult<Unit?>?>

    @POST("v6/user/notification/clear.json")
    @FormUrlEncoded
    fun clearMessage(@Field("action") action: String, @Field("request_time") request_time: Long): Observable<RESTResult<Unit?>?>

    @POST("v6/user/notice/read.json")
    @FormUrlEncoded
    fun markSystemRead(@Field("id") id: String, @Field("request_time") request_time: Long): Observable<RESTResult<Unit?>?>

    /**
     * Parameterless GET that returns a RESTResult.
     */
    @GET("v6/clear/newuser.json")
    fun newUser(): Observable<RESTResult<Unit?>?>

    /**
     * Posts a single action field.
     */
    @POST("v6/user/message/read.json")
    @FormUrlEncoded
    fun usermessageRead(@Field("action") action: String): Observable<BaseResponseModel<Void?>?>

    /**
     * Parameterless POST that returns the raw body.
     */
    @POST("v5/mission/snatch_red.json")
    fun snatch_red(): Observable<ResponseBody?>

    @GET("v17/article/getHistoryList.json")
    fun getHistoryList(@Query("page") page: Int?): Observable<BaseResponseModel<ArrayList<Article?>?>?>

    @POST("v5/mission/msgRed.json")
    fun msgRed(): Observable<BaseResponseModel<NavDialogInfo?>?>

    /**
     * A full address in the annotation overrides the base URL entirely, so the app's host settings
     * do not apply. All four query values come from the caller.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    fun getWxAccessToken(@Query("grant_type") grant_type: String, @Query("appid") appid: String, @Query("secret") secret: String, @Query("code") code: String): Observable<WxAuthInfo?>


    /**
     * Also an absolute address, and it reuses WxAuthInfo as the result type.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    fun getWxUserInfo(@Query("access_token") access_token: String, @Query("openid") openid: String): Observable<WxAuthInfo?>

    /**
     * Overloaded: the one-argument form posts login_token to one path, and the two-argument form
     * posts mobile and code to another. Kotlin chooses between them by argument count.
     */
    @FormUrlEncoded
    @POST("v5/Withdraw/mobileAuth.json")
    fun bindMobile(@Field("login_token") content: String): Observable<BaseResponseModel<UserInfo?>?>

    @FormUrlEncoded
    @POST("v6/user/mobile/register/new.json")
    fun bindMobile(@Field("mobile") mobile: String, @Field("code") code: String): Observable<BaseResponseModel<UserInfo?>?>

    /**
     * type is dropped when null. appid and code are always sent.
     */
    @FormUrlEncoded
    @POST("v5/wechat/binding5.json")
    fun bindWx(@Field("type") type: Int?, @Field("appid") appid: String, @Field("code") code: String): Observable<BaseResponseModel<Map<String, String>?>?>

    /**
     * is_new_version is the only optional field, and it is omitted when null.
     */
    @POST("v3/user/auth/login.json")
    @FormUrlEncoded
    fun thirdLogin(@Field("ab_type") ab_type: String,
                   @Field("action") action: String,
                   @Field("platform") platform: String,
                   @Field("appid") appid: String,
                   @Field("code") code: String,
                   @Field("is_new_version") is_new_version: Int?
    ): Observable<BaseResponseModel<UserInfo?>?>

    @GET("v14/user/newPackage.json")
    fun newPackage(): Observable<BaseResponseModel<NewPackage?>?>

    /**
     * Same path and field as requestNewUserTask. The two differ only in name.
     */
    @POST("V17/NewTask/setAddNewUserTask.json")
    @FormUrlEncoded
    fun rewardTimerTask(@Field("action") action: String): Observable<BaseResponseModel<Any?>>

    /**
     * Both query keys are required and are sent even when empty.
     */
    @GET("V17/UserRed/getNewUserRedPaymendList.json")
    fun getNewUserRedPaymendList(@Query("appid") appid: String, @Query("next_media_extra") nextMediaExtra: String): Observable<BaseResponseModel<RedPacketMoney?>?>

    /**
     * These step endpoints are parameterless GETs with non-null payload types.
     */
    @GET("v17/Step/info.json")
    fun stepConfig(): Observable<BaseResponseModel<StepConfig>>

    @GET("v17/Step/rank.json")
    fun stepRank(): Observable<BaseResponseModel<StepRnk>>

    @GET("v17/Step/withdraw_list.json")
    fun withdrawList(): Observable<BaseResponseModel<WithdrawList>>

    /**
     * Three required version and network strings are posted.
     */
    @POST("v5/count/start/put.json")
    @FormUrlEncoded
    fun collect_start(@Field("phone_version") phone_version: String, @Field("phone_network") phone_network: String, @Field("client_version") client_version: String): Observable<BaseResponseModel<Unit?>?>

    /**
     * Posts id to kyComplete. The reward and rewardCompleteRed calls below post id with a second
     * field to other completion paths.
     */
    @POST("v5/article/kyComplete.json")
    @FormUrlEncoded
    fun rewardCompleteKs(@Field("id") id: String): Observable<BaseResponseModel<RewardBean?>>

    /**
     * The Kotlin readType is sent as read_type.
     */
    @POST("v5/article/complete.json")
    @FormUrlEncoded
    fun reward(@Field("id") id: String, @Field("read_type") readType: String): Observable<BaseResponseModel<RewardBean?>>

    /**
     * Returns AcceptRewardModel, unlike the two calls above, which return RewardBean.
     */
    @POST("v5/article/completeRed.json")
    @FormUrlEncoded
    fun rewardCompleteRed(@Field("id") id: String, @Field("type") type: String): Observable<BaseResponseModel<AcceptRewardModel?>?>

    /**
     * source is sent as a query string.
     */
    @GET("v14/JlVideo/getDialogInfo.json")
    fun getDialogInfo(@Query("source") source: String): Observable<BaseResponseModel<DialogInfo?>?>


    @POST("v5/article/red_packet_188.json")
    fun red_packet_188(): Observable<BaseResponseModel<FeedRedPackageResult?>?>

    /**
     * Posts article_id and parses a FeedRedPackageResponse.
     */
    @POST("v17/task/goldenEggs.json")
    @FormUrlEncoded
    fun goldenEggs(@Field("article_id") article_id: String): Observable<BaseResponseModel<FeedRedPackageResponse?>?>

    /**
     * Leading-slash path, resolved from the host root.
     */
    @POST("/v5/Article/bonusComplete.json")
    fun bonusComplete(): Observable<BaseResponseModel<BonusComplete?>?>

    /**
     * The Kotlin index is sent under the key init and defaults to "0".
     */
    @POST("/v5/Article/iconBonus.json")
    @FormUrlEncoded
    fun iconBonus(@Field("init") index: String = "0"): Observable<BaseResponseModel<IconBonusModel?>?>

    /**
     * One data field is posted. The reply uses ListResponseModel.
     */
    @FormUrlEncoded
    @POST("v6/ad/census.json")
    fun adCensus(@Field("data") data: String): Observable<ListResponseModel<List<Void?>?>?>

    /**
     * The payload is a nullable Boolean inside a nullable wrapper.
     */
    @GET("v17/NewTask/back.json")
    fun reportTaskBack(@Query("action") action: String): Observable<BaseResponseModel<Boolean?>?>

    /**
     * Returns a Maybe. The payload is a Gson JsonObject, so its shape is left to the caller.
     */
    @GET("v17/user/eventLog.json")
    fun reportVideoEvent(@Query("action") action: String, @Query("value") value: String): Maybe<BaseResponseModel<JsonObject?>?>

    /**
     * next_media_extra is sent as an empty query value by default.
     */
    @GET("V17/SmallVideo/clickReduceTime.json")
    fun taskCenterReduceTime(@Query("next_media_extra") nextMediaExtra: String = ""): Observable<BaseResponseModel<ShortVideoBox?>>

    /**
     * Leading-slash POST with uid and next_media_extra. It shares the ShortVideoBox result type
     * with taskCenterReduceTime.
     */
    @POST("/v17/SmallVideo/getTreasureBox.json")
    @FormUrlEncoded
    fun requestShortVideoBox(@Field("uid") uid: String, @Field("next_media_extra") nextMediaExtra: String = ""): Observable<BaseResponseModel<ShortVideoBox?>>


    @POST("v17/JiGuang/registerIdBind.json")
    fun registerIdBindJiGuang(@Query("uid") uid: String = "", @Query("register_id") cid: String = ""): Observable<Unit?>

    /**
     * Parameterless GET that returns a nullable NewcomerReader.
     */
    @GET("v17/User/newUserLogin.json")
    fun newcomerReaderGuideV2(): Observable<BaseResponseModel<NewcomerReader?>?>

    @POST("V17/CashRed/getAlertFloat.json")
    fun getDailyWithdrawAlertFloat(): Observable<BaseResponseModel<DailyWithdrawConfig?>>

    @POST("V17/CashRed/getLuckDisk.json")
    fun getLuckDisk(): Observable<BaseResponseModel<LotteryConfig?>>


    /**
     * The Kotlin cid is sent as video_id. mediaExtra defaults to empty and is omitted only if null
     * is passed.
     */
    @POST("V17/CashRed/countSmallVideo.json")
    @FormUrlEncoded
    fun countSmallVideo(@Field("video_id") cid: String, @Field("next_media_extra") nextMediaExtra: String? = ""): Observable<BaseResponseModel<DailyWithdrawConfig?>>

    /**
     * The caller supplies the address, and the query keys are appended to it. op and behot_time
     * are dropped when null. page is always sent.
     */
    @GET
    fun getLittleVideoList(@Url url: String, @Query("op") op: Int?, @Query("behot_time") behot_time: Long?, @Query("page") page: Int): Observable<BaseResponseModel<ArrayList<LittleVideoBean?>?>>

    /**
     * An absolute address that already includes type=1 in its query string, so this method takes
     * no arguments.
     */
    @GET("https://api.news.example/v15/Article/hot_lists.json?type=1")
    fun hotRankGuideList(): Observable<BaseResponseModel<ArrayList<HotFeedBean?>?>?>

    /**
     * The same absolute endpoint as hotRankGuideList, with type supplied by the caller. limit
     * defaults to null and is left out unless given.
     */
    @GET("https://api.news.example/v15/Article/hot_lists.json")
    fun hotRankList(@Query("type") type: Int, @Query("limit") limit: Int? = null): Observable<BaseResponseModel<List<HotFeedBean?>?>?>

    /**
     * Leading-slash GET returning a Single.
     */
    @GET("/V17/Article/getFollowSVideoList.json")
    fun getFollowLittileVideoList(
            @Query("page") page: Int,
            @Query("is_login") isLogin: Int
    ): Single<BaseResponseModel<ArrayList<LittleVideoBean?>?>?>

    /**
     * The response is parsed straight into ArticleDetailConfigInfo, with no BaseResponseModel
     * around it.
     */
    @GET("v5/article/info.json")
    fun getNewArticleDetail(@Query("id") id: String, @Query("source_type") sourceType: Int, @Query("catid") catId: String, @Query("is_push") isPush: String, @Query("is_top") isTop: String): Observable<ArticleDetailConfigInfo?>

    /**
     * is_push, isFeed and isBasic default to 0. source_type is nullable with no default, so
     * passing null drops it.
     */
    @GET("v5/article/detail.json")
    fun fetchVideoDetail(@Query("id") id: String,
                         @Query("catid") catId: String,
                         @Query("source_type") source_type: Int?,
                         @Query("is_push") is_push: Int? = 0,
                         @Query("isFeed") isFeed: Int? = 0,
                         @Query("isBasic") isBasic: Int? = 0): Observable<ArticleDetailConfigInfo?>

    /**
     * The same parameters and result type as fetchVideoDetail, against the vDetail path.
     */
    @GET("v5/article/vDetail.json")
    fun fetchLittileVideoDetail(@Query("id") id: String,
                                @Query("catid") catId: String,
                                @Query("source_type") source_type: Int?,
                                @Query("is_push") is_push: Int? = 0,
                                @Query("isFeed") isFeed: Int? = 0,
                                @Query("isBasic") isBasic: Int? = 0): Observable<ArticleDetailConfigInfo?>

    /**
     * The caller supplies the address. sub_category defaults to "0". op and behot_time are omitted
     * when null.
     */
    @GET
    fun getArticleList(@Url url: String,
                       @Query("catid") catid: String,
                       @Query("op") op: Int?,
                       @Query("behot_time") behot_time: Long?,
                       @Query("oid") oid: String,
                       @Query("video_catid") videoCatid: String,
                       @Query("page") page: Int,
                       @Query("sub_category") sub_category: String = "0"): Observable<BaseResponseModel<ArrayList<Article>?>?>

    /**
     * Leading-slash path. id is required.
     */
    @GET("/v5/article/contentDetail.json")
    fun contentDetail(@Query("id") id: String): Observable<BaseResponseModel<List<LittleVideoBean?>?>>

    /**
     * scene is the only field posted.
     */
    @POST("v15/config/scene_config.json")
    @FormUrlEncoded
    fun specificSceneConfig(@Field("scene") scene: String): Observable<BaseResponseModel<SpecificSceneConfig?>>

    /**
     * All three identifiers default to empty strings, so each key is posted even when unset.
     */
    @POST("v15/config/did.json")
    @FormUrlEncoded
    fun generateDidByServer(
            @Field("imei") imei: String = "",
            @Field("ms_id") ms_id: String = "",
            @Field("uid") uid: String = ""): Observable<BaseResponseModel<DeviceDid?>>

    /**
     * auditConfig, notifyConfig and pushConfig are parameterless POSTs with empty bodies on
     * separate paths.
     */
    @POST("v15/config/audit.json")
    fun auditConfig(): Observable<BaseResponseModel<AuditConfig?>?>

    @POST("v18/notice/config.json")
    fun notifyConfig(): Observable<BaseResponseModel<NoticeConfig?>?>

    @POST("v18/push/config.json")
    fun pushConfig(): Observable<BaseResponseModel<NotifyConfig?>?>

    /**
     * The list is non-null but its items may be null.
     */
    @GET("v18/user/earningTop.json")
    fun littleVideoEarningTop(): Observable<BaseResponseModel<List<LittleVideoRank?>>>

    /**
     * Posts to the same behaviorLog path as reportBrowseMethodLog, but sends only index (default
     * 1) and parses a list of LittleVideoRank.
     */
    @POST("v5/nameless/behaviorLog.json")
    @FormUrlEncoded
    fun muUploadLittleVideo(@Field("index") index: Int = 1): Observable<BaseResponseModel<List<LittleVideoRank?>?>>


    /**
     * Parameterless GET that returns a nullable NewcomerGuide.
     */
    @GET("v17/User/userGuideConf.json")
    fun newcomerGuideConfig(): Observable<BaseResponseModel<NewcomerGuide?>>

    /**
     * type is a required integer.
     */
    @POST("v17/User/newUserAward.json")
    @FormUrlEncoded
    fun newcomerStepExtract(@Field("type") type: Int): Observable<BaseResponseModel<NewcomerStepExtract?>?>

    /**
     * Leading-slash GET. next_media_extra is required here.
     */
    @GET("/v5/article/getSmallVidoeGoldenEgg.json")
    fun smallVideoGoldenEggCircle(@Query("next_media_extra") nextMediaExtra: String): Observable<BaseResponseModel<AcceptEggRewardModel?>>

    /**
     * Parameterless GET that returns a nullable String payload.
     */
    @GET("v17/Article/clearHistory.json")
    fun clearArticleHistory(): Observable<BaseResponseModel<String?>?>

    @POST("v18/push/moduleAdd.json")
    fun addHotArticleWidget(): Observable<BaseResponseModel<String?>?>

    /**
     * The same parameter shape as biCollectTF: passing null for extra omits the key, while the
     * default sends it empty.
     */
    @POST("v18/Bi/collect.json")
    @FormUrlEncoded
    fun biCollect(@Field("event") event: String = "", @Field("extra") extra: String? = ""): Observable<BaseResponseModel<Void?>>

    /**
     * Leading-slash GET with no parameters.
     */
    @GET("/V17/CashRed/getWatchAdData.json")
    fun requestBrowseAdConfig(): Observable<BaseResponseModel<SimpleMobRoi10Config?>?>

    /**
     * id, score and extra_score are nullable and omitted when null. Both action strings are
     * required, and media_extra defaults to empty.
     */
    @POST("/V17/CashRed/sendWatchAdReward.json")
    @FormUrlEncoded
    fun requestBrowseAdReward(
            @Field("id") id: Int?,
            @Field("score") score: Int?,
            @Field("reward_action") reward_action: String,
            @Field("extra_score") extra_score: Int?,
            @Field("extra_reward_action") extra_reward_action: String,
            @Field("media_extra") mediaExtra: String = ""
    ): Observable<BaseResponseModel<TaskCenterItemInfo?>?>

    /**
     * Both CashRed ad-count calls are parameterless leading-slash GETs with non-null payload
     * types.
     */
    @GET("/V17/CashRed/getAdCountsData.json")
    fun requestCaseRedSimpleAdConfig(): Observable<BaseResponseModel<SimpleTaskData>>

    @GET("/V17/CashRed/setAdCounts.json")
    fun requestSimpleSetAdCounts(): Observable<BaseResponseModel<TaskCenterItemInfo>>

    /**
     * index is required and support_wechat defaults to 0.
     */
    @POST("/v5/Nameless/getFeedBrowseTaskList.json")
    @FormUrlEncoded
    fun requestBillingBrowseTask(
            @Field("index") index: Int,
            @Field("support_wechat") supportWeChat: Int = 0
    ): Observable<BaseResponseModel<BrowseTaskList?>?>


    @GET("V17/Article/setFollow.json")
    fun followUser(@Query("media_id") mediaId: String = "", @Query("type") type: Int? = 0, @Query("source_type") sourceType: Int = 0): Observable<BaseResponseModel<String>>

    /**
     * Returns a Single, like the other follow feeds.
     */
    @GET("V17/Article/getFollowMediaList.json")
    fun articleFollowUser(@Query("is_login") isLogin: Int): Single<BaseResponseModel<ArticleFollowUserResponse?>?>

    /**
     * All four query keys are required.
     */
    @GET("V17/Article/getFollowList.json")
    fun followUserList(@Query("media_id") mediaId: String, @Query("type") type: Int, @Query("id") id: String, @Query("page") page: Int): Observable<BaseResponseModel<List<UserFollowListModel>>>

    /**
     * Requires media_id, type and refer.
     */
    @GET("V17/Article/getMyHomePage.json")
    fun userHomeInfo(@Query("media_id") mediaId: String, @Query("type") type: Int, @Query("refer") refer: Int): Observable<BaseResponseModel<UserHomeInfoModel>>

    /**
     * Paged list keyed by media_id, type and article_type.
     */
    @GET("V17/Article/getHomePageList.json")
    fun userHomeList(@Query("media_id") mediaId: String, @Query("type") type: Int, @Query("article_type") articleType: Int, @Query("page") page: Int): Observable<BaseResponseModel<List<Article?>?>?>


    /**
     * Posts media_extra, which defaults to empty.
     */
    @POST("V5/Ads/col.json")
    @FormUrlEncoded
    fun reportRewardVideoShow(@Field("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<Any?>?>

    /**
     * All five slot fields default to empty strings, so requestPromotionConfig() posts five empty
     * keys.
     */
    @POST("v15/config/ctConfig.json")
    @FormUrlEncoded
    fun requestPromotionConfig(
            @Field("slot_id") slotId: String = "",
            @Field("position_id") positionId: String = "",
            @Field("slot_type") slotType: String = "",
            @Field("slot_platform") slotPlatform: String = "",
            @Field("slot_price") slotPrice: String = ""): Observable<BaseResponseModel<MobPromotionConfig?>>


    /**
     * locked defaults to 0. The user agent and MAC address strings are required.
     */
    @POST("v17/IntegralWall/index.json")
    @FormUrlEncoded
    fun requestMarketTaskList(
            @Field("user_agent") user_agent: String,
            @Field("mac_address") mac_address: String,
            @Field("locked") locked: Int = 0
    ): Observable<BaseResponseModel<MarketMain?>>

    /**
     * The market-task report calls each post one market_task string. The install-list call uses
     * the plural key market_tasks, and the click call also sends state.
     */
    @POST("v17/IntegralWall/postExposure.json")
    @FormUrlEncoded
    fun reportMarketTaskExposure(@Field("market_task") marketTask: String): Observable<BaseResponseModel<Boolean?>>

    @POST("v17/IntegralWall/postClick.json")
    @FormUrlEncoded
    fun reportMarketTaskClick(@Field("market_task") marketTask: String, @Field("state") state: String): Observable<BaseResponseModel<Boolean?>>

    @POST("v17/IntegralWall/postInstall.json")
    @FormUrlEncoded
    fun reportMarketTaskInstallList(@Field("market_tasks") marketTasks: String): Observable<BaseResponseModel<Boolean?>>

    @POST("v17/IntegralWall/postDownload.json")
    @FormUrlEncoded
    fun reportMarketTaskInstall(@Field("market_task") marketTask: String): Observable<BaseResponseModel<Boolean?>>

    @POST("v17/IntegralWall/postComplete.json")
    @FormUrlEncoded
    fun reportMarketTaskComplete(@Field("market_task") marketTask: String): Observable<BaseResponseModel<Boolean?>>

    /**
     * The Kotlin marketTaskId is sent as id, not market_task.
     */
    @POST("v17/IntegralWall/postBrowse.json")
    @FormUrlEncoded
    fun reportMarketTaskBrowseComplete(@Field("id") marketTaskId: String): Observable<BaseResponseModel<MarketBrowseReward?>>

    /**
     * Returns the full MarketMain payload, the same type the task list returns.
     */
    @POST("v17/IntegralWall/postReceiveAward.json")
    @FormUrlEncoded
    fun requestMarketTaskAward(@Field("market_task") marketTask: String): Observable<BaseResponseModel<MarketMain?>>

    /**
     * behavior_log defaults to empty. task_id is required.
     */
    @POST("v5/nameless/behaviorLog.json")
    @FormUrlEncoded
    fun reportBrowseMethodLog(
            @Field("task_id") taskId: String,
            @Field("behavior_log") behaviorLog: String = ""
    ): Observable<BaseResponseModel<Boolean?>?>

    /**
     * The Kotlin id is sent as account_id and type as stype.
     */
    @GET("v2/account/share/put.json")
    fun shareAccountCallback(@Query("account_id") id: String, @Query("stype") type: String): Observable<BaseResponseModel<Unit?>?>

    /**
     * media_extra is sent as an empty query value by default.
     */
    @GET("V17/NewTask/recordNum.json")
    fun sendRecordNum(@Query("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<ArrayList<Void?>?>>

    @POST("V17/NewTask/setAddNewUserTask.json")
    @FormUrlEncoded
    fun requestNewUserTask(@Field("action") action: String): Observable<BaseResponseModel<Any?>>

    /**
     * The response is parsed straight into HotSearchResponse, with no wrapper, and delivered as a
     * Single.
     */
    @GET("v3/search/suggest.json")
    fun searchSuggest(): Single<HotSearchResponse?>

    /**
     * searchResult and searchUser hit the same path and differ only in the payload type each
     * expects, so the search_type the caller passes has to match the method used.
     */
    @GET("V3/Search/articleV2.json")
    fun searchResult(@Query("search_type") searchType: Int, @Query("word") word: String, @Query("page") page: Int?): Observable<BaseResponseModel<List<Article?>?>>

    @GET("V3/Search/articleV2.json")
    fun searchUser(@Query("search_type") searchType: Int, @Query("word") word: String, @Query("page") page: Int?): Observable<BaseResponseModel<List<SearchUser?>?>>

    @POST()
    @FormUrlEncoded
    fun articleRelated(@Url url: String, @Field("id") articleId: String, @Field("source_type") source_type: Int? = 0, @Field("page") page: Int? = 1, @Field("page_size") page_size: Int? = 8): Observable<BaseResponseModel<ArrayList<Feed?>?>?>

    /**
     * The default address is built at each call from ZQNetUtils.getServerV16Url(), because Kotlin
     * evaluates default arguments per call. A change in that value therefore applies to the next
     * request.
     */
    @POST
    @FormUrlEncoded
    fun getArticleContent(
            @Field("id") article_id: String,
            @Field("signature") signature: String,
            @Url url: String = ZQNetUtils.getServerV16Url() + "/v16/api/content/article/content"
    ): Observable<BaseResponseModel<ArticleDetailHttpInfo?>?>

    /**
     * Returns a Completable, so the response body is discarded and subscribers only learn success
     * or error. sourceType and ctype default to 0, and type or sub_type are dropped when null.
     */
    @GET("v17/article/userReport.json")
    fun report(@Query("article_id") article_id: String, @Query("type") type: Int?, @Query("sub_type") report: Int?, @Query("source_type") sourceType: Int = 0, @Query("ctype") ctype: Int = 0): Completable

    /**
     * next_media_extra is required.
     */
    @POST("v17/Article/getRightCorner.json")
    @FormUrlEncoded
    fun getV212HomeTitleRightData(@Field("next_media_extra") nextMediaExtra: String): Observable<BaseResponseModel<HomeTitleV212Bean?>>

    /**
     * cursor defaults to empty, so the key is always posted.
     */
    @POST("v17/UserRed/getMiniBalance.json")
    @FormUrlEncoded
    fun getWithdrawRecordList(@Field("cursor") cursor: String = ""): Observable<BaseResponseModel<Record?>?>


    /**
     * Posts the device model and the user agent string.
     */
    @POST("V17/Article/getUserAgent.json")
    @FormUrlEncoded
    fun getUA(@Field("model") model: String, @Field("ua") ua: String): Observable<BaseResponseModel<Map<String, String>?>?>

    /**
     * Leading-slash GET. productId is sent as shop_product_id.
     */
    @GET("/v2/comment/lists/get/product.json")
    fun commentForProduct(@Query("shop_product_id") productId: String): Observable<BaseResponseModel<LittleProductModel?>>

    /**
     * contrastData is sent as contrast_data.
     */
    @GET("v15/config/media_config.json")
    fun loadModuleMediaConfig(@Query("contrast_data") contrastData: String): Observable<BaseResponseModel<ModuleMediaConfig?>>

    /**
     * ads_shows posts ids, while ads_read posts the same Kotlin parameter under the key aid. A
     * null value drops the field in either call.
     */
    @POST("v5/ads/shows.json")
    @FormUrlEncoded
    fun ads_shows(@Field("ids") ids: String?): Observable<BaseResponseModel<Unit?>?>

    @POST("v5/ads/read.json")
    @FormUrlEncoded
    fun ads_read(@Field("aid") ids: String?): Observable<BaseResponseModel<Unit?>?>

    /**
     * Either id or rid is omitted when null.
     */
    @POST("v6/article/push/end.json")
    @FormUrlEncoded
    fun article_push_end(@Field("id") id: String?, @Field("rid") rid: String?): Observable<BaseResponseModel<Unit?>?>

    /**
     * Parameterless GET with an untyped payload.
     */
    @GET("v17/NewTask/setJoinTaskPromotion.json")
    fun setWeekCoinDoubleTaskPromotion(): Observable<BaseResponseModel<Any?>?>

    /**
     * Parameterless POST that returns a nullable HotArticleData.
     */
    @POST("v18/push/feed.json")
    fun widgetNewHotArticles(): Observable<BaseResponseModel<HotArticleData?>?>

    /**
     * The defaulted next_media_extra sits between two required parameters, so Kotlin callers who
     * want the default must pass open_push by name.
     */
    @GET("v17/NewTask/getSign.json")
    fun getTaskCenterSignInfo(@Query("uid") uid: String, @Query("next_media_extra") nextMediaExtra: String = "", @Query("open_push") open_push: String): Observable<BaseResponseModel<TaskCenterSignInfo?>>

    /**
     * score and action are required. media_extra defaults to empty.
     */
    @POST("V17/UserRed/sendActionReward.json")
    @FormUrlEncoded
    fun sendActionReward(@Field("score") score: String, @Field("action") action: String, @Field("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<TaskCenterItemInfo?>?>


    /**
     * media_extra defaults to an empty string.
     */
    @POST("V17/UserRed/sendDoubleReward.json")
    @FormUrlEncoded
    fun loginRewardDouble(@Field("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<TaskCenterItemInfo?>?>

    /**
     * Parameterless POST that returns a nullable BusinessFeedCard.
     */
    @POST("v17/FeedCard/getCardInfo.json")
    fun requestBusinessFeedCard(): Observable<BaseResponseModel<BusinessFeedCard?>?>

    /**
     * Sign-in, moment reward, exchange and sign-list calls share the TaskScoreOptimize prefix.
     * Only momentReward takes an argument.
     */
    @POST("v17/TaskScoreOptimize/sign.json")
    fun newSign(): Observable<BaseResponseModel<CheckInResult>>

    @POST("V17/TaskScoreOptimize/momentReward.json")
    @FormUrlEncoded
    fun momentReward(@Field("type") type: String): Observable<BaseResponseModel<CheckInResult?>?>

    @POST("v17/TaskScoreOptimize/exchange.json")
    fun newTaskExchange(): Observable<BaseResponseModel<ExchangeResult?>?>

    @POST("v17/TaskScoreOptimize/getSign.json")
    fun getNewSignList(): Observable<BaseResponseModel<CheckInData>>

    /**
     * type defaults to an empty string.
     */
    @POST("v18/push/getData.json")
    @FormUrlEncoded
    fun getPushContent(@Field("type") type: String = ""): Observable<BaseResponseModel<ArrayList<NotifyInfo?>?>?>

    /**
     * Same path as getShakeShareArticle, parsed as Article items.
     */
    @POST("v18/push/getArticle.json")
    fun widgetHotArticles(): Observable<BaseResponseModel<List<Article?>?>?>

    /**
     * Parameterless POST that returns a nullable NewTaskResult.
     */
    @POST("v17/User/userLogin.json")
    fun userLogin(): Observable<BaseResponseModel<NewTaskResult?>?>

    /**
     * The three Judu calls use leading-slash paths.
     */
    @GET("/V17/Judu/getGoldText.json")
    fun getGoldText(): Observable<BaseResponseModel<SentenceModel?>?>

    /**
     * count defaults to null and is omitted unless set. catid is also dropped when null.
     */
    @GET("/V17/Judu/getGoldImage.json")
    fun getGoldImage(@Query("catid") catid: String?, @Query("count") count: Int? = null): Observable<BaseResponseModel<List<SentenceImageItem>>>

    @GET("/V17/Judu/getGoldChannel.json")
    fun getGoldChannel(): Observable<BaseResponseModel<List<SentenceChannelItem>>>

    /**
     * Completable, so only success or failure is reported.
     */
    @POST("v15/Article/relatedClick.json")
    @FormUrlEncoded
    fun relatedClick(@Field("source_id") source_id: String,
                     @Field("source_type") sourceType: Int,
                     @Field("target_id") target_id: String): Completable

    /**
     * Parameterless POST with a Void payload.
     */
    @POST("v6/withdraw/aliBindClickStat.json")
    fun aliBindClickStat(): Observable<BaseResponseModel<Void?>?>

    /**
     * ids, catid and from are all required strings.
     */
    @POST("v3/article/shows.json")
    @FormUrlEncoded
    fun articleShow(@Field("ids") ids: String, @Field("catid") catId: String, @Field("from") from: String): Observable<BaseResponseModel<Unit?>?>

    /**
     * Parameterless POST that returns a nullable list of nullable Articles.
     */
    @POST("v6/article/top2.json")
    fun articleTop(): Observable<BaseResponseModel<List<Article?>?>?>

    /**
     * browseEnd and browseStart both return the raw body. The end call also sends reward_type.
     */
    @POST("v5/task/browse_end.json")
    @FormUrlEncoded
    fun browseEnd(@Field("id") id: String, @Field("reward_type") reward_type: String): Observable<ResponseBody?>

    @POST("v5/task/browse_start.json")
    @FormUrlEncoded
    fun browseStart(@Field("id") id: String): Observable<ResponseBody?>

    /**
     * Parameterless POST that returns HttpDialogRewardInfo.
     */
    @POST("v17/TaskScoreOptimize/browseTaskReward.json")
    fun browseTaskReward(): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * checkPassword sends the mobile number, and checkPasswordByUid sends nothing. The two post to
     * different paths.
     */
    @POST("v3/user/check/mobile.json")
    @FormUrlEncoded
    fun checkPassword(@Field("mobile") mobile: String): Observable<BaseResponseModel<Map<String, String>?>?>

    @POST("v3/user/check/user/mobile.json")
    fun checkPasswordByUid(): Observable<BaseResponseModel<Map<String, String>?>?>

    /**
     * type defaults to 0. It shares the RewardHisItem list type with receiveList.
     */
    @GET("v5/TimingRedBag/clear.json")
    fun clearClockPacketData(@Query("type") type: Int = 0): Observable<BaseResponseModel<List<RewardHisItem?>?>?>

    /**
     * Parameterless POST that returns a CloneTaskCenterWaterConfigWrap.
     */
    @POST("v17/CashTask/water.json")
    fun cloneTaskDrinkWaterConfig(): Observable<BaseResponseModel<CloneTaskCenterWaterConfigWrap?>?>

    /**
     * sendArticleDetailDigg calls the same path as a GET with query parameters and parses
     * ArticleDetailThumbsUpInfo, where this POST form returns ArticleDetailConfigInfo. thumbs_up
     * is dropped when null.
     */
    @POST("v5/article/digg/put.json")
    @FormUrlEncoded
    fun diggPut(@Field("article_id") article_id: String, @Field("thumbs_up") thumbs_up: Int?, @Field("source_type") sourceType: Int = 0): Observable<ArticleDetailConfigInfo?>

    /**
     * Posts id and type to the red-frame path.
     */
    @POST("v5/article/getCompleteRedFrame.json")
    @FormUrlEncoded
    fun getCompleteRedFrame(@Field("id") id: String, @Field("type") type: String): Observable<BaseResponseModel<ManualRewardModel?>?>

    /**
     * Either argument is omitted when null.
     */
    @GET("v2/user/exchange/lists.json")
    fun getExchangeRecords(@Query("type") type: Int?, @Query("page") page: Int?): Observable<BaseResponseModel<ArrayList<ExchangeRecords?>?>?>

    /**
     * Parameterless config GET.
     */
    @GET("v15/config/content.json")
    fun getHomeContentConfig(): Observable<BaseResponseModel<HomeContentConfig?>?>

    /**
     * open_push is required.
     */
    @GET("v17/User/quitNotice.json")
    fun getHomeExit(@Query("open_push") open_push: String): Observable<BaseResponseModel<HomeExitModel?>?>

    /**
     * Parameterless config GET.
     */
    @GET("v15/config/style.json")
    fun getHomeStyleConfig(): Observable<BaseResponseModel<HomeStyleConfig?>?>

    /**
     * The reply uses ListResponseModel. A null page or type drops that key.
     */
    @GET("v3/user/collect/get.json")
    fun getMyCollection(@Query("page") page: Int?, @Query("type") type: Int?): Observable<ListResponseModel<ArrayList<Article?>?>?>

    /**
     * Parameterless GET that returns a nullable UserCenterDataInfo.
     */
    @GET("v15/user/userdata.json")
    fun getMyTabData(): Observable<BaseResponseModel<UserCenterDataInfo?>?>

    /**
     * page defaults to 1 and page_size to Int.MAX_VALUE, so a default call posts
     * page_size=2147483647.
     */
    @POST("v17/Ad/getReadDetailList.json")
    @FormUrlEncoded
    fun getReadDetailList(@Field("type") type: Int, @Field("page") page: Int? = 1, @Field("page_size") page_size: Int? = Int.MAX_VALUE): Observable<BaseResponseModel<Record?>?>

    /**
     * Parameterless POST that returns a nullable ReadSchedule.
     */
    @POST("v17/Ad/getReadToday.json")
    fun getReadToday(): Observable<BaseResponseModel<ReadSchedule?>?>

    /**
     * Leading-slash path. The Kotlin type is sent as action.
     */
    @POST("/v5/Article/getVideoReward.json")
    @FormUrlEncoded
    fun getVideoReward(@Field("action") type: String): Observable<BaseResponseModel<DialogInfoConvert?>?>

    /**
     * Parameterless POST that returns HumanVerifyConfig.
     */
    @POST("v15/config/machine.json")
    fun humanVerify(): Observable<BaseResponseModel<HumanVerifyConfig?>?>

    /**
     * Posts the Kotlin id under the key task_id.
     */
    @POST("v5/LiuLan/callback.json")
    @FormUrlEncoded
    fun liuLan(@Field("task_id") id: String): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * All five fields are required strings and are always sent.
     */
    @POST("v3/user/mobile/login.json")
    @FormUrlEncoded
    fun loginByPhone(@Field("mobile") mobile: String, @Field("password") password: String, @Field("code") code: String, @Field("inviteCode") inviteCode: String, @Field("validate") validate: String): Observable<BaseResponseModel<UserInfo?>?>

    /**
     * A null id omits the field.
     */
    @POST("/V17/User/revokeCancel.json")
    @FormUrlEncoded
    fun logoutCancel(@Field("id") id: String?): Observable<BaseResponseModel<Any?>>

    /**
     * Returns the raw body.
     */
    @POST("v5/withdraw/mobileFee.json")
    @FormUrlEncoded
    fun mobileFee(@Field("mobile") mobile: String, @Field("money") money: String, @Field("extra") extra: String): Observable<ResponseBody?>

    /**
     * The Kotlin isNew is sent under the key new and defaults to 1.
     */
    @POST("v17/User/newUserRedText.json")
    @FormUrlEncoded
    fun newcomerLoginReward(@Field("new") isNew: Int = 1): Observable<BaseResponseModel<DialogTextBean>>

    /**
     * Leading-slash POST, the form counterpart of the GET payMethodList.
     */
    @POST("/v17/UserRed/getBonusPaymentList.json")
    @FormUrlEncoded
    fun payMethodListNew(@Field("appid") appid: String): Observable<BaseResponseModel<NewWithDrawData?>?>

    /**
     * Parameterless GET that returns a nullable HomeTask.
     */
    @GET("v17/Article/readReward.json")
    fun readReward(): Observable<BaseResponseModel<HomeTask?>?>

    /**
     * Parameterless POST that returns HttpDialogRewardInfo.
     */
    @POST("v17/TaskScoreOptimize/reclaimNewRedReward.json")
    fun reclaimNewRedReward(): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * Unlike requestBillingBrowseTask, this call sends no index, and it uses a different path.
     */
    @POST("v5/Nameless/getAwardBrowseTaskList.json")
    fun requestBrowseTaskList(): Observable<BaseResponseModel<BrowseTaskList?>?>

    /**
     * searchEnd and searchStart post task_id and return the raw body.
     */
    @POST("v5/Sousuo/adlickend.json")
    @FormUrlEncoded
    fun searchEnd(@Field("task_id") task_id: String): Observable<ResponseBody?>

    @POST("v5/Sousuo/adlickstart.json")
    @FormUrlEncoded
    fun searchStart(@Field("task_id") task_id: String): Observable<ResponseBody?>

    /**
     * A GET on the same path that diggPut posts to. thumbs_up is dropped when null, and sourceType
     * defaults to 0.
     */
    @GET("v5/article/digg/put.json")
    fun sendArticleDetailDigg(@Query("article_id") id: String, @Query("thumbs_up") thumbs_up: Int?, @Query("source_type") sourceType: Int = 0): Observable<ArticleDetailThumbsUpInfo?>

    /**
     * score defaults to an empty string.
     */
    @POST("V17/NewTask/sendHeadReward.json")
    @FormUrlEncoded
    fun sendHeadReward(@Field("action") action: String, @Field("score") score: String = ""): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * score and reward_action are required, and media_extra defaults to empty.
     */
    @POST("V17/CashRed/sendSmallVideoRewardAction.json")
    @FormUrlEncoded
    fun sendSmallVideoRewardAction(@Field("score") score: String, @Field("reward_action") rewardAction: String, @Field("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<DailyWithdrawConfig?>?>

    /**
     * Parameterless GET with a Void payload.
     */
    @GET("v17/NewTask/setShareInvite.json")
    fun setShareInvite(): Observable<BaseResponseModel<Void?>?>

    /**
     * Parameterless POST that returns DialogInfoConvert.
     */
    @POST("v5/RotaryTable/toTurnDouble.json")
    fun toTurnDouble(): Observable<BaseResponseModel<DialogInfoConvert?>?>

    /**
     * Posts the invite code and returns BindInviteCodeBean.
     */
    @POST("v6/user/invite_put.json")
    @FormUrlEncoded
    fun userInvitePut(@Field("code") code: String): Observable<BaseResponseModel<BindInviteCodeBean?>?>

    /**
     * Holds the shared access point for the generated service, plus references to OkHttp pieces
     * that other code can reuse.
     */
    companion object {

        // Both values are read once from YouthApiServiceConfig when the companion initializes. Any
        // OkHttp client built with them shares idle connections and request-concurrency limits
        // with other clients that use the same objects.
        val connectionPool: ConnectionPool = YouthApiServiceConfig.connectionPool
        val dispatcher: Dispatcher = YouthApiServiceConfig.dispatcher

        // Built on first access by the given initializer under Kotlin's default synchronized lazy
        // mode, so concurrent first callers all get the same single instance. The JvmName
        // annotation names the Java getter instance().
        @get:JvmName("instance")
        val instance: ApiService by lazy(ApiServiceCompanionInstanceClosure2)
        // Static entry point for Java callers. It returns the same lazily built instance.
        @JvmStatic fun getInstance(): ApiService = instance
    }
}
