/*
 * Supplies the constant string "0" each time it is invoked.
 */
package cn.callerio.news.ui.appwidget

internal object NewsAppWidgetUpdateAppWidgetClosure2 : () -> String {
    override fun invoke(): String {
        return "0"
    }
}
