package cn.callerio.news.basic.utils

import android.content.Context
import android.content.pm.PackageManager

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.EncryptUtils

import com.blankj.utilcode.util.Utils

/**
 * 应用签名信息：加密请求参数的 DES 密钥由应用签名和随机码派生，服务端持有同一签名信息；
 * 服务端加密返回的数据（非 json）按同样的方式解开
 */
object PubKeySignature {

    private const val TAG = "PubKeySignature"

    /** 签名信息，应用内不变，算一次 */
    @Volatile
    private var signInfo: String? = null

    /**
     * DES 密钥：md5(签名信息 + 随机码)。签名信息是应用第一个签名证书的 md5，
     * 没有签名证书（未签名的包）时是包名
     */
    @JvmStatic
    fun getSingInfo(context: Context?, code: String): String {
        return EncryptUtils.getMD5(getSignInfo(context ?: Utils.getApp()) + code)
    }

    /**
     * 解开服务端加密的返回：取出掺入的随机码（[RandomValidateCode.getDisturbString]），派生密钥后 DES 解密。
     * 不是这种格式时返回 null
     */
    @JvmStatic
    fun decrypt(data: String?): String? {
        val length = RandomValidateCode.CODE_LENGTH
        if (data == null || data.length <= length) {
            return null
        }
        val sourceLength = data.length - length
        val code = StringBuilder(length)
        val source = StringBuilder(sourceLength)
        var start = 0
        for (i in 0 until length) {
            val position = (i + 1) * sourceLength / (length + 1) + i
            source.append(data, start, position)
            code.append(data[position])
            start = position + 1
        }
        source.append(data, start, data.length)
        return try {
            YouthSecurityHelper.decryptDES(getSingInfo(null, code.toString()), source.toString())
        } catch (e: Exception) {
            YouthLogger.e(TAG, "decrypt: ${e.message}")
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun getSignInfo(context: Context): String {
        signInfo?.let { return it }
        val signatures = try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        } catch (e: Exception) {
            null
        }
        val info = signatures?.firstOrNull()?.let { EncryptUtils.getMD5(it.toCharsString()) } ?: context.packageName
        signInfo = info
        return info
    }
}
