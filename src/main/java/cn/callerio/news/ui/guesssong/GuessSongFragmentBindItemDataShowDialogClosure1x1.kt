/*
 * Callback with no arguments that shows the guess result dialog for the fragment's activity and
 * reward action. When that dialog's dismiss callback runs, the fragment reloads its data and moves
 * its widget to the page after mPos.
 */
package cn.callerio.news.ui.guesssong

import cn.callerio.news.ui.guesssong.dialog.GuessSongResultDialog

internal class GuessSongFragmentBindItemDataShowDialogClosure1x1(
    private val fragment: GuessSongFragment,
    private val right: Boolean
) : () -> Unit {
    override fun invoke() {
        GuessSongResultDialog.showDialog(
            fragment.mAct,
            right,
            fragment.rewardAction
        ) {
            fragment.initData()
            if (fragment.mIDPWidget != null) {
                fragment.mIDPWidget?.setCurrentPage(fragment.mPos + 1)
            }
        }
    }
}
