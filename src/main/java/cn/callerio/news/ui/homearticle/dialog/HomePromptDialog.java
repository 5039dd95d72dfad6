/*
 * Operational popup for the home, mine, small-video and task positions. showDialog picks the first
 * configured popup for a position that passes isShow. showHomeDialog then plays a Lottie animation
 * or loads an image, shows the dialog, and may schedule an automatic jump. Each show writes a
 * preference entry keyed by frequency mode, position and popup id, and isShow reads that entry to
 * throttle later shows. Taps on the image run the shared runnable, which navigates once and
 * dismisses. dismiss cancels any pending jump and reports a close event.
 */
package cn.callerio.news.ui.homearticle.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.model.HomePopup;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.nav.NavInfo;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam;
import cn.callerio.news.third.glide.ActionImageTarget;
import cn.callerio.news.ui.splash.helper.AppHomePromptHelper;
import cn.callerio.news.utils.old.YouthDateUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.component.common.core.control.preference.preference.PrefernceUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Description: 首页/我的/小视频 提示弹框
 */
public class HomePromptDialog extends HomeBaseDialog implements DialogInterceptor {

    /**
     * The position constant; it forms part of the preference keys and selects getId/getName.
     */
    private int mType = 0;
    public final static int HOME = 1;//首页
    public final static int MINE = 2;//我的
    public final static int VIDEO = 3;//小视频
    public final static int TASK = 4; // 任务中心弹窗

    private long time;
    private Disposable mDisposable = null;
    private HomePopup mHomePopup = null;
    /**
     * Keeps navigation to at most one time per dialog, even when both a tap and the timed jump run
     * the runnable.
     */
    private boolean isNav = false;

    /**
     * @param context
     * @param style   默认的弹框样式
     */
    public HomePromptDialog(Context context, int style) {
        super(context, style);
        // The layout is inflated in the constructor, so the view lookups in initListener and
        // showHomeDialog find their views.
        initDialog(R.layout.dialog_first_prompt);
        initListener();
    }

    public HomePromptDialog(int type, Activity act) {
        this(act, R.style.dialog_Theme);
        this.mType = type;
    }

    /**
     * @return void
     * @Description 展示弹窗
     */
    public static void showDialog(Activity activity, int showPos) {
        // Nothing is shown to logged-out users or while the reward video dialog flag is set.
        if (!MyApp.isLogin()) {
            return;
        }
        List<HomePopup> list = AppHomePromptHelper.getHomePopupList();
        if (list == null || list.size() <= 0) {
            return;
        }
        if (StaticVariable.isShowJiliVideoRewardDialog) {
            return;
        }
        // Only the first eligible popup for the position is shown per call.
        for (HomePopup homePopup : list) {
            if (homePopup != null
                    && homePopup.show_pos == showPos
                    && isShow(homePopup)) {
                HomePromptDialog homePromptDialog = new HomePromptDialog(showPos, activity);
                homePromptDialog.showHomeDialog(homePopup);
                return;
            }
        }
    }

    /**
     * @param mHomePopup
     * @return void
     * @Description 展示弹窗 以及广告内容
     */
    private void showHomeDialog(HomePopup mHomePopup) {
        if (mHomePopup == null || mHomePopup.image == null) {
            return;
        }
        this.mHomePopup = mHomePopup;
        ImageView imageView = (ImageView) findViewById(R.id.iv_activity);
        LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.iv_activity_lottie);

        View superContainer = findViewById(R.id.cst_img);
        View lottieContainer = findViewById(R.id.cst_lottie);
        // A url containing ".zip" or ".json" is played as a Lottie animation; anything else is
        // loaded as a static image.
        if (this.mHomePopup.image.contains(".zip") || this.mHomePopup.image.contains(".json")) {
            superContainer.setVisibility(View.GONE);
            lottieContainer.setVisibility(View.VISIBLE);
            animationView.setAnimationFromUrl(this.mHomePopup.image);
            animationView.playAnimation();
        } else {
            superContainer.setVisibility(View.VISIBLE);
            lottieContainer.setVisibility(View.GONE);
            ImageLoaderHelper.get().load(
                    imageView,
                    this.mHomePopup.image,
                    R.drawable.transparent_bg,
                    new ActionImageTarget(imageView));
        }

        show();
        // With is_auto_jump 1, the runnable fires after 5000 ms and acts like a tap; dismiss
        // cancels it.
        if (this.mHomePopup.is_auto_jump == 1) {
            RunUtils.runByMainThreadDelayed(runnable, 5000);
        }
    }

    /**
     * 监听跳转 -- runnable，关闭 -- 上报
     */
    private void initListener() {
        // Both image views jump, and both close buttons dismiss.
        findViewById(R.id.iv_activity).setOnClickListener(view -> {
            runnable.run();
        });

        findViewById(R.id.iv_activity_lottie).setOnClickListener(view -> {
            runnable.run();
        });

        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.iv_close_lottie).setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        // Records the show so isShow can throttle the next one.
        if (mHomePopup != null) {
            saveShowData(mHomePopup.getId(mType));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Records the show again on attach and reports the exposure event. The second write only
        // overwrites the same preference key.
        if (mHomePopup != null) {
            String id = mHomePopup.getId(mType);
            saveShowData(id);

            SensorsUtils.track(new SensorPopWindowParam(CtHelper.parseInt(id), "operation_pop", mHomePopup.title, "3", mHomePopup.getName(mType), "", ""));
        }
    }

    /**
     * Requires mHomePopup to be non-null. Keys are "<prefix>_<mType>_<id>": 521 stores seconds,
     * 520 stores today's date, and 522 stores milliseconds. For example, mType 1 with id "7" in
     * every-day mode writes today's date under "520_1_7".
     */
    private void saveShowData(String id) {
        if (mHomePopup.is30DayShow()) {
            //间隔天数，间隔天数则记录时间戳,单位是S
            PrefernceUtils.setLong(String.format("521_%s_%s", mType, id), System.currentTimeMillis() / 1000);
        } else if (mHomePopup.isEveryDayShow()) {
            //每天展示，只记录日期
            PrefernceUtils.setString(String.format("520_%s_%s", mType, id), YouthDateUtils.getTodayDate());
        } else if (mHomePopup.isSwitchTabShow()) {
            //切换 tab 展示，记录时间戳,单位是ms
            PrefernceUtils.setLong(String.format("522_%s_%s", mType, id), System.currentTimeMillis());
        }
    }

    /**
     * 弹框关闭需要移除跳转的runbale
     */
    @Override
    public void dismiss() {
        // Removes the pending auto-jump so it cannot navigate after the dialog closes.
        RunUtils.removeByMainThread(runnable);
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        //弹窗关闭后需要上报一次
        if (mHomePopup != null) {
            // The close event is reported on every dismiss, including the dismiss that follows a
            // jump.
            SensorsUtils.track(new SensorPopWindowElementClickParam(CtHelper.parseInt(mHomePopup.id), "operation_pop", "close_icon", "关闭", "", ""));
        }

        super.dismiss();
    }

    /**
     * @return boolean
     * @Description 弹窗是否弹出
     * 保存的时间与当前时间比较
     */
    public static boolean isShow(HomePopup homePopup) {
        if (homePopup == null) {
            return false;
        }

        // Keys use show_pos where saveShowData uses mType; they match because showDialog builds
        // the dialog with its type set to show_pos.
        String id = homePopup.getId(homePopup.show_pos);


        // -100 marks a start-only popup already shown in this process; the mark lives only in
        // memory.
        if (homePopup.pop_type == -100) {
            return false;
        }


        //启动时展示一次
        if (homePopup.isStartShow()) {
            //不缓存，只记录一次
            homePopup.pop_type = -100;
            // Start-only popups are shown once per process by changing pop_type, and nothing is
            // saved.
            return true;
        }

        if (homePopup.isEveryDayShow()) {
            //每天展示
            return !PrefernceUtils.getString(String.format("520_%s_%s", homePopup.show_pos, id), "").equals(YouthDateUtils.getTodayDate());
        } else if (homePopup.is30DayShow()) {
            //30天一次，比较展示时间的时间戳
            long saveTime = PrefernceUtils.getLong(String.format("521_%s_%s", homePopup.show_pos, id));
            long currentTime = System.currentTimeMillis() / 1000;
            // 30 days is 2,592,000 seconds, compared against the seconds saved under the 521 key.
            if (currentTime - saveTime > 30 * 24 * 60 * 60) {
                return true;
            }
        } else {
            //按间隔时间展示，间隔单位是s
            long saveTime = PrefernceUtils.getLong(String.format("522_%s_%s", homePopup.show_pos, id));
            // Any mode besides every-day and 30-day lands here, comparing elapsed seconds since
            // the saved millisecond time with gap_time. For example, a save 10,000 ms ago with
            // gap_time 5 gives 10 > 5, so the popup shows.
            if ((System.currentTimeMillis() - saveTime) / 1000 > homePopup.gap_time) {

                return true;
            }
        }

        return false;
    }

    /**
     * @Description 监听跳转、取消
     */
    private Runnable runnable = () -> {
        // The first run with a popup navigates by action, or by a web page built from url and
        // title when action is null. It then reports the click and dismisses; later runs only
        // dismiss.
        if (!isNav) {
            if (mHomePopup != null) {
                isNav = true;
                if (mHomePopup.action != null) {
                    NavHelper.nav(getMActivity(), mHomePopup.action);
                } else {
                    NavInfo navInfo = NavInfo.getWapInfo(mHomePopup.url, mHomePopup.title, "");
                    NavHelper.nav(getMActivity(), navInfo);
                }
                SensorsUtils.track(new SensorPopWindowElementClickParam(CtHelper.parseInt(mHomePopup.id), "operation_pop", "jump_link_button", mHomePopup.title, "", ""));
                dismiss();
                return;
            }
        }
        dismiss();
    };

    @Override
    public boolean handleRequest() {
        // Always returns true, so in a HomeDialogManager chain it stops later links whether or not
        // a popup appeared.
        showDialog(getMActivity(), mType);
        return true;
    }
}
