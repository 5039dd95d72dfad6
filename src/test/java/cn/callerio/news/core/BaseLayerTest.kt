package cn.callerio.news.core

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.utils.FragmentLazyLoadProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** 基类：弹窗队列的规则、Fragment 懒加载 */
@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {

    private val controller: ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity get() = controller.get()

    class TestDialog(
        context: Context,
        private val overlay: Boolean = false,
        private val single: Boolean = false,
        var valid: Boolean = true,
    ) : BaseDialog(context) {
        init {
            initDialog(TextView(context))
        }

        override fun isOverlay(): Boolean = overlay
        override fun isSingleIns(): Boolean = single
        override fun isValid(): Boolean = valid

        fun track(animator: android.animation.Animator) {
            animators.add(animator)
        }
    }

    @After
    fun tearDown() {
        DialogManager.getDialogQueueList().forEach { it.dismiss() }
    }

    @Test
    fun dialogsOfOnePageShowOneAtATimeInRequestOrderAndCancelTheirAnimations() {
        val first = TestDialog(activity)
        val second = TestDialog(activity)
        val animator = android.animation.ValueAnimator.ofFloat(0f, 1f).apply { duration = 10_000; start() }
        first.track(animator)
        first.show()
        second.show()
        assertTrue(first.isShowing)
        assertFalse(second.isShowing)
        assertEquals(2, DialogManager.getDialogQueueSize())

        first.dismiss()
        assertFalse(animator.isStarted)
        assertTrue(second.isShowing)
        second.dismiss()
        assertFalse(DialogManager.dialogQueueNotEmpty)
    }

    @Test
    fun overlayShowsAtOnceSingleInstanceIsDroppedInvalidIsSkipped() {
        val first = TestDialog(activity, single = true)
        first.show()
        TestDialog(activity, single = true).show()
        assertEquals(1, DialogManager.getDialogQueueSize())

        val overlay = TestDialog(activity, overlay = true)
        overlay.show()
        assertTrue(overlay.isShowing)

        val stale = TestDialog(activity, valid = true)
        val next = TestDialog(activity)
        stale.show()
        next.show()
        stale.valid = false
        overlay.dismiss()
        first.dismiss()
        assertFalse(stale.isShowing)
        assertTrue(next.isShowing)
        assertEquals(listOf<BaseDialog>(next), DialogManager.dialogQueueList)
    }

    @Test
    fun destroyingThePageDropsItsWaitingDialogs() {
        TestDialog(activity).show()
        TestDialog(activity).show()
        controller.pause().stop().destroy()
        assertEquals(0, DialogManager.dialogQueueList.count { it.owner === activity }) // other tests' pages may leave theirs
    }

    class LazyFragment : Fragment(), FragmentLazyLoadProxy.IFragmentLazyLoad {
        var loads = 0
        private val proxy = FragmentLazyLoadProxy()
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            proxy.with(this)
        }

        override fun lazyLoad() {
            loads++
        }
    }

    @Test
    fun lazyLoadRunsOnceWhenTheFragmentIsFirstShown() {
        val fragment = LazyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(1, fragment.loads)
        controller.pause().resume()
        assertEquals(1, fragment.loads)
    }
}
