/*
 * Stand-in (stubs/) for the LinkVisual SDK's LiveIntercomException: why a talk session failed.
 * Not the vendor's code. The stand-in uses code 1 when the camera can't be reached.
 */
package com.aliyun.iotx.linkvisual.media.audio;

public class LiveIntercomException extends Exception {
  private final int code;

  public LiveIntercomException(int code, String message) {
    super(message);
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
