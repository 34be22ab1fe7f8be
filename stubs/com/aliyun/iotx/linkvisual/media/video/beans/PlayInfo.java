/*
 * Stand-in (stubs/) for the LinkVisual SDK's PlayInfo: figures of the stream a player is playing.
 * Not the vendor's code. bitRate is in bits per second.
 */
package com.aliyun.iotx.linkvisual.media.video.beans;

public class PlayInfo {
  public int bitRate;
}
