/*
 * Hosts a two-tab screen: onCreate colours the status bar by API level, tries vendor-specific
 * reflective dark-icon flags, then clears the platform light-status-bar flag on API 23 and up. It
 * then creates or reuses the home and task fragments, wires the two bottom containers to onClick,
 * and shows tab 0. onClick routes to selectTab, which updates the selected state of the icons and
 * labels and runs one transaction that calls showOrHideFragment once per fragment. The view and
 * fragment fields must be assigned before selectTab runs, because it reads them directly.
 */
package com.calsalio.sdk;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calsalio.sdk.base.BaseActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import util.ColorUtils;

/**
 * 主入口Activity，底部两个Tab切换首页与任务页
 */
public class CalsaLioMainActivity extends BaseActivity implements View.OnClickListener {

    public ImageView homeIcon;
    public ImageView taskIcon;
    public TextView homeText, taskText;

    public HomeFragment homeFragment;
    public TaskFragment taskFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiantou_main);

        // 状态栏着色
        int statusBarColor = Color.parseColor("#fc334c");
        // On API 21 and up the window draws the bar background itself, so the translucent flag is
        // cleared and the colour is set on the window; KitKat instead needs a translucent bar with
        // a coloured view behind it.
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(ColorUtils.calculateStatusColor(statusBarColor, 0));
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();

            // Reusing the view found by this id means repeated calls recolour one view instead of
            // stacking new ones in the decor view.
            int statusBarViewId = ColorUtils.statusBarViewId;
            View statusBarView = decorView.findViewById(statusBarViewId);
            if (null != statusBarView) {
                if (statusBarView.getVisibility() == View.GONE) {
                    statusBarView.setVisibility(View.VISIBLE);
                }
                statusBarView.setBackgroundColor(ColorUtils.calculateStatusColor(statusBarColor, 0));
            } else {
                statusBarView = new View(this);
                // The system dimen status_bar_height gives the bar height in pixels, which becomes
                // the new view's height so it covers exactly the bar area.
                int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int resourceId = getResources().getDimensionPixelSize(identifier);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resourceId);
                statusBarView.setLayoutParams(layoutParams);
                statusBarView.setBackgroundColor(ColorUtils.calculateStatusColor(statusBarColor, 0));
                statusBarView.setId(statusBarViewId);
                decorView.addView(statusBarView);
            }

            // With a translucent bar the content would draw under it; setting fitsSystemWindows on
            // each direct ViewGroup child of the content pads it below the bar, and clipping to
            // padding keeps its drawing out of that strip.
            ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
            final int childCount = rootView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = rootView.getChildAt(i);
                if (childView instanceof ViewGroup) {
                    childView.setFitsSystemWindows(true);
                    ((ViewGroup) childView).setClipToPadding(true);
                }
            }
        }

        //修改MIUI状态栏字体颜色
        Class<? extends Window> clazz = getWindow().getClass();
        // The class and field exist only on some vendor builds; elsewhere the lookup throws and
        // the empty catch leaves the window unchanged. Passing the flag as both value and mask to
        // setExtraFlags sets just that bit.
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag);
        } catch (Exception e) {

        }

        //修改Flyme状态栏字体颜色
        try {
            // The flag bit is read from a static field, hence getInt(null), and ORed into
            // meizuFlags of the current attributes. The attributes must be written back with
            // setAttributes for the change to apply.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            value |= bit;
            meizuFlags.setInt(lp, value);
            getWindow().setAttributes(lp);
        } catch (Exception e) {

        }

        //6.0以上清除原生浅色状态栏标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (null != window) {
                View decorView = window.getDecorView();
                // Only the light-status-bar bit is cleared, so every other visibility bit the
                // decor view already carries is kept.
                int vis = decorView.getSystemUiVisibility();
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(vis);
            }
        }

        /*
         * 1.初始化两个Fragment
         * 2.并设置点击监听
         */
        Bundle homeArgs = new Bundle();
        // Fresh fragments get empty argument bundles and are only candidates: the loop below may
        // replace either one.
        HomeFragment home = new HomeFragment();
        home.setArguments(homeArgs);
        homeFragment = home;
        Bundle taskArgs = new Bundle();
        TaskFragment task = new TaskFragment();
        task.setArguments(taskArgs);
        taskFragment = task;
        //重建时复用系统已恢复的Fragment，避免重复添加
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof HomeFragment) {
                homeFragment = (HomeFragment) restored;
            } else if (restored instanceof TaskFragment) {
                taskFragment = (TaskFragment) restored;
            }
        }
        findViewById(R.id.ll_home).setOnClickListener(this);
        findViewById(R.id.ll_task).setOnClickListener(this);
        //初始化底部导航栏组件
        homeIcon = findViewById(R.id.img_selector_home);
        taskIcon = findViewById(R.id.img_selector_task);
        homeText = findViewById(R.id.text_home);
        taskText = findViewById(R.id.text_task);

        //初始化默认显示的Fragment
        selectTab(0);
    }

    /**
     * 底部栏切换不同的Fragment
     *
     * @param position 被选中的Tab项
     */
    public void selectTab(int position) {
        // Position 0 selects home and 1 selects task. Any other value leaves the selection flags
        // as they were, yet both showOrHideFragment calls then see a non-matching position and
        // hide whichever fragments are added.
        try {
            if (position == 0) {
                homeText.setSelected(true);
                homeIcon.setSelected(true);

                taskIcon.setSelected(false);
                taskText.setSelected(false);
            } else if (position == 1) {
                homeText.setSelected(false);
                homeIcon.setSelected(false);

                taskIcon.setSelected(true);
                taskText.setSelected(true);
            }
            /*
             * 开启一个Fragment事务
             */
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            /*
             * 显示选中的Fragment，隐藏其余的，以免重叠
             */
            showOrHideFragment(position, homeFragment, 0 , transaction);
            showOrHideFragment(position, taskFragment, 1, transaction);
            // Both show and hide steps share this one transaction, so the swap applies as a single
            // change.
            transaction.commit();
        } catch (Exception ignored) {
        }
    }

    /**
     * 显示或者隐藏Fragment
     *
     * @param position        被选中的位置
     * @param needShowFragment 需要展示的Fragment
     * @param targetPosition  Fragment的对应位置
     */
    public final void showOrHideFragment(int position, Fragment needShowFragment, int targetPosition, FragmentTransaction transaction) {
        // A fragment is added to R.id.frameLayout only when first chosen, then only shown or
        // hidden, so switching back keeps its state. For example, the first selectTab(1) after
        // start hides the added home fragment, then adds and shows the task fragment.
        if (position == targetPosition) {
            if (!needShowFragment.isAdded()) {
                transaction.add(R.id.frameLayout, needShowFragment);
            }
            transaction.show(needShowFragment);
        } else if (needShowFragment.isAdded()) {
            transaction.hide(needShowFragment);
        }
    }

    /**
     * Library resource ids are not compile-time constants, which is why an if-chain is used
     * instead of a switch and the lint check is suppressed.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Clicks from views other than the two tab containers fall through both branches and are
        // ignored.
        int viewId = view.getId();
        if (viewId == R.id.ll_home) {
            selectTab(0);
        } else if (viewId == R.id.ll_task) {
            selectTab(1);
        }
    }
}
