// Stand-in for the office's web API (not the real server): the AES-GCM field encryption the app's
// util/AESEncrypt uses, seen from the server side.
package standin;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/GCM/NoPadding, 128-bit tag, no AAD. Key = the key string's bytes (16/24/32 of them). IV = the
 * 32 raw ASCII bytes when the IV string has length 32, otherwise the Base64 decoding of it. The
 * cipher text travels as Base64 (no line breaks).
 */
public final class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private Crypto() {}

    static byte[] ivBytes(String iv) {
        return iv.length() == 32 ? iv.getBytes(StandardCharsets.US_ASCII) : Base64.getMimeDecoder().decode(iv);
    }

    /** The plain text, or null when the text was not made with this key and IV (GCM checks that). */
    public static String decrypt(String cipherText, String iv, String key) {
        if (cipherText == null || iv == null || iv.isEmpty() || key == null) return null;
        try {
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new GCMParameterSpec(128, ivBytes(iv)));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(cipherText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Random letters and digits, e.g. a 32-character key or default IV. */
    public static String randomText(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
        return sb.toString();
    }

    /** A per-session IV: Base64 of 12 random bytes (16 characters, so the app Base64-decodes it). */
    public static String randomIv() {
        byte[] b = new byte[12];
        RANDOM.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }
}
