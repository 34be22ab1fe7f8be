/*
 * Stand-in (stubs/) for the device SDK's IPanelCallback: outcome of a call on a device panel.
 * Not the vendor's code.
 */
package com.aliyun.alink.linksdk.tmp.device.panel.listener;

public interface IPanelCallback {
  void onComplete(boolean success, Object result);
}
