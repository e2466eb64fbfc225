/*
 * Encrypts a string with AES in CBC mode and returns the result as a single Base64 line. Any
 * failure is caught and turned into a null return.
 */
package app.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {


    /**
     * 加密
     *
     * @param Data 要加密的数据
     * @param Key  加密key
     * @param Iv   加密iv
     * @return 加密的结果
     */
    public static String encrypt(String Data, String Key, String Iv)
            throws Exception {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding"); //NoPadding
            int blockSize = cipher.getBlockSize();

            byte[] dataBytes = Data.getBytes();
            int plaintextLength = dataBytes.length;
            // NoPadding needs whole 16-byte blocks, so the length is rounded up and the tail is
            // left as zero bytes. For example, 20 bytes become 32, while exactly 16 bytes stay 16.
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength
                        + (blockSize - (plaintextLength % blockSize));
            }

            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);

            // The key must encode to 16, 24 or 32 bytes and the IV to 16 bytes, or init throws and
            // the method returns null.
            SecretKeySpec keyspec = new SecretKeySpec(Key.getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(Iv.getBytes());

            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);

            byte[] encrypted = cipher.doFinal(plaintext);


            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
