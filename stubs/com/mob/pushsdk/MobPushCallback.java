/*
 * Stand-in (stubs/) for the Mob push SDK's MobPushCallback: the answer to an asynchronous push
 * query. Not the maker's code.
 */
package com.mob.pushsdk;

public interface MobPushCallback<T> {
  void onCallback(T value);
}
