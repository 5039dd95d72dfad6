/*
 * Handles a report from the dislike popup for the article held by the given ShareDialog. It shows
 * a toast, tracks a not-interested event and sends the report with the dialog's fromType.
 */
package cn.callerio.news.ui.homearticle.dialog

import cn.callerio.news.R
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.content.SensorNotInterestedParam
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.menu.DislikePopupWindow

class ShareDialogInitListenerClosure1x1 internal constructor(
    private val shareDialog: ShareDialog
) : DislikePopupWindow.OnReportListener {

    override fun onReport(type: Int, id: Int, reason: String, reason2: String?) {
        // When the dialog has no article, nothing happens at all: no toast, no tracking and no
        // request.
        shareDialog.mArticle?.let { article ->
            ToastUtils.toast(R.string.dismiss_info)

            SensorsUtils.track(SensorNotInterestedParam(article, reason, reason2))

            ApiService.getInstance().report(article.id, type, id, article.source_type, shareDialog.fromType)
                .subscribe({ }, { })
        }
    }

}
