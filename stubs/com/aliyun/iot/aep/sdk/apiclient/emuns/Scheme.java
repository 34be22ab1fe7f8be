/*
 * Stand-in (stubs/) for the IoT cloud SDK's Scheme: the transport a request names. Not the
 * vendor's code. The stand-in cloud answers in-process, so the scheme is only recorded.
 */
package com.aliyun.iot.aep.sdk.apiclient.emuns;

public enum Scheme {
  HTTPS
}
