/*
 * Supplies the "mine" tab menu and keeps user account data current. The server menu is filtered,
 * held in a static list and cached as JSON in preferences under "my_tab_content".
 * getUserCenterDefaultList reads that cache back, with a built-in JSON list as fallback. The
 * user-info request updates the stored user and then runs a callback. Its cancelable variant keeps
 * the Disposable, so updateUserAccount can cancel it when both totals arrive, and
 * updateUserAccount then posts a sticky account-change event.
 */
package cn.callerio.news.ui.splash.helper;

import android.text.TextUtils;
import android.util.Log;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.ext.NumberExtKt;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.event.InitUserDataEvent;
import cn.callerio.news.model.event.UserAccountChangeEvent;
import cn.callerio.news.model.mytab.UserCenterItemInfo;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.RxSubscriber;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.UserUtil;

import com.component.common.core.control.preference.preference.PrefernceUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面帮助类
 */
public class UserCenterHelper {

    private static final String TAG = "UserCenterHelper";
    /**
     * Null until httpGetMyTabContent succeeds, then the filtered server list. It lives in memory
     * only; the preference copy outlives the process.
     */
    private static List<UserCenterItemInfo> userCenterItemModelList;

    /**
     * 获取服务器获取的默认列表
     * @return
     */
    public static List<UserCenterItemInfo> getUserCenterList() {
        // Returns the stored list itself, not a copy, and null before the first successful fetch.
        return userCenterItemModelList;
    }

    /**
     * 获取本地默认列表
     */
    public static List<UserCenterItemInfo> getUserCenterDefaultList() {
        //自定义动态菜单栏
        ArrayList<UserCenterItemInfo> itemModels = new ArrayList<>();
        // Any parse failure is printed and an empty list is returned, so callers never get null.
        try {
            // The value is written by httpGetMyTabContent. If it is missing or empty, the embedded
            // default menu is parsed instead.
            String mytab_content = PrefernceUtils.getString("my_tab_content", "");
            if (TextUtils.isEmpty(mytab_content)) {
                mytab_content="[{\"item_title\":\"\",\"item_type\":\"header\",\"item_data\":[{\"name\":\"快速赚钱\",\"event_title\":\"my_invit_friend_icon\",\"image\":\"http:\\/\\/img.app.example\\/img-cover\\/c3e9a326b981d7ce475831c0a6771bf6:160:160.gif\",\"action\":\"red_program\",\"is_wap\":\"1\",\"is_login\":\"1\",\"url\":\"https:\\/\\/h5.app.example\\/h5\\/20190410invitefriend\",\"text\":\"开宝箱\"},{\"name\":\"扫码领红包\",\"event_title\":\"my_face_to_face_icon\",\"image\":\"http:\\/\\/img.app.example\\/img-cover\\/5e87c4af3c4b5af10db3fc4c38b519d1:160:160.png\",\"action\":\"face\",\"is_wap\":\"1\",\"is_login\":\"1\",\"url\":\"https:\\/\\/h5.app.example\\/html\\/scanInvite\\/index.html\",\"text\":\"\"},{\"name\":\"提现记录\",\"event_title\":\"my_withdraw_log\",\"image\":\"http://img.app.example/img-cover/125a071a0a5879f89e35b1cb43b640a3:160:160.png\",\"action\":\"\",\"is_wap\":\"1\",\"is_login\":\"1\",\"url\":\"https://h5.app.example/html/withdraw/order.html\",\"text\":\"\"},{\"name\":\"我的钱包\",\"event_title\":\"my_wallet_icon\",\"image\":\"http:\\/\\/img.app.example\\/img-cover\\/77e0c1f9f1b562b8afc13cef04fa5649:160:160.png\",\"action\":\"\",\"is_wap\":\"1\",\"is_login\":\"1\",\"url\":\"https:\\/\\/h5.app.example\\/html\\/income\\/index.html\",\"text\":\"\"}]},{\"item_title\":\"我的阅读\",\"item_type\":\"read\",\"item_data\":[{\"name\":\"阅读历史\",\"event_title\":\"my_history_view_icon\",\"image\":\"http:\\/\\/img.app.example\\/img-cover\\/7b9b9087f5c2baabc1eaa4738d1cae59:114:114.png\",\"action\":\"lately_read\",\"is_wap\":\"0\",\"is_login\":\"1\",\"url\":\"\",\"forbid_screenshot\":1,\"text\":\"\",\"show_red_point\":0},{\"name\":\"我的收藏\",\"event_title\":\"my_favorite_icon\",\"image\":\"http:\\/\\/img.app.example\\/img-cover\\/1eb9b20ecd2b6bf0b5891e70ac48900b:114:114.png\",\"action\":\"collect\",\"is_wap\":\"0\",\"is_login\":\"1\",\"url\":\"\",\"forbid_screenshot\":1,\"text\":\"\",\"show_red_point\":0},{\"name\":\"我的关注\",\"event_title\":\"my_favorite_icon\",\"image\":\"http:\\/\\/img.app.example\\/img-cover\\/a591f9c38133970434300b5dd1b02c1f:114:114.png\",\"action\":\"my_follow\",\"is_wap\":\"0\",\"is_login\":\"1\",\"url\":\"\",\"forbid_screenshot\":1,\"text\":\"\",\"show_red_point\":0},{\"name\":\"发布内容\",\"event_title\":\"publish_content\",\"image\":\"http:\\/\\/img.app.example\\/img-cover\\/9d7e36c6e1753fd848c020dd956d471f:114:110.png\",\"action\":\"\",\"is_wap\":\"1\",\"is_login\":\"0\",\"url\":\"https:\\/\\/h5.app.example\\/h5\\/activitys\\/20210618MediaAbout\\/index.html\",\"forbid_screenshot\":0,\"text\":\"\",\"show_red_point\":0},{\"name\":\"常见问题\",\"event_title\":\"my_common_question_icon\",\"image\":\"http:\\/\\/img.app.example\\/img-cover\\/89dee49f6485eb72d709d45290e77c1b:114:114.png\",\"action\":\"\",\"is_wap\":\"1\",\"is_login\":\"0\",\"url\":\"https:\\/\\/help.app.example\\/about\\/help.html\",\"forbid_screenshot\":0,\"text\":\"\",\"show_red_point\":0},{\"name\":\"商务合作\",\"event_title\":\"my_bussiness_icon\",\"image\":\"http:\\/\\/img.app.example\\/img-cover\\/b410b1e50a7dd8c08f48ec82d7886f25:114:114.png\",\"action\":\"\",\"is_wap\":\"1\",\"is_login\":\"0\",\"url\":\"http:\\/\\/h5.app.example\\/h5\\/activitys\\/connect\\/index.html\",\"forbid_screenshot\":1,\"text\":\"\",\"show_red_point\":0}]}]";
            }
            if (!TextUtils.isEmpty(mytab_content)) {
                itemModels.addAll(JsonUtils.toList(mytab_content, UserCenterItemInfo.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return itemModels;
    }


    /**
     * Subscription from httpGetUserInfoAndPostEventCancelable. updateUserAccount disposes and
     * nulls it only when given both totals.
     */
    private static Disposable disposable;

    /**
     * 获取配置表
     */

    public static void httpGetMyTabContent(Runnable runnable) {
        // Login state at request time selects the server's list: 1 when logged in, 0 when not.
        int islogin = MyApp.isLogin() ? 1 : 0;
        ApiService.Companion.getInstance().userCenterEntrance(islogin)
                .compose(RxSchedulers.io_io())
                .subscribe(new RxSubscriber<>(model -> {
                    ArrayList<UserCenterItemInfo> items = model.getItems();
                    try {
                        boolean notificationPermissionOpen = AppUtil.isNotificationPermissionOpen(MyApp.getAppContext());
                        // Collects entries to hide: null entries, groups with empty item_data,
                        // "push" entries when notifications are already enabled, and "newtask" or
                        // "active" groups when logged out. Example: a logged-out user with
                        // [header, newtask, read] keeps [header, read].
                        ArrayList<UserCenterItemInfo> data = new ArrayList<>(0);
                        for (UserCenterItemInfo userCenterItemModel : items) {
                            if (userCenterItemModel == null) {
                                data.add(null);
                                continue;
                            }
                            // 如果 item_data 为空则不显示
                            if (userCenterItemModel.item_data == null || userCenterItemModel.item_data.size() == 0) {
                                data.add(userCenterItemModel);
                                continue;
                            }
                            //通知为开启状态并且数据为未开启通知
                            if (notificationPermissionOpen && "push".equals(userCenterItemModel.action)) {
                                data.add(userCenterItemModel);
                                continue;
                            }
                            if ("newtask".equals(userCenterItemModel.item_type) && !MyApp.isLogin()) {
                                data.add(userCenterItemModel);
                                continue;
                            }
                            if ("active".equals(userCenterItemModel.item_type) && !MyApp.isLogin())
                                data.add(userCenterItemModel);
                        }
                        // Removal happens after the loop, so the list is not changed while it is
                        // being iterated.
                        items.removeAll(data);
                    } catch (Exception e) {
                        // If filtering throws, the unfiltered list is still stored and cached
                        // below.
                        Log.e("splash", "httpGetMyTabContent 11-->" + e.getMessage());
                    }
                    // Memory and preferences get the same list, so the next
                    // getUserCenterDefaultList returns it instead of the built-in default.
                    userCenterItemModelList = items;
                    PrefernceUtils.setString("my_tab_content", JsonUtils.toJson(items));
                    // The runnable runs only on success. The error handler is empty, so a failed
                    // request leaves the old list and never runs the runnable.
                    if (runnable!=null) {
                        runnable.run();
                    }
                }, e -> {
                }));
    }

    /**
     * 请求用户信息数据
     *
     * @return 可被取消的Disposable
     */
    public static Disposable httpGetUserInfo(Runnable runnable) {
        // The runnable runs on success and on error, so callers proceed either way. A response
        // with null items leaves the stored user unchanged.
        return ApiService.Companion.getInstance().getUserInfo(null)
                .compose(RxSchedulers.io_io())
                .subscribe(model -> {
                    if (model.getItems() != null) {
                        ZqModel.getLoginModel().updateUser(model.getItems());
                    }
                    if (runnable!=null) {
                        runnable.run();
                    }
                }, e -> {
                    if (runnable!=null) {
                        runnable.run();
                    }
                });
    }

    public static void init() {

    }

    /**
     * 更新账户积分并发送账户变更粘性事件
     *
     * @param red   红包总额
     * @param score 积分总额
     */
    public static void updateUserAccount(Integer red, Integer score) {
        YouthLogger.d(TAG, "updateUserAccount: totalRed:" + red + " totalScore:" + score);
        // Both totals null: only the log line runs.
        if (red == null && score == null) {
            return;
        }
        // With both totals known, a pending cancelable user-info request is disposed. Its
        // callback, which updates the user and posts InitUserDataEvent, then never runs.
        if (red != null && score != null && disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        UserInfo userInfo = UserUtil.getUser();
        // score is kept as a string and red as an integer. A null argument leaves that field as
        // stored.
        if (score != null) {
            userInfo.score = score.toString();
        }
        if (red != null) {
            userInfo.red_packet = red;
        }
        UserUtil.setUserInfo(userInfo);
        // The event carries the score converted back to int. Example: score 120 is saved as "120"
        // and posted as 120 along with red_packet.
        int totalScore = NumberExtKt.toIntOrZero(userInfo.score);
        RxStickyBus.getInstance().post(new UserAccountChangeEvent(totalScore, userInfo.red_packet));
    }

    /**
     * The Disposable is not kept, so updateUserAccount cannot cancel this request.
     */
    public static void httpGetUserInfoAndPostEvent() {
        httpGetUserInfo(() -> {
            RxStickyBus.getInstance().post(new InitUserDataEvent());
        });
    }

    public static void httpGetUserInfoAndPostEventCancelable() {
        // Replaces any earlier stored Disposable without disposing it; the earlier request keeps
        // running.
        disposable = httpGetUserInfo(() -> {
            RxStickyBus.getInstance().post(new InitUserDataEvent());
        });
    }

}
