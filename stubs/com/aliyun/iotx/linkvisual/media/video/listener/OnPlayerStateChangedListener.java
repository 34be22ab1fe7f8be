/*
 * Stand-in (stubs/) for the LinkVisual SDK's OnPlayerStateChangedListener: called on the main looper when
 * the player's state changed: 1 idle, 2 buffering, 3 ready, 4 ended. Not the vendor's code.
 */
package com.aliyun.iotx.linkvisual.media.video.listener;

public interface OnPlayerStateChangedListener {
  void onPlayerStateChange(int playerState);
}
