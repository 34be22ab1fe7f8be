/*
 * Stand-in (stubs/) for the LinkVisual SDK's PlayerException: what a player reports to its
 * OnErrorListener, with a code (the kind of failure) and a sub-code (its cause). Not the vendor's
 * code. The stand-in players use sub-code 1008 for a missing or bad source and 1009 when the
 * stream of the source can't be found (unknown camera or recording).
 */
package com.aliyun.iotx.linkvisual.media.video;

public class PlayerException extends Exception {
  private final int code;
  private final int subCode;

  public PlayerException(int code, int subCode, String message) {
    super(message);
    this.code = code;
    this.subCode = subCode;
  }

  public int getCode() {
    return code;
  }

  public int getSubCode() {
    return subCode;
  }
}
