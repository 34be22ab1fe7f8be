/*
 * Stand-in (stubs/) for the XEditText library's XEditText: an EditText that reports text changes
 * and focus changes to one listener each. Not the maker's code.
 */
package com.xw.repo;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {
  public interface OnXTextChangeListener {
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void afterTextChanged(Editable s);
  }

  public interface OnXFocusChangeListener {
    void onFocusChange(View v, boolean hasFocus);
  }

  private OnXTextChangeListener textListener;
  private OnXFocusChangeListener focusListener;

  /**
   * The library's XEditText also offers a clear icon, a password toggle and separator formatting
   * through its attributes; this stub has none of these and only forwards text and focus events.
   */
  public XEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textListener != null) {
          textListener.beforeTextChanged(s, start, count, after);
        }
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textListener != null) {
          textListener.onTextChanged(s, start, before, count);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (textListener != null) {
          textListener.afterTextChanged(s);
        }
      }
    });
  }

  public void setOnXTextChangeListener(OnXTextChangeListener listener) {
    textListener = listener;
  }

  public void setOnXFocusChangeListener(OnXFocusChangeListener listener) {
    focusListener = listener;
  }

  @Override
  protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
    if (focusListener != null) {
      focusListener.onFocusChange(this, focused);
    }
  }
}
