/*
 * Stand-in (stubs/) for ShareSDK's OnekeyShare: the share sheet. Not the maker's code. Nothing
 * is shared: show() prints what would have been shared and, when a callback is set, reports
 * onCancel on the main looper (with the chosen platform, or null when none was set).
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
  private static final int ACTION_SHARE = 9;

  private String platform;
  private String imagePath;
  private Bitmap imageData;
  private PlatformActionListener callback;

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public void setImagePath(String imagePath) {
    this.imagePath = imagePath;
  }

  public void setImageData(Bitmap imageData) {
    this.imageData = imageData;
  }

  public void setCallback(PlatformActionListener callback) {
    this.callback = callback;
  }

  public void show(Context context) {
    String what = imagePath != null ? imagePath
        : imageData != null ? "bitmap " + imageData.getWidth() + "x" + imageData.getHeight()
        : "nothing";
    System.out.println("Share (stand-in, not sent) to " + (platform == null ? "any platform"
        : platform) + ": " + what);
    PlatformActionListener l = callback;
    if (l != null) {
      Platform p = ShareSDK.getPlatform(platform);
      new Handler(Looper.getMainLooper()).post(() -> l.onCancel(p, ACTION_SHARE));
    }
  }
}
