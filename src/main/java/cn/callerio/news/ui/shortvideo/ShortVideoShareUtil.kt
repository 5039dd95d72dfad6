/*
 * Opens a share dialog for a short-video article and handles the dialog's item clicks. Everything
 * lives in a companion object, so the activity, article and dialog fields are shared by every
 * caller. openShareDialog stores the activity and article, builds a ShareDialog on that activity,
 * registers the companion as its click listener and shows it. Item clicks come back through
 * onShareDialogItemClick. dismissVideoShare closes the dialog and clears the stored activity and
 * article.
 */
package cn.callerio.news.ui.shortvideo

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.model.Article
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.dialog.ShareDialog
import cn.callerio.news.view.dialog.ArticleSettingDialog
import com.blankj.utilcode.util.ActivityUtils

/**
 * desc   : 短视频分享
 */
class ShortVideoShareUtil {

    companion object: ShareDialog.IShareDialogItemClickListener {

        const val TAG = "ShortVideoShareUtil"

        private var mNewShareDialog: ShareDialog? = null

        var mAct: FragmentActivity? = null
        var mArticle: Article? = null

        /**
         * 关闭分享
         */
        fun dismissVideoShare() {
            // Only a dialog that is showing is dismissed and dropped, but the activity and article
            // are cleared in every case, so no reference to them is kept after this call.
            if (mNewShareDialog?.isShowing == true) {
                mNewShareDialog?.dismiss()
                mNewShareDialog = null
            }
            ShortVideoShareUtil.mAct = null
            ShortVideoShareUtil.mArticle = null
        }

        /**
         * 展示分享
         */
        fun openShareDialog(
            act: FragmentActivity?,
            shareInfo: ShareInfo?,
            article: Article?,
            dialogType: Int = 0
        ): ShareDialog? {
            ShortVideoShareUtil.mAct = act
            ShortVideoShareUtil.mArticle = article
            // When act is null no dialog is built, and the method returns whatever dialog an
            // earlier call stored.
            mAct?.let {
                val newShareDialog = ShareDialog(it)
                mNewShareDialog = newShareDialog
                    .setShareInfo(shareInfo)
                    .setArticle(article)
                    .setClickItemListener(this)
                    .setDialogType(dialogType)
                mNewShareDialog?.showShareDialog()
            }

            return mNewShareDialog
        }

        /**
         * 点击分享dialog
         */
        override fun onShareDialogItemClick(sensorName: String) {
            // Only the FONT item is handled here; it opens the article setting dialog on the
            // current top activity and returns quietly when there is none, while every other item
            // does nothing.
            when(ShareEnum.getShareEnum(sensorName)) {
                ShareEnum.FONT -> { //字体
                    val activity: Activity = ActivityUtils.getTopActivity() ?: return
                    val dialog = ArticleSettingDialog(activity)
                    dialog.show()
                }
                else -> {}
            }
        }
    }
}
