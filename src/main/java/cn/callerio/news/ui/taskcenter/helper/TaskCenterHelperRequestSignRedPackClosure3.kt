/*
 * Failure handler for the sign red-pack video ad. It ignores errCode and errMsg and shows a fixed
 * retry toast.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.utils.ToastUtils

/**
 * 签到红包视频广告请求失败处理
 */
object TaskCenterHelperRequestSignRedPackClosure3 : (Int, String) -> Unit {

    override fun invoke(errCode: Int, errMsg: String) {
        ToastUtils.showToast("签到视频广告请求失败，请稍后再试")
    }
}
