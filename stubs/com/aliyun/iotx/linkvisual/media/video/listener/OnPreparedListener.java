/*
 * Stand-in (stubs/) for the LinkVisual SDK's OnPreparedListener: called on the main looper when
 * the player's source is prepared and it can start. Not the vendor's code.
 */
package com.aliyun.iotx.linkvisual.media.video.listener;

public interface OnPreparedListener {
  void onPrepared();
}
