/*
 * Stand-in (stubs/) for BGAQRCode's QRCodeView: a camera preview that looks for QR codes, with a
 * ScanBoxView over it. Not the maker's code. startCamera opens the back camera into the preview
 * (onScanQRCodeOpenCameraError if it cannot); startSpot decodes preview frames until one holds a
 * code, which goes to onScanQRCodeSuccess; while spotting, a change between a dark and a lit
 * picture is reported with onCameraAmbientBrightnessChanged. decodeQRCode reads an image file
 * instead and reports its code, or null when it holds none. Decoding runs off the main thread;
 * the delegate is called on the main thread. The decoding itself is the subclass's.
 */
package cn.bingoogolapple.qrcode.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback {
  public interface Delegate {
    void onScanQRCodeSuccess(String result);

    void onCameraAmbientBrightnessChanged(boolean isDark);

    void onScanQRCodeOpenCameraError();
  }

  private static final int DARK_LUMA = 60;
  private static final int MAX_IMAGE_SIDE = 1280;

  private final Handler main = new Handler(Looper.getMainLooper());
  private final SurfaceView preview;
  private final ScanBoxView scanBoxView;
  private Delegate delegate;
  private ExecutorService worker;
  private Camera camera;
  private int cameraId = -1;
  private boolean surfaceReady;
  private boolean spotting;
  private boolean decodingFrame;
  private boolean dark;
  private boolean destroyed;

  public QRCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    preview = new SurfaceView(context);
    preview.getHolder().addCallback(this);
    addView(preview, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    // Here the scan box takes none of the qrcv_ attributes in attrs, unlike BGAQRCode, whose
    // QRCodeView passes them to ScanBoxView to style the box.
    scanBoxView = new ScanBoxView(context);
    addView(scanBoxView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
  }

  /** The text of the QR code in the luminance frame, or null. */
  protected abstract String processData(byte[] luminance, int width, int height);

  /** The text of the QR code in the picture, or null. */
  protected abstract String processBitmap(Bitmap bitmap);

  public void setDelegate(Delegate delegate) {
    this.delegate = delegate;
  }

  public ScanBoxView getScanBoxView() {
    return scanBoxView;
  }

  public void startCamera() {
    if (camera != null || destroyed) {
      return;
    }
    try {
      cameraId = backCameraId();
      camera = cameraId >= 0 ? Camera.open(cameraId) : null;
    } catch (RuntimeException e) {
      camera = null;
    }
    if (camera == null) {
      if (delegate != null) {
        delegate.onScanQRCodeOpenCameraError();
      }
      return;
    }
    try {
      Camera.Parameters params = camera.getParameters();
      if (params.getSupportedFocusModes() != null && params.getSupportedFocusModes()
          .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        camera.setParameters(params);
      }
    } catch (RuntimeException ignored) {
      // Keep the camera's own settings.
    }
    camera.setDisplayOrientation(displayOrientation());
    if (surfaceReady) {
      startPreview();
    }
  }

  /**
   * Stops spotting but leaves the scan box visible, unlike BGAQRCode, whose stopCamera also hides
   * the box.
   */
  public void stopCamera() {
    spotting = false;
    if (camera != null) {
      camera.setPreviewCallback(null);
      camera.stopPreview();
      camera.release();
      camera = null;
    }
  }

  public void startSpot() {
    spotting = true;
    requestFrame();
  }

  public void startSpotAndShowRect() {
    scanBoxView.setVisibility(VISIBLE);
    startSpot();
  }

  public void onDestroy() {
    stopCamera();
    destroyed = true;
    delegate = null;
    if (worker != null) {
      worker.shutdownNow();
      worker = null;
    }
  }

  public void decodeQRCode(String picturePath) {
    if (destroyed) {
      return;
    }
    worker().execute(() -> {
      String result = null;
      Bitmap bitmap = loadBitmap(picturePath);
      if (bitmap != null) {
        result = processBitmap(bitmap);
        bitmap.recycle();
      }
      String found = result;
      main.post(() -> {
        if (delegate != null) {
          delegate.onScanQRCodeSuccess(found);
        }
      });
    });
  }

  private static Bitmap loadBitmap(String path) {
    if (path == null) {
      return null;
    }
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, bounds);
    int sample = 1;
    while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_IMAGE_SIDE) {
      sample *= 2;
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = sample;
    return BitmapFactory.decodeFile(path, options);
  }

  private synchronized ExecutorService worker() {
    if (worker == null) {
      worker = Executors.newSingleThreadExecutor();
    }
    return worker;
  }

  private static int backCameraId() {
    Camera.CameraInfo info = new Camera.CameraInfo();
    for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
      Camera.getCameraInfo(i, info);
      if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
        return i;
      }
    }
    return Camera.getNumberOfCameras() > 0 ? 0 : -1;
  }

  private int displayOrientation() {
    int degrees = 0;
    Context context = getContext();
    if (context instanceof Activity) {
      switch (((Activity) context).getWindowManager().getDefaultDisplay().getRotation()) {
        case Surface.ROTATION_90:
          degrees = 90;
          break;
        case Surface.ROTATION_180:
          degrees = 180;
          break;
        case Surface.ROTATION_270:
          degrees = 270;
          break;
        default:
          break;
      }
    }
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, info);
    return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        ? (360 - (info.orientation + degrees) % 360) % 360
        : (info.orientation - degrees + 360) % 360;
  }

  private void startPreview() {
    try {
      camera.setPreviewDisplay(preview.getHolder());
      camera.startPreview();
      requestFrame();
    } catch (IOException | RuntimeException e) {
      stopCamera();
      if (delegate != null) {
        delegate.onScanQRCodeOpenCameraError();
      }
    }
  }

  /** Asks the camera for the next preview frame, when spotting and no frame is being decoded. */
  private void requestFrame() {
    if (camera == null || !spotting || decodingFrame || !surfaceReady) {
      return;
    }
    camera.setOneShotPreviewCallback((data, cam) -> onFrame(data, cam));
  }

  private void onFrame(byte[] data, Camera cam) {
    if (!spotting || cam != camera || data == null) {
      return;
    }
    Camera.Size size;
    try {
      size = cam.getParameters().getPreviewSize();
    } catch (RuntimeException e) {
      return;
    }
    int width = size.width;
    int height = size.height;
    decodingFrame = true;
    worker().execute(() -> {
      boolean isDark = averageLuma(data, width, height) < DARK_LUMA;
      String result = processData(data, width, height);
      main.post(() -> {
        decodingFrame = false;
        if (delegate == null || !spotting) {
          return;
        }
        if (isDark != dark) {
          dark = isDark;
          delegate.onCameraAmbientBrightnessChanged(isDark);
        }
        if (result != null) {
          spotting = false;
          delegate.onScanQRCodeSuccess(result);
        } else {
          requestFrame();
        }
      });
    });
  }

  private static int averageLuma(byte[] data, int width, int height) {
    long sum = 0;
    int n = 0;
    int pixels = Math.min(data.length, width * height);
    for (int i = 0; i < pixels; i += 97) {
      sum += data[i] & 0xFF;
      n++;
    }
    return n == 0 ? 255 : (int) (sum / n);
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    surfaceReady = true;
    if (camera != null) {
      startPreview();
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    surfaceReady = false;
    if (camera != null) {
      camera.stopPreview();
    }
  }
}
