/*
 * Stand-in (stubs/) for BGAQRCode's ZXingView: the QRCodeView that decodes with ZXing's
 * QRCodeReader. Not the maker's code. Preview frames are read as their luminance (Y) plane,
 * pictures as RGB pixels; both through a HybridBinarizer.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

public class ZXingView extends QRCodeView {
  public ZXingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected String processData(byte[] luminance, int width, int height) {
    if (luminance.length < width * height) {
      return null;
    }
    return decode(new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height,
        false));
  }

  @Override
  protected String processBitmap(Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    return decode(new RGBLuminanceSource(width, height, pixels));
  }

  private static String decode(LuminanceSource source) {
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    try {
      // Only QR codes are read, through QRCodeReader, unlike BGAQRCode's ZXingView, which decodes
      // with MultiFormatReader and can return other barcode formats too.
      return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints)
          .getText();
    } catch (ReaderException | IllegalArgumentException e) {
      return null;
    }
  }
}
