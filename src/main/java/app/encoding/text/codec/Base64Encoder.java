/*
 * Encodes text as UTF-8 bytes and then as standard Base64.
 */
package app.encoding.text.codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * 把文字按 UTF-8 编成 Base64（分享码、二维码里放的单号）
 */
public final class Base64Encoder {

    private Base64Encoder() {
    }

    public static String encode(String text) {
        // A null text gives an empty string rather than throwing.
        if (text == null) {
            return "";
        }
        // Uses the standard alphabet with = padding and no line breaks; for example, "hi" becomes
        // aGk=.
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** 字符集：UTF-8 */
    public static final java.nio.charset.Charset charset = StandardCharsets.UTF_8;

    /** Base64 解码表：ASCII 字符 -> 6 位值，不属于 Base64 字母表的为 -1 */
    public static final byte[] decodeTable = new byte[128];

    static {
        java.util.Arrays.fill(decodeTable, (byte) -1);
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < alphabet.length(); i++) {
            decodeTable[alphabet.charAt(i)] = (byte) i;
        }
    }
}
