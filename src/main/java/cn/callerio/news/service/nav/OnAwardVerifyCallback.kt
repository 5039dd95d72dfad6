/*
 * Receives the ad extra data after a rewarded ad shows successfully.
 */
package cn.callerio.news.service.nav

import cn.callerio.news.mob.common.bean.YouthMediaExtra

fun interface OnAwardVerifyCallback {
    fun invoke(youthMediaExtra: YouthMediaExtra)
}
