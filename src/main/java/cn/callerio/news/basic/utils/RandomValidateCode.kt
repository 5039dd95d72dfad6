package cn.callerio.news.basic.utils

import java.security.SecureRandom

/**
 * 随机校验码：每次请求加密前取一个随机码，密钥由它派生（[PubKeySignature.getSingInfo]），
 * 再把随机码按位置掺进密文（[getDisturbString]），服务端从掺入的位置取回随机码、派生同一密钥解密
 */
object RandomValidateCode {

    /** 随机码的字符：字母和数字，放进 url 和表单都不用再编码 */
    private const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789"

    /** 随机码长度 */
    const val CODE_LENGTH = 4

    private val random = SecureRandom()

    /**
     * 取一个随机码
     */
    @JvmStatic
    fun getRandomCode(): String {
        val code = StringBuilder(CODE_LENGTH)
        repeat(CODE_LENGTH) {
            code.append(CODE_CHARS[random.nextInt(CODE_CHARS.length)])
        }
        return code.toString()
    }

    /**
     * 把随机码掺进文本：文本均分为 [CODE_LENGTH]+1 段，第 i 个码字符放在第 i 段之后。
     * 原文长 n 时第 i 个码字符在结果中的位置是 (i+1)*n/(CODE_LENGTH+1)+i，解码时按结果长度减去码长反算
     */
    @JvmStatic
    fun getDisturbString(source: String?, code: String): String? {
        if (source == null || source.isEmpty() || code.length != CODE_LENGTH) {
            return null
        }
        val result = StringBuilder(source.length + code.length)
        var start = 0
        for (i in code.indices) {
            val end = (i + 1) * source.length / (CODE_LENGTH + 1)
            result.append(source, start, end).append(code[i])
            start = end
        }
        return result.append(source, start, source.length).toString()
    }
}
