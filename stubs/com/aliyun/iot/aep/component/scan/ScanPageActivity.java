/*
 * Stand-in (stubs/) for the IoT cloud SDK's scan page ("page/scan" of the Router). Not the
 * vendor's code. It looks for a QR code through the camera or in a picture from the album and
 * offers the code to the plugins registered with ScanManager, in order (a plugin may set the page's
 * result for the screen that opened it), then closes.
 */
package com.aliyun.iot.aep.component.scan;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class ScanPageActivity extends AppCompatActivity implements QRCodeView.Delegate {
  public ZXingView scanView;
  public TextView albumText;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout page = new LinearLayout(this);
    page.setOrientation(LinearLayout.VERTICAL);
    albumText = new TextView(this);
    albumText.setText("Album");
    albumText.setOnClickListener(v -> PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .maxSelectNum(1)
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(List<LocalMedia> result) {
            if (result != null && !result.isEmpty()) {
              scanView.decodeQRCode(result.get(0).getPath());
            }
          }

          @Override
          public void onCancel() {}
        }));
    scanView = new ZXingView(this, null);
    scanView.setDelegate(this);
    page.addView(albumText);
    page.addView(scanView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    setContentView(page);
  }

  @Override
  protected void onStart() {
    super.onStart();
    scanView.startCamera();
    scanView.startSpotAndShowRect();
  }

  @Override
  protected void onStop() {
    scanView.stopCamera();
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    scanView.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onScanQRCodeSuccess(String result) {
    if (result == null) {
      scanView.startSpot();
      return;
    }
    ScanManager.getInstance().offer(this, result);
    finish();
  }

  @Override
  public void onCameraAmbientBrightnessChanged(boolean isDark) {}

  @Override
  public void onScanQRCodeOpenCameraError() {}
}
