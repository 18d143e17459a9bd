/*
 * Encrypts text with AES in GCM mode and returns the result as Base64, and decrypts Base64 input
 * back to UTF-8 text. Both directions catch every exception and return null instead. encrypt only
 * forwards to encryptGCM, which takes the IV from the caller. decrypt builds its key through
 * getSecretKey, which pads a short key string with "0" characters up to 16. The Base64 helpers use
 * NO_WRAP, so encoded output has no line breaks.
 */
package gov.elviria.m3.emv.app.phone.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESEncrypt {
    /**
     * Length in characters that getSecretKey pads a key up to; longer keys are passed through
     * unchanged.
     */
    public static final int SECRET_KEY_LENGTH = 16;

    private static final String CIPHER_ALGORITHM = "AES/GCM/NoPadding";
    private static final String KEY_ALGORITHM = "AES";

    /**
     * Character appended by toMakeKey for each missing key position.
     */
    private static final String DEFAULT_VALUE = "0";

    /**
     * @param data       - plaintext
     * @param iv         - ivkey
     * @param secretKey  - aeskey
     * @param use2023aes - not used, AES/GCM is always applied
     */
    public static String encrypt(String data, String iv, String secretKey, boolean use2023aes) {
        String result = "";

        try {
            // encryptGCM already turns its own failures into null, so callers must test for null
            // rather than an empty string.
            result = AESEncrypt.encryptGCM(data, iv, secretKey);
        } catch (Exception e) {
            result = null;
            handleException(e);
        }

        return result;
    }

    public static String encryptGCM(String plaintext, String ivkey, String aeskey) {
        String result = "";

        try {
            byte[] aeskeystr = aeskey.getBytes();
            SecretKeySpec secretKey = new SecretKeySpec(aeskeystr, KEY_ALGORITHM);

            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            // A 32-character IV is used as raw bytes, anything else is Base64
            byte[] iv = ivkey.length() == 32 ? ivkey.getBytes() : Base64.decode(ivkey, Base64.DEFAULT);
            // The 128-bit tag is appended by doFinal, so the output is the plaintext byte length
            // plus 16 bytes before Base64 encoding.
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec);

            byte[] bytes = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));

            String base64Encode = AESEncrypt.base64Encode(bytes);

            result = base64Encode;
        } catch (Exception e) {
            result = null;
            handleException(e);
        }

        return result;
    }

    public static String decrypt(String data, String key) {
        String result = "";

        try {
            byte[] bytes = AESEncrypt.base64Decode(data);

            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            // The key comes from getSecretKey, so a short key string is padded before use, unlike
            // encryptGCM, which uses the key bytes as given.
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(key));

            bytes = cipher.doFinal(bytes);

            String temp = new String(bytes, StandardCharsets.UTF_8);

            result = temp;

        } catch (Exception e) {
            result = null;
            handleException(e);
        }

        return result;
    }

    public static SecretKeySpec getSecretKey(String key) {
        key = toMakeKey(key, SECRET_KEY_LENGTH, DEFAULT_VALUE);
        // Example: key "abc" becomes "abc" followed by thirteen "0" characters, giving 16 UTF-8
        // bytes and an AES-128 key.
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), KEY_ALGORITHM);
        return keySpec;
    }

    /**
     * 주어진 키 길이에 맞도록 생성합니다.
     */
    private static String toMakeKey(String key, int blockSize, String insertKey) {
        // Example: a 10-character key with blockSize 16 gets six copies of insertKey appended; a
        // key of 16 or more characters is returned untouched.
        int strLen = key.length();
        if (strLen < blockSize) {
            StringBuilder sb = new StringBuilder();
            sb.append(key);
            for (int i = 0; i < blockSize - strLen; i++) {
                sb.append(insertKey);
            }

            key = sb.toString();
        }
        return key;
    }

    private static void handleException(Exception e) {
    }

    public static byte[] base64Decode(String s) {
        return android.util.Base64.decode(s, android.util.Base64.NO_WRAP);
    }

    public static String base64Encode(byte[] b) {
        return android.util.Base64.encodeToString(b, android.util.Base64.NO_WRAP);
    }


}
