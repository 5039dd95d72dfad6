/*
 * A singleton Runnable run after a share to request the article share reward. run compares the
 * time since shareRequestTime with the configured share interval and, once enough time has passed,
 * calls getShareArticleReward. That method sends the ShareInfo given to setShareBean to
 * articleShare and reports back through the bean's callBack. onDestroy detaches that callback,
 * drops the bean and disposes the pending request.
 */
package cn.callerio.news.ui.homearticle.listener;

import android.util.Log;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * 分享后执行：间隔足够时请求文章分享奖励接口
 */

public class ArticleDetailsShareCallBack implements Runnable{

    private ShareInfo mShareBean;
    private Disposable disposable;

    /**
     * Milliseconds since the epoch; at its 0 default the elapsed time is huge, so the interval
     * check passes.
     */
    public long shareRequestTime = 0;//分享时间控制
    public boolean isCheckOtherShareKey = false;
    private static final ArticleDetailsShareCallBack INSTANCE = new ArticleDetailsShareCallBack();


    public static ArticleDetailsShareCallBack getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        if(checkShareTime()){
            getShareArticleReward();
        }
    }

    private Boolean checkShareTime() {
        long time = AppConfigHelper.getNewsContentConfig().getShare_interval_time();
        // Whole seconds elapsed minus the interval: with a 10 s interval and shareRequestTime 5500
        // ms ago, 5 - 10 = -5, so the reward is refused and a tip appears one second later.
        long a = ((System.currentTimeMillis() - shareRequestTime) / 1000L) - time;
        //时间间隔:分享时间超过时间间隔才可以请求分享接口获取钱请求，否者无法获取奖励
        if (a >= 0) {
            return true;
        }
        RunUtils.runByMainThreadDelayed(
                () -> ToastUtils.showShareTips(
                        "分享太快<br>无法获取奖励，请重新分享",
                        R.drawable.ic_share_fail)
                , 1000);
        return false;
    }

    public ArticleDetailsShareCallBack setShareBean(ShareInfo bean) {
        mShareBean = bean;
        return this;
    }

    public void onDestroy() {
        if (mShareBean != null) {
            mShareBean.callBack = null;
            mShareBean = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 获取文章分享接口数据
     */
    public void getShareArticleReward() {
        // If setShareBean was not called first, the request is skipped and only logged.
        if (mShareBean == null) {
            Log.e("ShareCallBack","getShareArticleReward mShareBean == null");
            return;
        }
        disposable = ApiService.Companion.getInstance()
                .articleShare(mShareBean.id, mShareBean.shareWayName, mShareBean.from,
                        mShareBean.new_user, mShareBean.source_type, mShareBean.category,
                        mShareBean.ctype
                ).doOnSubscribe(disposable -> {
                    // onSharePreOk fires at subscription, before any response; errors go to an
                    // empty handler, so callers get no failure callback.
                    if (mShareBean.callBack != null) {
                        mShareBean.callBack.onSharePreOk();
                    }}
                ).subscribe(
                        model -> {
                            if (mShareBean.callBack != null && model != null) {
                                mShareBean.callBack.onShareOk(mShareBean, model);
                            }
                        },
                        throwable -> {}
                );
    }


}
