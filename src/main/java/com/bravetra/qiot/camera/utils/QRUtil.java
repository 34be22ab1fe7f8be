/*
 * Builds QR code bitmaps with ZXing and can overlay a centred logo on them. createQRImage encodes
 * text into a black-and-white bitmap of the requested size and passes it to addLogo when a logo is
 * given. addLogo draws the QR code and then the logo, scaled to one fifth of the QR width.
 */
package com.bravetra.qiot.camera.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QRUtil {

    /**
     * Returns null for a missing or zero-sized QR bitmap. Returns the QR bitmap itself when the
     * logo is missing or empty, so a new bitmap is created only on the drawing path.
     */
    public static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }

        if (logoBitmap == null) {
            return qrBitmap;
        }

        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();

        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return qrBitmap;
        }

        // This scale makes the logo one fifth of the QR width and is applied to both axes to keep
        // the logo's aspect ratio. Example: a 500-wide QR and a 200-wide logo give 0.5. The logo
        // is drawn at 150..350, and scaling about the centre 250 maps it to 200..300, which is 100
        // pixels wide.
        float scaleFactor = qrBitmapWidth * 1.00f / 5 / logoWidth;
        Bitmap mBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(mBitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2.0f, qrBitmapHeight / 2.0f);
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoWidth) / 2.0f, (qrBitmapHeight - logoHeight) / 2.0f, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // A failed draw gives null rather than a partly drawn bitmap.
            mBitmap = null;
            e.getStackTrace();
        }

        return mBitmap;
    }

    public static Bitmap createQRImage(String url, final int widthPix, final int heightPix, Bitmap logo) {
        try {
            // Null or empty text returns null without encoding, and any exception while encoding
            // or drawing also ends in null.
            if (url == null || "".equals(url)) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Uses the lowest error-correction level and a quiet zone one module wide.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            hints.put(EncodeHintType.MARGIN, 1);
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            BitMatrix bitMatrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Row-major pixel buffer: module (x, y) goes to index y * widthPix + x. It is opaque
            // black when the module is set and opaque white otherwise.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logo != null) {
                // With a logo, the result comes from addLogo, which returns a new ARGB_8888
                // bitmap, or null if drawing fails.
                return addLogo(bitmap, logo);
            }
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
