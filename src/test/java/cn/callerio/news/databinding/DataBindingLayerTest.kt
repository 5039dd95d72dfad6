package cn.callerio.news.databinding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.callerio.news.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingLayerTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun dialogBindingInflatesThroughTheMapperWithItsIncludedAdLayout() {
        val binding = DataBindingUtil.inflate<DialogRewardSimpleTaskBinding>(inflater, R.layout.dialog_reward_simple_task, null, false)

        assertTrue(binding is DialogRewardSimpleTaskBindingImpl)
        assertSame(binding, DataBindingUtil.getBinding<DialogRewardSimpleTaskBinding>(binding.root))
        assertSame(binding.root.findViewById<View>(R.id.dialogTitle), binding.dialogTitle)
        // the <include> became its own binding, reachable as a field, with the ad views mapped by id
        val media = binding.rewardSimpleTaskMedia
        assertTrue(media is MobViewDialogListFlowBindingImpl)
        assertSame(media.root, media.mobMediaContainer)
        assertSame(media.mobMediaTitle, binding.root.findViewById<TextView>(R.id.mobMediaTitle))

        binding.dialogTitle.text = "看视频领金币"
        binding.executePendingBindings()
        assertEquals("看视频领金币", binding.root.findViewById<TextView>(R.id.dialogTitle).text.toString())

        // round view: rv_* attributes draw the background, the delegate repaints on change
        val background = binding.countDownTime.background as GradientDrawable
        assertEquals(8 * context.resources.displayMetrics.density, background.cornerRadius, 0.01f)
        assertEquals(Color.parseColor("#FFFF4322"), background.color!!.defaultColor)
        binding.countDownTime.delegate.backgroundColor = Color.BLUE
        assertEquals(Color.BLUE, (binding.countDownTime.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun everyRegisteredLayoutInflatesIntoItsBindingImpl() {
        val mapper = cn.callerio.news.DataBinderMapperImpl()
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertTrue(layouts.size > 90)
        for (field in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), FrameLayout(context), true)
            assertTrue(field.name, binding.javaClass.simpleName.endsWith("BindingImpl"))
            // every view field the callers use is found in the inflated layout
            for (view in binding.javaClass.superclass.declaredFields.filter { java.lang.reflect.Modifier.isPublic(it.modifiers) }) {
                assertTrue("${field.name}.${view.name}", view.get(binding) != null)
            }
        }
    }

    @Test
    fun mergeLayoutBindsWhenAttachedToItsParent() {
        val parent = FrameLayout(context)
        val binding = DataBindingUtil.inflate<LayoutDramaIndexBoxBinding>(inflater, R.layout.layout_drama_index_box, parent, true)

        assertTrue(binding is LayoutDramaIndexBoxBindingImpl)
        assertSame(parent.getChildAt(0), binding.root)
        assertSame(binding.root.findViewById<View>(R.id.needNumText), binding.needNumText)
    }

    @Test
    fun statusViewSwitchesBetweenContentAndRetryStates() {
        val binding = FragmentHomeVideoInnerListBinding.inflate(inflater)
        val statusView = binding.statusView
        val content = (0 until statusView.childCount).map { statusView.getChildAt(it) }
        content[1].visibility = View.INVISIBLE
        val clicks = mutableListOf<String>()
        statusView.setOnEmptyClickListener { clicks += "empty" }
        statusView.setOnDefaultClickListener { clicks += "default" }

        statusView.showEmpty()
        assertTrue(content.all { it.visibility == View.GONE })
        val emptyView = statusView.getChildAt(statusView.childCount - 1) as TextView
        assertEquals(context.getString(R.string.basic_status_empty), emptyView.text.toString())
        emptyView.performClick()

        statusView.showError()
        assertEquals(View.GONE, emptyView.visibility)
        (statusView.getChildAt(statusView.childCount - 1) as TextView).performClick()
        assertEquals(listOf("empty", "default"), clicks)

        statusView.showContent()
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), content.map { it.visibility })
    }
}
