/*
 * Turns a NavInfo request into navigation: a home tab switch, a new activity, a dialog, a web
 * page, a reward video or a hand-off to another app. nav is the entry point and works in a fixed
 * order. It defers to a WeChat login when the item needs one, binds any timer task carried in the
 * param JSON, sends wap items with a url to goWapByWebView, and otherwise dispatches on the action
 * string. Most helpers parse the param JSON string into a map or bean and pass the values on in a
 * Bundle, usually through MoreActivity. The static compositeDisposable holds the network
 * subscriptions started from reward-video and share callbacks, so it is shared by every caller.
 */
package cn.callerio.news.service.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthAppUtils;
import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.basic.utils.YouthToastUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.mob.agent.AiAgentManager;
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper;
import cn.callerio.news.mob.module.lucrative.BrowseLucrativeActivity;
import cn.callerio.news.mob.module.profitable.BrowseProfitableActivity;
import cn.callerio.news.mob.module.simple.SimpleMobActivity;
import cn.callerio.news.mob.module.wap.WapBoostActivity;
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig;
import cn.callerio.news.mob.ui.activity.MobOnlineRetailersActivity;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.model.OpenAppModel;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.browse.BrowseEarnActivity;
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent;
import cn.callerio.news.model.event.TaskCenterVideoAdFinishEvent;
import cn.callerio.news.model.http.HttpDialogRewardInfo;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.share.MiniProgram;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.service.webview.SimpleWebViewFragment;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.service.webview.WebViewX5AdFragment;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.third.jpush.ZQJPushClient;
import cn.callerio.news.third.zqgame.WebActivity;
import cn.callerio.news.ui.appwidget.NewsAppWidget;
import cn.callerio.news.ui.clonetask.dialog.CloneTaskDrinkWaterDialog;
import cn.callerio.news.ui.home.dailywithdraw.lottery.LotteryRewardDialog;
import cn.callerio.news.ui.home.mob.SimpleMobRoi10Activity;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.HotRankActivity;
import cn.callerio.news.ui.homearticle.SearchActivity;
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener;
import cn.callerio.news.ui.homearticle.dialog.HomeNotificationDialog;
import cn.callerio.news.ui.homearticle.dialog.HomeTaskCenter7DayBottomDialog;
import cn.callerio.news.ui.homearticle.dialog.HomeTaskCenter7DayDelayDialog;
import cn.callerio.news.ui.homearticle.dialog.HomeTaskCenter7DayDialog;
import cn.callerio.news.ui.homearticle.dialog.HomeTaskCenter7DayTomorrowDialog;
import cn.callerio.news.ui.homearticle.dialog.HomeTaskCenter7DayUnlockDialog;
import cn.callerio.news.ui.homearticle.dialog.HomeTaskCenterExampleDialog;
import cn.callerio.news.ui.homearticle.dialog.NewcomerTaskIncomeDialog;
import cn.callerio.news.ui.homearticle.dialog.NewcomerTaskUnlockDialog;
import cn.callerio.news.ui.homearticle.fragment.ReadScheduleFragment;
import cn.callerio.news.ui.homearticle.helper.HotRankFromType;
import cn.callerio.news.ui.littlevideo.fragment.MyUploadLittleVideoFragment;
import cn.callerio.news.ui.market.MarketActivity;
import cn.callerio.news.ui.newtask.dialog.CheckInDialog;
import cn.callerio.news.ui.reward.TimerComTaskManager;
import cn.callerio.news.ui.reward.bean.TimerComBean;
import cn.callerio.news.ui.sentence.SentenceActivity;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.step.StepExchangeActivity;
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog;
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport;
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardResult;
import cn.callerio.news.ui.third.game.xianwan.XianWanActivity;
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity;
import cn.callerio.news.ui.usercenter.activity.FavoriteActivity;
import cn.callerio.news.ui.usercenter.activity.MyReadedActivity;
import cn.callerio.news.ui.usercenter.activity.UserFollowListActivity;
import cn.callerio.news.ui.usercenter.activity.UserInfoActivity;
import cn.callerio.news.ui.usercenter.fragment.FeedbackFragment;
import cn.callerio.news.ui.usercenter.fragment.InviteCodeNewFragment;
import cn.callerio.news.ui.usercenter.fragment.MessageFragment;
import cn.callerio.news.ui.usercenter.fragment.SettingFontFragment;
import cn.callerio.news.ui.usercenter.fragment.SettingFragment;
import cn.callerio.news.ui.usercenter.fragment.SystemMessageListFragment;
import cn.callerio.news.ui.usercenter.fragment.UserMessageListFragment;
import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.NormalUtil;
import cn.callerio.news.utils.ObjectUtils;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.ShareManager;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.view.PagerStrip;
import cn.callerio.news.view.dialog.DinnerTaskDialog;

import com.component.common.core.control.preference.preference.PrefernceUtils;
import com.component.common.utils.DeviceScreenUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class NavHelper {
    /**
     * Shared by all static calls in the class: the reward-report subscriptions in nav and the
     * share-invite subscription in toShareWx are added here rather than being dropped.
     */
    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private static MobMixedMediaLoaderHelper mobMixedMediaLoadHelper = null;

    public static final String TAG = "NavHelper";

    /**
     * Does nothing when either argument is null. An action that matches no case and an empty
     * action also do nothing, so unknown server actions fail silently rather than throwing.
     */
    public static void nav(final Activity context, final NavInfo itemModel) {
        if (context == null || itemModel == null) {
            return;
        }

        // When the user is logged out and the item needs login, navigation is deferred. The
        // callback overrides only onSuccess, so nav is re-entered with the same activity and item
        // only after a successful login. The return stops the item from being handled now.
        if (!MyApp.isLogin() && itemModel.needLogin()) {
            ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                @Override
                public void onSuccess() {
                    nav(context, itemModel);
                }
            });
            return;
        }


        // The timerComTask value is nested JSON inside param. It is bound to TimerComTaskManager
        // before the wap check and the action switch, so it is bound whichever route the item
        // takes.
        if (!TextUtils.isEmpty(itemModel.param)) {
            String timerComTask = JsonUtils.getResponseParams(itemModel.param).get("timerComTask");
            if (!TextUtils.isEmpty(timerComTask)) {
                TimerComBean data = JsonUtils.fromJson(timerComTask, TimerComBean.class);
                TimerComTaskManager.INSTANCE.bindData(data);
            }
        }


        // A wap item with a non-empty url takes precedence: its action is never looked at. A wap
        // item with an empty url falls through to action dispatch.
        if (itemModel.isWap() && !TextUtils.isEmpty(itemModel.url)) {
            goWapByWebView(context, itemModel);
            return;
        }
        YouthLogger.d(TAG, "nav: " + YouthJsonUtils.INSTANCE.toJson(itemModel));
        if (!TextUtils.isEmpty(itemModel.action)) {

            switch (itemModel.action) {

                // The raw param JSON string is handed over unparsed; the target activity reads it
                // itself.
                case "to_mob_online_retailers":
                    MobOnlineRetailersActivity.Companion.toActivityWithJson(context, itemModel.param);
                    break;
                case "tab_task_center":
                    // The tab cases below share one pattern. If the caller is already
                    // HomeActivity, the tab is switched in place and no new activity starts. From
                    // any other activity, HomeActivity is launched with the requested tab.
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).switchTab(HomeActivity.TabId.TASK);
                    } else {
                        HomeActivity.newInstance(context, HomeActivity.TabId.TASK);
                    }
                    break;
                case "tab_huo_dong":
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).switchTab(HomeActivity.TabId.EXTRA);
                    } else {
                        HomeActivity.newInstance(context, HomeActivity.TabId.EXTRA);
                    }
                    break;
                case "to_guess_song_page":
                    // 跳转竞猜音乐页
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).switchTab(HomeActivity.TabId.GUESS_SONG);
                    } else {
                        HomeActivity.newInstance(context, HomeActivity.TabId.GUESS_SONG);
                    }
                    break;

                // All three actions open the same short-video tab, so the server can use any of
                // them interchangeably.
                case "to_drama_page":
                case "to_video_page":
                case "to_short_video_page":

                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).switchTab(HomeActivity.TabId.SHORT_VIDEO);
                    } else {
                        HomeActivity.newInstance(context, HomeActivity.TabId.SHORT_VIDEO);
                    }
                    break;
                case "to_hot_feed_page":
                    HotRankActivity.start(context, HotRankFromType.TOPIC);
                    break;
                // read_article does not open an article. It lands on the home tab exactly like
                // to_home_page.
                case "read_article":
                case "to_home_page":
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).switchTab(HomeActivity.TabId.HOME);
                    } else {
                        HomeActivity.newInstance(context, HomeActivity.TabId.HOME);
                    }
                    break;
                case "to_dinner_dialog":
                    DinnerTaskDialog.Companion.showDialog(context, itemModel);
                    break;
                case "user_info":
                    UserInfoActivity.Companion.start(context);
                    break;
                case "to_mine_page":
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).switchTab(HomeActivity.TabId.MINE);
                    } else {
                        HomeActivity.newInstance(context, HomeActivity.TabId.MINE);
                    }

                    // After half a second the top activity is looked up again instead of reusing
                    // context. When newInstance has just launched HomeActivity, the guide is then
                    // offered on whatever activity is in front by that time, along with the
                    // original param.
                    YouthThreadUtils.runOnUiThreadDelayed(() -> {
                        Activity topActivity = YouthAppUtils.getTopActivity();
                        NavHelperExt.INSTANCE.tryShowGuildFromMinePage(topActivity, itemModel.param);
                    }, 500);
                    break;
                case "my_follow":
                    // The current user's id and nickname are read when the action runs, so the
                    // list opens for whoever is logged in at that moment.
                    UserFollowListActivity.start(context, UserUtil.getUser().getUserId(), UserUtil.getUser().nickname);
                    break;
                case "load_video_ad":
                    // The callback runs once the reward video reports completion, with extra
                    // describing the result. The finish event is posted before any reporting, so
                    // listeners hear about the finished video even when reporting is skipped
                    // below.
                    NavHelperExt.INSTANCE.openRewardVideo(context, itemModel, (extra) -> {

                        RxStickyBus.getInstance().post(new TaskCenterVideoAdFinishEvent(extra));
                        if (itemModel instanceof TaskCenterItemInfo) {
                            // 不上报
                            if (((TaskCenterItemInfo) itemModel).v17_newtask_recordnum_no == 1) {
                                return;
                            }
                        }
                        // Reports the video result. Only success posts
                        // TaskCenterRewardRefreshEvent. A failure is logged and nothing else
                        // happens, so the task centre is not refreshed.
                        Disposable disposable = ApiService.Companion.getInstance()
                                .sendRecordNum(JsonUtils.toJson(YouthJsonUtils.INSTANCE.toJson(extra)))
                                .subscribe(model -> {
                                    YouthLogger.e(TAG, "上报获得激励视频奖励成功！");
                                    RxStickyBus.getInstance().post(new TaskCenterRewardRefreshEvent());
                                }, e -> {
                                    YouthLogger.e(TAG, "上报获得激励视频奖励失败：" + e.getMessage());
                                });
                        compositeDisposable.add(disposable);
                    });
                    break;
                case "play_reward_video_ad":
                    // Same start as load_video_ad, but the reward is claimed through toGetReward2
                    // instead of sendRecordNum. itemModel.reward_action fills both of the first
                    // two arguments, and extra goes in as JSON.
                    NavHelperExt.INSTANCE.openRewardVideo(context, itemModel, (extra) -> {

                        RxStickyBus.getInstance().post(new TaskCenterVideoAdFinishEvent(extra));
                        if (itemModel instanceof TaskCenterItemInfo) {
                            // 不上报
                            if (((TaskCenterItemInfo) itemModel).v17_newtask_recordnum_no == 1) {
                                return;
                            }
                        }
                        compositeDisposable.add(ApiService.Companion.getInstance()
                                .toGetReward2(
                                        itemModel.reward_action,
                                        itemModel.reward_action,
                                        "",
                                        "",
                                        "",
                                        JsonUtils.toJson(extra),
                                        "",
                                        "", null, null
                                )
                                .subscribe(model -> {
                                    YouthLogger.e(TAG, "上报获得激励视频奖励成功！");
                                    // The returned reward info is shown in the double-reward
                                    // dialog. TaskCenterRewardRefreshEvent is posted only from the
                                    // dialog's result callback, not when the response arrives.
                                    HttpDialogRewardInfo response = model.getItems();
                                    CommonDoubleRewardReport bean = new CommonDoubleRewardReport("play_reward_video_ad_reward", "", "", "", "", "");
                                    CommonDoubleRewardDialog.Companion.showDialog(context, bean, response, (CommonDoubleRewardResult resultData) -> {
                                        RxStickyBus.getInstance().post(new TaskCenterRewardRefreshEvent());
                                    });

                                }, e -> {
                                    YouthLogger.e(TAG, "上报获得激励视频奖励失败：" + e.getMessage());
                                }));
                    });
                    break;

                case "gold_text_page":
                    SentenceActivity.toActivity(context);
                    break;
                case "jumpToXianWan":
                    XianWanActivity.Companion.start(context);
                    break;

                case "fill_invite_code":
                    // isInvite tells InviteCodeNewFragment that it was opened to enter an invite
                    // code.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isInvite", true);
                    MoreActivity.toActivity(context, InviteCodeNewFragment.class, bundle);
                    break;
                case "to_web_page":
                    // param must be JSON with a url field, and optionally a title; see
                    // toWebWithJson.
                    toWebWithJson(context, itemModel.param);
                    break;
                case "ecpm_common_no_limit":
                    // This overload gets no completion callback, so nothing is posted or reported
                    // when the video finishes.
                    NavHelperExt.INSTANCE.openRewardVideo(context, itemModel);
                    break;
                case "message_center":
                    toMyMessage(context);
                    break;
                case "collect":
                    context.startActivity(new Intent(context, FavoriteActivity.class));
                    break;
                case "wap_boost":
                    startWapActivity(context, itemModel);
                    break;
                case "to_browse_earn":
                    BrowseEarnActivity.Companion.toStartActivity(context);
                    break;
                case "open_my_ugc_little_video":
                    MoreActivity.toActivity(context, MyUploadLittleVideoFragment.class);
                    break;
                case "user_setting":
                    MoreActivity.toActivity(context, SettingFragment.class, null);
                    break;
                case "lately_read":
                    context.startActivity(new Intent(context, MyReadedActivity.class));
                    break;
                case "red_with_draw":
                case "start_youth_integral_wall":
                    MarketActivity.startMarketActivity(context);
                    break;
                case "to_share_wx":
                    toShareWx(context, itemModel.param);
                    break;
                // Both of these tasks are withdrawn; they only show a toast and open nothing.
                case "install_score_application":
                    YouthToastUtils.showToast("该任务已下线~");
                    break;
                case "start_youth_reward_task_detail":
                    YouthToastUtils.showToast("该任务已下线~");
                    break;
                case "exchange":
                    toWithDraw(context, itemModel);
                    break;
                case "lottery_reward":
                    LotteryRewardDialog.Companion.showDialog(context, itemModel);
                    break;

                case "reward_feedback":
                case "feedback":
                    MoreActivity.toActivity(context, FeedbackFragment.class, null);
                    break;
                case "push_read_article":
                    // This returns from nav rather than breaking out of the switch, so nothing
                    // further runs for a dying activity. The same holds for apply_push_permission.
                    if (context.isFinishing() || context.isDestroyed()) {
                        return;
                    }
                    // If notifications are already allowed, the example dialog is shown. If not,
                    // the dialog asking the user to turn them on is shown instead.
                    if (AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())) {
                        // 通知开启 则显示示例弹窗
                        HomeTaskCenterExampleDialog.Companion.showDialog(context);
                    } else {
                        // 未开启则显示申请开启的弹窗
                        HomeNotificationDialog.Companion.showDialog(context);
                    }
                    break;
                case "search_page":
                    SearchActivity.start(context, "");
                    break;
                case "to_bind_phone":
                    toBindPhone(context, null);
                    break;
                case "to_show_dialog":
                    //处理支持不同dialog样式的请求
                    toShowDialog(context, itemModel.param);
                    break;
                case "read_schedule":
                    MoreActivity.toActivity(context, ReadScheduleFragment.class);
                    break;
                case "OpenSdkTaskOfNews":

                    // appid and appSecret come from the param JSON. Each falls back to a fixed
                    // constant when missing or empty, so initAndOpenSdkTaskOfNews always receives
                    // two non-empty strings.
                    Map<String, String> params = JsonUtils.getResponseParams(itemModel.param);
                    String appId = params.get("appid");
                    String appid = (appId == null || appId.isEmpty()) ? "YOUR_APP_ID" : appId;
                    String appSecret = params.get("appSecret");
                    String appSecretNew = (appSecret == null || appSecret.isEmpty()) ? "YOUR_APP_SECRET" : appSecret;

                    NavHelperExt.INSTANCE.initAndOpenSdkTaskOfNews(context, appid, appSecretNew);
                    break;
                case "task_start_ai_agent_page":
                    /**
                     * 任务页启动Ai Agent页面
                     * */
                    AiAgentManager.INSTANCE.handleStartAiAgentActivity(context, itemModel);
                    break;
                case "set_font":
                    MoreActivity.toActivity(context,  SettingFontFragment.class);
                    break;
                case "joinQQGroup":
                    //加入QQ群
                    joinQQGroup(context, itemModel.param);
                    break;
                case "to_clock_packet":
                    toTimePacket(context, itemModel);
                    break;
                case "add_widget":
                    // Adding the widget needs a FragmentActivity. Any other activity silently does
                    // nothing.
                    if (context instanceof FragmentActivity) {
                        NewsAppWidget.Companion.addAppWidget((FragmentActivity) context);
                    }
                    break;
                case "to_task_drink_water":
                    CloneTaskDrinkWaterDialog.Companion.showDialog(context);
                    break;
                case "start_third_voice_media":
                    String voice_resource_id = "";
                    Map<String, String> parse = JsonUtils.getResponseParams(itemModel.param);
                    voice_resource_id = parse.get("voice_resource_id");
                    break;
                case "user_review":
                    // Sends the user to an app market to review this app.
                    PackageUtils.customInstallFromMarket(context);
                    break;

                case "apply_push_permission":
                    if (context.isFinishing() || context.isDestroyed()) {
                        return;
                    }
                    HomeNotificationDialog.Companion.showDialog(context);
                    break;

                case "open_mob_simple_scene":
                    SimpleMobActivity.Companion.start(context);
                    break;

                case "open_mob_browse_scene":
                    SimpleMobRoi10Activity.Companion.start(context);
                    break;
                case "open_app":
                    openApp(context, itemModel);
                    break;
                case "sign_in_open":
                    CheckInDialog.Companion.tryShowDialog(context, false);
                    break;
                case "open_withdraw_page":
                    toWithDrawPage(context);
                    break;
                case "joinWxMiNiProgram":
                    //打开微信小程序
                    NormalUtil.openMiniProgram(itemModel.title, () -> {
                        joinWxMiNiProgram(context, itemModel.param);
                    });
                    break;
                case "open_step_exchange":
                    //计步兑换页
                    StepExchangeActivity.newInstance(context);
                    break;
                case "open_push":
                    AppUtil.openNotificationSetting(context);
                    break;
            }
        }
    }


    /**
     * 验证启动配置完整性
     * <p>
     * 只有两者其中一个不为空才能进入app内
     *
     * @param itemModel 启动内部页面
     */
    public static boolean verify(NavInfo itemModel) {
        // Matches the two routes nav can take: wap items go to the web view path, and everything
        // else needs an action to reach the switch. The url is not checked here.
        return itemModel.isWap() || !TextUtils.isEmpty(itemModel.action);
    }

    /**
     * 老版本兑换页面
     *
     * @param activity
     * @param info
     */
    private static void toWithDraw(Activity activity, NavInfo info) {
        // Copies three keys from the param JSON into the legacy withdraw screen's Bundle.
        // default_select_newcomer_item becomes true only for the exact string "1"; missing, "0" or
        // "true" all give false.
        Map<String, String> params = JsonUtils.getResponseParams(info.param);
        Bundle bundle = new Bundle();
        bundle.putString(AppCons.WEBVIEW_FROM_TASK, params.get("from_type"));
        bundle.putString(AppCons.TASK_ACTION, params.get("task_action"));
        bundle.putBoolean(AppCons.DEFAULT_SELECT_NEWCOMER_ITEM, "1".equals(params.get("default_select_newcomer_item")));
        MoreActivity.toWithDraw(activity, bundle);
    }


    /**
     * 加载wap站页面
     *
     * @param context
     * @param itemModel
     */
    public static void goWapByWebView(Context context, NavInfo itemModel) {
        // ctype stays -1 when param has no ctype key, and -1 selects the default branch below. A
        // non-empty task_mode takes a separate route to the browse-earn activities and returns
        // before the large Bundle is built.
        int ctype = -1;
        Log.e("lm", "goWapByWebView -->" + itemModel);
        Map<String, String> params = JsonUtils.getResponseParams(itemModel.param);
        String task_mode = params.get("task_mode");
        if (!TextUtils.isEmpty(task_mode)) {
            String url = itemModel.url;
            String task_id = params.get("banner_id");
            String userAgent = params.get("user_agent");
            String sport_wechat = params.get("sport_wechat");
            // When task_mode is set but the url is empty, nothing is opened and the method still
            // returns.
            if (!TextUtils.isEmpty(url)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString(AppCons.TASK_ID, task_id);
                bundle.putString(AppCons.TASK_MODE, task_mode);
                bundle.putString(AppCons.USER_AGENT, userAgent);
                // Only sport_wechat "1" picks BrowseLucrativeActivity, and that activity needs a
                // user agent: without one a toast is shown and nothing opens. Any other value,
                // including a missing one, opens BrowseProfitableActivity.
                if ("1".equals(sport_wechat)) {
                    if (userAgent == null || TextUtils.isEmpty(userAgent)) {
                        YouthToastUtils.showToast("任务参数异常，暂时无法打开浏览赚页面！");
                        return;
                    }
                    BrowseLucrativeActivity.toStartActivity(context, bundle);
                } else {
                    BrowseProfitableActivity.toStartActivity(context, bundle);
                }
            }
            return;
        }
        // This Bundle carries the task settings to whichever web fragment ctype selects. The
        // branches for a site url with a style query, ctype 0 games and ctypes 11 and 13 do not
        // receive it.
        Bundle bundle = new Bundle();
        bundle.putString(AppCons.WEBVIEW_TITLE, itemModel.title);
        bundle.putString("url", itemModel.url);
        // LOAD_JS is put only when the key exists, so a missing key leaves it out of the Bundle
        // rather than storing null.
        if (params.containsKey("load_js")) {
            bundle.putString(AppCons.LOAD_JS, params.get("load_js"));
        }
        bundle.putString(AppCons.WEBVIEW_PARAM, params.get("params"));
        // Both flags become true only when the value parses to exactly 1. For example, need_param
        // "1" gives true and "2" gives false.
        bundle.putBoolean(AppCons.NEED_BAIDU_AD, 1 == CtHelper.parseInteger(params.get("need_baidu_ad")));
        bundle.putString(AppCons.BAIDU_APP_ID, params.get("baidu_app_id"));
        bundle.putBoolean(AppCons.NEED_PARAM, 1 == CtHelper.parseInteger(params.get("need_param")));
        bundle.putString(AppCons.TASK_ID, params.get("banner_id"));
        bundle.putString(AppCons.IS_SHOW_TIME_RECORD, params.get("is_show_time_record"));
        // The mapping is inverted: status "2" sets IS_REWARD_READ to "0", and any other status,
        // including none, sets "1".
        bundle.putString(AppCons.IS_REWARD_READ, "2".equals(params.get("status")) ? "0" : "1");
        bundle.putString(AppCons.TASK_TYPE, params.get("task_type"));
        bundle.putString(AppCons.NEED_SLIDE, params.get("need_slide"));
        // The whole param string also travels as TASK_JSON, so the page can read keys that are not
        // copied out individually.
        bundle.putString(AppCons.TASK_JSON, itemModel.param);
        bundle.putInt(AppCons.RECORD_TIME, CtHelper.parseInteger(params.get("record_time")));
        if (!TextUtils.isEmpty(params.get("user_agent"))) {
            bundle.putString(AppCons.USER_AGENT, params.get("user_agent"));
        }
        bundle.putString(AppCons.REWARD_ACTION, params.get("reward_action"));

        bundle.putString(AppCons.TASK_READ_PROGRESS_TIME, params.get("time_sec"));
        bundle.putString(AppCons.WEBVIEW_FROM_TASK, params.get("from_type"));
        bundle.putString(AppCons.TASK_ACTION, params.get("task_action"));


        String reward_back_check = params.get("reward_back_check");
        // REWARD_BACK_CHECK is put only for "1". Otherwise the key is absent, and readers fall
        // back to their own default.
        if (null != reward_back_check && reward_back_check.equals("1")) {
            bundle.putBoolean(AppCons.REWARD_BACK_CHECK, true);
        }

        if (params.containsKey("ctype")) {
            ctype = CtHelper.parseInteger(params.get("ctype"));
        }

        Log.e("lm", "goWapByWebView type -->" + ctype);

        // For the default ctype, site links are checked by their style query. For example, a url
        // ending in ?style=game opens WebActivity in game mode, and style=normal opens it with
        // isGame false. Any other site link goes to the plain X5 page with just title and url.
        // Links that are not site links open WebViewAdFragment with the full Bundle.
        if (ctype == -1) {
            //本站链接中游戏及正常页面走站内网页，其他走普通网页
            if (ZQNetUtils.isYouthUrl(itemModel.url)) {
                Uri uri = Uri.parse(itemModel.url);
                String styleValue = uri.getQueryParameter("style");
                boolean isGame = "game".equals(styleValue);
                if (isGame || "normal".equals(styleValue)) {
                    WebActivity.toWeb(context, itemModel.url, isGame);
                } else {
                    toWeb(context, ObjectUtils.nullStrToEmpty(itemModel.title), itemModel.url);
                }
            } else {
                MoreActivity.toActivity(context, WebViewAdFragment.class, bundle);
            }
        } else if (ctype == 0) {
            //X5加载资讯页面
            if ("1".equals(params.get("is_game"))) {
                WebActivity.toWeb(context, itemModel.url, true);
            } else {
                MoreActivity.toActivity(context, X5WebViewFragment.class, bundle);
            }
        } else if (ctype == 1) {
            //加载广告页面
            MoreActivity.toActivity(context, WebViewAdFragment.class, bundle);
        } else if (ctype == 2) {
            //外部浏览器
            YouthLogger.e(TAG, "暂不支持外部浏览器");
        } else if (ctype == 3) {
            //X5加载广告页面
            MoreActivity.toActivity(context, WebViewX5AdFragment.class, bundle);
        } else if (ctype == 5) {
            //X5加载广告页面
            MoreActivity.toActivity(context, WebViewX5AdFragment.class, bundle);
        } else if (ctype == 11) {
            //自定义简单页面
            toSimpleWebView(context, itemModel.title, itemModel.url);
        } else if (ctype == 13) {
            //sdk调用自定义
            toPartnerWebView(context, itemModel.title, itemModel.url);
        } else {
            // Any other ctype, such as 4 or 12, opens nothing and only logs.
            YouthLogger.e(TAG, "错误路由类型 -->");
        }
    }


    /**
     * 进入我的消息
     */
    public static void toMyMessage(Context context) {
        // Opens the message screen on its first tab.
        toMyMessage(context, 0);
    }

    /**
     * 进入我的消息
     *
     * @param type 默认选中的页签，超出0~2时为0
     */
    public static void toMyMessage(Context context, int type) {
        // Clamps the tab index. For example, type 5 or -1 becomes 0, while 1 is kept.
        if (type < 0 || type > 2) {
            type = 0;
        }
        // Tab titles come from the message_type string array, and the pages come from the two
        // fragment classes. The chosen index is passed as the initially selected tab.
        MessageFragment fragment = MessageFragment.newInstance(R.string.my_message, DeviceScreenUtils.getStringArray(R.array.message_type), new Class[]{UserMessageListFragment.class, SystemMessageListFragment.class}, type);
        // Runs when the fragment's views are ready; views[0] is expected to be the tab strip. The
        // red dot at position 0 follows unread_msg_message and the dot at position 2 follows
        // unread_msg_notice. A count above 0 sets the dot, and 0 or less clears it, so stale dots
        // are removed on every load.
        fragment.setOnViewLoadListener(views -> {
            PagerStrip strip = (PagerStrip) views[0];
            if (strip == null) {
                return;
            }
            int unread_msg_message = SP2Util.getInt("unread_msg_message");
            int unread_msg_notice = SP2Util.getInt("unread_msg_notice");
            if (unread_msg_message > 0) {
                strip.setPositionFlag(0, R.drawable.red_oval_filter);
            } else {
                strip.clearPositionFlag(0);
            }
            if (unread_msg_notice > 0) {
                strip.setPositionFlag(2, R.drawable.red_oval_filter);
            } else {
                strip.clearPositionFlag(2);
            }
        });
        MoreActivity.toActivity(context, fragment);
    }

    /**
     * 跳转任务中心
     *
     * @param context
     */
    public static void gotoTaskCenter(Activity context) {

        // Builds the request by hand so the task centre goes through nav's usual login check and
        // tab switching. is_login is "0" when logged in and "1" when not.
        NavInfo item = new NavInfo();
        if (MyApp.isLogin()) {
            item.is_login = "0";
        } else {
            item.is_login = "1";
        }
        item.jumpType = "0";
        item.url = "";
        item.action = "tab_task_center";
        NavHelper.nav(context, item);
    }

    /*
    加入QQ群
     */
    public static boolean joinQQGroup(Context context, final String key) {
        // Checks that QQ is installed before building the intent; if not, it shows a toast and
        // returns false.
        if (!PackageUtils.appIsInstall("com.tencent.mobileqq")) {
            ToastUtils.showToast("请先安装QQ");
            return false;
        }
        Intent intent = new Intent();
        // key is appended as-is after an already URL-encoded query, so it must not need encoding
        // itself.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));

        // startActivity throws when no installed component handles the link. That failure is
        // reported as an outdated QQ and returns false. True means only that the intent was
        // started.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            ToastUtils.showToast("当前QQ版本太低");
            return false;
        }
    }

    /*
    加入打开小程序
     */
    private static void joinWxMiNiProgram(Context context, String param) {
        // An empty param gives a default MiniProgram. A param that fails to parse may give null,
        // which openWxMiNiProgram logs and ignores.
        if (!PackageUtils.appIsInstall("com.tencent.mm")) {
            ToastUtils.showToast("请先安装微信");
            return;
        }
        MiniProgram miniProgram;
        if (!TextUtils.isEmpty(param)) {
            miniProgram = JsonUtils.getObject(param, MiniProgram.class);
        } else {
            miniProgram = new MiniProgram();
        }
        openWxMiNiProgram(context, miniProgram);

    }

    //调起微信小程序
    public static void openWxMiNiProgram(final Context context, MiniProgram miniProgram) {
        // The WeChat check is repeated because this method is public and can be called directly.
        // Any exception from the SDK calls is printed and swallowed, so callers get no failure
        // signal.
        try {
            if (!PackageUtils.appIsInstall("com.tencent.mm")) {
                ToastUtils.showToast("请先安装微信");
                return;
            }
            if (null == miniProgram) {
                YouthLogger.e("", "openWxMiNiProgram miniProgram is null ");
                return;
            }
            // A missing appId is replaced with a fixed value. The replacement is written into the
            // caller's MiniProgram object itself.
            if (TextUtils.isEmpty(miniProgram.appId)) {
                miniProgram.appId = "YOUR_WECHAT_APP_ID";
            }
            IWXAPI api = WXAPIFactory.createWXAPI(context, miniProgram.appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // miniprogramId, path and miniprogramType are copied unchecked. An empty path leaves
            // the request without a page path.
            req.userName = miniProgram.miniprogramId; // 填小程序原始id
            req.path = miniProgram.path;  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = miniProgram.miniprogramType;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开APP
     *
     * @param itemModel
     */
    private static void openApp(Activity context, NavInfo itemModel) {
        // param holds an OpenAppModel as JSON; an empty param does nothing. If package_name is
        // installed, install_url is opened with ACTION_VIEW. Otherwise web_url is shown in the X5
        // page.
        if (TextUtils.isEmpty(itemModel.param)) {
            return;
        }
        // Parse errors, a null model and an unhandled ACTION_VIEW intent all end in the catch
        // block, which only prints the stack trace.
        try {
            OpenAppModel openAppModel = JsonUtils.getObject(itemModel.param, OpenAppModel.class);
            if (PackageUtils.appIsInstall(openAppModel.package_name)) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(openAppModel.install_url)));
            } else {
                if (openAppModel.type == 0) {
                    NavHelper.toWeb(context, "", openAppModel.web_url);
                } else {
                    NavHelper.toWeb(context, "", openAppModel.web_url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 手机绑定，已绑定时不处理
     */
    public static void toBindPhone(Activity activity, CallBackListener<Object> callBackListener) {
        // Returns at once when the current user already has a bound phone.
        boolean bindPhone = MyApp.getUser().isBindPhone();
        YouthLogger.i(TAG, "toBindPhone -->" + bindPhone);
        if (bindPhone) {
            return;
        }
        // The verification service is initialised before the bind screen starts, and the two
        // stored preference values are logged first.
        ZQJPushClient.getInstance().initJVerificationService();
        YouthLogger.i(TAG, "jiguangOperator -->" + PrefernceUtils.getString(524) + " | jiguangSecuityNum-->" + PrefernceUtils.getString(525));
        BindPhone1Activity.newIntent(activity, 0);
    }


    /*
    处理支持不同dialog样式的请求
     */
    public static void toShowDialog(final Activity activity, final String json) {
        // Empty or unparsable JSON shows nothing. dialog_style_type values 0 to 7 each pick a
        // dialog, with 6 and 7 sharing NewcomerTaskUnlockDialog. Any other value shows nothing.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        NavDialogInfo dialogInfo = JsonUtils.getObject(json, NavDialogInfo.class);
        if (dialogInfo == null) {
            return;
        }
        Log.e("lm", "dialogInfo.dialog_style_type -->" + dialogInfo.toString());
        switch (dialogInfo.dialog_style_type) {
            case 0:
                HomeTaskCenter7DayBottomDialog.Companion.showDialog(activity, dialogInfo);
                break;
            case 1:
                HomeTaskCenter7DayDialog.Companion.showDialog(activity, dialogInfo);
                break;
            case 2:
                HomeTaskCenter7DayDelayDialog.Companion.showDialog(activity, dialogInfo);
                break;
            case 3:
                HomeTaskCenter7DayTomorrowDialog.Companion.showDialog(activity, dialogInfo);
                break;
            case 4:
                HomeTaskCenter7DayUnlockDialog.Companion.showDialog(activity, dialogInfo);
                break;
            case 5:
                NewcomerTaskIncomeDialog.showDialog(activity, dialogInfo);
                break;
            case 6:
            case 7:
                NewcomerTaskUnlockDialog.showDialog(activity, dialogInfo);
                break;
        }
    }

    private static void toShareWx(Activity activity, String param) {
        // A param that parses to null shows a failure toast, posted to the main thread, and stops.
        ShareInfo item1 = JsonUtils.getObject(param, ShareInfo.class);
        if (item1 == null) {
            RunUtils.runByMainThread(() -> ToastUtils.toast("分享失败"));
            return;
        }
        // An empty description is replaced by the title when a title exists, so the share card
        // never has a blank description next to a non-empty title.
        if (TextUtils.isEmpty(item1.description) && !TextUtils.isEmpty(item1.title)) {
            item1.description = item1.title;
        }
        // The lambda passed last calls shareOneKey with the same arguments. It is handed to share
        // as its second option.
        ShareManager.INSTANCE.getWeChat().share(activity, 2, item1, null, () -> ShareManager.INSTANCE.getWeChat().shareOneKey(activity, 2, item1, null));
        Log.e("lm", "item.from -->" + item1.from);
        // Only shares with from equal to 41 also call setShareInvite. That call's result and any
        // error are only logged.
        if (item1.from == 41) {
            compositeDisposable.add(ApiService.Companion.getInstance().setShareInvite().subscribe(res -> {

                        Log.e("lm", "response-->" + res.toString());

                    },
                    throwable -> {

                        Log.e("lm", "throwable -->" + throwable.getMessage());

                    }));
        }
    }

    /**
     * 自定义简单页面
     *
     * @param context
     * @param title
     * @param url
     */
    public static void toSimpleWebView(Context context, String title, String url) {
        // A null or empty url, or a null context, does nothing. A null title is stored as an empty
        // string. Exceptions from starting the page are printed and swallowed.
        if (!TextUtils.isEmpty(url) && context != null) {
            try {
                Bundle bundle = new Bundle(3);
                bundle.putString(AppCons.WEBVIEW_TITLE, title == null ? "" : title);
                bundle.putString("url", url);
                MoreActivity.toActivity(context, SimpleWebViewFragment.class, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 合作方页面
     *
     * @param context
     * @param title
     * @param url
     */
    public static void toPartnerWebView(Context context, String title, String url) {
        if (!TextUtils.isEmpty(url) && context != null) {

        }
    }

    /**
     * 页面
     *
     * @param context
     * @param scheme
     * @param url
     */
    public static void toWebFrom(Activity context, String scheme, String url) {
        // Only scheme is used: it is parsed into a Uri and turned back into a string, and that
        // string is opened with an empty title.
        Uri parse = Uri.parse(scheme);
        Uri.Builder builder = parse.buildUpon();
        String s = builder.toString();
        toWeb(context, "", s);
    }

    /**
     * 根据JSON跳转
     *
     * @param context
     * @param json
     */
    public static void toWebWithJson(Activity context, String json) {
        // The JSON is read into a plain map. A null map or a missing url opens nothing. A missing
        // title becomes empty, and both values are turned into text with toString.
        Map<String, Object> jsonObject = YouthJsonUtils.INSTANCE.fromJson(json, Map.class);
        if (jsonObject == null) {
            return;
        }
        Object url = jsonObject.get("url");
        if (url == null) {
            return;
        }
        Object titleObj = jsonObject.get("title");
        if (titleObj == null) {
            titleObj = "";
        }
        toWeb(context, titleObj.toString(), url.toString());
    }

    /**
     * 页面
     */
    public static void toWeb(Activity context, String url) {
        // Logs the url and opens it with an empty title.
        YouthLogger.d(TAG, "toWeb:" + url);
        toWeb(context, "", url);
    }


    /**
     * 页面
     *
     * @param context
     * @param title
     * @param url
     */
    public static void toWeb(Context context, String title, String url, boolean isShowMore) {
        // All toWeb overloads end here, opening X5WebViewFragment with title, url and SHOWMORE. A
        // null title is stored as null here, unlike in toSimpleWebView. An empty url or null
        // context does nothing, and launch exceptions are printed and swallowed.
        if (!TextUtils.isEmpty(url) && context != null) {
            try {
                Bundle bundle = new Bundle(3);
                bundle.putString(AppCons.WEBVIEW_TITLE, title);
                bundle.putString("url", url);
                bundle.putBoolean(AppCons.SHOWMORE, isShowMore);
                MoreActivity.toActivity(context, X5WebViewFragment.class, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 页面
     *
     * @param context
     * @param title
     * @param url
     */
    public static void toWeb(Context context, String title, String url) {
        // Uses the page without the more option.
        toWeb(context, title, url, false);
    }

    /**
     * 进入提现页面
     */
    public static void toWithDrawPage(Activity activity) {
        // The withdraw page url comes from the home style config. When it is empty, the legacy
        // withdraw screen opens with a null Bundle; otherwise the url opens in the X5 page with no
        // title.
        String url = AppConfigHelper.getHomeStyleConfig().getWithdraw_page_url();
        if (TextUtils.isEmpty(url)) {
            // 如果url为空 打开老版本提现界面
            MoreActivity.toWithDraw(activity, null);
        } else {
            toWeb(activity, url);
        }
    }


    /**
     * 精彩视频 tab
     *
     * @param context
     */
    public static void toLittleVideoTab(Activity context) {
        //跳转首页--短视频Tab
        NavInfo navInfo = new NavInfo();
        // Only the action is set, so this goes through nav's login check and then opens the
        // short-video tab.
        navInfo.action = "to_short_video_page";
        NavHelper.nav(context, navInfo);
    }

    /**
     * 第三方CC游戏跳转
     */
    public static void toCCGame(final Activity context, NavInfo article) {
        // Items without youthMediaConfig, and null items, are ignored; the rest go through nav
        // unchanged.
        if (article != null && article.youthMediaConfig != null) {
            NavHelper.nav(context, article);
        }
    }

    /**
     * 小视频
     */
    public static void toLittleVideo(Activity activity) {
        Bundle args = new Bundle();
        // The short-video screen is told that it was opened from home.
        args.putString("from", "home");
        MoreActivity.toLittleVideo(activity, args);
    }

    /**
     * 页面
     *
     * @param context
     * @param item
     */
    private static void startWapActivity(Context context, NavInfo item) {
        // Shows a toast in each failure case: an empty param, a config that is null or fails
        // checkParamsValidity, or any exception while parsing or starting the activity. A valid
        // config opens WapBoostActivity with an empty last argument.
        YouthLogger.e("MyApp", "启动Wap站补点");
        try {
            String strParams = item.param;
            if (!TextUtils.isEmpty(strParams)) {
                WapBoostConfig wapBoostConfig = JsonUtils.getObject(strParams, WapBoostConfig.class);
                if (wapBoostConfig != null && wapBoostConfig.checkParamsValidity()) {
                    WapBoostActivity.startWapBoostActivity(context, wapBoostConfig, "");
                } else {
                    YouthToastUtils.showToast("任务配置异常，暂时无法完成任务~");
                }
            } else {
                YouthToastUtils.showToast("任务配置为空，暂时无法完成任务~");
            }
        } catch (Exception e) {
            e.printStackTrace();
            YouthToastUtils.showToast("任务配置解析异常，暂时无法完成任务~");
        }
    }

    public static void toHomePage(Activity activity) {
        // Builds a native request for the home tab, then sends it through nav.
        nav(activity, NavInfo.getNativeInfo("to_home_page"));
    }

    public static void destroy() {
    }

    public static void toTimePacket(Activity activity, NavInfo itemModel) {
    }
}
