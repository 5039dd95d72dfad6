/*
 * Shows a settings screen of six rows, and every row opens the system app details page for this
 * app. Each time the screen resumes, it relabels rows by whether their permission check passes.
 * The binding is inflated lazily, then the title bar and row click listeners are set up in
 * onCreate. Labels refresh in onResume rather than onCreate, so changes made in system settings
 * show on return.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivityPrivacyGatherSettingBinding

import com.blankj.utilcode.util.PermissionUtils

/**
 * 个人信息收集设置
 */
class PrivacyGatherSettingActivity : BaseActivity() {

    /**
     * Lazy, so inflation happens at first access, which is binding.root in onCreate.
     */
    private val binding: ActivityPrivacyGatherSettingBinding by lazy {
        ActivityPrivacyGatherSettingBinding.inflate(
            layoutInflater
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacyGatherSettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle logs as the text null.
        YouthLogger.i("PrivacyGatherSettingActivity", savedInstanceState.toString())
        setContentView(binding.root)
        initView()
        initListener()
    }

    private fun initView() {
        // The title bar is found inside the bound layout by id, not through a binding field.
        val bar = binding.root.findViewById<TitleBar>(R.id.titlebar_container)
        bar.setTitle("个人信息收集设置")
        bar.setBackListener { finish() }
    }

    private fun initListener() {
        binding.stvCalendar.setOnClickListener {
            launchAppDetailsSettings()
        }
        binding.stvCamera.setOnClickListener {
            launchAppDetailsSettings()
        }
        binding.stvThirdAccount.setOnClickListener {
            launchAppDetailsSettings()
        }
        binding.stvLocation.setOnClickListener {
            launchAppDetailsSettings()
        }
        binding.stvPhoneStatus.setOnClickListener {
            launchAppDetailsSettings()
        }
        binding.stvStorage.setOnClickListener {
            launchAppDetailsSettings()
        }
    }

    private fun launchAppDetailsSettings() {
        // The package: URI scopes the settings page to this app's own package name.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:$packageName")
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the settings page.
        setupPermissionStatus()
    }

    /**
     * 判断权限是开启的还是关闭的
     */
    private fun setupPermissionStatus() {
        // Each row shows 已开启 when its check passes, otherwise 去设置; the third-account row gets no
        // label here.
        var result =
            if (PermissionUtils.isGranted("CALENDAR")) "已开启" else "去设置"
        binding.stvCalendar.setRightString(result)
        result = if (PermissionUtils.isGranted("CAMERA")) "已开启" else "去设置"
        binding.stvCamera.setRightString(result)
        result = if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION)) "已开启" else "去设置"
        binding.stvLocation.setRightString(result)
        result = if (PermissionUtils.isGranted("PHONE")) "已开启" else "去设置"

        binding.stvPhoneStatus.setRightString(result)
        result = if (PermissionUtils.isGranted("STORAGE")) "已开启" else "去设置"
        binding.stvStorage.setRightString(result)
    }

}
