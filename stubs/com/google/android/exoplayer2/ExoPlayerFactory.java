/*
 * Stand-in (stubs/) for ExoPlayer's ExoPlayerFactory, which the served ExoPlayer 2.14.2 no longer
 * has: builds the player with SimpleExoPlayer.Builder. Not the maker's code.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
  private ExoPlayerFactory() {}

  public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector,
      LoadControl loadControl) {
    return new SimpleExoPlayer.Builder(context)
        .setTrackSelector(trackSelector)
        .setLoadControl(loadControl)
        .build();
  }
}
