/*
 * A stateless function object that returns a newly built MobInterstitialLoaderHelper on every
 * invocation.
 */
package cn.callerio.news.ui.homearticle.helper

import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper

internal object HomeExitHelpMobInterstitialLoaderHelperClosure2 : () -> MobInterstitialLoaderHelper {
    override fun invoke(): MobInterstitialLoaderHelper {
        return MobInterstitialLoaderHelper()
    }

}
