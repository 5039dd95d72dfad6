package cn.callerio.news.basic.network.impl

/**
 * 请求签名用的密钥。来自设置而非内置：系统属性 callerio.sign.key.v2 / .v6 / .v15，
 * 否则环境变量 CALLERIO_SIGN_KEY_V2 / _V6 / _V15，否则下面的开发用值（与 stubs 中服务端替身的默认值一致）
 */
object NativeEncrypt {

    private const val DEV_V2 = "callerio-dev-sign-key-v2"
    private const val DEV_V6 = "callerio-dev-sign-key-v6"

    /** HS512 要求至少 64 字节 */
    private const val DEV_V15 = "callerio-dev-sign-key-v15-for-jwt-hs512-0123456789abcdef0123456789abcdef"

    fun version2Key(): String = setting("v2", DEV_V2)

    fun version6Key(): String = setting("v6", DEV_V6)

    fun version15Key(): String = setting("v15", DEV_V15)

    private fun setting(version: String, dev: String): String {
        return System.getProperty("callerio.sign.key.$version")?.takeIf { it.isNotEmpty() }
            ?: System.getenv("CALLERIO_SIGN_KEY_${version.uppercase()}")?.takeIf { it.isNotEmpty() }
            ?: dev
    }
}
