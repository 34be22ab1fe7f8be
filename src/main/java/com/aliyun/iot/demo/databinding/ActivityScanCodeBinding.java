/*
 * Binds the activity_scan_code layout to typed final fields: a ZXingView from a QR code library, a
 * back image, an album text and an inner layout. inflate creates the tree and hands its root to
 * bind. bind finds each of the four child views in turn and returns a binding, or throws a
 * NullPointerException naming the first one absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.aliyun.iot.demo.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final ImageView scanCodeBack;

  @NonNull
  public final RelativeLayout scanCodeLayout;

  /**
   * Typed as the library's ZXingView, so the view with id zxingview must be that class or a
   * subclass for bind's cast to succeed.
   */
  @NonNull
  public final ZXingView zxingview;

  public ActivityScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumText,
      @NonNull ImageView scanCodeBack, @NonNull RelativeLayout scanCodeLayout,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.albumText = albumText;
    this.scanCodeBack = scanCodeBack;
    this.scanCodeLayout = scanCodeLayout;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out with missingId naming that view. For example, a tree lacking
    // scan_code_layout yields "Missing required view with ID: scanCodeLayout", and zxingview is
    // then not looked up.
    missingId: {
      missingId = "albumText";
      TextView albumText = (TextView) rootView.findViewById(R.id.album_text);
      if (albumText == null) {
        break missingId;
      }

      missingId = "scanCodeBack";
      ImageView scanCodeBack = (ImageView) rootView.findViewById(R.id.scan_code_back);
      if (scanCodeBack == null) {
        break missingId;
      }

      missingId = "scanCodeLayout";
      RelativeLayout scanCodeLayout = (RelativeLayout) rootView.findViewById(R.id.scan_code_layout);
      if (scanCodeLayout == null) {
        break missingId;
      }

      missingId = "zxingview";
      ZXingView zxingview = (ZXingView) rootView.findViewById(R.id.zxingview);
      if (zxingview == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root.
      return new ActivityScanCodeBinding((RelativeLayout) rootView, albumText, scanCodeBack,
          scanCodeLayout, zxingview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
