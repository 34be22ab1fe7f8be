/*
 * Stand-in (stubs/) for the LinkVisual SDK's ChannelManager: the app's long-lived message channel
 * from the IoT cloud (device pushes on topics such as "/thing/properties", "/thing/status",
 * "/_thing/event/notify"). Not the vendor's code. It keeps the registered listeners in memory.
 *
 * Test hook: ChannelManager.deliverMessage(topic, message) hands (topic, message) to every
 * registered listener on the main looper. The camera stand-ins use it too, to push a camera's
 * property changes on "/thing/properties" as {"iotId":..., "items":{id:{"value":v,"time":ms}}}.
 */
package com.aliyun.iotx.linkvisual.mqtt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChannelManager {
  private static final ChannelManager INSTANCE = new ChannelManager();

  private final List<IMobileMsgListener> listeners = new CopyOnWriteArrayList<>();
  private volatile String appKey;

  /** One message from the channel: the topic it came on and its JSON text. */
  public interface IMobileMsgListener {
    void onMessage(String topic, String message);
  }

  private ChannelManager() {}

  public static ChannelManager getInstance() {
    return INSTANCE;
  }

  public void init(Context context, String appKey) {
    this.appKey = appKey;
  }

  public void registerListener(IMobileMsgListener listener) {
    if (listener != null && !listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void unRegisterListener(IMobileMsgListener listener) {
    listeners.remove(listener);
  }

  /** Delivers (topic, message) to the registered listeners on the main looper. */
  public static void deliverMessage(String topic, String message) {
    new Handler(Looper.getMainLooper()).post(() -> {
      for (IMobileMsgListener listener : INSTANCE.listeners) {
        listener.onMessage(topic, message);
      }
    });
  }
}
