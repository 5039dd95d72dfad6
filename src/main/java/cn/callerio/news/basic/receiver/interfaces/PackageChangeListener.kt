package cn.callerio.news.basic.receiver.interfaces

/**
 * 应用安装/卸载的监听，经 PackageChangeReceiver.insertPackageChangedListener 注册
 */
interface PackageChangeListener {

    /** [action] 为广播的 action(如 Intent.ACTION_PACKAGE_ADDED)，[data] 为 "package:包名" */
    fun packageChanged(action: String, data: String?)
}
