/*
 * Finds the coin image in the host activity's layout, not the dialog's, each time it is invoked.
 */
package cn.callerio.news.ui.shortvideo2.dialog

import android.view.View
import cn.callerio.news.R

/**
 * 金币View
 */
internal class ShortVideoRewardDialogCoinScoreViewClosure2(
    private val dialog: ShortVideoRewardDialog
) : () -> View {
    override fun invoke(): View {
        return dialog.getMActivity().findViewById(R.id.img_short_video_coin)
    }
}
