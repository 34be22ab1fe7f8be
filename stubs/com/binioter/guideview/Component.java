/*
 * Stand-in (stubs/) for the guideview library's Component: one tip shown next to the
 * highlighted view. Not the maker's code.
 *
 * getAnchor: the side of the highlighted view the tip goes to: 1 left, 2 top, 3 right,
 * 4 bottom, 5 over it. getFitPosition: how the tip lines up along that side: 16 its start edges
 * (left or top) with the view's, 32 centred on the view, 48 its end edges (right or bottom) with
 * the view's. The offsets then move it by that many pixels; it is kept on the screen.
 */
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
  View getView(LayoutInflater inflater);

  int getAnchor();

  int getFitPosition();

  int getXOffset();

  int getYOffset();
}
