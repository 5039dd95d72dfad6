/*
 * Holds one pending external message (push notification, WeChat message or "lehuo" deep link) in a
 * process-wide singleton and later routes the app to the page it names. loadPushData,
 * loadWechatData and processScheme turn their input into a PushBean and store it through
 * setPushBean; the two load methods also start SplashActivity unless HomeActivity is already in
 * the stack. dispatchThirdData consumes the stored bean: push checks login, dispatch switches on
 * the action code, then clears the bean. On a cold start to a page outside the home tabs, a blank
 * SplashEmptyActivity is placed underneath and a lifecycle callback opens the splash ad once that
 * page closes.
 */
package cn.callerio.news.ui.splash.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.callerio.news.MyApp;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.event.ThirdStartAppOnlineMessageEvent;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.nav.NavInfo;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.point.sensors.bean.base.SensorImportParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorPushMessageClickParam;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.third.jpush.bean.PushBean;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.dialog.CommDialog;
import cn.callerio.news.ui.splash.SplashActivity;
import cn.callerio.news.ui.splash.SplashAdActivity;
import cn.callerio.news.ui.splash.SplashEmptyActivity;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.old.JsonUtil;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;

/**
 * 外部渠道数据处理类: 发送广播/推送/动态链接
 *
 */
public class ThirdStartAppHelper {
    /**
     * Action codes compared with PushBean.action in dispatch; a code not handled there opens the
     * home tab.
     */
    public static final int ARTICLE_TYPE = 0;//文章点击
    public static final int HTTP = 10;//跳转到h5
    public static final int SYSTEM_INFO_TYPE_NEW = 3;//跳转到消息中心
    public static final int VIDEO_TAB = 31; //视频Tab
    public static final int MINE_TAB = 33;  //我的Tab
    public static final int HOME_TAB = 30;
    public static final int HUODOND_TAB = 36;  //活动Tab
    public static final int TASK_TAB = 35;  //金币Tab
    public static final int WITHDRAW = 34;  //提现
    public static final int BIND_LIST = 32;  //热搜列表
    public static final int LIVE_NEW_USER_GUIDE = 37;//新人引导
    /**
     * Last non-null Uri passed to processScheme; loadZQKDScheme reads its query parameters.
     */
    private Uri mSplashSchemeData;
    /**
     * The single pending message; null means nothing to dispatch, and each new message overwrites
     * the previous one.
     */
    private PushBean mPushBean;
    /**
     * The only URI scheme processScheme acts on; any other scheme is ignored.
     */
    public static final String mZQKDScheme = "lehuo";

    /**
     * The instance is created when getInstance first touches this holder, because the JVM runs
     * class initialization only once.
     */
    private static class ThirdStartAppHelperHolder {
        private static final ThirdStartAppHelper INSTANCE = new ThirdStartAppHelper();
    }

    public static ThirdStartAppHelper getInstance() {
        return ThirdStartAppHelperHolder.INSTANCE;
    }

    /**
     * 接收第三方消息时 不能直接执行需要延续
     *
     * @param o
     */
    public void setPushBean(PushBean o) {
        this.mPushBean = o;
        // When the home page already exists, no splash is started, so the event tells the running
        // UI that a message is waiting.
        if (this.mPushBean != null && ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            RxStickyBus.getInstance().post(new ThirdStartAppOnlineMessageEvent());
        }
    }

    //注册推送离线消息
    public void register(PushBean o, Activity activity) {
        // Unlike setPushBean, this routes at once; the bean stays stored until dispatch clears it.
        this.mPushBean = o;
        if (mPushBean != null) {
            push(activity, mPushBean);
        }
    }

    /**
     * 分发数据
     */
    public boolean dispatchThirdData(Activity activity) {
        // Returns false only when nothing is pending; both branches below return true.
        if (mPushBean == null) {
            return false;
        }
        SP2Util.putLong("LEVE_TIME",System.currentTimeMillis());
        // The ad path needs the activity to be its task's root and an action outside the four tab
        // codes; e.g. action 31 (VIDEO_TAB) makes opendAdIfNeed false and takes the else branch.
        if (activity.isTaskRoot() && opendAdIfNeed()) {
            int action = mPushBean.action;
            // These five actions open a standalone page rather than a home tab.
            if (activity instanceof SplashActivity && (action == ARTICLE_TYPE || action == HTTP
                    || action == SYSTEM_INFO_TYPE_NEW || action == WITHDRAW || action == BIND_LIST)) {
                // 目标页不在首页 tab 上：垫一个空白页，目标页关闭后由它经开屏页进入首页
                activity.startActivity(new Intent(activity, SplashEmptyActivity.class));
            }
            // Routing happens after the empty page starts, so the target page sits above it.
            push(activity, mPushBean);
            activity.overridePendingTransition(0, 0);
            //跳转到启动广告页
            ActivityUtils.removeActivityLifecycleCallbacks(mLifecycleCallbacks);
            ActivityUtils.addActivityLifecycleCallbacks(mLifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity activity) {
                    super.onActivityDestroyed(activity);
                    YouthLogger.d("ThirdStartAppMessageHelper", "onActivityDestroyed-> activity: " + activity);
                    final Activity topActivity = ActivityUtils.getTopActivity();
                    // Fires when a page other than SplashActivity is destroyed and
                    // SplashEmptyActivity is left on top, meaning the target page closed; the
                    // callback then unregisters itself before launching the ad.
                    if (topActivity instanceof SplashEmptyActivity && !(activity instanceof SplashActivity)) {
                        ActivityUtils.removeActivityLifecycleCallbacks(this);
                        SplashAdActivity.startSplashAdActivity(topActivity);
                    }
                }
            });
            return true;
        } else {
            // Direct route for tab actions or a non-root activity; the splash is finished so it is
            // not left in the back stack.
            push(activity, mPushBean);
            if (activity instanceof SplashActivity) {
                activity.finish();
            }
            return true;
        }
    }

    /**
     * @return 是否打开广告
     */
    private boolean opendAdIfNeed() {
        if (mPushBean == null) {
            return false;
        }
        // Only these four tab codes skip the ad; HOME_TAB and unknown codes return true.
        if (mPushBean.action == VIDEO_TAB
                || mPushBean.action == MINE_TAB
                || mPushBean.action == TASK_TAB
                || mPushBean.action == HUODOND_TAB) {
            return false;
        }
        return true;
    }

    /**
     * 使用成功后需要清除
     */
    public void clear() {
        // Called at the end of every dispatch.
        this.mPushBean = null;
    }

    /**
     * 跳转，未登录且需要登录时先提示登录
     */
    private void push(Activity activity, PushBean bean) {
        // A bean that needs login is held behind a dialog; dispatch runs only after WeChat login
        // succeeds, so if the user dismisses the dialog the bean stays stored.
        if (!MyApp.isLogin() && !bean.isNotLoginRequire()) {
            CommDialog.Companion.instance(activity)
                    .setDescText("前往页面，请先登录")
                    .setDescTextCenter()
                    .setOkText("前往")
                    .setCommDialogOkListener(() -> {
                        ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                            @Override
                            public void onSuccess() {
                                dispatch(activity, bean);
                            }
                        });
                    })
                    .show();
        } else {
            dispatch(activity, bean);
        }
    }

    /**
     * 分发推送类型
     *
     * @param activity
     * @param bean
     */
    final void dispatch(Activity activity, PushBean bean) {
        // Routes by action code; each branch opens one page.
        switch (bean.action) {
            case ARTICLE_TYPE: //文章点击
                openContentActivity(activity, bean);
                break;
            case HTTP:
                openUrl(activity, bean);
                break;
            case MINE_TAB:
                HomeActivity.newInstance(activity, HomeActivity.TabId.MINE);
                break;
            case VIDEO_TAB:
                HomeActivity.newInstance(activity, HomeActivity.TabId.SHORT_VIDEO);
                break;
            case SYSTEM_INFO_TYPE_NEW: //通知
                openMyMessageActivity(activity, bean);
                break;
            case TASK_TAB:
                HomeActivity.newInstance(activity, HomeActivity.TabId.TASK);
                break;
            case WITHDRAW:
                MoreActivity.toWithDraw(activity, null);
                break;
            case HUODOND_TAB:
                HomeActivity.newInstance(activity, HomeActivity.TabId.EXTRA);
                break;
            case BIND_LIST:
                NavHelper.nav(activity, NavInfo.getNativeInfo("to_hot_feed_page", ""));
                break;
            // No page is opened for this action, but the bean is still cleared below.
            case LIVE_NEW_USER_GUIDE:
                break;
            // HOME_TAB and any unlisted code, e.g. 99, open the home tab.
            case HOME_TAB:
            default:
                HomeActivity.newInstance(activity, HomeActivity.TabId.HOME);
                break;
        }
        // Clearing after every branch makes a later dispatchThirdData return false until a new
        // bean arrives.
        clear();
    }

    /**
     * 打开文章详情
     *
     * @param context
     * @param bean
     */
    private void openContentActivity(Activity context, PushBean bean) {
        // content is parsed as Article JSON; a failed parse or empty signature opens nothing.
        Article article = JsonUtil.fromJson(bean.content, Article.class);
        if (article == null || TextUtils.isEmpty(article.signature)) {
            return;
        }
        // The ids copied next carry the push's tracking data into the detail page.
        article.is_read = true;// 返回更新主页列表的已读
        article.scene_id = bean.scene_id;
        article.msg_id = bean.msgId;
        ContentCommonActivity.newInstanceForArticle(context, article);
    }

    /**
     * 打开我的消息
     *
     * @param context
     * @param bean
     */
    private void openMyMessageActivity(Activity context, PushBean bean) {
        // content is read as the message type; empty or non-numeric content falls back to 0, e.g.
        // "2" gives 2 and "abc" gives 0.
        int type = 0;
        try {
            type = !TextUtils.isEmpty(bean.content) ? Integer.parseInt(bean.content) : 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        NavHelper.toMyMessage(context, type);
    }

    /**
     * 打开url地址
     *
     * @param context
     * @param bean
     */
    private void openUrl(Context context, PushBean bean) {
        // Any exception here, such as no activity able to handle the view intent, is only printed.
        try {
            //非本站地址交给浏览器，不在带 JS 桥的站内网页里打开
            if (!ZQNetUtils.isYouthUrl(bean.content)) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.content)));
                return;
            }
            // Web page arguments: url, dialog tips, more-menu hidden, and scene id passed as
            // "from".
            Bundle bundle = new Bundle();
            bundle.putString("url", bean.content);
            bundle.putParcelable(AppCons.DIALOG_TIPS, bean.dialogTips);
            bundle.putBoolean(AppCons.SHOWMORE, false);
            bundle.putString("from", bean.scene_id);
            // The cast holds because dispatch always passes an Activity.
            MoreActivity.toActivity((Activity) context, X5WebViewFragment.class, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*************************
     * 动态链接scheme数据 start
     **************************************/
    private Utils.ActivityLifecycleCallbacks mLifecycleCallbacks;

    public void processScheme(Uri mSplashSchemeData) {
        // The Uri is stored before the scheme check, so a Uri with an empty or unknown scheme
        // still replaces the stored one.
        if (mSplashSchemeData == null) {
            return;
        }
        this.mSplashSchemeData = mSplashSchemeData;
        final String scheme = mSplashSchemeData.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            return;
        }
        if (mZQKDScheme.equals(scheme)) {
            loadZQKDScheme(scheme);
        }

    }


    /**
     * 微信消息
     *
     * @param context
     * @param req
     */
    public void loadWechatData(Context context, ShowMessageFromWX.Req req) {
        // messageExt is URL-decoded and parsed; setPushBean runs even if parsing yields null,
        // which clears any pending bean.
        if (req != null && req.message != null) {
            String decode = Uri.decode(req.message.messageExt);
            PushBean bean = PushBean.getData(decode, "outer_push");
            setPushBean(bean);
            if (bean != null && !TextUtils.isEmpty(bean.sensor)) {
                SensorsUtils.track(new SensorImportParam(bean.sensor));
            }
        }
        // With no message at all, the splash is still started if home is absent.
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            return;
        }
        SplashActivity.newInstance(context);
    }

    /**
     * 消息 推送
     *
     * @param context
     */
    public void loadPushData(Context context, PushBean bean, String sensor) {
        // The article is parsed only for ARTICLE_TYPE; other actions send a null article to
        // tracking.
        Article article = null;
        if (bean.action == ARTICLE_TYPE) {
            article = JsonUtil.fromJson(bean.content, Article.class);
        }
        // Tracking runs before the bean is stored.
        SensorsUtils.track(new SensorPushMessageClickParam(bean.action, bean.push_msg_type, sensor, article, bean.msg_id));
        setPushBean(bean);
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            return;
        }
        SplashActivity.newInstance(context);
    }


    private void loadZQKDScheme(String scheme) {
        try {
            // The sensor value is tracked even when no action follows.
            String sensor = mSplashSchemeData.getQueryParameter("sensor");
            //处理神策埋点数据
            if (!TextUtils.isEmpty(sensor)) {
                SensorsUtils.track(new SensorImportParam(sensor));
            }
            String action = mSplashSchemeData.getQueryParameter("action");
            if (TextUtils.isEmpty(action)) {
                return;
            }
            PushBean bean = new PushBean();
            bean.scheme = scheme;
            // A non-numeric action such as "abc" throws NumberFormatException, caught below, so
            // nothing is stored.
            bean.action = Integer.parseInt(action);
            final String content = mSplashSchemeData.getQueryParameter("content");
            if (!TextUtils.isEmpty(content)) {
                bean.content = content;
            }
            // addData receives content even when it is null or empty.
            bean.addData(content, "outer_push");
            setPushBean(bean);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*************************
     * 动态链接scheme数据 end
     **************************************/

}
