package cn.callerio.news.ui.usercenter

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentUserCenterSettingBinding
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.ui.homearticle.SearchActivity
import cn.callerio.news.ui.newtask.dialog.WithDrawDialog
import cn.callerio.news.ui.newtask.dialog.WithDrawSuccessDialog
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.usercenter.activity.FavoriteActivity
import cn.callerio.news.ui.usercenter.fragment.InviteCodeNewFragment
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment
import cn.callerio.news.utils.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.app.OtherUser

/** The Mine tab shows the account and the server's menu; withdraw coins to cash; the invite code binds once */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString().contains(text) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    private fun started(host: Activity): Activity {
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun mineTabShowsServerAccountAndMenuAndAnEntryOpensItsPage() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            server.state().credit(UserUtil.getUser().uid, 12_345, 150)
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, UserCenterFragment()).commitNow()
            val root = host.findViewById<View>(android.R.id.content)
            val binding = DataBindingUtil.getBinding<FragmentUserCenterSettingBinding>(host.supportFragmentManager.fragments[0].requireView())!!
            AppTestKit.waitFor { binding.tvDouzi.text == "12345" && find(binding.llContainer, "我的作品") != null }
            assertEquals("1.50元", binding.tvMoneyStr.text.toString())
            assertEquals("12345", binding.tvTodayDouzi.text.toString())
            assertTrue(find(binding.llContainer, "添加桌面组件") != null)
            val favorites = root.findViewWithTag<View>("highlightViewTag(read-我的收藏)")
            favorites.performClick()
            assertEquals(FavoriteActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
            // search has its entry in the menu too
            root.findViewWithTag<View>("highlightViewTag(read-搜索)").performClick()
            assertEquals(SearchActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aRewardsNewCashTotalShowsOnTheMineTab() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            server.state().credit(UserUtil.getUser().uid, 0, 150)
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, UserCenterFragment()).commitNow()
            val binding = DataBindingUtil.getBinding<FragmentUserCenterSettingBinding>(host.supportFragmentManager.fragments[0].requireView())!!
            AppTestKit.waitFor { binding.tvMoneyStr.text.toString() == "1.50元" }
            // a reward's answer carries the new totals (total_red in 1/10000 yuan), as RewardScene and the task center pass them
            UserCenterHelper.updateUserAccount(25_000, UserUtil.getUser().score.toInt())
            AppTestKit.idle()
            assertEquals(25_000, UserUtil.getUser().red_packet)
            assertEquals("2.50元", binding.tvMoneyStr.text.toString())
        } finally {
            server.stop()
        }
    }

    @Test
    fun withdrawDeductsAndShowsSuccessThenAShortBalanceShowsTheServersMessage() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            server.state().credit(UserUtil.getUser().uid, 5_000, 0)
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            MoreActivity.toWithDraw(host, Bundle().apply { putBoolean(AppCons.DEFAULT_SELECT_NEWCOMER_ITEM, true) })
            val page = started(host).window.decorView
            AppTestKit.waitFor { find(page, "新人专享 0.30元 ✓") != null }
            find(page, "立即提现")!!.performClick()
            AppTestKit.waitFor { ShadowDialog.getLatestDialog() is WithDrawSuccessDialog && find(page, "金币余额 2000") != null }
            // the newcomer item goes once withdrawn; 1 yuan needs 10000 coins
            assertTrue(find(page, "新人专享") == null)
            ShadowDialog.getLatestDialog().dismiss()
            find(page, "1.00元")!!.performClick()
            find(page, "立即提现")!!.performClick()
            AppTestKit.waitFor { ShadowDialog.getLatestDialog() is WithDrawDialog }
            AppTestKit.idle(300)
            assertTrue(find(ShadowDialog.getLatestDialog().window!!.decorView, "金币不足，再赚8000金币即可提现") != null)
        } finally {
            server.stop()
        }
    }

    @Test
    fun inviteCodeRefusesUnknownAndOwnCodesAndBindsOnce() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            val inviter = OtherUser.register(server, "another-device")
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            fun submit(code: String): String {
                NavHelper.nav(host, cn.callerio.news.service.nav.NavInfo.getNativeInfo("fill_invite_code"))
                val page = started(host)
                firstEdit(page.window.decorView).setText(code)
                find(page.window.decorView, "提交")!!.performClick()
                val shown = ShadowToast.shownToastCount()
                AppTestKit.waitFor { ShadowToast.shownToastCount() > shown }
                return (ShadowToast.getLatestToast().view as TextView).text.toString()
            }
            assertEquals("邀请码不存在", submit("12345678"))
            assertEquals("不能填写自己的邀请码", submit(UserUtil.getUser().uid))
            assertEquals("邀请码填写成功", submit(inviter))
            assertEquals("您已经填写过邀请码", submit(inviter))
        } finally {
            server.stop()
        }
    }

    private fun firstEdit(root: View): EditText = when (root) {
        is EditText -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOf { runCatching { firstEdit(root.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }
}
