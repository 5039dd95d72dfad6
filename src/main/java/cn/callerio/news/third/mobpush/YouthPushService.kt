/*
 * Subclasses the push SDK's PushService without adding any behaviour.
 */
package cn.callerio.news.third.mobpush

import com.igexin.sdk.PushService

class YouthPushService : PushService()
