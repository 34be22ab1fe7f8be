/*
 * Stand-in (stubs/) for the LinkVisual SDK's PlayerStoppedDrawingMode: what a player leaves on
 * its view once stopped. Not the vendor's code. ALWAYS_BLACK paints the view black.
 */
package com.aliyun.iotx.linkvisual.media.video.beans;

public enum PlayerStoppedDrawingMode {
  ALWAYS_BLACK
}
