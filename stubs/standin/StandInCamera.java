/*
 * Stand-in (stubs/): one camera of the stand-in IoT cloud. Not the vendor's code. It holds its
 * identity, the network and account it joined, and its properties; the SDK stand-ins read and
 * write it.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInCamera {
  public final String productKey;
  public final String deviceName;
  public final String iotId = UUID.randomUUID().toString().replace("-", "");
  /** Set when provisioning hands them over (StandInCloud.joinNetwork). */
  public volatile String ssid;
  public volatile String password;
  public volatile String token;
  /** The identity of the account that owns it, null while unbound. */
  public volatile String owner;
  public volatile String nickName;
  /** Accounts it is shared with. */
  public final Set<String> sharedWith = new LinkedHashSet<>();
  /** Thing properties (TSL identifier to value). */
  public final Map<String, Object> properties = new ConcurrentHashMap<>();
  /** Events it raised, newest last; each a map of the fields the event API returns. */
  public final List<Map<String, Object>> events = new ArrayList<>();
  /** Product name and model the cloud reports for it (the product key until set). */
  public volatile String productName;
  public volatile String productModel;
  /** Firmware it runs; the upgrade the cloud offers (null: none); upgrade progress, -1 idle. */
  public volatile String firmwareVersion = "1.0.0";
  public volatile String upgradeVersion;
  public volatile int upgradeStep = -1;

  StandInCamera(String productKey, String deviceName) {
    this.productKey = productKey;
    this.deviceName = deviceName;
    this.nickName = deviceName;
    this.productName = productKey;
    this.productModel = productKey;
  }

  /**
   * Makes the camera raise an event now (used by tests and the start). Returns the event's
   * fields; the caller may change them or add "fileUrl", a downloadable copy of its recording.
   */
  public Map<String, Object> raiseEvent(int eventType) {
    Date now = new Date();
    SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    utc.setTimeZone(TimeZone.getTimeZone("UTC"));
    String eventId = UUID.randomUUID().toString().replace("-", "");
    Map<String, Object> event = new LinkedHashMap<>();
    event.put("eventId", eventId);
    event.put("iotId", iotId);
    event.put("eventType", eventType);
    event.put("eventDesc", "event " + eventType);
    event.put("eventTime", local.format(now));
    event.put("eventTimeUTC", utc.format(now));
    event.put("eventPicId", eventId);
    event.put("fileName", "event_" + eventId + ".mp4");
    synchronized (StandInCloud.class) {
      events.add(event);
    }
    return event;
  }
}
