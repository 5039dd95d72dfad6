/*
 * Declares the SceneManager singleton object, which has no members.
 */
package cn.callerio.news.ui.notify.scene

object SceneManager
