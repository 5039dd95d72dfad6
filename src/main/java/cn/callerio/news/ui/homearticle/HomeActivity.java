package cn.callerio.news.ui.homearticle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.EnumMap;
import java.util.Map;

import cn.callerio.news.R;
import cn.callerio.news.basic.base.BaseActivity;
import cn.callerio.news.basic.base.BaseDialog;
import cn.callerio.news.basic.base.DialogManager;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.model.event.ThirdStartAppOnlineMessageEvent;
import cn.callerio.news.ui.guesssong.GuessSongFragment;
import cn.callerio.news.ui.homearticle.dialog.HomeDialogManager;
import cn.callerio.news.ui.homearticle.dialog.HomeNotificationDialog;
import cn.callerio.news.ui.homearticle.dialog.HomeNotificationRewardDialog;
import cn.callerio.news.ui.homearticle.dialog.HomePromptDialog;
import cn.callerio.news.ui.homearticle.dialog.HomeRedPackDialog;
import cn.callerio.news.ui.homearticle.fragment.HomeFragment;
import cn.callerio.news.ui.homearticle.helper.HomeExitHelp;
import cn.callerio.news.ui.homearticle.helper.HomeGlobalDialogHelper;
import cn.callerio.news.ui.huodong.HuoDongWebViewFragment;
import cn.callerio.news.ui.littlevideo.LittleVideoTabFragment;
import cn.callerio.news.ui.newtask.dialog.HomeNewRedFirstDialog;
import cn.callerio.news.ui.reward.RewardFloatWindowManager;
import cn.callerio.news.ui.reward.impl.RewardScene;
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment;
import cn.callerio.news.ui.splash.helper.AppHomePromptHelper;
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper;
import cn.callerio.news.ui.taskcenter.dialog.OpenRatingDialog;
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment;
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper;
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.view.dialog.BrowseRedPacketDialog;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 首页：底部 tab 栏切换 首页 / 视频 / 猜歌 / 活动 / 任务 / 我的。
 * 各 tab 的页面第一次选中时创建，以页面类名为 tag(弹窗和任务中心按类名查找)，之后切换只显示/隐藏；
 * 返回键先经过退出挽留({@link HomeExitHelp})，再按一次退出。
 * 第一次 resume 时加载运营弹窗并按优先级依次询问首页弹窗；推送/外部链接在首页运行时到达则直接分发。
 */
public class HomeActivity extends BaseActivity {

    /** 底部 tab */
    public enum TabId {
        HOME, TASK, MINE, SHORT_VIDEO, GUESS_SONG, EXTRA
    }

    private static final String EXTRA_TAB_ID = "tab_id";
    private static final String EXTRA_CAT_ID = "catid";
    private static final String STATE_TAB_ID = "state_tab_id";
    /** 两次返回键的间隔在此之内时退出 */
    private static final long EXIT_INTERVAL_MILLIS = 2000L;

    /** tab 栏从左到右的顺序 */
    private static final TabId[] TAB_ORDER = {
            TabId.HOME, TabId.SHORT_VIDEO, TabId.GUESS_SONG, TabId.EXTRA, TabId.TASK, TabId.MINE
    };

    /** 当前存活的首页，没有时为空 */
    @Nullable
    public static HomeActivity gHomeActivity;

    private final Map<TabId, TextView> tabViews = new EnumMap<>(TabId.class);
    private TabId currentTab;
    private HomeExitHelp homeExitHelp;
    private long lastBackPressedTime;
    private boolean resumedOnce;
    /** 首页弹窗队列里的开启通知领奖弹窗：从系统设置回来时领奖 */
    @Nullable
    private HomeNotificationRewardDialog notificationRewardDialog;

    /**
     * 打开首页并切到 {@code tabId}；首页已在栈中时回到它
     */
    public static void newInstance(Context context, TabId tabId) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_TAB_ID, (tabId == null ? TabId.HOME : tabId).name());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 打开首页的「首页」tab，并定位到频道 {@code catId}
     */
    public static void startHomePageFragment(Context context, String catId) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_TAB_ID, TabId.HOME.name());
        intent.putExtra(EXTRA_CAT_ID, catId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gHomeActivity = this;
        setContentView(R.layout.activity_home);
        initTabBar();
        homeExitHelp = HomeExitHelp.Companion.createHomeExitHelp(this);
        homeExitHelp.httpGetExitData();
        // 浏览看看赚的开关：任务中心的浏览看看赚任务和各场景的弹窗
        BrowseRedPacketDialog.preLoadBrowseDialogData();
        // 首页运行时到达的推送/链接：由当前的首页分发
        RxStickyBus.getInstance().toObservable(compositeDisposable, ThirdStartAppOnlineMessageEvent.class, event -> {
            if (gHomeActivity == this) {
                ThirdStartAppHelper.getInstance().dispatchThirdData(this);
            }
        });

        TabId tab = savedInstanceState != null
                ? parseTab(savedInstanceState.getString(STATE_TAB_ID))
                : parseTab(getIntent().getStringExtra(EXTRA_TAB_ID));
        switchTab(tab);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra(EXTRA_TAB_ID)) {
            TabId tab = parseTab(intent.getStringExtra(EXTRA_TAB_ID));
            if (tab == TabId.HOME && intent.hasExtra(EXTRA_CAT_ID)) {
                Fragment home = findTabFragment(TabId.HOME);
                if (home != null && home.getArguments() != null) {
                    home.getArguments().putString(EXTRA_CAT_ID, intent.getStringExtra(EXTRA_CAT_ID));
                }
            }
            switchTab(tab);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!resumedOnce) {
            resumedOnce = true;
            AppHomePromptHelper.httpGetHomePrompt(this::showHomeDialogs);
            return;
        }
        if (notificationRewardDialog != null) {
            notificationRewardDialog.requestReward();
        }
        for (BaseDialog dialog : DialogManager.getDialogQueueList()) {
            // 从应用市场评价回来
            if (dialog instanceof OpenRatingDialog && dialog.isShowing()) {
                ((OpenRatingDialog) dialog).getOnResumeCallBack().invoke();
            }
        }
        TaskCenterHelper.checkShowUserReturn(this, true);
    }

    /** 首页弹窗：依次询问，第一个处理了的弹出；运营弹窗 {@link HomePromptDialog} 在最后 */
    private void showHomeDialogs() {
        if (isFinishing()) {
            return;
        }
        notificationRewardDialog = new HomeNotificationRewardDialog(this);
        new HomeDialogManager.Builder().with(this)
                .addDialog(new HomeNewRedFirstDialog(this))
                .addDialog(new HomeRedPackDialog(this, false))
                .addDialog(notificationRewardDialog)
                .addDialog(new HomeNotificationDialog(this))
                .addDialog(new HomePromptDialog(HomePromptDialog.HOME, this))
                .show();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentTab != null) {
            outState.putString(STATE_TAB_ID, currentTab.name());
        }
    }

    private static TabId parseTab(@Nullable String name) {
        if (name != null) {
            for (TabId tab : TabId.values()) {
                if (tab.name().equals(name)) {
                    return tab;
                }
            }
        }
        return TabId.HOME;
    }

    private void initTabBar() {
        ViewGroup bar = findViewById(R.id.home_tab_bar);
        for (TabId tab : TAB_ORDER) {
            TextView item = new TextView(this);
            item.setText(tabTitle(tab));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(12);
            item.setTag(tab);
            item.setOnClickListener(v -> switchTab((TabId) v.getTag()));
            bar.addView(item, new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabViews.put(tab, item);
        }
    }

    @StringRes
    private static int tabTitle(TabId tab) {
        switch (tab) {
            case TASK:
                return R.string.home_tab_task;
            case MINE:
                return R.string.home_tab_mine;
            case SHORT_VIDEO:
                return R.string.main_tab_little_video;
            case GUESS_SONG:
                return R.string.home_tab_guess_song;
            case EXTRA:
                return R.string.home_tab_extra;
            case HOME:
            default:
                return R.string.home_tab_home;
        }
    }

    /**
     * 切换到 {@code tabId}；重复点击当前 tab 时只通知该页面
     */
    public void switchTab(TabId tabId) {
        if (tabId == null || isFinishing()) {
            return;
        }
        TabId lastTab = currentTab;
        FragmentManager fm = getSupportFragmentManager();
        Fragment target = findTabFragment(tabId);
        if (lastTab != tabId) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (TabId tab : TabId.values()) {
                Fragment fragment = findTabFragment(tab);
                if (fragment != null && tab != tabId && !fragment.isHidden()) {
                    transaction.hide(fragment);
                }
            }
            if (target == null) {
                target = createTabFragment(tabId);
                transaction.add(R.id.home_fragment_container, target, tabTag(tabId));
            } else {
                transaction.show(target);
            }
            transaction.commitNowAllowingStateLoss();
            currentTab = tabId;
            updateTabBar();
            if (lastTab != null) {
                Fragment last = findTabFragment(lastTab);
                if (last instanceof HomeBaseFragment) {
                    ((HomeBaseFragment) last).onTabLeaveClick(lastTab.ordinal(), tabId.ordinal());
                }
            }
        }
        if (target instanceof HomeBaseFragment) {
            ((HomeBaseFragment) target).onTabClick(tabId, lastTab);
        }
        if (lastTab != tabId) {
            HomeGlobalDialogHelper.INSTANCE.tryShowDialog(this, target instanceof HomeBaseFragment
                    ? ((HomeBaseFragment) target).getFragmentName() : target.getClass().getSimpleName());
        }
    }

    @Nullable
    private Fragment findTabFragment(TabId tab) {
        return getSupportFragmentManager().findFragmentByTag(tabTag(tab));
    }

    /** tab 页面的 tag：页面的类名；视频 tab 用 ShortVideoFragment 的类名(短视频弹窗按它判断视频页是否在前台) */
    private static String tabTag(TabId tab) {
        switch (tab) {
            case TASK:
                return TaskCenterFragment.class.getName();
            case MINE:
                return UserCenterFragment.class.getName();
            case SHORT_VIDEO:
                return ShortVideoFragment.class.getName();
            case GUESS_SONG:
                return GuessSongFragment.class.getName();
            case EXTRA:
                return HuoDongWebViewFragment.class.getName();
            case HOME:
            default:
                return HomeFragment.class.getName();
        }
    }

    private Fragment createTabFragment(TabId tab) {
        Fragment fragment;
        switch (tab) {
            case SHORT_VIDEO:
                fragment = new LittleVideoTabFragment();
                break;
            case GUESS_SONG:
                fragment = new GuessSongFragment();
                break;
            case TASK:
                fragment = new TaskCenterFragment();
                break;
            case MINE:
                fragment = new UserCenterFragment();
                break;
            case EXTRA:
                fragment = new HuoDongWebViewFragment();
                break;
            case HOME:
            default:
                fragment = new HomeFragment();
                break;
        }
        Bundle args = new Bundle();
        args.putString("from", "home");
        if (tab == TabId.HOME && getIntent().hasExtra(EXTRA_CAT_ID)) {
            args.putString(EXTRA_CAT_ID, getIntent().getStringExtra(EXTRA_CAT_ID));
        }
        fragment.setArguments(args);
        return fragment;
    }

    private void updateTabBar() {
        for (Map.Entry<TabId, TextView> entry : tabViews.entrySet()) {
            boolean selected = entry.getKey() == currentTab;
            entry.getValue().setSelected(selected);
            entry.getValue().setTextColor(selected ? 0xFFF04142 : 0xFF666666);
        }
    }

    /** 当前在「首页」tab(资讯列表) */
    public boolean currentInHomeFragment() {
        return currentTab == TabId.HOME;
    }

    /** 当前 tab 的奖励悬浮窗场景，没有时为空 */
    @Nullable
    public RewardScene getCurrentRewardScene() {
        if (currentTab == TabId.SHORT_VIDEO) {
            Fragment fragment = findTabFragment(TabId.SHORT_VIDEO);
            if (fragment instanceof LittleVideoTabFragment) {
                return ((LittleVideoTabFragment) fragment).currentRewardScene();
            }
            return null;
        }
        if (currentTab == TabId.HOME && RewardFloatWindowManager.INSTANCE.getEnableNewTaskRewardWindow()) {
            return RewardScene.NewTaskScene.Companion.getHomePage();
        }
        return null;
    }

    /** 页面销毁时取消的订阅 */
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public void onBackPressed() {
        if (homeExitHelp != null && (homeExitHelp.checkShowQuitForceAd() || homeExitHelp.checkShowDialog())) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastBackPressedTime > EXIT_INTERVAL_MILLIS) {
            lastBackPressedTime = now;
            ToastUtils.showToast(getString(R.string.home_exit_tips));
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (gHomeActivity == this) {
            gHomeActivity = null;
        }
        super.onDestroy();
    }
}
