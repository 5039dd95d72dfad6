/*
 * Routes named calls from a web page's JavaScript bridge to native actions such as navigation,
 * sharing, login, ads, APK downloads, calendar reminders and device queries. The constructor,
 * usually reached through the nested Builder, registers each name on the bridge with a handler
 * that forwards the page's payload and reply function into the single switch in onRegisterHandler.
 * Results reach the page in one of two ways: through the per-call reply function, or through
 * callJs, which invokes a named handler on the page. Rx subscriptions started here are collected
 * in mDisposables. onDestroy is the teardown step: it disposes those subscriptions, stops shake
 * detection and drops the activity, after which every dispatched call returns early.
 */
package cn.callerio.news.config;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.pay.PayManager;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthAppUtils;
import cn.callerio.news.basic.utils.YouthCopyUtils;
import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.utils.YouthSpan;
import cn.callerio.news.basic.utils.YouthSpanString;
import cn.callerio.news.basic.utils.YouthToastUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.helper.LotteryHelper;
import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.helper.ExchangeHelper;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.helper.WiFiHelper;
import cn.callerio.news.listener.CallBackParamListener;
import cn.callerio.news.mob.cache.ModuleMediaCacheManager;
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper;
import cn.callerio.news.mob.module.lucrative.BrowseLucrativeActivity;
import cn.callerio.news.mob.module.profitable.BrowseProfitableActivity;
import cn.callerio.news.model.AlipayUser;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.ArticleSensor;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.DialogInfo;
import cn.callerio.news.model.InstallCallback;
import cn.callerio.news.model.SpreadApp;
import cn.callerio.news.model.WithDrawResult;
import cn.callerio.news.model.YouthMediaConfig;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.event.HomeExitEvent;
import cn.callerio.news.model.event.SampleEvent;
import cn.callerio.news.model.home.H5ArticleBean;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.model.login.LoginModel;
import cn.callerio.news.model.mob.dialog.RewardClockInDialog;
import cn.callerio.news.model.mob.dialog.RewardVideoAwardDialog;
import cn.callerio.news.model.mytab.UserCenterItemInfo;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.RxSubscriber;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.download.DownManager;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.share.MiniProgram;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.service.share.config.ShareConstants;
import cn.callerio.news.service.share.impl.WxApiHandler;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.service.webview.WebViewX5AdFragment;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.third.pay.AlipayAuth;
import cn.callerio.news.third.zqgame.WebActivity;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.RedPacketFirstActivity;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener;
import cn.callerio.news.ui.homearticle.dialog.NewcomerExtractSuccessDialog;
import cn.callerio.news.ui.homearticle.fragment.ReadScheduleFragment;
import cn.callerio.news.ui.market.MarketActivity;
import cn.callerio.news.ui.splash.ZQPermissionUtils;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.UserCenterHelper;
import cn.callerio.news.ui.step.StepExchangeActivity;
import cn.callerio.news.ui.third.game.xianwan.XianWanActivity;
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity;
import cn.callerio.news.ui.usercenter.fragment.FeedbackFragment;
import cn.callerio.news.ui.usercenter.fragment.InviteCodeNewFragment;
import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.utils.ArticleUtils;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.ImageUtils;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.ListUtils;
import cn.callerio.news.utils.NormalUtil;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.PromptUtils;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.ShakeManager;
import cn.callerio.news.utils.ShareManager;
import cn.callerio.news.utils.ShareUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.WebViewUtils;
import cn.callerio.news.utils.YouthStorageUtils;
import cn.callerio.news.utils.calendarutil.CalendarRemindData;
import cn.callerio.news.utils.calendarutil.CommonCalendarManagerKt;
import cn.callerio.news.utils.sputils.DebugSpUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;
import cn.callerio.news.view.webview.jsbridge.BridgeHandler;
import cn.callerio.news.view.webview.jsbridge.CallBackFunction;
import cn.callerio.news.view.webview.jsbridge.WebViewJavascriptBridge;

import com.blankj.utilcode.util.ConvertUtils;
import com.component.common.utils.DeviceScreenUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJSManager {
    /**
     * Optional hook that runs right after closeWindow or jumpUpper finish the activity; when it is
     * left null, only the finish happens.
     */
    public Runnable onActivityFinish;
    /**
     * Holds the most recent mixed-media ad request. clockIn, showRewardVideoPosition and
     * handleCommonMobMediaRequest each cancel the previous request and replace this field before
     * starting a new one, so at most one of their requests is live at a time.
     */
    private MobMixedMediaLoaderHelper mobMixedMediaLoadHelper;
    /**
     * Dismissed and cleared by onDestroy when it is set.
     */
    private Dialog mDialog;
    /**
     * A new instance is created on each start_shake call; onDestroy stops the current one and
     * drops it.
     */
    private ShakeManager mShakeManager;
    /**
     * Host activity used for every launch, dialog and permission check. onDestroy sets it to null,
     * after which onRegisterHandler ignores every call.
     */
    private FragmentActivity mAct;
    /**
     * Each Rx subscription started by a handler is added here so that onDestroy can dispose them
     * together; entries are removed only by onDestroy.
     */
    private List<Disposable> mDisposables;
    /**
     * Set when a browse task is started successfully, either by toWechatMiniProgram or by
     * openSourceUrl with type 2. getTaskId reports null as an empty string.
     */
    private String mTaskId;
    /**
     * Reward flag stored together with the task id by toWechatMiniProgram; getRewardFlag returns
     * an empty string while it is unset.
     */
    private String mRewardFlag;
    /**
     * Page handler name and value saved by needCallBack and replayed by the no-argument callJs.
     * Both stay null until the page sends them, and until then that callJs does nothing because
     * the name is empty.
     */
    private String mNeedCallBackName;
    private String mNeedCallBackValue;
    /**
     * Login context passed to wxLogin for wap_login. It is set through setLoginInfo and is null
     * until then.
     */
    private String mSceneId;
    private String mLoginPosition;
    /**
     * The current download started by downOtherApp. It is kept in a field so the progress dialog's
     * cancel button can pause it, and a new download replaces it.
     */
    private BaseDownloadTask task;
    /**
     * Set once the user taps the background-download button. After that, progress callbacks no
     * longer reopen the progress dialog.
     */
    private boolean hasShow;
    /**
     * Bridge used both to register handlers and to call page handlers; when it is null, registerJs
     * and callJs do nothing.
     */
    private WebViewJavascriptBridge mWebView;
    /**
     * After the first dispatch this is never null, because onRegisterHandler replaces null with an
     * empty string.
     */
    private String mTag;
    public boolean isHotShareMakeMoney;
    /**
     * Browse duration parsed from record_time when a browse task starts; it stays 0 until then.
     */
    public int mTaskTime=0;
    /**
     * Log tag used by the ad failure and reward log lines.
     */
    private final String classTarget = WebJSManager.class.getSimpleName();

    /**
     * Stores the activity, bridge and tag, then registers every name in jsNames straight away.
     * Handlers attach to the bridge passed in here, so the bridge has to exist before construction
     * for any name to be registered.
     */
    public WebJSManager(FragmentActivity act, WebViewJavascriptBridge view, String tag, List<String> jsNames) {
        this.mAct = act;
        this.mWebView = view;
        this.mTag = tag;
        // Created before registration so that every handler finds a list it can add subscriptions
        // to.
        mDisposables = new ArrayList<>();
        initRegisterJs(jsNames);
    }

    /**
     * A null or empty list registers nothing, and empty names are skipped. A duplicate name, such
     * as JumpTask, which appears twice in the full list, is passed to registerJs once for each
     * occurrence.
     */
    private void initRegisterJs(List<String> jsNames) {
        if (jsNames != null && jsNames.size() > 0) {
            for (String jsName : jsNames) {
                if (TextUtils.isEmpty(jsName)) continue;
                registerJs(jsName);
            }
        }
    }

    /**
     * Single dispatcher for every registered name. The handler installed by registerJs passes in
     * the page's payload string and its reply function. Most branches parse data as flat JSON
     * key/value pairs with JsonUtils.getResponseParams, then start a screen, call a helper, or
     * answer through function or callJs. A registered name without a matching case, such as
     * load_ad, falls to default and does nothing. A null name or a null activity returns before
     * the switch.
     */
    private void onRegisterHandler(String jsName, String data, CallBackFunction function) {
        if (mTag == null) {
            mTag = "";
        }
        if (jsName == null) {
            return;
        }
        if (mAct == null) {
            return;
        }
        // 检测 WiFi 代理状态
        WiFiHelper.INSTANCE.checkWiFiProxyState();
        // The WiFi proxy check above runs for every call, including names that end up at default.
        // Each case label is the exact name the page called, and several names share one branch by
        // falling through.
        switch (jsName) {
            //注销账号
            case "accountCancel":
                logoutV2();
                break;
            //是否安装的接口调用
            case "isInstall":
                isInstallApp(data);
                break;
            //显示金币奖励提示
            case "userAddMoney":
                // A key missing from the payload prints as the text null. For example,
                // {"action":"Read"} shows Read, then a newline, then +null.
                Map<String, String> params = JsonUtils.getResponseParams(data);
                String score = params.get("score");
                String action = params.get("action");
                ToastUtils.showCoinToast(action + "\n" + "+" + score);
                break;
            //需要回调的接口调用
            case "needCallBack":
                // Only stores the name/value pair. Nothing is sent to the page until some caller
                // invokes the no-argument callJs.
                Map<String, String> map = JsonUtils.getResponseParams(data);
                mNeedCallBackName = map.get("name");
                mNeedCallBackValue = map.get("value");
                break;
            //打开其他的app
            case "openHideIntent":
                openOtherApp(data);
                break;
            //通知权限
            case "check_show_notf_permission_dialog":
                ZQPermissionUtils.requestNotfPermission(mAct);
                break;
            //检查是否有通知权限
            case "isNotificationEnabled":
                isNotifacation(data);
                break;
            //打开设置
            case "startSetting":
                PackageUtils.startSetting(mAct);
                break;
            //提现记录的接口调用
            case "toExchangeRecord"://跳转到提现记录
            // Both names open the same record page, and that page is shown only after a successful
            // login step.
            case "openRecord": //打开提现记录
                toWithdrawRecord();
                break;
            //提现
            case "toExchange":
            case "wechat_withdraw":
                MoreActivity.toWithDraw(mAct,null);
                break;


            // Starts login with the scene and position set by setLoginInfo. On success the page's
            // wap_login_success handler is called with empty data; only success is reported back.
            case "wap_login":
                //H5登录
                ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {

                    @Override
                    public void onSuccess() {
                        callJs("wap_login_success");
                    }
                }, mSceneId, mLoginPosition);
                break;
            //登录
            case "login":
                // A user who is already logged in gets a toast and no login flow, because break
                // leaves the switch early.
                if (MyApp.isLogin()) {
                    ToastUtils.toast(R.string.has_join_activity);
                    break;
                }
                ZqModel.getLoginModel().wxLogin(null);
                break;
            //发送短信的接口调用
            case "sendSMS":
                sendSMS(data);
                break;
            //登出的接口调用
            case "user_logout":
                logout();
                break;
            //添加日历提醒
            case "send_calendar_reminder":
                sendCalendarRemind(mAct, data);
                break;
            //清除日历提醒
            case "clear_calendar_reminder":
                clearCalendarRemind(mAct, data);
                break;
            //剪切的接口调用
            case "copyText":
                // The raw payload is copied as-is and a success toast is shown;
                // copyTextWithoutPrompt below does the same without the toast.
                String clipData = data;
                YouthCopyUtils.copyText(clipData, "内容复制成功!");
                break;
            //不显示的Toast的接口调用
            case "copyTextWithoutPrompt":
                String text = data;
                YouthCopyUtils.copyText(text);
                break;
            //打开的App市场的接口调用
            case "to_application_market_score"://打开应用市场
                PackageUtils.customInstallFromMarket(mAct);
                break;
            //设置UA的接口调用
            case "set_ua":
                setUA(data);
                break;
            //获取服务端UA
            case "get_server_ua":
                getServerUA();
                break;
            //跳转到APP的profitable页面
            case "open_browse_profitable_page":
                startBrowseProfitableActivity(data);
                break;
            //百度搜索的接口调用
            case "open_bd_search":// 跳转到百度搜索
                dbSearch(data);
                break;
            //获取版本displayName的调用
            case "get_version_name"://获取对应包版本号
                // Answers through the reply function instead of callJs, so the page receives the
                // value as the result of its own call.
                getOtherAppVersionName(data, function);
                break;
            //跳转到对应页面
            case "JumpTask":
                // The payload's action_name chooses the destination inside toOldJump.
                toOldJump(data);
                break;
            //打开微信
            case "startWx":
                ShareManager.INSTANCE.getWeChatModel().openWechat(mAct);
                break;
            case "shareWxf":
                shareWechat(data);
                break;
            case "shareImgWx":
                shareWechatFriendImg(data);
                break;
            case "shareImgWxf":
                shareWechatImg(data);
                break;
            case "shareWxhy":
                shareWechatFriend(data);
                break;
            //分享朋友圈的接口调用
            case "share2WeChatTimelineByOneKey":
                // The second argument is passed straight to shareOneKey as the share type; the
                // friends variant below passes 2.
                shareWechatByOneKey(data, 1);
                break;
            //分享聊天的接口调用
            case "share2WeChatFriendsByOneKey":
                shareWechatByOneKey(data, 2);
                break;
            //聊天的接口调用
            case "chat_with_qq":
                toQQ(data);
                break;
            // 跳转到指定的模块上。
            case "to_task_center_page":
                HomeActivity.newInstance(mAct, HomeActivity.TabId.TASK);
                break;
            //跳转到我的模块
            case "to_me_page":
                HomeActivity.newInstance(mAct, HomeActivity.TabId.MINE);
                break;
            //跳转到指定的某个模块上
            case "to_video_page":
                // 跳转到视频
                HomeActivity.newInstance(mAct, HomeActivity.TabId.SHORT_VIDEO);
                break;
            //打开邀請好友
            case "jumpInvite":
                toInvatePage();
                break;
            //打开填写邀请码的接口调用
            case "fill_invite_code":
                toInviteCodePage();
                break;
            //分享小程序
            case "share_mini_program":
                // setShareInfo rejects any payload without a thumb, so a mini-program share
                // without one shows the failure toast. No success or failure callbacks are passed
                // to share, so the page is not told the result.
                setShareInfo(data, obj -> {
                    ShareInfo info = (ShareInfo) obj;
                    if (info == null) {
                        return;
                    }
                    ShareManager.INSTANCE.getWeChat()
                            .share(mAct, 2, info, null, null);
                }, obj -> shareErr());
                break;
            //绑定手机号的接口调用
            case "bindPhoneNumber":
                BindPhone1Activity.newIntent(mAct, 0);
                break;
            //跳转到APP的MainActivity的接口调用
            case "to_home_page":
                HomeActivity.newInstance(mAct, HomeActivity.TabId.HOME);
                break;
            //刷新用户信息
            case "refreshRedPackageStatus":
                if (MyApp.isLogin()) {
                    UserCenterHelper.httpGetUserInfoAndPostEvent();
                }
                break;

            case "reward_feedback"://跳转反馈中心
                MoreActivity.toActivity(mAct,FeedbackFragment.class,null);
                break;
            //抢红包
            case "grab_red_envelope":
                // On success the raw response body text goes to grab_red_envelope_callback. On
                // error the same handler receives the exception message instead, so the page has
                // to tell the two apart by their content.
                Disposable disposable = ApiService.getInstance().snatch_red()
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                callJs("grab_red_envelope_callback", responseBody.string());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                                callJs("grab_red_envelope_callback", throwable.getMessage());
                            }
                        });
                // Tracked so that onDestroy can dispose the request if the page goes away before
                // it finishes.
                mDisposables.add(disposable);
                break;
            case "reward_two_ad":
                getAdVideoReward(data);
                break;
            case "start_youth_reward_task_detail":
                ToastUtils.showToast("该任务已下线~");
                break;
            //微信支付
            case "wechat_pay":
                // A null or empty payload shows a toast and returns from the whole method, and the
                // page gets no reply.
                if (data == null || data.isEmpty()) {
                    ToastUtils.showToast("支付配置异常~");
                    return;
                }
                // The pay result goes back through the reply function as JSON, for example
                // {"payResult":"1"} on success and {"payResult":"0"} otherwise.
                PayManager.INSTANCE.toWxPay(mAct, data, isSuccess -> {
                    HashMap<String, String> payResult = new HashMap<>();
                    payResult.put("payResult", isSuccess ? "1" : "0");
                    function.onCallBack(YouthJsonUtils.INSTANCE.toJson(payResult));
                });
                break;
            /*弹窗提示接口调用的接口*/
            case "toast_msg":
                ToastUtils.showToast(data);
                break;
            case "verify_result":
                Map<String, String> verifyParams = JsonUtils.getResponseParams(data);
                String success = verifyParams.get("success");
                // Only a success value equal to the string "1" posts the sticky event with code
                // 15; any other value, including a missing key, is ignored.
                if ("1".equals(success)) {
                    RxStickyBus.getInstance().post(new SampleEvent(15));
                }
                break;
            //打开微信小程序
            case "jumpToWeappAd":
                Map<String, String> miniProgramParams = JsonUtils.getResponseParams(data);
                String miniprogramName = miniProgramParams.get("miniprogramName");
                // openMiniProgram receives the name and a fallback runnable that launches the mini
                // program from the same payload through toWechatMiniProgram. NormalUtil decides
                // whether that fallback runs.
                NormalUtil.openMiniProgram(miniprogramName, () -> toWechatMiniProgram(data));
                break;
            case "with_draw_success_dialog":
                try {
                    // Before URL-decoding, each % that is not followed by two hex digits becomes
                    // %25 and each + becomes %2B. Stray percent signs and plus signs therefore
                    // survive decoding literally instead of making decode throw or turning into
                    // spaces. For example, 50%+ becomes 50%25%2B and decodes back to 50%+.
                    String decode = URLDecoder.decode(data.replaceAll("%(?![0-9a-fA-F]{2})", "%25")
                            .replaceAll("\\+", "%2B"), "UTF-8");
                    WithDrawResult.WithDrawPopup withDrawPopup = JsonUtils.fromJson(decode, WithDrawResult.WithDrawPopup.class);
                    // Posted before the null check, so a payload that decodes but parses to null
                    // still posts the event; only an exception thrown by decoding or parsing skips
                    // it.
                    RxStickyBus.getInstance().post(new HomeExitEvent());
                    if (withDrawPopup != null) {
                        NewcomerExtractSuccessDialog.Companion.createDialog(mAct).showDialog(withDrawPopup);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "to_clock_packet": //打开时段红包页
                NavHelper.toTimePacket(mAct,null);
                break;
            case "preload_clock_in_mob": //预加载打卡相关广告
                preloadClockInMob(data);
                break;
            case "clock_in": //打卡
                clockIn(data);
                break;
            case "show_lottery_draw_dialog": //抽奖弹窗
                showLotteryDrawDialog(mAct, data);
                break;
            case "common_show_mob_media": //加载插屏广告数据
                // An empty payload shows a toast and returns without a reply.
                if (data == null || data.isEmpty()) {
                    ToastUtils.showToast("配置信息异常~");
                    return;
                }
                handleCommonMobMediaRequest(data);
                break;
            case "show_reward_video_position":
                // The call is wrapped so that a failure while starting the ad request is only
                // logged and does not escape into the bridge callback.
                try {
                    showRewardVideoPosition(data, function);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "lottery_open_box":
            case "lottery_gift":
            case "lottery_coin_reward":
            case "lottery_cash_red_packet":
            case "show_ad_mob_by_weight":
                // These five names share one entry point. LotteryHelper receives the name itself
                // so it can pick the action, along with the payload and the reply function.
                LotteryHelper.INSTANCE.nav(mAct, jsName, data, function);
                break;
            case "bindAlipay":
                bindAlipay();
                break;
            //绑定微信
            case "bindWechat":
                bindWechat();
                break;
            //跳转到应用详情设置
            case "toAppSetting":
                PackageUtils.showInstalledAppDetails(mAct);
                break;
            //绑定手机号的接口调用
            case "to_bind_phone":
                toBindPhone(mAct);
                break;
            //跳转对应项目的接口调用
            case "openSome":
                // The whole payload is parsed as a UserCenterItemInfo and handed to NavHelper,
                // which chooses the target screen.
                UserCenterItemInfo info1 = JsonUtils.fromJson(data, UserCenterItemInfo.class);
                NavHelper.nav(mAct,info1);
                break;
            //加入QQ群的接口调用
            case "joinQQGroup":
                joinQQGroup(data);
                break;
            //打开文章的的接口调用
            case "openArticle":
                toRecommendArticle(JsonUtils.fromJson(data, Article.class));
                break;
            //商品的详情接口的调用
            case "JumpGoodsDetail":
                toGoodsPage(data);
                break;
            //打开h5接口的调用
            case "openSourceUrl":
                openSourceUrl(data);
                break;
            //打开链接的接口调用
            case "openWebUrl":
                Map<String, String> items = JsonUtils.getResponseParams(data);
                String url = items.get("url");
                String title = items.get("title");
                String thumb = items.get("thumb");
                // Only a url that starts with http opens, which also admits https. Anything else,
                // including a missing url, is dropped without a message.
                if (url != null && url.startsWith("http")) {
                    Bundle bundle = new Bundle();
                    bundle.putString(AppCons.WEBVIEW_TITLE, title);
                    // The url is rewritten by ArticleUtils.getNewUrl before it goes into the url
                    // extra; the title and thumb are passed unchanged.
                    bundle.putString("url", ArticleUtils.getNewUrl(url, false));
                    bundle.putString(AppCons.WEBVIEW_THUMB, thumb);
                    MoreActivity.toActivity(mAct, X5WebViewFragment.class, bundle);
                }
                break;
            //打开X5网页
            case "open_x5_webview":
                toX5WebView(data);
                break;
            //领取新人红包
            case "receive_new_red":
                // On success the body is forwarded to receive_new_red_callback and the user info
                // is fetched again and posted as an event. On failure only a toast is shown and
                // the page gets no callback.
                Disposable receive_new_red = ApiService.getInstance().userNoticeRed2()
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                callJs("receive_new_red_callback", responseBody.string());
                                UserCenterHelper.httpGetUserInfoAndPostEvent();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                ToastUtils.toast("领取失败");
                            }
                        });
                mDisposables.add(receive_new_red);
                break;
            //保存文章的图片
            case "saveImage":// 保存图片的
                // The true flag keeps the save prompts; saveImageNoTips passes false.
                saveImage(data, true);
                break;
            //不做提示的保存图片
            case "saveImageNoTips":
                saveImage(data, false);
                break;
            //保存网络图片
            case "savePicDirect":
            case "savePic":
                // A payload that is not an http URL returns here. A null payload passes this check
                // and goes on to saveImage.
                if (data != null && !data.startsWith("http")) {
                    return;
                }
                saveImage(data, true);
                break;
            //下载APK
            case "downloadApp":
                // Runs only after the storage permission check hands control to this lambda. An
                // empty payload, or one without a url, is dropped. Otherwise from is set to 4
                // before DownManager starts the APK download.
                ZQPermissionUtils.checkSdCardPermission(mAct, () -> {
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    SpreadApp app = JsonUtils.fromJson(data, SpreadApp.class);
                    if (app != null && !TextUtils.isEmpty(app.url)) {
                        app.from = 4;
                        // The download toast is shown only on Wi-Fi; the download itself starts on
                        // any network.
                        if (YouthNetworkUtils.isWifiConnected()) {
                            ToastUtils.toast(DeviceScreenUtils.getStr(R.string.download_app, app.title));
                        }
                        DownManager.downApkFile(mAct, app);
                    }
                });
                break;
            //下载其他应用
            case "downloadOther":
                // downOtherApp runs only after the storage permission check succeeds, because it
                // writes the APK to a file path.
                ZQPermissionUtils.checkSdCardPermission(mAct, () -> downOtherApp(data));
                break;
            //全局分享到微信api
            case "share2WeChatFriendsPicByOneKey":
                shareWechatByOneKey(data, 6);
                break;
            //打开积分墙
            case "start_youth_integral_wall":
                MarketActivity.startMarketActivity(mAct);
                break;
            //打开步数兑换页面
            case "open_step_exchange":
                StepExchangeActivity.newInstance(mAct);
                break;
            //设置文字的大小的接口调用
            case "getFontSize":
                // Answers by calling the page's setFontSize handler with the size as text, not
                // through the reply function.
                callJs("setFontSize", FontHelper.getInstance().getFontSize() + "");
                break;
            //获取文章的详情页
            case "to_article":
                toArticleDetailsPage(data);
                break;
            //关闭当前界面
            case "closeWindow":
            case "jumpUpper":
                // finish comes first and the hook second, so onActivityFinish runs while the
                // activity is already finishing.
                mAct.finish();
                if (onActivityFinish != null) {
                    onActivityFinish.run();
                }
                break;
            case "start_shake"://开始摇一摇
                shake(data);
                break;
            //获取老ua的接口调用
            case "get_old_ua":
                if (mWebView != null) {
                    // Sends the bridge's current user agent string to get_old_ua_callback; nothing
                    // is sent when there is no bridge.
                    callJs("get_old_ua_callback",mWebView.getSetting().getUserAgentString());
                }
                break;
            case "jump_to_xian_wan":
                // 跳转到闲玩游戏
                XianWanActivity.Companion.start(mAct);
                break;
            case "get_common_params":
                getCommParams();
                break;
            case "request_device_oaid":
                // Replies with the OAID value held in DeviceInfoUtils, without any lookup at call
                // time.
                function.onCallBack(DeviceInfoUtils.DEVICE_OAID);
                break;
            case "get_device_info":
                try {
                    // Builds {"imei":...,"android_id":...} from values held in DeviceInfoUtils.
                    // The reply is posted to the main thread; a JSON failure is only logged and no
                    // reply is sent.
                    JSONObject object = new JSONObject();
                    object.put("imei", DeviceInfoUtils.DEVICE_IMEI);
                    object.put("android_id", DeviceInfoUtils.DEVICE_ANDROID_ID);
                    String result = object.toString();
                    RunUtils.runByMainThread(() -> function.onCallBack(result));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "islogin":
                // Replies "1" or "0". The null check allows this name to be called without a reply
                // function.
                if (function != null) {
                    function.onCallBack(MyApp.isLogin() ? "1" : "0");
                }
                break;
            case "mall_user_token":
                // Replies with the stored shop user token read from YouthSpUtils.
                function.onCallBack(YouthSpUtils.INSTANCE.getSHOP_USER_TOKEN().getValue());
                break;
            //参与活动
            case "activityTakeIn":
                webActiveTask(function);
                break;
            case "play_background_voice":
                playBackGroundVoice(data);
                break;
            default:
                break;
        }
    }
    /**
     * 绑定支付宝
     */
    private void bindAlipay() {
        // The authorization result is cast to AlipayUser and sent to bindAlipayCallback as JSON.
        AlipayAuth.newInstance(mAct,obj -> callJs("bindAlipayCallback",JsonUtils.toJson((AlipayUser) obj)));
    }
    /**
     * Static, so it needs no bridge or manager instance. It builds a title with the score in red,
     * so score 30 gives 恭喜获得 followed by 30金币, and it opens the reward dialog with the parsed
     * media config. A missing config key and a config that fails to parse get different toasts so
     * the two causes can be told apart.
     */
    public static void showLotteryDrawDialog(Activity mAct, String data) {
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String coin = params.get("score");
        YouthSpanString title = YouthSpanString.apply(spanString -> {
            spanString.append("恭喜获得")
                    .append(new YouthSpan(coin + "金币")
                            .textColor(0xFFF64337));
            // A Java lambda for a Kotlin function type has to return a value, and null is accepted
            // where Unit is expected.
            return null;
        });
        String valueAdConfig = params.get("youth_media_config");
        if (valueAdConfig != null) {
            YouthMediaConfig youthMediaConfig = JsonUtils.getObject(valueAdConfig, YouthMediaConfig.class);
            if (youthMediaConfig != null) {
                RewardClockInDialog dialog = new RewardClockInDialog(mAct);
                String desc = "连续打卡7天可抽奖，再接再厉";
                dialog.showDialog(title, desc, false, youthMediaConfig);
            } else {
                ToastUtils.showToast("广告位配置信息解析异常，请稍后再试！\nAction=ShowLotteryDrawDialog");
            }
        } else {
            ToastUtils.showToast("任务配置信息异常，请稍后再试！\nAction=ShowLotteryDrawDialog");
        }
    }
    /**
     * 添加日历提醒
     */
    public void sendCalendarRemind(Activity mAct, String data) {
        // The payload must be a JSON array of reminders. A null or empty list returns without
        // telling the page. The result code maps to two flags: 0 sets isSuccess, and -1 or -2
        // clear isPermission. For example, code -1 gives {"isSuccess":false,"isPermission":false},
        // and code 0 gives true for both.
        List<CalendarRemindData> remindData = JsonUtils.fromJsonList(data, CalendarRemindData.class);
        if (remindData == null || remindData.isEmpty()) {
            return;
        }
        CommonCalendarManagerKt.sendContentToCalendar(mAct, remindData, code -> {
            try {
                JSONObject object = new JSONObject();
                object.put("isSuccess", code == 0);
                object.put("isPermission", !(code == -1 || code == -2));
                mWebView.callHandler("callCalendarStateCallback", object.toString(), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 清除日历提醒
     */
    public void clearCalendarRemind(Activity mAct, String data) {
        // Mirrors sendCalendarRemind, with the same code-to-flag mapping and the same page
        // handler. The callback name alone does not show whether an add or a clear finished.
        List<CalendarRemindData> remindData = JsonUtils.fromJsonList(data, CalendarRemindData.class);
        if (remindData == null || remindData.isEmpty()) {
            return;
        }
        CommonCalendarManagerKt.clearContentFromCalendar(mAct, remindData, code -> {
            try {
                JSONObject object = new JSONObject();
                object.put("isSuccess", code == 0);
                object.put("isPermission", !(code == -1 || code == -2));
                mWebView.callHandler("callCalendarStateCallback", object.toString(), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 预加载打卡页面广告
     */
    public static void preloadClockInMob(String data) {
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String switchClockIn = params.get("clock_in");
        String valueAdConfig = params.get("youth_media_config");
        if (valueAdConfig != null) {
            YouthMediaConfig youthMediaConfig = JsonUtils.getObject(valueAdConfig, YouthMediaConfig.class);
            if (youthMediaConfig != null) {
                String positionId = youthMediaConfig.getMedia_mixed_position_id();
                String interstitialPositionId = youthMediaConfig.getMedia_interstitial_position_id();
                if ("1".equals(switchClockIn)) {
                    if (!TextUtils.isEmpty(positionId)) {
                        // 预加载广告
                        ModuleMediaCacheManager.insertModuleMediaPreload("MixedMedia", positionId);
                    }
                    if (!TextUtils.isEmpty(interstitialPositionId)) {
                        // 预加载广告
                        ModuleMediaCacheManager.insertModuleMediaPreload("MixedMedia", interstitialPositionId);
                    }
                }
            }
        }
    }

    /**
     * 每日打卡
     */
    private void clockIn(String data) {
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String rewardAd = params.get("play_reward_video");
        String valueAdConfig = params.get("youth_media_config");
        if (valueAdConfig != null) {
            YouthMediaConfig youthMediaConfig = JsonUtils.getObject(valueAdConfig, YouthMediaConfig.class);
            // The subscription is scheduled through RxSchedulers.io_main and added to mDisposables
            // as soon as it subscribes.
            Runnable clockInRunnable = () -> ApiService.getInstance().clockIn()
                    .compose(RxSchedulers.io_main())
                    .doOnSubscribe(disposable -> {
                        mDisposables.add(disposable);
                    })
                    .subscribe(new RxSubscriber<okhttp3.ResponseBody>(body -> {
                        String result = body.string();
                        // clock_in_callback is called with empty data as soon as a response
                        // arrives, before success is checked. The dialog appears only when success
                        // parses true, using title and desc from the nested items object.
                        mWebView.callHandler("clock_in_callback", "", null);
                        Map<String, String> resultMap = JsonUtils.getResponseParams(result);
                        boolean success = CtHelper.parseBoolean(resultMap.get("success"));
                        Map<String, String> item = JsonUtils.getResponseParams(resultMap.get("items"));
                        String title = item.get("title");
                        String desc = item.get("desc");
                        if (success) {
                            RewardClockInDialog mDialog = new RewardClockInDialog(mAct);
                            mDialog.showDialog(title, desc, true, youthMediaConfig);
                        }
                    }));
            if (youthMediaConfig != null) {
                String sceneId = youthMediaConfig.getMedia_scene_id();
                String mixedPositionId = youthMediaConfig.getMedia_mixed_position_id();
                if ("1".equals(rewardAd) && !TextUtils.isEmpty(mixedPositionId)) {
                    // Cancels any earlier ad request before replacing the helper, so the old
                    // request cannot also deliver a reward.
                    if (mobMixedMediaLoadHelper != null) {
                        mobMixedMediaLoadHelper.handleCancelMediaRequest();
                    }
                    mobMixedMediaLoadHelper = new MobMixedMediaLoaderHelper();
                    mobMixedMediaLoadHelper.requestMixedMedia(
                            mAct,
                            sceneId,
                            mixedPositionId,
                            true,
                            true,
                            null,
                            (code, message) -> {
                                YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=" + mixedPositionId + ", Code=" + code + ", Message=" + message);
                                ToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=" + mixedPositionId);
                                return null;
                            },
                            (awardVerify, clickState, adapterBean) -> {
                                // Without a verified award the clock-in request is never sent, and
                                // only the reward tips toast is shown.
                                if (awardVerify) {
                                    clockInRunnable.run();
                                } else {
                                    ToastUtils.showMediaRewardTips();
                                }
                                return null;
                            }
                    );
                } else {
                    // Without the ad requirement, or without a mixed position id, the clock-in
                    // request runs at once.
                    clockInRunnable.run();
                }
            }
        } else {
            ToastUtils.showToast("任务配置信息异常，请稍后再试！\nAction=ClockIn");
        }
    }

    /**
     * 绑定手机号
     */
    private void toBindPhone(Activity mAct) {
        // Both outcomes go to to_bind_phone_callback. Failures are wrapped as
        // BaseResponseModel(false, msg, -1), so the page receives the same JSON shape either way.
        NavHelper.toBindPhone(mAct, new CallBackListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                mWebView.callHandler("to_bind_phone_callback", JsonUtils.toJson(o), null);
            }

            @Override
            public void onErr(String msg) {
                BaseResponseModel<Object> model = new BaseResponseModel<>(false, msg, -1);
                mWebView.callHandler("to_bind_phone_callback", JsonUtils.toJson(model), null);
            }
        });
    }

    /**
     * 保存图片
     */
    private void saveImage(String data, boolean showTips) {
        // Waits for storage permission, then saves the image through Glide; showTips is passed
        // through unchanged.
        ZQPermissionUtils.checkSdCardPermission(mAct, () -> ImageUtils.saveImageToGalleryByGlide(data, showTips));
    }

    /**
     * 按 action_name 跳转到对应页面
     */
    private void toOldJump(String data) {
        // Maps action_name to a destination, and the first match wins. Comment and reading tasks
        // finish this screen and open the task tab. An unknown or missing name finishes this
        // screen and opens the home tab. For to_article, the whole payload, not a nested field, is
        // parsed as the Article.
        String actionName = JsonUtils.getResponseParams(data).get("action_name");
        if ("reward_feedback".equals(actionName)) {
            MoreActivity.toActivity(mAct,FeedbackFragment.class,null);
            return;
        }
        if ("novice_red".equals(actionName)) {
            RedPacketFirstActivity.newIntent(mAct, null, RedPacketFirstActivity.NOVICE_RED);
            return;
        }
        //评论、阅读类任务
        if ("first_cmt_article".equals(actionName) || "was_comment_like".equals(actionName) || "read_article".equals(actionName) || "good_comment".equals(actionName)) {
            if (mAct != null) {
                mAct.finish();
            }
            HomeActivity.newInstance(mAct, HomeActivity.TabId.TASK);
            return;
        }
        if ("invite".equals(actionName) || "first_apprentice_reward".equals(actionName)) {//邀请好友
            Bundle bundle = new Bundle();
            // The title is left empty while the invite URL is built by ZQNetUtils from
            // /user/invite, the same way toInvatePage builds it.
            bundle.putString(AppCons.WEBVIEW_TITLE, "");
            bundle.putString("url", ZQNetUtils.getexchangeRecord("/user/invite"));
            MoreActivity.toActivity(mAct,X5WebViewFragment.class,bundle);
            return;
        }
        if ("fill_invite_code".equals(actionName)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isInvite", true);
            MoreActivity.toActivity(mAct,InviteCodeNewFragment.class,bundle);
            return;
        }

        if ("bind_phone_number".equals(actionName)) {
            BindPhone1Activity.newIntent(mAct, 0);
            return;
        }

        if ("to_video_page".equals(actionName)) {
            // 跳转到视频
            HomeActivity.newInstance(mAct, HomeActivity.TabId.SHORT_VIDEO);
            return;
        }
        if ("to_me_page".equals(actionName)) {
            // 跳转到我的
            HomeActivity.newInstance(mAct, HomeActivity.TabId.MINE);
            return;
        }
        if ("toAppSetting".equals(actionName)) {
            //跳转应用详情设置
            PackageUtils.showInstalledAppDetails(mAct);
            return;
        }
        if ("to_article".equals(actionName)) {
            //跳转文章详情
            Article data1 = JsonUtils.getObject(data, Article.class);
            if (data1 != null) {
                // scene_id is overwritten with account before the article opens, whatever the
                // payload held.
                data1.scene_id = "account";
                ContentCommonActivity.newInstanceForArticle(mAct,data1);
            }
            return;
        }
        if ("read_schedule".equals(actionName)) {
            MoreActivity.toActivity(mAct,ReadScheduleFragment.class);
            return;
        }
        if ("send_calendar_reminder".equals(actionName)) {
            sendCalendarRemind(mAct, data);
            return;
        } else if ("clear_calendar_reminder".equals(actionName)) {
            clearCalendarRemind(mAct, data);
            return;
        }
        // Fallback for every name not matched above, including a missing action_name.
        if (mAct != null) {
            mAct.finish();
        }
        HomeActivity.newInstance(mAct, HomeActivity.TabId.HOME);
    }

    /**
     * 下载其他的apk
     */
    private void downOtherApp(String data) {
        // Downloads an APK with FileDownloader. It shows a notification and, unless show_dialog
        // says otherwise, a progress dialog, then launches the installer when the download
        // completes. If the target file already exists, the installer opens straight away and
        // nothing is downloaded.
        SpreadApp app = JsonUtils.fromJson(data, SpreadApp.class);
        if (app == null) {
            return;
        }
        if (TextUtils.isEmpty(app.url)) {
            return;
        }
        // A missing or non-positive id is replaced with the url's hashCode. When pkg is set, that
        // id is stored in SP2Util under the string form of pkg.hashCode().
        if (app.id <= 0) {
            app.id = app.url.hashCode();
        }
        if (!TextUtils.isEmpty(app.pkg)) {
            SP2Util.putInt(String.valueOf(app.pkg.hashCode()), app.id);
        }
        // The dialog shows when show_dialog is empty or "1"; any other value, for example "0",
        // keeps only the notification.
        boolean showDialog = TextUtils.isEmpty(app.show_dialog) || "1".equals(app.show_dialog);
        String targetPath = DownManager.getTargetPath(app.url);

        File file = new File(targetPath);
        // An existing file at the target path is taken as a finished download and installed as it
        // is.
        if (file.exists()) {
            Intent installIntent = PackageUtils.getInstallIntent(targetPath);
            mAct.startActivity(installIntent);
            return;
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mAct);
        // The channel id passed here, download, must match the channel created below for Android O
        // and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mAct, "download");
        builder.setContentTitle(app.title)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.drawable.download_icon)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // Notification channels exist only from Android O (API 26) on. Sound, vibration and lights
        // are turned off so the frequent progress updates stay silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "download";
            NotificationChannel channel = new NotificationChannel(id,
                    "下载通知",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            channel.enableVibration(false);
            channel.enableLights(false);
            channel.setDescription("下载通知");
            NotificationManager mNotificationManager =
                    mAct.getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(channel);
        }
        // The dialog's cancel button pauses the current task; the paused callback then stops the
        // foreground notification and closes the dialog.
        ProgressDialog progressDialog = showProgressDialog((di, which) -> {
            if (task != null) {
                task.pause();
            }
        });
        FileDownloader queueTarget = FileDownloader.getImpl();
        // Notification id 1 is shared by startForeground, the progress updates and the cancel in
        // completed, so they all act on one notification.
        queueTarget.startForeground(1, builder.build());

        // The new task replaces the field, so the cancel button always pauses the latest download.
        task = queueTarget.create(app.url).setPath(targetPath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {


                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        try {
                            // The multiplication is done in long before dividing so that large
                            // files do not overflow int. For example, 150,000,000 of 300,000,000
                            // bytes gives 15,000,000,000 / 300,000,000 = 50.
                            long percent = 100 * (long) soFarBytes;
                            int it = (int) (percent / totalBytes);
                            // The same percentage is pushed to the page through progressNum on
                            // every progress callback.
                            callJs("progressNum", String.valueOf(it));
                            builder.setContentText(it + "%(" + ConvertUtils.byte2FitMemorySize((long) soFarBytes, 2) + "/" +
                                    ConvertUtils.byte2FitMemorySize((long) totalBytes, 2) + ")")
                                    .setProgress(100, it, false);
                            notificationManagerCompat.notify(1, builder.build());
                            // The dialog advances by the difference from its current value, so
                            // after each update it equals the percentage. For example, going from
                            // 30 to 45 increments it by 15.
                            int progress = progressDialog.getProgress();
                            if (showDialog) {
                                // hasShow stops the dialog from reopening after the background
                                // button has hidden it.
                                if (!progressDialog.isShowing() && !hasShow) {
                                    progressDialog.show();
                                }
                                progressDialog.incrementProgressBy(it - progress);
                                progressDialog.setProgressNumberFormat(ConvertUtils.byte2FitMemorySize((long) soFarBytes, 2) + "/" +
                                        ConvertUtils.byte2FitMemorySize((long) totalBytes, 2));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The notification is cancelled and the foreground state dropped before
                        // the installer starts. The installer is started from the application
                        // context rather than from mAct.
                        builder.setContentText("下载完成").setProgress(0, 0, false);
                        notificationManagerCompat.cancel(1);
                        queueTarget.stopForeground(true);
                        dismissDialog(progressDialog);
                        Intent installIntent = PackageUtils.getInstallIntent(targetPath);
                        MyApp.getAppContext().startActivity(installIntent);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Reached through the dialog's cancel button, which pauses the task; the
                        // partial file stays at the target path.
                        queueTarget.stopForeground(true);
                        dismissDialog(progressDialog);
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // The foreground state and the dialog are cleared as on pause, and a retry
                        // toast is shown; the page is not told.
                        queueTarget.stopForeground(true);
                        dismissDialog(progressDialog);
                        ToastUtils.showToast("下载失败，请重试");
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                });
        task.start();
    }

    /**
     * Dismisses only when the activity is not finishing and the dialog is showing. Any exception
     * is caught and logged, so the download callbacks never throw from here.
     */
    private void dismissDialog(Dialog dialog) {
        try {
            if (dialog != null && !mAct.isFinishing() && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the dialog but does not show it; the first progress callback does that. The negative
     * button runs the given listener, while the positive button sets hasShow and only hides the
     * dialog, so the download keeps running. Max 100 matches the percentages fed in by the
     * progress callback.
     */
    private ProgressDialog showProgressDialog(DialogInterface.OnClickListener listener) {
        ProgressDialog progressDialog = new ProgressDialog(mAct);
        progressDialog.setButton(Dialog.BUTTON_NEGATIVE, "取消下载", listener);
        progressDialog.setButton(Dialog.BUTTON_POSITIVE, "后台下载", (di, which) -> {
            hasShow = true;
            dismissDialog(progressDialog);
        });
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("文件下载");
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        return progressDialog;
    }

    /**
     * 一键分享到微信
     */
    private void shareWechatByOneKey(String data, int type) {
        // Unlike setShareInfo, this path does not require a thumb. getShareInfo also starts
        // downloading the cover when one is present, and an empty description is filled from the
        // title.
        ShareInfo info = getShareInfo(data);
        if (info == null) {
            return;
        }
        if (TextUtils.isEmpty(info.description) && !TextUtils.isEmpty(info.title)) {
            info.description = info.title;
        }
        ShareManager.INSTANCE.getWeChat().shareOneKey(mAct, type, info, null);
    }

    /**
     * 绑定微信
     */
    private void bindWechat() {
        // A null result stops silently. Otherwise the page's bindWechatCallback receives the
        // withdraw app id and the code string as JSON.
        ExchangeHelper exchangeHelper = new ExchangeHelper();
        exchangeHelper.init(mAct);
        exchangeHelper.bindWx(obj -> {
            if (obj == null) {
                return;
            }
            try {
                JSONObject object = new JSONObject();
                object.put("appid", ShareConstants.getWithdrawWxId());
                object.put("code", obj.toString());
                mWebView.callHandler("bindWechatCallback", object.toString(), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 发送短信
     */
    private void sendSMS(String data) {
        try {
            // smsto: with no number opens the composer with the payload as the message body and
            // leaves the recipient to the user. If no app handles the intent, the exception is
            // caught and logged.
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body", data);
            mAct.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回通知权限是否开启
     */
    private void isNotifacation(String data) {
        // Needs a method key naming the page handler to answer, and does nothing without it. When
        // notifications are off, a prompt offering the settings screen is shown, and "0" is still
        // sent at once without waiting for the user's choice.
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String method = params.get("method");
        if (TextUtils.isEmpty(method)) {
            return;
        }
        boolean isNotifacation = AppUtil.isNotificationPermissionOpen(mAct);
        if (!isNotifacation) {
            PromptUtils.showMessage(mAct,
                    R.string.notification_info_title, R.string.notification_info,
                    R.string.notification_info_cancel, R.string.notification_info_sure, (di, which) -> {
                        PackageUtils.openNotification(mAct);
                    }, (di, which) -> {
                        di.dismiss();
                    });
        }
        callJs(method, isNotifacation ? "1" : "0");

    }

    /**
     * 判断本地是否安装了apk
     */
    private void isInstallApp(String data) {
        // Answers the handler named by method with an InstallCallback and echoes position back as
        // index. For example, an installed pkg with position 3 gives isinstall "1" and index "3".
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String method = params.get("method");
        String pkg = params.get("pkg");
        String position = params.get("position");
        InstallCallback installCallback = new InstallCallback();
        installCallback.isinstall = (PackageUtils.appIsInstall(pkg) ? "1" : "0");
        installCallback.index = position;
        callJs(method, JsonUtils.toJson(installCallback));
    }

    /**
     * 加入QQ群
     */
    public void joinQQGroup(String groupKey) {
        // The group key is appended to a fixed deep link without encoding. If no app handles the
        // link, the failure toast is shown.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + groupKey));
        try {
            mAct.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.toast(R.string.invite_qq_fail);
        }
    }

    /**
     * An empty qq value falls back to a fixed uin in the chat link. Unlike joinQQGroup, this
     * method does not catch exceptions around startActivity.
     */
    private void toQQ(String qq) {
        String url;
        if (TextUtils.isEmpty(qq)) {
            url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
        } else {
            url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
        }
        mAct.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 跳转到文章详情页面
     */
    private void toArticleDetailsPage(String data) {
        // Opens only when scene_id or share_url_h5 is non-empty. Tracking fields from sensors_data
        // are copied into an ArticleSensor that is stored as JSON in extra_data. A non-empty
        // author replaces account_name, and content_channel always overwrites catname. The page
        // must send sensors_data whenever it sends either key, and current_module_sort, if
        // present, must be a whole number such as "2" because it is parsed as an int.
        H5ArticleBean article = JsonUtils.getObject(data, H5ArticleBean.class);
        if (article != null) {
            if (!TextUtils.isEmpty(article.scene_id) || !TextUtils.isEmpty(article.share_url_h5)) {
                ArticleSensor kdSensor = new ArticleSensor();
                kdSensor.exp_id = article.sensors_data.exp_id;
                kdSensor.retrieve_id = article.sensors_data.retrieve_id;
                kdSensor.log_id = article.sensors_data.log_id;
                kdSensor.request_time = article.sensors_data.request_time;
                article.extra_data = JsonUtils.toJson(kdSensor).toString();
                if (!TextUtils.isEmpty(article.sensors_data.current_module_sort)) {
                    article.statisticsPosition = Integer.parseInt(article.sensors_data.current_module_sort);
                }
                if (!TextUtils.isEmpty(article.sensors_data.author)) {
                    article.account_name = article.sensors_data.author;
                }
                article.catname = article.sensors_data.content_channel;

                ContentCommonActivity.newInstanceForArticle(mAct, article);
            }
        }
    }

    /**
     * Opens the invite code screen in invite mode through the same bundle key that toOldJump uses.
     */
    private void toInviteCodePage() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInvite", true);
        MoreActivity.toActivity(mAct, InviteCodeNewFragment.class, bundle);
    }

    /**
     * A missing goods_id returns. Otherwise the detail page opens only after login succeeds, with
     * the id appended as the goods_id query value.
     */
    private void toGoodsPage(String data) {
        String goodsId = JsonUtils.getResponseParams(data).get("goods_id");
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString(AppCons.WEBVIEW_TITLE, "详情");
        extras.putString("url", "https://shop.example/exchange/detail?goods_id=" + goodsId);
        ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
            @Override
            public void onSuccess() {
                MoreActivity.toActivity(mAct,X5WebViewFragment.class,extras);
            }
        });
    }

    /**
     * The record URL comes from the app config, and the page opens only after login succeeds.
     */
    private void toWithdrawRecord() {
        Bundle extras = new Bundle();
        extras.putString(AppCons.WEBVIEW_TITLE, "兑换记录");
        extras.putString("from", "duiba");
        extras.putString("url", AppConfigHelper.getConfig().getWithdraw_record());
        ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
            @Override
            public void onSuccess() {
                MoreActivity.toActivity(mAct,X5WebViewFragment.class,extras);
            }
        });
    }

    /**
     * Login happens first; the invite page bundle is built only inside the success callback.
     */
    private void toInvatePage() {
        ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                bundle.putString(AppCons.WEBVIEW_TITLE, "邀请好友");
                bundle.putString("url", ZQNetUtils.getexchangeRecord("/user/invite"));
                MoreActivity.toActivity(mAct,X5WebViewFragment.class,bundle);
            }
        });
    }

    /**
     * 获取分享的信息
     */
    private ShareInfo getShareInfo(String data) {
        // Returns null for empty or unparseable data. When thumb is non-empty,
        // ArticleUtils.downCover is called with it before the info is returned.
        ShareInfo info = null;
        if (!TextUtils.isEmpty(data)) {
            info = JsonUtils.getObject(data, ShareInfo.class);
            if (info != null) {
                String thumb = info.thumb;
                if (!TextUtils.isEmpty(thumb)) {
                    ArticleUtils.downCover(thumb);
                }
            }
        }
        return info;
    }

    /**
     * 分享给微信好友
     */
    private void shareWechatFriend(String data) {
        // Shares with type 2 and reports the result to shareCallback as "1" on success or "0" on
        // failure.
        setShareInfo(data, obj -> {
            ShareInfo info = (ShareInfo) obj;
            if (info == null) {
                return;
            }
            ShareManager.INSTANCE.getWeChat()
                    .share(mAct, 2, info, () -> callJs("shareCallback", "1"),
                            () -> callJs("shareCallback", "0"));
        }, obj -> shareErr());
    }

    /**
     * 分享图片给微信好友
     */
    private void shareWechatFriendImg(String data) {
        setShareInfo(data, obj -> {
            ShareInfo info = (ShareInfo) obj;
            if (info == null) {
                return;
            }
            // More than one thumb returns without sharing; an empty list or a single thumb
            // continues. If the share fails, it is retried through shareOneKey with the same type
            // instead of reporting "0".
            if (!ListUtils.isEmpty(info.thumbs) && info.thumbs.size() != 1) {
                return;
            }
            ShareManager.INSTANCE.getWeChat()
                    .share(mAct, 6, info, () -> callJs("shareCallback", "1"),
                            () -> ShareManager.INSTANCE.getWeChat().shareOneKey(mAct, 6, info, null));
        }, obj -> shareErr());
    }

    /**
     * 分享图片到微信
     */
    private void shareWechatImg(String data) {
        setShareInfo(data, obj -> {
            ShareInfo info = (ShareInfo) obj;
            if (info == null) {
                return;
            }
            // Same rules as shareWechatFriendImg, using type 8 both for the share and for the
            // shareOneKey retry.
            if (!ListUtils.isEmpty(info.thumbs) && info.thumbs.size() != 1){
                return;
            }
            ShareManager.INSTANCE.getWeChat()
                    .share(mAct, 8, info, () -> callJs("shareCallback", "1"),
                            () -> ShareManager.INSTANCE.getWeChat().shareOneKey(mAct, 8, info, null));
        }, obj -> shareErr());
    }

    /**
     * 分享错误
     */
    private void shareErr() {
        // The toast is posted to the main thread whichever thread calls this method.
        RunUtils.runByMainThread(() -> ToastUtils.showToast("分享失败"));
    }

    /**
     * 分享到微信
     */
    private void shareWechat(String data) {
        // Several thumbs go to the system share screen through toShareManyImage, while zero or one
        // thumb uses the type 1 share with a shareCallback result.
        setShareInfo(data, obj -> {
            ShareInfo info = (ShareInfo) obj;
            if (info == null) {
                return;
            }
            //是否有分享img列表的条件判断
            if (!ListUtils.isEmpty(info.thumbs) && info.thumbs.size() != 1) {
                toShareManyImage(info, info.thumbs);
            } else {
                ShareManager.INSTANCE.getWeChat()
                        .share(mAct, 1, info, () -> callJs("shareCallback", "1"),
                                () -> {
                                    callJs("shareCallback", "0");
                                });
            }
        }, obj -> shareErr());
    }

    /**
     * 分享几个图片
     */
    private void toShareManyImage(ShareInfo info, List<String> imgs) {
        // Downloads each image on its own and shares once the number of collected files equals the
        // number of URLs, so files are ordered by completion, not by list order. If any download
        // fails, its error is toasted, the count never reaches the total, and nothing is shared.
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            String imgPath = imgs.get(i);
            Disposable disposable = YouthStorageUtils.getFileByUrl(imgPath, true, R.string.loading).subscribe(file -> {
                Uri uri = Uri.fromFile(file);
                uris.add(uri);
                if (uris.size() == imgs.size()) {
                    // The shared text is the title, a newline and the share URL.
                    ShareUtils.shareToTimeLineUI(mAct, info.title + "\n" + info.url, uris);
                }
            }, throwable -> {
                ToastUtils.toast(throwable.getMessage());
            });
            mDisposables.add(disposable);
        }
    }

    /**
     * 设置 WebView 的 UA
     */
    private void setUA(String data) {
        // A missing or empty user-agent leaves the current one unchanged.
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String ua = params.get("user-agent");
        if (mWebView != null && !TextUtils.isEmpty(ua)) {
            mWebView.getSetting().setUserAgentString(ua);
        }
    }

    /**
     * 从服务端获取 UA
     */
    private void getServerUA() {
        // Sends the URL-encoded device model and the current user agent. get_server_ua_callback
        // receives the server's user_agent when it is non-empty. It receives empty data when that
        // value is missing, when items is null, or when the request fails.
        if (mWebView == null) {
            return;
        }
        String UA = mWebView.getSetting().getUserAgentString();
        Disposable disposable = ApiService.getInstance().getUA(ZQNetUtils.getUrlParamEncode(Build.MODEL), UA)
                .subscribe(new Consumer<BaseResponseModel<Map<String, String>>>() {
                    @Override
                    public void accept(BaseResponseModel<Map<String, String>> model) {
                        Map<String, String> items = model.getItems();
                        if (items != null) {
                            String userAgent = items.get("user_agent");
                            if (!TextUtils.isEmpty(userAgent)) {
                                callJs("get_server_ua_callback", userAgent);
                            } else {
                                callJs("get_server_ua_callback");
                            }
                        } else {
                            callJs("get_server_ua_callback");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        callJs("get_server_ua_callback");
                    }
                });
        mDisposables.add(disposable);
    }

    /**
     * 参与活动，未绑定手机号时跳转绑定
     */
    private void webActiveTask(CallBackFunction function) {
        // After login the reply function is called with null either way. Only users without a
        // bound phone are also sent to the phone binding screen.
        ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
            @Override
            public void onSuccess() {
                if (MyApp.getUser().isBindPhone()) {
                    function.onCallBack(null);
                    return;
                }
                if (function != null) {
                    function.onCallBack(null);
                }
                //弹出手机号填写界面
                BindPhone1Activity.newIntent(mAct, 0);
            }
        });
    }

    /**
     * 打开微信小程序
     */
    private void toWechatMiniProgram(String data) {
        // When reward_flag parses to 1 and both task_id and record_time are present, a browse
        // start is reported first. Its success stores the task id, flag and duration, and its
        // failure is ignored. The launch below does not wait for that request.
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String taskId = params.get("task_id");
        String time = params.get("record_time");
        String rewardFlag = params.get("reward_flag");
        String miniProgramData = params.get("miniprogram");
        if (CtHelper.parseInt(rewardFlag) == 1 && !TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(time)) {
            Disposable disposable =
                    ApiService.getInstance().browseStart(taskId).subscribe(responseBodyResponseModel -> {
                        mTaskId = taskId;
                        mRewardFlag = rewardFlag;
                        mTaskTime = CtHelper.parseInteger(time);
                    }, throwable -> {
                    });
            mDisposables.add(disposable);
        }
        try {
            // miniprogram is itself a JSON string nested in the payload. Any failure while parsing
            // it or launching is caught and logged.
            MiniProgram miniProgram = JsonUtils.getObject(miniProgramData, MiniProgram.class);
            // The API object is created with the mini program's own appId, so each launch uses the
            // id from the payload.
            IWXAPI api = WXAPIFactory.createWXAPI(mAct, miniProgram.appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // 填小程序原始id
            req.userName = miniProgram.miniprogramId;
            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.path = miniProgram.path;
            // 可选打开 开发版，体验版和正式版
            req.miniprogramType = miniProgram.miniprogramType;
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听摇一摇，摇动后回调 js
     */
    private void shake(String data) {
        // The page handler name defaults to shake_name when none is given. On each shake a toast
        // appears and the handler receives shake_value. A new ShakeManager is created per call and
        // kept so that onDestroy can stop it.
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String temp = params.get("shake_name");
        String value = params.get("shake_value");
        final String name;
        if (TextUtils.isEmpty(temp)) {
            name = "shake_name";
        } else {
            name = temp;
        }
        if (mAct == null) {
            return;
        }
        mShakeManager = new ShakeManager(mAct);
        mShakeManager.setShakeListener(() -> {
            ToastUtils.toast("摇一摇了");
            callJs(name, value);
        });
    }

    /**
     * 返回公共参数
     */
    private void getCommParams() {
        // Sends the shared request parameters from ZQNetUtils to getAppUrlCbk as JSON.
        callJs("getAppUrlCbk", JsonUtils.toJson(ZQNetUtils.getExtraParams()));
    }

    /**
     * 获取其他应用的版本名
     */
    private void getOtherAppVersionName(String data, CallBackFunction function) {
        // The version name of the app named by pkg is URL-encoded before it is returned through
        // the reply function.
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String pgk = params.get("pkg");
        String pkgVersionName = PackageUtils.getTargetPackageVersionName(pgk);
        if (function != null) {
            function.onCallBack(ZQNetUtils.getUrlParamEncode(pkgVersionName));
        }
    }


    /**
     * 打开其他应用
     */
    private void openOtherApp(String data) {
        // Tries the hide_intent URI with ACTION_VIEW. If that throws, for example because the URI
        // is bad or no app handles it, it falls back to launching package_name, or gives up when
        // that is empty.
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String hideIntent = params.get("hide_intent");
        String packageName = params.get("package_name");
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hideIntent));
            mAct.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            PackageUtils.launchApp(MyApp.getAppContext(), packageName, null);
        }
    }

    /**
     * Builds a search URI with pid and uid query parameters and sends ACTION_SEARCH, restricted to
     * the package returned by YouthAppUtils.getAppPackageName. Failures are caught and logged.
     */
    private void dbSearch(String data) {
        Map<String, String> params = JsonUtils.getResponseParams(data);
        try {
            Uri.Builder builder = Uri.parse("aggregatesearch://keyword").buildUpon();
            builder.appendQueryParameter("pid", params.get("pid"));
            builder.appendQueryParameter("uid", params.get("uid"));
            Uri uri = builder.build();
            Intent intent = new Intent(Intent.ACTION_SEARCH);
            intent.setData(uri);
            intent.setPackage(YouthAppUtils.getAppPackageName());
            mAct.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike openWebUrl, the url is passed on without any check and without a title.
     */
    private void toX5WebView(String data) {
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String url = params.get("url");
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        MoreActivity.toActivity(mAct, X5WebViewFragment.class, bundle);
    }

    /**
     * 解析分享信息
     */
    private void setShareInfo(String data, CallBackParamListener success,
                              CallBackParamListener error) {
        // Calls success with the parsed ShareInfo only when data is non-empty and has a thumb; a
        // url containing /video/ marks it as a video first. Every other case calls error with null
        // when error is given. The method runs synchronously, so the callers' lambdas run on the
        // calling thread.
        if (!TextUtils.isEmpty(data)) {
            ShareInfo info = JsonUtils.fromJson(data, ShareInfo.class);
            if (info != null && !TextUtils.isEmpty(info.thumb)) {
                String url = info.url;
                if (!TextUtils.isEmpty(url) && url.contains("/video/")) {
                    info.is_video = true;
                }
                success.onCallBack(info);
            } else {
                if (error != null) {
                    error.onCallBack(null);
                }
            }
        } else {
            if (error != null) {
                error.onCallBack(null);
            }
        }
    }

    /**
     * 注销当前App
     */
    private void logout() {
        // The debug URL is read before the app data is wiped and written back afterwards, so that
        // setting survives logout. After a delay of 2 in runByRxSingleDelayedThread's unit, all
        // activities finish and the process is killed.
        String debug_url = DebugSpUtils.INSTANCE.getDEBUG_URL().getValue();
        ZqModel.getLoginModel().logout();
        UserUtil.clearAppData();
        WebViewUtils.destroyWebViewClear(mAct);
        if (!TextUtils.isEmpty(debug_url)) {
            DebugSpUtils.INSTANCE.getDEBUG_URL().setValue(debug_url);
        }
        ToastUtils.showToast("注销成功,3秒后App退出");
        RunUtils.runByRxSingleDelayedThread(() -> {
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
            android.os.Process.killProcess(android.os.Process.myPid());
        }, 2);
    }

    /**
     * 注销账号
     */
    private void logoutV2() {
        // Logs out and finishes the activities above HomeActivity; false keeps HomeActivity itself
        // open.
        ZqModel.getLoginModel().logout();
        ToastUtils.showToast("注销成功");
       com.blankj.utilcode.util.ActivityUtils.finishToActivity(HomeActivity.class,false);
    }

    /**
     * 获取激励视频的奖励
     */
    private void getAdVideoReward(String data) {
        // source defaults to REWARD_TWO_AD. The dialog shows only when the response is marked
        // success and has items. score becomes, for example, +20金币 when score is 20, or an empty
        // string when the page sent none.
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String coin = params.get("score");
        String source = params.get("source");
        String newSource;
        if (TextUtils.isEmpty(source)) {
            newSource = "REWARD_TWO_AD";
        } else {
            newSource = source;
        }

        Disposable disposable = ApiService.getInstance().getDialogInfo(newSource)
                .subscribe(new Consumer<BaseResponseModel<DialogInfo>>() {
                    @Override
                    public void accept(BaseResponseModel<DialogInfo> model) {
                        if (model.success && model.getItems() != null) {
                            DialogInfo items = model.getItems();
                            if (coin == null) {
                                items.score = "";
                            } else {
                                items.score = String.format("+%s金币", coin);
                            }
                            RewardVideoAwardDialog.Companion.showDialog(mAct, items);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        mDisposables.add(disposable);
    }

    /**
     * 打开任务链接
     */
    private void openSourceUrl(String data) {
        // Reads the task fields and chooses how to open url by type, which defaults to 0. Type 0
        // opens the in-app X5 page, or the game web activity when is_game is "1". Types 1 and 5
        // use the two ad web fragments, 6 opens the web activity with false, and 2 opens an
        // external browser. Any other value opens nothing, and the whole payload is also passed on
        // as TASK_JSON.
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String url = params.get("url");
        String userAgent = params.get("user_agent");
        String taskId = params.get("task_id");
        String type = params.get("task_type");
        String recordTime = params.get("record_time");
        String browserPackage = params.get("browser_package");
        String browserActivity = params.get("browser_activity");
        String showTime = params.get("is_show_time_record");
        String isRewardRead = params.get("is_reward_read");
        String needSlide = params.get("need_slide");
        String baiduAppId = params.get("baidu_app_id");
        String isGame = params.get("is_game");
        String baiduParam =params.get("params");
        // Each of these flags is true only when its value parses to 1.
        boolean needParam = 1 == CtHelper.parseInteger(params.get("need_param"));
        boolean needAd = 1 == CtHelper.parseInteger(params.get("need_baidu_ad"));

        int loadAdType = 0;
        if (params.containsKey("type")) {
            loadAdType = CtHelper.parseInteger(params.get("type"));
        }

        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            if (params.containsKey("load_js")) {
                bundle.putString(AppCons.LOAD_JS, params.get("load_js"));
            }
            bundle.putString(AppCons.WEBVIEW_TITLE, "");
            bundle.putString("url", url);
            bundle.putString(AppCons.WEBVIEW_PARAM, baiduParam);
            bundle.putBoolean(AppCons.NEED_BAIDU_AD,needAd);
            bundle.putString(AppCons.BAIDU_APP_ID, baiduAppId);
            bundle.putBoolean(AppCons.NEED_PARAM,needParam);

            bundle.putString(AppCons.TASK_ID, taskId);
            bundle.putString(AppCons.IS_SHOW_TIME_RECORD, showTime);
            bundle.putString(AppCons.IS_REWARD_READ, isRewardRead);
            // 任务类型
            bundle.putString(AppCons.TASK_TYPE, type);
            bundle.putString(AppCons.NEED_SLIDE, needSlide);
            bundle.putString(AppCons.TASK_JSON, data);
            bundle.putInt(AppCons.RECORD_TIME, CtHelper.parseInteger(recordTime));
            bundle.putString(AppCons.USER_AGENT, userAgent);
            if (loadAdType == 0) {
                if ("1".equals(isGame)) {
                    WebActivity.toWeb(mAct, url, true);
                } else {
                    MoreActivity.toActivity(mAct, X5WebViewFragment.class, bundle);
                }
            } else if (loadAdType == 1) {
                MoreActivity.toActivity(mAct,WebViewAdFragment.class,bundle);
            } else if (loadAdType == 5) {
                MoreActivity.toActivity(mAct, WebViewX5AdFragment.class, bundle);
            } else if (loadAdType == 6) {
                WebActivity.toWeb(mAct, url, false);
            } else if (loadAdType == 2) {
                // For type 2 with task_id and record_time, the browse start is reported. Its
                // success stores the task id and duration and clears MyApp.isCheckSplashAd. The
                // browser intent below is sent at once, not after the request.
                if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(recordTime)) {
                     Disposable disposable =
                            ApiService.getInstance().browseStart(taskId)
                                    .subscribe(responseBodyResponseModel -> {
                                        mTaskId = taskId;
                                        mTaskTime = CtHelper.parseInteger(recordTime);
                                        MyApp.isCheckSplashAd = false;
                                    }, throwable -> {
                                    });
                    mDisposables.add(disposable);
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(uri);
                try {
                    // The given browser package and activity are targeted only when that package
                    // is installed. Otherwise the system picks a handler for the URL, and the
                    // lookup is wrapped so any failure still falls through to startActivity.
                    if (!TextUtils.isEmpty(browserPackage) &&
                            !TextUtils.isEmpty(browserActivity) &&
                            WxApiHandler.appIsInstall(MyApp.getAppContext(), browserPackage)) {
                        if (browserPackage != null && browserActivity != null) {
                            intent.setClassName(browserPackage, browserActivity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mAct.startActivity(intent);
            }
        }
    }

    /**
     * Returns an empty string instead of null while no browse task has started.
     */
    public String getTaskId() {
        return mTaskId == null ? "" : mTaskId;
    }

    public void setTaskId(String taskId) {
        mTaskId = taskId;
    }

    /**
     * 获取当前reward 的标示
     *
     * @return reward 的标示
     */
    public String getRewardFlag() {
        return mRewardFlag == null ? "" : mRewardFlag;
    }

    /**
     * Articles with an ad label open as a web ad page using their url. All others get scene_id
     * article_relevant_items and open in the native article screen.
     */
    private void toRecommendArticle(Article article){
        if (article == null || mAct == null) {
            return;
        }
        if (!TextUtils.isEmpty(article.ad_label)) {
            Bundle bundle = new Bundle();
            bundle.putString(AppCons.WEBVIEW_TITLE, article.title);
            bundle.putString("url", article.url);
            MoreActivity.toActivity(mAct,WebViewAdFragment.class,bundle);
        } else {
            article.scene_id = "article_relevant_items";
            ContentCommonActivity.newInstanceForArticle(mAct, article);
        }
    }

    /**
     * 展示激励视频广告
     */
    private void showRewardVideoPosition(String data, CallBackFunction function) {
        // Needs position_id; without it the method returns and sends no reply. The reward result
        // is delivered twice, to the reply function and to the page's show_ad_callback, both as
        // "1" or "0". The scene id is empty here.
        YouthLogger.e("WebJSManager", "展示激励视频广告: " + data);
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String mixedPositionId = params.get("position_id");
        if (TextUtils.isEmpty(mixedPositionId)) {
            return;
        }
        if (mobMixedMediaLoadHelper != null) {
            mobMixedMediaLoadHelper.handleCancelMediaRequest();
        }
        mobMixedMediaLoadHelper = new MobMixedMediaLoaderHelper();
        mobMixedMediaLoadHelper.requestMixedMedia(
                mAct,
                "",
                mixedPositionId,
                true,
                true,
                null,
                (code, message) -> {
                    YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=" + mixedPositionId + ", Code=" + code + ", Message=" + message);
                    ToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=" + mixedPositionId);
                    return null;
                },
                (awardVerify, clickState, adapterBean) -> {
                    function.onCallBack(awardVerify ? "1" : "0");
                    callJs("show_ad_callback", awardVerify ? "1" : "0");
                    return null;
                }
        );
    }

    /**
     * Requests the interstitial position with the scene id from the config, passing false as the
     * fourth argument, unlike the rewarded requests. Reward outcomes are only logged and the page
     * is not told. A missing or unparseable config returns silently.
     */
    private void handleCommonMobMediaRequest(String data) {
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String valueAdConfig = params.get("youth_media_config");
        if (valueAdConfig != null) {
            YouthMediaConfig youthMediaConfig = JsonUtils.getObject(valueAdConfig, YouthMediaConfig.class);
            if (youthMediaConfig != null) {
                String sceneId = youthMediaConfig.getMedia_scene_id();
                String interstitialPositionId = youthMediaConfig.getMedia_interstitial_position_id();
                if (!TextUtils.isEmpty(interstitialPositionId)) {
                    if (mobMixedMediaLoadHelper != null) {
                        mobMixedMediaLoadHelper.handleCancelMediaRequest();
                    }
                    mobMixedMediaLoadHelper = new MobMixedMediaLoaderHelper();
                    mobMixedMediaLoadHelper.requestMixedMedia(
                            mAct,
                            sceneId,
                            interstitialPositionId,
                            false,
                            true,
                            null,
                            (code, message) -> {
                                YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=" + interstitialPositionId + ", Code=" + code + ", Message=" + message);
                                ToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=" + interstitialPositionId);
                                return null;
                            },
                            (awardVerify, clickState, adapterBean) -> {
                                YouthLogger.e(classTarget, "乐活混合类型广告奖励下发: AwardVerify=" + awardVerify + ", ClickState=" + clickState);
                                return null;
                            }
                    );
                }
            }
        }
    }

    /**
     * With sport_wechat "1", a user_agent is required and the lucrative activity opens; otherwise
     * the profitable activity opens. A missing url, or a missing agent in the sport case, shows
     * the same toast.
     */
    private void startBrowseProfitableActivity(String data) {
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String url = params.get("url");
        String taskId = params.get("task_id");
        String taskMode = params.get("task_mode");
        String userAgent = params.get("user_agent");
        String sportWechat = params.get("sport_wechat");
        if (!TextUtils.isEmpty(url)) {
            Bundle extras = new Bundle();
            extras.putString("url", url);
            extras.putString(AppCons.TASK_ID, taskId);
            extras.putString(AppCons.TASK_MODE, taskMode);
            extras.putString(AppCons.USER_AGENT, userAgent);
            if ("1".equals(sportWechat)) {
                if (userAgent == null || TextUtils.isEmpty(userAgent)) {
                    YouthToastUtils.showToast("任务参数异常，暂时无法打开浏览赚页面！");
                    return;
                }
                BrowseLucrativeActivity.toStartActivity(mAct, extras);
            } else {
                BrowseProfitableActivity.toStartActivity(mAct, extras);
            }
        } else {
            YouthToastUtils.showToast("任务参数异常，暂时无法打开浏览赚页面！");
        }
    }

    private void playBackGroundVoice(String data) {
        Map<String, String> params = JsonUtils.getResponseParams(data);
        String url = params.get("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
    }

    /**
     * 注册 js 方法
     */
    public void registerJs(String jsName) {
        // Binds the name to a handler that forwards the page's data and reply function to
        // onRegisterHandler under this same name.
        registerJs(jsName, (s, function) -> onRegisterHandler(jsName, s, function));
    }

    /**
     * Lets callers install a custom handler instead of the dispatcher. Registration is skipped
     * when the bridge is null or the name is empty.
     */
    public void registerJs(String jsName, BridgeHandler handler) {
        if (mWebView != null && !TextUtils.isEmpty(jsName)) {
            mWebView.registerHandler(jsName, handler);
        }
    }

    /**
     * Only wap_login reads these values, so they should be set before the page triggers it.
     */
    public void setLoginInfo(String sceneId, String loginPosition) {
        this.mSceneId = sceneId;
        this.mLoginPosition = loginPosition;
    }

    /**
     * Replays the pair stored by needCallBack; before that pair arrives, the empty name makes this
     * a no-op.
     */
    public void callJs() {
        callJs(mNeedCallBackName, mNeedCallBackValue);
    }

    /**
     * Sends empty data and no reply function.
     */
    public void callJs(String jsName) {
        callJs(jsName, "", null);
    }

    public void callJs(String jsName, String data) {
        callJs(jsName, data, null);
    }

    /**
     * An empty name, or a missing bridge, returns without calling anything. Every call that passes
     * the name check is logged with its name and data.
     */
    public void callJs(String jsName, String data, CallBackFunction function) {
        if (TextUtils.isEmpty(jsName)) {
            return;
        }
        YouthLogger.d("WebJSManager", "callJs  jsName : " + jsName + " , data : " + data);
        if (mWebView == null) {
            return;
        }
        mWebView.callHandler(jsName, data, function);
    }

    /**
     * Disposes and clears all tracked subscriptions, dismisses the dialog, stops shake detection
     * and nulls mAct so later bridge calls are ignored. It also unregisters LoginModel from
     * ZqModel.
     */
    public void onDestroy() {
        if (mDisposables != null) {
            for (Disposable disposable : mDisposables) {
                disposable.dispose();
            }
            mDisposables.clear();
        }
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mShakeManager != null) {
            mShakeManager.stop();
            mShakeManager = null;
        }
        if (mAct != null) {
            mAct = null;
        }
        ZqModel.unRegisterModel(LoginModel.class);
    }

    /**
     * Collects the activity, bridge, tag and one list of names. Each add...Names call replaces the
     * list instead of extending it, so only the last one called takes effect.
     */
    public static class Builder {

        private FragmentActivity mAct;

        private WebViewJavascriptBridge mWebView;

        private String mTag;

        private List<String> mRegisterJSList;

        public Builder with(FragmentActivity act) {
            mAct = act;
            return this;
        }

        public Builder addView(WebViewJavascriptBridge view) {
            mWebView = view;
            return this;
        }

        public Builder setTag(String tag){
            mTag = tag;
            return this;
        }

        /**
         * Short list for article detail pages; each name is handled by the dispatcher only if it
         * has a matching case.
         */
        public Builder addArticleDetailsJSNames() {
            mRegisterJSList = new ArrayList<>();
            mRegisterJSList.add("needCallBack");
            mRegisterJSList.add("openSourceUrl");
            mRegisterJSList.add("openArticle");
            mRegisterJSList.add("onImgClick");
            mRegisterJSList.add("wap_login");
            mRegisterJSList.add("get_device_info");
            return this;
        }

        /**
         * List for the web activity screen; it includes share, withdraw, reward and mini-program
         * names.
         */
        public Builder addWebActivityJSNames(){
            mRegisterJSList = new ArrayList<>();
            mRegisterJSList.add("open_x5_webview");
            mRegisterJSList.add("load_ad");
            mRegisterJSList.add("show_ad");
            mRegisterJSList.add("jumpToWeappAd");
            mRegisterJSList.add("shareImgWxf");
            mRegisterJSList.add("shareImgWx");
            mRegisterJSList.add("wechat_withdraw");
            mRegisterJSList.add("share2WeChatTimelineByOneKey");
            mRegisterJSList.add("share2WeChatFriendsByOneKey");
            mRegisterJSList.add("openSourceUrl");
            mRegisterJSList.add("reward_two_ad");
            return this;
        }

        /**
         * Full list for general web pages. JumpTask appears twice and is therefore passed to
         * registerJs twice.
         */
        public Builder addWebJSNames() {
            mRegisterJSList = new ArrayList<>();
            mRegisterJSList.add("to_bind_phone");
            mRegisterJSList.add("to_application_market_score");
            mRegisterJSList.add("user_logout");
            mRegisterJSList.add("accountCancel");
            mRegisterJSList.add("share_mini_program");
            mRegisterJSList.add("load_all_ad");
            mRegisterJSList.add("load_video_ad");
            mRegisterJSList.add("toast_msg");
            mRegisterJSList.add("open_x5_webview");
            mRegisterJSList.add("yue_tout_tiao");
            mRegisterJSList.add("open_bd_search");
            mRegisterJSList.add("reward_zhuanpan");
            mRegisterJSList.add("to_task_center_page");
            mRegisterJSList.add("openSome");
            mRegisterJSList.add("openHideIntent");
            mRegisterJSList.add("bindPay");
            mRegisterJSList.add("bindAlipay");
            mRegisterJSList.add("xmJumpToAd");
            mRegisterJSList.add("get_version_name");
            mRegisterJSList.add("get_common_params");
            mRegisterJSList.add("load_ad");
            mRegisterJSList.add("show_ad");
            mRegisterJSList.add("jumpToWeappAd");
            mRegisterJSList.add("showRewardVideoAd");
            mRegisterJSList.add("copyText");
            mRegisterJSList.add("copyTextWithoutPrompt");
            mRegisterJSList.add("getFontSize");
            mRegisterJSList.add("downloadOther");
            mRegisterJSList.add("activityTakeIn");
            mRegisterJSList.add("get_old_ua");
            mRegisterJSList.add("get_server_ua");
            mRegisterJSList.add("set_ua");
            mRegisterJSList.add("shareWxf");
            mRegisterJSList.add("shareImgWxf");
            mRegisterJSList.add("shareImgWx");
            mRegisterJSList.add("shareWxhy");
            mRegisterJSList.add("jumpUpper");
            mRegisterJSList.add("closeWindow");
            mRegisterJSList.add("jumpInvite");
            mRegisterJSList.add("openRecord");
            mRegisterJSList.add("JumpGoodsDetail");
            mRegisterJSList.add("bindPhoneNumber");
            mRegisterJSList.add("toExchange");
            mRegisterJSList.add("wechat_withdraw");
            mRegisterJSList.add("toExchangeRecord");
            mRegisterJSList.add("grab_red_envelope");
            mRegisterJSList.add("refreshRedPackageStatus");
            mRegisterJSList.add("receive_new_red");
            mRegisterJSList.add("fill_invite_code");
            mRegisterJSList.add("to_home_page");
            mRegisterJSList.add("to_video_page");
            mRegisterJSList.add("to_me_page");
            mRegisterJSList.add("to_article");
            mRegisterJSList.add("reward_feedback");
            mRegisterJSList.add("chat_with_qq");
            mRegisterJSList.add("joinQQGroup");
            mRegisterJSList.add("JumpTask");
            mRegisterJSList.add("share2WeChatTimelineByOneKey");
            mRegisterJSList.add("share2WeChatFriendsByOneKey");
            mRegisterJSList.add("share2WeChatFriendsPicByOneKey");
            mRegisterJSList.add("saveImage");
            mRegisterJSList.add("saveImageNoTips");
            mRegisterJSList.add("savePic");
            mRegisterJSList.add("savePicDirect");
            mRegisterJSList.add("isNotificationEnabled");
            mRegisterJSList.add("toAppSetting");
            mRegisterJSList.add("startSetting");
            mRegisterJSList.add("sendSMS");
            mRegisterJSList.add("bindWechat");
            mRegisterJSList.add("needCallBack");
            mRegisterJSList.add("openSourceUrl");
            mRegisterJSList.add("openArticle");
            mRegisterJSList.add("islogin");
            mRegisterJSList.add("wap_login");
            mRegisterJSList.add("startWx");
            mRegisterJSList.add("isInstall");
            mRegisterJSList.add("reward_two_ad");
            mRegisterJSList.add("JumpTask");
            mRegisterJSList.add("show_contacts_dialog");
            mRegisterJSList.add("get_all_contacts");
            mRegisterJSList.add("zhuan_pan_gift");
            mRegisterJSList.add("jpush_ad");
            mRegisterJSList.add("get_device_info");
            mRegisterJSList.add("show_reward_video_position");
            mRegisterJSList.add("start_youth_integral_wall");
            mRegisterJSList.add("with_draw_success_dialog");
            mRegisterJSList.add("to_clock_packet"); // 跳转到时段红包
            mRegisterJSList.add("start_baidu_content");
            mRegisterJSList.add("preload_clock_in_mob"); // 预加载打卡广告
            mRegisterJSList.add("clock_in"); // 开始打卡
            mRegisterJSList.add("open_step_exchange"); // 跳转到步数兑换
            mRegisterJSList.add("show_lottery_draw_dialog");// 抽奖弹窗
            mRegisterJSList.add("alipay_authorize");
            mRegisterJSList.add("mall_user_token");//  获取商城用户 Token
            mRegisterJSList.add("send_calendar_reminder");//  添加日历提醒
            mRegisterJSList.add("clear_calendar_reminder");//  清除日历提醒
            mRegisterJSList.add("common_show_mob_media");// 通用广告展示
            mRegisterJSList.add("lottery_cash_red_packet");
            mRegisterJSList.add("lottery_coin_reward");
            mRegisterJSList.add("lottery_open_box");
            mRegisterJSList.add("lottery_gift");
            mRegisterJSList.add("show_ad_mob_by_weight");
            mRegisterJSList.add("start_youth_reward_task_detail");
            mRegisterJSList.add("wechat_pay"); // 微信支付

            // 跳转到闲玩页面
            mRegisterJSList.add("jump_to_xian_wan");
            mRegisterJSList.add("play_background_voice");
            mRegisterJSList.add("open_browse_profitable_page");
            mRegisterJSList.add("check_show_notf_permission_dialog");
            mRegisterJSList.add("downloadApp"); // 下载APK
            mRegisterJSList.add("request_device_oaid"); // 获取 OAID
            mRegisterJSList.add("verify_result");
            return this;
        }

        /**
         * Small list for shop pages covering payment, navigation, mini programs and closing the
         * window.
         */
        public Builder addOnlineRetailersJsNames() {
            mRegisterJSList = new ArrayList<>();
            mRegisterJSList.add("wechat_pay");
            mRegisterJSList.add("openSome");
            mRegisterJSList.add("jumpToWeappAd");
            mRegisterJSList.add("closeWindow");
            return this;
        }

        /**
         * Passes the collected values straight to the constructor, which registers the names at
         * once; a null list registers nothing.
         */
        public WebJSManager build() {
            return new WebJSManager(mAct, mWebView, mTag, mRegisterJSList);
        }

    }

}
