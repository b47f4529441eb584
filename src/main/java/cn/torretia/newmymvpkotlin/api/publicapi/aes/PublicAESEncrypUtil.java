/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, moving between plain
 * UTF-8 text and Base64 text. Both methods take the key as a 16-character string and use its UTF-8
 * bytes as the AES key. On a missing key, a key of the wrong length or a cipher failure they
 * return null instead of throwing, so callers must check the result for null.
 */
package cn.torretia.newmymvpkotlin.api.publicapi.aes;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PublicAESEncrypUtil {


    /**
     * The Base64 output encodes a ciphertext whose length is the UTF-8 byte count rounded up to
     * the next multiple of 16, with a whole extra block when the count is already a multiple; for
     * example, 5 bytes give 16 and 16 bytes give 32.
     */
    public static String Encrypt(String data, String Key) {
        if (Key == null) {
            Log.d("TTTTTTTTTTTTT", "nnulll");
            System.out.print("Key为空null");
            return null;
        }
        // 判断Key是否是16位
        if (Key.length() != 16) {
            Log.d("TTTTTTTTTTTTT", "Key长度不是16位");
            System.out.print("Key长度不是16位");
            return null;
        }
        try {
            byte[] raw = Key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT breaks long output into lines, and Decrypt reads it back with the
            // same flag.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);//此处使用BASE64做转码功能
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TTTTTTTTTTTTT", e.getMessage());
        }
        return null;
    }


    /**
     * Reverses Encrypt: the Base64 text is decoded, decrypted with the same 16-character key and
     * read as UTF-8. A wrong key or damaged text usually fails the padding check in doFinal and
     * ends in null.
     */
    public static String Decrypt(String data, String Key) {
        try {
            if (Key == null) {
                System.out.print("Key为空null");
                return null;
            }
            // 判断Key是否是16位
            if (Key.length() != 16) {
                System.out.print("Key长度不是16位");
                return null;
            }
            byte[] raw = Key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // Malformed Base64 throws IllegalArgumentException, which the outer catch turns into
            // null.
            byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
            try {
                byte[] original = cipher.doFinal(encrypted);
                return new String(original, StandardCharsets.UTF_8);
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
            return null;
        }
    }
}
