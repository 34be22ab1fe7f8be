/*
 * Stand-in (stubs/): the IoT cloud and the cameras in it, for the IoT SDK stand-ins. Not the
 * vendor's code. It keeps its state in memory: cameras that are powered on, the Wi-Fi and token
 * they joined with, the account each is bound to.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StandInCloud {
  private static final List<StandInCamera> CAMERAS = new ArrayList<>();
  /** The bind token the app polls for while it shows a provisioning QR code. */
  private static String awaitedToken;

  private StandInCloud() {}

  /** A new camera, switched on and waiting to be provisioned (used by tests and the start). */
  public static synchronized StandInCamera powerOnCamera(String productKey, String deviceName) {
    StandInCamera camera = new StandInCamera(productKey, deviceName);
    CAMERAS.add(camera);
    return camera;
  }

  /** Provisioning hands Wi-Fi and the bind token to the first camera still waiting for them. */
  public static synchronized StandInCamera joinNetwork(String ssid, String password, String token) {
    for (StandInCamera camera : CAMERAS) {
      if (camera.token == null) {
        camera.ssid = ssid;
        camera.password = password;
        camera.token = token;
        return camera;
      }
    }
    return null;
  }

  public static synchronized StandInCamera byToken(String token) {
    for (StandInCamera camera : CAMERAS) {
      if (token != null && token.equals(camera.token)) {
        return camera;
      }
    }
    return null;
  }

  public static synchronized StandInCamera byIotId(String iotId) {
    for (StandInCamera camera : CAMERAS) {
      if (camera.iotId.equals(iotId)) {
        return camera;
      }
    }
    return null;
  }

  public static synchronized StandInCamera byName(String productKey, String deviceName) {
    for (StandInCamera camera : CAMERAS) {
      if (camera.productKey.equals(productKey) && camera.deviceName.equals(deviceName)) {
        return camera;
      }
    }
    return null;
  }

  public static synchronized List<StandInCamera> cameras() {
    return new ArrayList<>(CAMERAS);
  }

  /** Forgets every camera (a test starts from an empty cloud). */
  public static synchronized void reset() {
    CAMERAS.clear();
    awaitedToken = null;
  }

  /** The cloud notes a token the app polls for that no camera has joined with yet. */
  public static synchronized void tokenAwaited(String token) {
    awaitedToken = token;
  }

  /**
   * A waiting camera scans a provisioning QR code (used by tests and the start): it reads the
   * Wi-Fi name and password from the content, works out the bind token from it (qrToken) and
   * joins the network with them. Returns the camera, or null if none is waiting.
   */
  public static synchronized StandInCamera scanQrCode(String qrContent) {
    Map<String, String> fields = qrFields(qrContent);
    return joinNetwork(fields.get("s"), fields.get("p"), qrToken(qrContent));
  }

  /**
   * A waiting camera hears the sound wave the phone plays (16-bit PCM samples; used by tests):
   * it reads the provisioning content from the tones (SoundWaveEar) and joins as with a QR code.
   * Returns the camera, or null if no whole message was heard or none is waiting.
   */
  public static synchronized StandInCamera hearSoundWave(short[] pcm, int length) {
    String content = SoundWaveEar.hear(pcm, length);
    return content == null ? null : scanQrCode(content);
  }

  /**
   * A waiting camera scans the QR code the app is showing now, for when its content is not at
   * hand (used by tests and the start): it joins with the given Wi-Fi name and password and the
   * token the app is polling for. Returns the camera, or null if none is waiting or no token is
   * polled for.
   */
  public static synchronized StandInCamera scanShownQrCode(String ssid, String password) {
    if (awaitedToken == null || byToken(awaitedToken) != null) {
      return null;
    }
    return joinNetwork(ssid, password, awaitedToken);
  }

  /**
   * The bind token a camera derives from provisioning QR content (JSON with, or a query string
   * of, s=ssid, p=password, b=BSSID in hex, t=random hex): the first 32 hex digits, upper case,
   * of SHA-256 over the bytes of b+t (none if their length is odd) followed by the password.
   * Passwords are taken one byte a character (Latin-1).
   */
  public static String qrToken(String qrContent) {
    Map<String, String> fields = qrFields(qrContent);
    String hex = fields.getOrDefault("b", "") + fields.getOrDefault("t", "");
    String password = fields.getOrDefault("p", "");
    try {
      MessageDigest sha = MessageDigest.getInstance("SHA-256");
      if (hex.length() % 2 == 0) {
        for (int i = 0; i < hex.length(); i += 2) {
          sha.update((byte) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
      }
      sha.update(password.getBytes(StandardCharsets.ISO_8859_1));
      StringBuilder out = new StringBuilder();
      for (byte b : sha.digest()) {
        out.append(String.format(Locale.US, "%02X", b));
      }
      return out.substring(0, 32);
    } catch (NoSuchAlgorithmException | NumberFormatException e) {
      return null;
    }
  }

  private static Map<String, String> qrFields(String content) {
    Map<String, String> fields = new HashMap<>();
    if (content == null) {
      return fields;
    }
    String text = content.trim();
    if (text.startsWith("{")) {
      try {
        JSONObject json = new JSONObject(text);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
          String key = keys.next();
          fields.put(key, json.optString(key));
        }
      } catch (JSONException e) {
        return fields;
      }
    } else {
      for (String pair : text.split("&")) {
        int eq = pair.indexOf('=');
        if (eq > 0) {
          fields.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
      }
    }
    return fields;
  }
}
