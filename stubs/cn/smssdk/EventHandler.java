/*
 * Stand-in (stubs/) for the Mob SMS SDK's EventHandler: receives the results of SMSSDK calls.
 * Not the maker's code. event is one of SMSSDK.EVENT_*, result SMSSDK.RESULT_COMPLETE or
 * SMSSDK.RESULT_ERROR; data depends on the event (a Boolean for a sent code, a Throwable for an
 * error).
 */
package cn.smssdk;

public abstract class EventHandler {
  public abstract void afterEvent(int event, int result, Object data);
}
