package cn.callerio.news.model.share

import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.service.share.ShareInfo

/**
 * [IShareCallBack] 的空实现，只重写需要的回调
 */
interface ShareCallBack : IShareCallBack {
    override fun onSharePreOk() {
    }

    override fun onShareOk(shareInfo: ShareInfo, it: BaseResponseModel<NavDialogInfo>) {
    }

    override fun onShareErr() {
    }
}
