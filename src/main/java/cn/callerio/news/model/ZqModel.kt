package cn.callerio.news.model

import cn.callerio.news.model.login.LoginModel

/**
 * 业务 model 的注册表：按类型懒加载单例，unRegisterModel 后下次获取时重新创建
 */
object ZqModel {

    private val models = HashMap<Class<*>, Any>()

    @JvmStatic
    fun getLoginModel(): LoginModel = loadModel(LoginModel::class.java) { LoginModel() }

    @JvmStatic
    fun loadRewardRequestModel(): RewardRequestModel =
        loadModel(RewardRequestModel::class.java) { RewardRequestModel() }

    /**
     * 移除已注册的 model（例如页面销毁时释放持有的回调）
     */
    @JvmStatic
    fun unRegisterModel(clazz: Class<*>) {
        synchronized(models) {
            models.remove(clazz)
        }
    }

    private fun <T : Any> loadModel(clazz: Class<T>, create: () -> T): T {
        synchronized(models) {
            val model = models[clazz]
            if (clazz.isInstance(model)) {
                return clazz.cast(model)!!
            }
            return create().also { models[clazz] = it }
        }
    }
}
