package cn.callerio.news.utils

import cn.callerio.news.service.share.impl.WeixinImpl
import cn.callerio.news.service.share.impl.WxApiHandler

/**
 * 分享入口：微信分享(好友、朋友圈、一键分享)和打开微信
 */
object ShareManager {

    /** 微信分享 */
    @JvmField
    val weChat = WeixinImpl()

    fun getWeChat(): WeixinImpl = weChat

    /** 微信 api：打开微信 */
    val weChatModel: WxApiHandler
        get() = WxApiHandler
}
