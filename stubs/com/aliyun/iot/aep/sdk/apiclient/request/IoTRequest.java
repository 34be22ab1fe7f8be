/*
 * Stand-in (stubs/) for the IoT cloud SDK's IoTRequest: one API call (path, version, auth type,
 * params), built by IoTRequestBuilder. Not the vendor's code.
 */
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class IoTRequest {
  private final Scheme scheme;
  private final String authType;
  private final String path;
  private final String apiVersion;
  private final Map<String, Object> params;

  IoTRequest(Scheme scheme, String authType, String path, String apiVersion,
      Map<String, Object> params) {
    this.scheme = scheme;
    this.authType = authType;
    this.path = path;
    this.apiVersion = apiVersion;
    this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
  }

  public String getPath() {
    return path;
  }

  public String getApiVersion() {
    return apiVersion;
  }

  public Map<String, Object> getParams() {
    return params;
  }
}
