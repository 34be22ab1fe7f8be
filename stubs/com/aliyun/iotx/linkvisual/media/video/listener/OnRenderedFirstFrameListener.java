/*
 * Stand-in (stubs/) for the LinkVisual SDK's OnRenderedFirstFrameListener: called on the main looper when
 * the first frame of a prepared source was drawn. Not the vendor's code.
 */
package com.aliyun.iotx.linkvisual.media.video.listener;

public interface OnRenderedFirstFrameListener {
  void onRenderedFirstFrame();
}
