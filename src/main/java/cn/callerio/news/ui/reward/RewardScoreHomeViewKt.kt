/*
 * Only declares the private log tag for this file.
 */
@file:JvmName("RewardScoreHomeViewKt")

package cn.callerio.news.ui.reward

private const val TAG = "RewardScoreHomeView"
