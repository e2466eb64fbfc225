/*
 * Static helper that turns a string into a QR bitmap. zxing encodes the string into a BitMatrix of
 * the requested size, each cell becomes a black or white ARGB pixel, and an optional logo is drawn
 * over the centre. encode is a plain alias of createQrCode.
 */
package qrcode.encoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片（zxing），可在中间放一个图标
 */
public final class QrCodeEncoder {

    /**
     * The constructor is private because the class holds only static methods.
     */
    private QrCodeEncoder() {
    }

    /**
     * 生成 width x height 的黑白二维码；logo 不为空时缩放到五分之一边长画在中间。内容为空或编码失败时返回 null。
     */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 带图标时用最高纠错级别，图标遮住的部分仍能识别
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        // The quiet zone around the symbol is kept to one module.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // Row-major buffer indexed by y * width + x, e.g. with width 200, pixel (3,1) lands at
        // index 203.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo box is a fifth of each side and centred: for 500x500 it is 100x100 with
            // left 200 and top 200.
            int logoWidth = width / 5;
            int logoHeight = height / 5;
            int left = (width - logoWidth) / 2;
            int top = (height - logoHeight) / 2;
            // A null source rect scales the whole logo into the box, and a null paint draws it
            // with default settings.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }

    public static Bitmap encode(String content, int width, int height, Bitmap logo) {
        return createQrCode(content, width, height, logo);
    }
}
