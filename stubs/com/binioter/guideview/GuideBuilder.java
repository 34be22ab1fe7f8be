/*
 * Stand-in (stubs/) for the guideview library's GuideBuilder: describes a guide (the view to
 * highlight, the dimming, the tips) and makes the Guide. Not the maker's code.
 */
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
  public interface OnVisibilityChangedListener {
    void onShown();

    void onDismiss();
  }

  View targetView;
  int alpha = 150;
  int highTargetPadding;
  boolean overlayTarget;
  boolean outsideTouchable;
  OnVisibilityChangedListener listener;
  final List<Component> components = new ArrayList<>();

  public GuideBuilder setTargetView(View targetView) {
    this.targetView = targetView;
    return this;
  }

  /** How dark the mask is, 0 (clear) to 255 (black). */
  public GuideBuilder setAlpha(int alpha) {
    this.alpha = Math.max(0, Math.min(255, alpha));
    return this;
  }

  /** Extra pixels of the highlight around the target view. */
  public GuideBuilder setHighTargetPadding(int padding) {
    this.highTargetPadding = padding;
    return this;
  }

  /** true: the mask covers the target too; false: the target shows through a hole. */
  public GuideBuilder setOverlayTarget(boolean overlayTarget) {
    this.overlayTarget = overlayTarget;
    return this;
  }

  /**
   * true: touches on the mask go through to the screen below and the guide stays; false: the
   * mask takes them and a tap on it closes the guide.
   */
  public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
    this.outsideTouchable = outsideTouchable;
    return this;
  }

  public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
    this.listener = listener;
    return this;
  }

  public GuideBuilder addComponent(Component component) {
    components.add(component);
    return this;
  }

  public Guide createGuide() {
    return new Guide(this);
  }
}
