/*
 * Singleton offering a parameterless entry point for setting dynamic shortcuts.
 */
package cn.callerio.news.ui.appwidget

object ShortcutsHelper {

    fun setDynamicShortcuts() {
    }
}
