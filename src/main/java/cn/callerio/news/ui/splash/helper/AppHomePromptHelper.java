package cn.callerio.news.ui.splash.helper;

import cn.callerio.news.model.HomePopup;
import cn.callerio.news.ui.homearticle.helper.HomeExitHelp;

import java.util.List;

/**
 * 主页提示
 */
public class AppHomePromptHelper {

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
    }

    public static void httpGetHomePrompt(Runnable onFinish) {
    }
}
