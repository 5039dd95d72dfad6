/*
 * Fetches the home-page popup list from the API and keeps it in a static field for later reads;
 * init starts that fetch and also calls the exit helper's preload.
 */
package cn.callerio.news.ui.splash.helper;

import cn.callerio.news.model.HomePopup;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.helper.HomeExitHelp;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 主页提示
 */
public class AppHomePromptHelper {

    /**
     * Null until the first successful response; a failed or unsuccessful request leaves the
     * earlier value in place.
     */
    private static List<HomePopup> homePopupList;


    public static List<HomePopup> getHomePopupList() {
        return homePopupList;
    }

    public static void setHomePopupList(List<HomePopup> homePopupList) {
        AppHomePromptHelper.homePopupList = homePopupList;
    }

    public static void init() {
        httpGetHomePrompt();
        HomeExitHelp.Companion.preLoad();
    }

    public static void httpGetHomePrompt() {
        httpGetHomePrompt(null);
    }

    /** 加载首页运营弹窗(v6/popup/get2)，结束后(成功或失败)在主线程执行 onFinish */
    public static void httpGetHomePrompt(Runnable onFinish) {
        // observeOn moves both callbacks onto the Android main thread, so the list is written
        // there.
        ApiService.Companion.getInstance().popup().observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response != null && response.isSuccess()) {
                setHomePopupList(response.getItems());
            }
            // Runs even when the response is null or not successful, so a caller waiting on it
            // still proceeds.
            if (onFinish != null) {
                onFinish.run();
            }
        }, error -> {
            if (onFinish != null) {
                onFinish.run();
            }
        });
    }
}
