/*
 * Stand-in (stubs/) for ShareSDK's Platform: one sign-in/share platform. Not the maker's code.
 * No platform app or web page is involved: authorising signs in one fixed stand-in user per
 * platform (id "<name>_standin_user") with a fresh token, fills getDb() and calls the listener's
 * onComplete on the main looper.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public abstract class Platform {
  private static final int ACTION_USER_INFO = 8;
  private static final long TOKEN_LIFETIME_SECONDS = 7200;

  private final PlatformDb db = new PlatformDb();
  private PlatformActionListener listener;
  private boolean ssoDisabled;

  protected Platform() {}

  public abstract String getName();

  public PlatformDb getDb() {
    return db;
  }

  public void setPlatformActionListener(PlatformActionListener listener) {
    this.listener = listener;
  }

  /** Whether to skip the platform's own app for sign-in; there is none here either way. */
  public void SSOSetting(boolean disable) {
    ssoDisabled = disable;
  }

  /** Forgets the signed-in user and token; the next showUser signs in again. */
  public void removeAccount(boolean removeCookie) {
    synchronized (db) {
      db.data.clear();
    }
  }

  /** Signs in if needed, then reports the user (account null means the signed-in user). */
  public void showUser(String account) {
    HashMap<String, Object> res = new HashMap<>();
    synchronized (db) {
      if (db.data.isEmpty()) {
        authorise();
      }
      res.put("id", db.data.get("userID"));
      res.put("nickname", db.data.get("nickname"));
      addUserInfo(res);
    }
    PlatformActionListener l = listener;
    if (l != null) {
      new Handler(Looper.getMainLooper()).post(() -> l.onComplete(this, ACTION_USER_INFO, res));
    }
  }

  private void authorise() {
    String user = getName().toLowerCase(Locale.ROOT) + "_standin_user";
    long now = System.currentTimeMillis();
    db.data.put("userID", user);
    db.data.put("nickname", getName() + " user");
    db.data.put("icon", "");
    db.data.put("gender", 0);
    db.data.put("token", UUID.randomUUID().toString().replace("-", ""));
    db.data.put("expiresIn", (int) TOKEN_LIFETIME_SECONDS);
    db.data.put("expiresTime", now + TOKEN_LIFETIME_SECONDS * 1000);
    addAccountData(db.data);
  }

  /** Platform-specific stored fields, added at sign-in. */
  protected void addAccountData(Map<String, Object> data) {}

  /** Platform-specific fields of the user-info answer. */
  protected void addUserInfo(Map<String, Object> res) {}
}
