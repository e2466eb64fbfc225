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
        if (text == null) {
            return "";
        }
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
