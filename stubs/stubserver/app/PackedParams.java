// Stand-in for the app server's unpacking of the packed request parameters ("zqkd_param", v5 "p"), the reverse of the
// app's cn.callerio.news.basic.network.impl.YouthApiHelper.getSecurityParamsByDes:
//   key    = md5(sign info + code)                      (PubKeySignature.getSingInfo)
//   cipher = DES/ECB/PKCS5Padding, first 8 bytes of key, url-safe Base64 without padding   (YouthSecurityHelper)
//   packed = cipher with the 4 code characters put after each fifth of it          (RandomValidateCode.getDisturbString)
// The sign info is the app's: md5 of its signing certificate, or its package name when the package is unsigned (as
// under Robolectric). Setting: system property callerio.app.signInfo, else environment CALLERIO_APP_SIGN_INFO, else
// "cn.callerio.news". Set on a server with AppServer.setPackedParamsDecoder(PackedParams.fromSettings()).
package stubserver.app;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.UnaryOperator;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class PackedParams implements UnaryOperator<String> {

    static final String DEV_SIGN_INFO = "cn.callerio.news";
    private static final int CODE_LENGTH = 4;

    private final String signInfo;

    public PackedParams(String signInfo) {
        this.signInfo = signInfo;
    }

    public static PackedParams fromSettings() {
        String value = System.getProperty("callerio.app.signInfo");
        if (value == null || value.isEmpty()) {
            value = System.getenv("CALLERIO_APP_SIGN_INFO");
        }
        return new PackedParams(value == null || value.isEmpty() ? DEV_SIGN_INFO : value);
    }

    /** The packed value back to "k1=v1&k2=v2..."; a value that does not unpack is a bad request. */
    @Override
    public String apply(String packed) {
        if (packed == null || packed.length() <= CODE_LENGTH) {
            throw new IllegalArgumentException("packed parameters too short");
        }
        int sourceLength = packed.length() - CODE_LENGTH;
        StringBuilder code = new StringBuilder();
        StringBuilder source = new StringBuilder();
        int start = 0;
        for (int i = 0; i < CODE_LENGTH; i++) {
            int position = (i + 1) * sourceLength / (CODE_LENGTH + 1) + i;
            source.append(packed, start, position);
            code.append(packed.charAt(position));
            start = position + 1;
        }
        source.append(packed, start, packed.length());
        try {
            String key = RequestSignature.md5(signInfo + code);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            byte[] plain = cipher.doFinal(Base64.getUrlDecoder().decode(source.toString()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalArgumentException("packed parameters do not unpack: " + e.getMessage());
        }
    }
}
