package cn.callerio.news.model.share

import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.service.share.ShareInfo

/**
 * 分享结果回调：开始请求分享奖励、分享奖励到账、分享失败
 */
interface IShareCallBack {
    fun onSharePreOk()

    fun onShareOk(shareInfo: ShareInfo, it: BaseResponseModel<NavDialogInfo>)

    fun onShareErr()
}
