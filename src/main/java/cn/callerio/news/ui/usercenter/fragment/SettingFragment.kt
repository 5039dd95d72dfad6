package cn.callerio.news.ui.usercenter.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.databinding.ActivitySettingsBinding
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.URLConfig
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.usercenter.activity.PrivacySettingActivity

/**
 * 设置页(任务 "user_setting"，由 MoreActivity 承载，布局 [ActivitySettingsBinding])：设置项(字体大小、意见反馈、隐私设置)，
 * 已登录时退出登录、注销账号(注销账号网页)和登录设备，用户协议、隐私政策和版本号
 */
class SettingFragment : TitleBarFragment() {

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActivitySettingsBinding.inflate(inflater, container, false)
        val items = listOf<Pair<String, () -> Unit>>(
            "字体大小" to { MoreActivity.toActivity(context, SettingFontFragment::class.java) },
            "意见反馈" to { MoreActivity.toActivity(context, FeedbackFragment::class.java) },
            "隐私设置" to { PrivacySettingActivity.start(context) })
        binding.settingsItem.layoutManager = LinearLayoutManager(context)
        binding.settingsItem.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = TextView(parent.context)
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                val padding = (16 * resources.displayMetrics.density).toInt()
                item.setPadding(padding, padding, padding, padding)
                return object : RecyclerView.ViewHolder(item) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = items[position].first
                holder.itemView.setOnClickListener { items[position].second() }
            }

            override fun getItemCount(): Int = items.size
        }
        val login = MyApp.isLogin()
        binding.exit.visibility = if (login) View.VISIBLE else View.GONE
        binding.delete.visibility = binding.exit.visibility
        binding.loginDevice.visibility = binding.exit.visibility
        binding.exit.setOnClickListener {
            ZqModel.getLoginModel().logout()
            finish()
        }
        binding.delete.setOnClickListener { NavHelper.toWeb(context, "注销账号", ZQNetUtils.getServerUrl() + "/h5/account/cancel.html") }
        binding.loginDevice.text = "登录设备：" + Build.MANUFACTURER + " " + Build.MODEL + "(本机)"
        binding.userPolicy.setOnClickListener { NavHelper.toWeb(context, "用户协议", URLConfig.USER_PROTOCOL) }
        binding.privacyPolicy.setOnClickListener { NavHelper.toWeb(context, "隐私政策", URLConfig.YIN_SE) }
        binding.version.text = "版本 " + PackageUtils.getAppVersoin()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setTitle("设置")
    }
}
