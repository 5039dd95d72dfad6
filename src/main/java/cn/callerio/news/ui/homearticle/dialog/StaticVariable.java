/*
 * Process-wide mutable flags with no synchronization. HomePromptDialog.showDialog reads
 * isShowJiliVideoRewardDialog to hold back its popup.
 */
package cn.callerio.news.ui.homearticle.dialog;

public class StaticVariable {

    /**
     * 请求列表数据的时间
     */
    public static long gRequestArticleListTime = System.currentTimeMillis();

    /**
     * 首页弹窗显示状态
     */
    public static boolean isShowHomeDialog;


    /**
     * 激励视频红包弹窗
     */
    public static boolean isShowJiliVideoRewardDialog;

    /**
     * 阅读相关
     */
    public static class ArticleDetails {
        /**
         * 是否显示完相关后不再显示
         */
        public static boolean isShowRelateGuide;
    }

}
