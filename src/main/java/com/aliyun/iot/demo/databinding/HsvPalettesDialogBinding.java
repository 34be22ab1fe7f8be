/*
 * Gives typed access to the two child views of the hsv_palettes_dialog layout, an ImageView and a
 * ListView under a RelativeLayout root. inflate builds the tree and passes it to bind, which finds
 * both IDs and creates the object, or throws NullPointerException naming the first one absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class HsvPalettesDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView hsvPalettesCancleIv;

  @NonNull
  public final ListView hsvPalettesLv;

  public HsvPalettesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hsvPalettesCancleIv, @NonNull ListView hsvPalettesLv) {
    this.rootView = rootView;
    this.hsvPalettesCancleIv = hsvPalettesCancleIv;
    this.hsvPalettesLv = hsvPalettesLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsvPalettesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsvPalettesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is kept by inflating with false and attaching separately. bind needs
    // that root, not parent, for its lookups and its cast.
    View root = inflater.inflate(R.layout.hsv_palettes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsvPalettesDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String missingId;
    // The ImageView is looked up first, so if both views are absent the message names
    // hsvPalettesCancleIv.
    missingId: {
      id = R.id.hsv_palettes_cancle_iv;
      missingId = "hsvPalettesCancleIv";
      ImageView hsvPalettesCancleIv = rootView.findViewById(id);
      if (hsvPalettesCancleIv == null) {
        break missingId;
      }

      id = R.id.hsv_palettes_lv;
      missingId = "hsvPalettesLv";
      ListView hsvPalettesLv = rootView.findViewById(id);
      if (hsvPalettesLv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after both
      // lookups have passed.
      return new HsvPalettesDialogBinding((RelativeLayout) rootView, hsvPalettesCancleIv,
          hsvPalettesLv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
