/*
 * Holds two static little-video bean slots shared app-wide; initSdk does nothing.
 */
package cn.callerio.news.ui.littlevideo;

import cn.callerio.news.model.LittleVideoBean;

public class TTPlayerUtil {

    public static void initSdk() {
    }

    public static LittleVideoBean littleVideoBean;
    public static LittleVideoBean currentLittleVideoBean;
}
