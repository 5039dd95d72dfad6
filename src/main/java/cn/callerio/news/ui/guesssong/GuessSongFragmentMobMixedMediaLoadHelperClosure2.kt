/*
 * Factory callback that builds a new MobMixedMediaLoaderHelper on every call.
 */
package cn.callerio.news.ui.guesssong

import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper

internal object GuessSongFragmentMobMixedMediaLoadHelperClosure2 : () -> MobMixedMediaLoaderHelper {
    override fun invoke(): MobMixedMediaLoaderHelper = MobMixedMediaLoaderHelper()
}
