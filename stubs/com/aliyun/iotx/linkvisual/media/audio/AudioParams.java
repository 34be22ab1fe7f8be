/*
 * Stand-in (stubs/) for the LinkVisual SDK's AudioParams: the audio format of a talk session
 * (channels, sample rate, codec). Not the vendor's code.
 */
package com.aliyun.iotx.linkvisual.media.audio;

public final class AudioParams {
  public static final AudioParams AUDIOPARAM_MONO_8K_G711A = new AudioParams(1, 8000);
  public static final AudioParams AUDIOPARAM_MONO_16K_G711A = new AudioParams(1, 16000);

  final int channels;
  final int sampleRate;

  private AudioParams(int channels, int sampleRate) {
    this.channels = channels;
    this.sampleRate = sampleRate;
  }
}
