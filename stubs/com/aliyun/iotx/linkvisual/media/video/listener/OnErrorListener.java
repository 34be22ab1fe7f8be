/*
 * Stand-in (stubs/) for the LinkVisual SDK's OnErrorListener: called on the main looper when
 * the player failed; it stays idle. Not the vendor's code.
 */
package com.aliyun.iotx.linkvisual.media.video.listener;

import com.aliyun.iotx.linkvisual.media.video.PlayerException;

public interface OnErrorListener {
  void onError(PlayerException exception);
}
