/*
 * Stand-in (stubs/) for ShareSDK's PlatformDb: what a platform knows about the signed-in user
 * (id, name, token, ...). Not the maker's code. Empty until the platform is authorised.
 */
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlatformDb {
  final Map<String, Object> data = new LinkedHashMap<>();

  PlatformDb() {}

  /** All stored fields as one JSON object, for example {"userID":"...","nickname":"..."}. */
  public synchronized String exportData() {
    return new JSONObject(data).toString();
  }
}
