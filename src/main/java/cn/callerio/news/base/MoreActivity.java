package cn.callerio.news.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

import cn.callerio.news.R;
import cn.callerio.news.basic.base.BaseActivity;
import cn.callerio.news.ui.littlevideo.LittleVideoTabFragment;
import cn.callerio.news.ui.reward.impl.RewardScene;
import cn.callerio.news.ui.usercenter.withdraw.WithDrawFragment;

/**
 * 通用页面：承载一个 Fragment(设置、反馈、网页、小视频等)，由 {@link #toActivity} 指定。
 */
public class MoreActivity extends BaseActivity {

    private static final String EXTRA_FRAGMENT_CLASS = "more_fragment_class";
    private static final String EXTRA_FRAGMENT_ARGS = "more_fragment_args";
    private static final String EXTRA_PENDING_ID = "more_pending_id";
    private static final String FRAGMENT_TAG = "more_fragment";

    /** {@link #toActivity(Context, Fragment)} 传入的页面，页面创建时按 id 取走 */
    private static final SparseArray<Fragment> PENDING_FRAGMENTS = new SparseArray<>();
    private static final AtomicInteger PENDING_ID = new AtomicInteger();

    public static void toActivity(Context context, Class<? extends Fragment> fragmentClass) {
        toActivity(context, fragmentClass, null);
    }

    /**
     * 打开承载 {@code fragmentClass} 的页面，{@code args} 作为它的参数
     */
    public static void toActivity(Context context, Class<? extends Fragment> fragmentClass, @Nullable Bundle args) {
        if (context == null || fragmentClass == null) {
            return;
        }
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
        if (args != null) {
            intent.putExtra(EXTRA_FRAGMENT_ARGS, args);
        }
        start(context, intent);
    }

    /**
     * 打开承载已创建好的 {@code fragment} 的页面
     */
    public static void toActivity(Context context, Fragment fragment) {
        if (context == null || fragment == null) {
            return;
        }
        int id = PENDING_ID.incrementAndGet();
        synchronized (PENDING_FRAGMENTS) {
            PENDING_FRAGMENTS.put(id, fragment);
        }
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragment.getClass().getName());
        intent.putExtra(EXTRA_PENDING_ID, id);
        start(context, intent);
    }

    /**
     * 老版本(原生)提现页 {@link WithDrawFragment}，{@code args} 为它的参数(如 AppCons.DEFAULT_SELECT_NEWCOMER_ITEM)
     */
    public static void toWithDraw(Activity activity, @Nullable Bundle args) {
        toActivity(activity, WithDrawFragment.class, args);
    }

    /**
     * 单独打开的小视频页
     */
    public static void toLittleVideo(Activity activity, @Nullable Bundle args) {
        toActivity(activity, LittleVideoTabFragment.class, args);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        if (savedInstanceState != null) {
            // 页面重建：FragmentManager 已恢复
            return;
        }
        Fragment fragment = createFragment(getIntent());
        if (fragment == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.more_fragment_container, fragment, FRAGMENT_TAG)
                .commitNow();
    }

    @Nullable
    private Fragment createFragment(Intent intent) {
        int pendingId = intent.getIntExtra(EXTRA_PENDING_ID, 0);
        if (pendingId != 0) {
            synchronized (PENDING_FRAGMENTS) {
                Fragment fragment = PENDING_FRAGMENTS.get(pendingId);
                PENDING_FRAGMENTS.remove(pendingId);
                return fragment;
            }
        }
        String className = intent.getStringExtra(EXTRA_FRAGMENT_CLASS);
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
        Bundle args = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS);
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    /** 当前页面的奖励悬浮窗场景，没有时为空 */
    @Nullable
    public RewardScene getCurrentRewardScene() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof LittleVideoTabFragment) {
            return ((LittleVideoTabFragment) fragment).currentRewardScene();
        }
        return null;
    }
}
