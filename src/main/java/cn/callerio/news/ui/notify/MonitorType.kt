/*
 * Holds string constants, one per device or app event kind: package install, remove, replace and
 * restart, battery low or okay, power plugged or unplugged, screen on or off, network or Wi-Fi
 * changes.
 */
package cn.callerio.news.ui.notify

object MonitorType {
    const val app_install = "APP_INSTALL"
    const val app_remove = "APP_REMOVE"
    const val app_replace = "APP_REPLACE"
    const val app_restart = "APP_RESTART"
    const val battery_low = "BATTERY_LOW"
    const val battery_okay = "BATTERY_OKAY"
    const val connectivity_change = "CONNECTIVITY_CHANGE"
    const val power_connected = "POWER_CONNECTED"
    const val power_disconnected = "POWER_DISCONNECTED"
    const val screen_off = "SCREEN_OFF"
    const val screen_on = "SCREEN_ON"
    const val wifi_state_changed = "WIFI_STATE_CHANGED"

}
