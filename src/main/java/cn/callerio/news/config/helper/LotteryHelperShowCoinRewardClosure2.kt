/*
 * Runs the given playRewardVideo lambda when invoked and does nothing else.
 */
package cn.callerio.news.config.helper

internal class LotteryHelperShowCoinRewardClosure2(
    private val playRewardVideo: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        playRewardVideo.invoke()
    }
}
