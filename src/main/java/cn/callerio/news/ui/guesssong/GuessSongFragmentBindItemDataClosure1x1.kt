/*
 * Function object that takes an error code and message and passes them, with the fragment's mixed
 * media position id, to the shared failure-toast handler.
 */
package cn.callerio.news.ui.guesssong

import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper

internal class GuessSongFragmentBindItemDataClosure1x1(private val fragment: GuessSongFragment) :
    (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        ModuleMediaRequestHelper.handleMediaRequestFailedToast(
            fragment.mediaMixedPositionId,
            p1,
            p2
        )
    }
}
