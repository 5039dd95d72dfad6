/*
 * Lazily created singleton, built once under synchronization. initEgg only makes the given
 * container visible.
 */
package cn.callerio.news.helper

import android.view.View
import android.widget.FrameLayout

import cn.callerio.news.model.GoldenEggBean

class GoldenEggHelper private constructor() {

    companion object {
        val instance: GoldenEggHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GoldenEggHelper()
        }
    }

    fun initEgg(eddView: FrameLayout, eggBean: GoldenEggBean) {
        eddView.visibility = View.VISIBLE
    }
}
