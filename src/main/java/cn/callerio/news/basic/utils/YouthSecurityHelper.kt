package cn.callerio.news.basic.utils

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * 请求参数的 DES 加解密（DES/ECB/PKCS5Padding，密钥取 key 的前 8 个字节），
 * 密文用 url 安全、无填充的 Base64 表示，放进 url 和表单都不用再编码
 */
object YouthSecurityHelper {

    private const val TRANSFORMATION = "DES/ECB/PKCS5Padding"

    private const val BASE64_FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

    /**
     * 加密，data 为 UTF-8 文本
     */
    @JvmStatic
    fun encryptDES(key: String, data: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key))
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), BASE64_FLAGS)
    }

    /**
     * 解密 [encryptDES] 的结果
     */
    @JvmStatic
    fun decryptDES(key: String, data: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key))
        return String(cipher.doFinal(Base64.decode(data, BASE64_FLAGS)), Charsets.UTF_8)
    }

    private fun secretKey(key: String) =
        SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray(Charsets.UTF_8)))
}
