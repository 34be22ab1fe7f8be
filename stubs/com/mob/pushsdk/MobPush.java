/*
 * Stand-in (stubs/) for the Mob push SDK's MobPush: gives this installation's push registration
 * id. Not the maker's code. The id is made once, kept in the app's shared preferences (in memory
 * when there is no context) and handed to the callback on the main looper, as the real call
 * answers asynchronously.
 */
package com.mob.pushsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.UUID;

public final class MobPush {
  private static final String PREFS = "standin_mobpush";
  private static final String KEY_REG_ID = "registration_id";
  private static String registrationId;

  private MobPush() {}

  public static void getRegistrationId(MobPushCallback<String> callback) {
    String id = registrationId();
    new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(id));
  }

  private static synchronized String registrationId() {
    if (registrationId != null) {
      return registrationId;
    }
    Context context = MobSDK.getContext();
    SharedPreferences prefs =
        context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    String id = prefs == null ? null : prefs.getString(KEY_REG_ID, null);
    if (id == null) {
      id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
      if (prefs != null) {
        prefs.edit().putString(KEY_REG_ID, id).apply();
      }
    }
    registrationId = id;
    return id;
  }
}
