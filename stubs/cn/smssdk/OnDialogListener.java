/*
 * Stand-in (stubs/) for the Mob SMS SDK's OnDialogListener: the user's answer to a consent
 * dialog. Not the maker's code.
 */
package cn.smssdk;

public interface OnDialogListener {
  void onAgree();

  void onDisagree();
}
