/*
 * Stand-in (stubs/) for the Mob SMS SDK's SMSSDK: "sends" verification codes. Not the maker's
 * code. No SMS leaves the device: the code is printed on System.out (for example
 * "SMS code for +86 13800138000: 123456") and the registered handlers get
 * afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE) on the main looper. A
 * number that is not made of digits gets RESULT_ERROR with an IllegalArgumentException. The app
 * submits the code to its own server, not through this class.
 */
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SMSSDK {
  public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
  public static final int EVENT_GET_VERIFICATION_CODE = 2;
  public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
  public static final int RESULT_COMPLETE = -1;
  public static final int RESULT_ERROR = 0;

  private static final List<EventHandler> HANDLERS = new CopyOnWriteArrayList<>();
  private static final SecureRandom RANDOM = new SecureRandom();

  private SMSSDK() {}

  public static void registerEventHandler(EventHandler handler) {
    if (handler != null && !HANDLERS.contains(handler)) {
      HANDLERS.add(handler);
    }
  }

  public static void unregisterEventHandler(EventHandler handler) {
    HANDLERS.remove(handler);
  }

  /** templateCode names the SMS text template; it does not change what this stand-in does. */
  public static void getVerificationCode(String templateCode, String zone, String phone) {
    if (!isDigits(zone) || !isDigits(phone)) {
      deliver(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR,
          new IllegalArgumentException("invalid phone number: +" + zone + " " + phone));
      return;
    }
    String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
    System.out.println("SMS code for +" + zone + " " + phone + ": " + code);
    // The app's server checks the code it gets from the app against the one "sent" (same process).
    standin.rest.AccountCodes.smsSent(zone, phone, code);
    deliver(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
  }

  private static boolean isDigits(String s) {
    return s != null && !s.isEmpty() && s.chars().allMatch(c -> c >= '0' && c <= '9');
  }

  private static void deliver(int event, int result, Object data) {
    new Handler(Looper.getMainLooper()).post(() -> {
      for (EventHandler handler : HANDLERS) {
        handler.afterEvent(event, result, data);
      }
    });
  }
}
