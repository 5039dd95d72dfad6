/*
 * Static check for whether the short-video feature may be shown.
 */
package cn.callerio.news.ui.shortvideo2.utils

import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.UserUtil

/**
 * 短视频工具类
 */
class ShortVideoUtils {
    companion object {
        /**
         * 判断是否显示
         */
        @JvmStatic
        fun isCanShow(): Boolean {
            // Login short-circuits the check, so the home style config is read only for logged-out
            // users.
            return UserUtil.isLogin() ||
                    AppConfigHelper.getHomeStyleConfig().isShowVideoAction
        }
    }
}
