// Stand-in for the app server's request-signature check. It recomputes what the app's
// cn.callerio.news.basic.network.impl.YouthApiHelper.signature(params, version) sends, with the version taken
// from the first path segment the way YouthNetworkInterceptor.getVersion reads it:
//   v1..v4 and unknown segments (e.g. v18) -> "sign"  = md5(k1=v1k2=v2... + key v2)
//   v6, v14                                -> "token" = md5(k1=v1k2=v2... + key v6)
//   v15..v17                               -> "token" = JWT HS512 over {k: urlencode(v)} with key v15
//   v5                                     -> "sign"  = k1=v1k2=v2... + key v2 (inside the packed "p")
// Keys are sorted, and empty keys or values are left out, as on the app side.
package stubserver.app;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class RequestSignature {

    private final SignKeys keys;

    RequestSignature(SignKeys keys) {
        this.keys = keys;
    }

    /** The API version of a path such as "v17/User/userLogin.json", as the app's interceptor reads it. */
    static int version(String path) {
        String first = path.startsWith("/") ? path.substring(1) : path;
        int slash = first.indexOf('/');
        if (slash >= 0) {
            first = first.substring(0, slash);
        }
        switch (first.toLowerCase(Locale.ROOT)) {
            case "v2": return 2;
            case "v3": return 3;
            case "v4": return 4;
            case "v5": return 5;
            case "v6": return 6;
            case "v14": return 14;
            case "v15": return 15;
            case "v16": return 16;
            case "v17": return 17;
            default: return 1;
        }
    }

    /** Name of the parameter that carries the signature for this version (v5: inside the unpacked "p"). */
    static String signatureName(int version) {
        return version <= 5 ? "sign" : "token";
    }

    /**
     * Checks the signature in params. Returns null when it is right, otherwise the reason.
     */
    String check(int version, Map<String, String> params) {
        String name = signatureName(version);
        String given = params.get(name);
        if (given == null || given.isEmpty()) {
            return "missing " + name;
        }
        TreeMap<String, String> signed = new TreeMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getKey().isEmpty() && !e.getKey().equals(name) && e.getValue() != null && !e.getValue().isEmpty()) {
                signed.put(e.getKey(), e.getValue());
            }
        }
        if (version >= 15 && version <= 17) {
            return checkJwt(given, signed);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        if (version == 5) {
            return (text + keys.v2).equals(given) ? null : "bad sign";
        }
        String key = version <= 4 ? keys.v2 : keys.v6;
        return md5(text + key).equalsIgnoreCase(given) ? null : "bad " + name;
    }

    private String checkJwt(String token, TreeMap<String, String> signed) {
        Claims claims;
        try {
            claims = Jwts.parserBuilder()
                    .setSigningKey(Keys.hmacShaKeyFor(keys.v15.getBytes(StandardCharsets.UTF_8)))
                    .build()
                    .parseClaimsJws(token)
                    .getBody();
        } catch (RuntimeException e) {
            // a token that does not parse or whose signature is wrong
            return "bad token: " + e.getMessage();
        }
        Map<String, String> expected = new HashMap<>();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            expected.put(e.getKey(), URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        Map<String, String> got = new HashMap<>();
        for (Map.Entry<String, Object> e : claims.entrySet()) {
            got.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return expected.equals(got) ? null : "token does not match the parameters";
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
