package cn.callerio.news.mob.module.simple

/**
 * Keeps the activity so the count is read only when invoked.
 */
internal class SimpleMobActivityRefreshBottomMaterialClosure1x2x2(
    private val activity: SimpleMobActivity
) : () -> Unit {

    override fun invoke() {
        // Reads the completion count twice; the values are not used.
        val completeNum = activity.adCompleteNum
        val completeNumAgain = activity.adCompleteNum
    }
}
