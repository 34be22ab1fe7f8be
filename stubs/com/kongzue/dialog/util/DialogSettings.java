/*
 * Stand-in (stubs/) for DialogV3's DialogSettings: the dialog look names. Not the maker's code.
 * The stand-in dialogs have one look; the chosen style is only recorded.
 */
package com.kongzue.dialog.util;

public final class DialogSettings {
  private DialogSettings() {}

  public enum STYLE {
    STYLE_IOS
  }
}
