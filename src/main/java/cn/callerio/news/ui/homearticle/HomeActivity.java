package cn.callerio.news.ui.homearticle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import cn.callerio.news.ui.guesssong.GuessSongFragment;
import cn.callerio.news.ui.homearticle.helper.HomeExitHelp;
import cn.callerio.news.ui.littlevideo.LittleVideoTabFragment;
import cn.callerio.news.ui.reward.RewardFloatWindowManager;
import cn.callerio.news.ui.reward.impl.RewardScene;
import cn.callerio.news.utils.ToastUtils;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 首页：底部 tab 栏切换 首页 / 视频 / 猜歌 / 活动 / 任务 / 我的。
 * 各 tab 的页面第一次选中时创建，之后切换只显示/隐藏；返回键先经过退出挽留({@link HomeExitHelp})，再按一次退出。
 */
public class HomeActivity extends BaseActivity {

    /** 底部 tab */
    public enum TabId {
        HOME, TASK, MINE, SHORT_VIDEO, GUESS_SONG, EXTRA
    }

    private static final String EXTRA_TAB_ID = "tab_id";
    private static final String EXTRA_CAT_ID = "catid";
    private static final String STATE_TAB_ID = "state_tab_id";
    private static final String FRAGMENT_TAG_PREFIX = "home_tab_";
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
                transaction.add(R.id.home_fragment_container, target, FRAGMENT_TAG_PREFIX + tabId.name());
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
    }

    @Nullable
    private Fragment findTabFragment(TabId tab) {
        return getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_PREFIX + tab.name());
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
            default:
                // 这个 tab 的页面还没有
                fragment = new PendingTabFragment();
                break;
        }
        Bundle args = new Bundle();
        args.putString("from", "home");
        args.putString(PendingTabFragment.ARG_TITLE, getString(tabTitle(tab)));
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

    /**
     * 还没有页面的 tab 的占位页：显示 tab 名称
     */
    public static class PendingTabFragment extends HomeBaseFragment {

        static final String ARG_TITLE = "title";

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setId(R.id.home_tab_pending);
            Bundle args = getArguments();
            view.setText(args != null ? args.getString(ARG_TITLE, "") : "");
            return view;
        }
    }
}
