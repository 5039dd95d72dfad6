package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.FragmentUserCenterSettingBinding
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.model.event.UserAccountChangeEvent
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.usercenter.activity.PrivacySettingActivity
import cn.callerio.news.utils.UserUtil
import com.robinhood.ticker.TickerUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

/**
 * 首页“我的”标签页，以类名为 tag 加到 HomeActivity（奖励弹窗按 tag 判断它是否在前台）：
 * 头部账号、金币/今日金币/零钱、提现、消息、设置，以及 [UserCenterHelper] 下发的菜单（每个入口按 [NavHelper.nav] 跳转）
 */
class UserCenterFragment : Fragment() {

    private var binding: FragmentUserCenterSettingBinding? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUserCenterSettingBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.tvDouzi.setCharacterLists(TickerUtils.provideNumberList())
        binding.tvDouziLabel.text = "金币"
        binding.tvTodayDouziLabel.text = "今日金币"
        binding.tvUserCenterHeaderWithdrawDesc.text = "去提现"
        binding.rlLoginLayout.setOnClickListener {
            if (MyApp.isLogin()) nav(NavInfo.getNativeInfo("user_info")) else LoginDialogHelper.showLoginDialog(activity)
        }
        binding.rlWithdraw.setOnClickListener { activity?.let { NavHelper.toWithDrawPage(it) } }
        binding.ivUserCenterHeaderMsg.setOnClickListener { nav(NavInfo.getNativeInfo("message_center").also { it.is_login = "1" }) }
        binding.ivUserCenterHeaderSetting.setOnClickListener { nav(NavInfo.getNativeInfo("user_setting")) }
        binding.stvPrivacySetting.setOnClickListener { PrivacySettingActivity.start(activity) }
        disposables.add(RxStickyBus.getInstance().toObservable(UserAccountChangeEvent::class.java) { showAccount(it.totalScore.toString(), it.redPacket) })
        disposables.add(RxStickyBus.getInstance().toObservable(InitUserDataEvent::class.java) { showUser() })
        disposables.add(RxStickyBus.getInstance().toObservable(LoginEvent::class.java) { refresh() })
        showUser()
        showMenu(UserCenterHelper.getUserCenterList() ?: UserCenterHelper.getUserCenterDefaultList())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refresh()
    }

    /** 重新请求用户信息和菜单 */
    private fun refresh() {
        UserCenterHelper.httpGetUserInfoAndPostEvent()
        UserCenterHelper.httpGetMyTabContent {
            view?.post { UserCenterHelper.getUserCenterList()?.let { showMenu(it) } }
        }
    }

    private fun nav(info: NavInfo) {
        activity?.let { NavHelper.nav(it, info) }
    }

    private fun showUser() {
        val binding = binding ?: return
        val user = UserUtil.getUser()
        if (MyApp.isLogin()) {
            binding.tvUserName.text = user.nickname.orEmpty().ifEmpty { "用户" + user.uid.orEmpty() }
            binding.tvUserHome.text = "个人资料 >"
            ImageLoaderHelper.get().loadCircle(binding.ivUserCover, user.avatar, false)
        } else {
            binding.tvUserName.text = "点击登录"
            binding.tvUserHome.text = "登录领金币 >"
        }
        binding.tvUid.text = "ID:" + user.uid.orEmpty()
        binding.tvUserLevel.text = "经验值 " + user.user_exp
        binding.tvTodayDouzi.text = user.today_score.orEmpty().ifEmpty { "0" }
        showAccount(user.score.orEmpty().ifEmpty { "0" }, user.red_packet)
    }

    /** 金币和零钱；[redPacket] 的单位是万分之一元 */
    private fun showAccount(score: String, redPacket: Int) {
        val binding = binding ?: return
        binding.tvDouzi.setText(score)
        binding.tvMoneyStr.text = String.format(Locale.ROOT, "%.2f元", redPacket / 1000.0f / 10.0f)
    }

    /** 按模块(item_type)列出菜单入口，入口的 tag 供“我的”页高亮引导查找 */
    private fun showMenu(sections: List<UserCenterItemInfo?>) {
        val binding = binding ?: return
        val context = binding.root.context
        binding.llContainer.removeAllViews()
        var unread = false
        for (section in sections) {
            val entries = section?.item_data ?: continue
            if (!section.item_title.isNullOrEmpty()) {
                binding.llContainer.addView(TextView(context).apply {
                    text = section.item_title
                    textSize = 13f
                    setPadding(0, 24, 0, 8)
                })
            }
            for (entry in entries) {
                unread = unread || (entry.action == "message_center" && entry.show_red_point == 1)
                val row = LinearLayout(context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(0, 16, 0, 16)
                    tag = "highlightViewTag(${section.item_type}-${entry.name})"
                    setOnClickListener { nav(entry) }
                }
                row.addView(TextView(context).apply { text = entry.name; textSize = 16f }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                row.addView(TextView(context).apply { text = if (entry.show_red_point == 1) "●" else entry.text.orEmpty() })
                binding.llContainer.addView(row)
            }
        }
        binding.userCenterHeaderMsgRedPoint.visibility = if (unread) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        disposables.clear()
        binding = null
        super.onDestroyView()
    }
}
