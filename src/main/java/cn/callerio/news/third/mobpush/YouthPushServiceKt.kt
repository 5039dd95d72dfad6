/*
 * Holds a file-private log tag, separate from YouthPushManager's PUSH_TAG.
 */
package cn.callerio.news.third.mobpush

private const val PUSH_TAG: String = "YouthPushService"
