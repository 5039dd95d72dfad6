/*
 * A chain link that offers logged-out users the novice red packet login dialog. It returns true
 * only when that dialog opens, so otherwise the chain moves on.
 */
package cn.callerio.news.ui.homearticle.dialog;

import android.app.Activity;

import cn.callerio.news.MyApp;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper;

import com.component.common.core.control.preference.preference.PrefernceUtils;

public class HomeRedPackDialog implements DialogInterceptor {


    private Activity mAct;
    /**
     * When true, the login dialog is never opened.
     */
    private boolean isSmall;

    public HomeRedPackDialog(Activity activity, boolean isSmall) {
        this.mAct = activity;
        this.isSmall = isSmall;
    }

    @Override
    public boolean handleRequest() {
        return initRedPacket(mAct,isSmall);
    }


    /**
     * All of these must hold: logged out, activity non-null, the red packet switch set to 1, the
     * stored count not above the configured count, novice_red_open set to 1, and isSmall false.
     * For example, a stored count of 3 with a limit of 3 passes, since 3 > 3 is false.
     */
    public static boolean initRedPacket(Activity act, boolean isSmall) {
        if (MyApp.isLogin() || act == null) {
            return false;
        }
        if (AppConfigHelper.getConfig().getShow_novice_redpacket() == 1) {
            int novice_show = PrefernceUtils.getInt(178, 0);
            if (novice_show > AppConfigHelper.getConfig().getNovice_redpacket_count()) {
                return false;
            }
            if (AppConfigHelper.getNewsContentConfig().getNovice_red_open() == 1 && !isSmall) {
                TaskCenterHelper.showLoginDialog(act);
                return true;
            }
        }
        return false;
    }
}
