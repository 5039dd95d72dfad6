package cn.callerio.news.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /** 文本(UTF-8)的 md5，32 位小写十六进制；null 视为空串 */
    public static String getMD5(String text) {
        byte[] digest = getMD5ForByte(text);
        StringBuilder builder = new StringBuilder(32);
        for (byte b : digest) {
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }

    /** 按 UTF-8 字节计算文本的 md5 摘要(16 字节)；null 视为空串 */
    public static byte[] getMD5ForByte(String text) {
        try {
            byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
