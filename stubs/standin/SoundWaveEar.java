/*
 * Stand-in (stubs/): a waiting camera's microphone for sound-wave provisioning. Not the vendor's
 * code. It hears 16-bit stereo PCM as the phone plays it (44100 frames a second, both channels
 * together, one tone symbol each 1000 frames, that is 2000 samples) and reads back the bytes: each symbol is one of seven three-tone groups, four start symbols
 * (group 5) and four stop symbols (group 6) frame the data, and each data symbol's group is
 * the previous one plus 1 + two bits of the byte (low bits first), modulo 5.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

final class SoundWaveEar {
  private static final int RATE = 44100;
  private static final int SYMBOL = 2000;
  private static final int START = 5;
  private static final int STOP = 6;

  private SoundWaveEar() {}

  /** The first framed message in the sound, or null if none was heard whole. */
  static String hear(short[] pcm, int length) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    boolean inFrame = false;
    int hop = 0;
    int value = 0;
    int bits = 0;
    for (int at = 0; at + SYMBOL <= length; at += SYMBOL) {
      int group = group(pcm, at);
      if (group == START) {
        inFrame = true;
        hop = 0;
        bits = 0;
        value = 0;
        bytes.reset();
      } else if (group == STOP && inFrame) {
        return bytes.toString(StandardCharsets.UTF_8);
      } else if (group >= 0 && group < START && inFrame) {
        value |= ((group - hop + 4) % 5) << bits;
        hop = group;
        bits += 2;
        if (bits == 8) {
          bytes.write(value);
          value = 0;
          bits = 0;
        }
      }
    }
    return null;
  }

  /** The group whose three tones are loudest in the symbol at that offset; -1 for silence. */
  private static int group(short[] pcm, int at) {
    int best = -1;
    double loudest = 1e6;
    for (int group = 0; group <= STOP; group++) {
      double power = 0;
      for (int tone = 0; tone < 3; tone++) {
        power += power(pcm, at, 1000.0 + 125.0 * (group + 7 * tone));
      }
      if (power > loudest) {
        loudest = power;
        best = group;
      }
    }
    return best;
  }

  private static double power(short[] pcm, int at, double frequency) {
    double re = 0;
    double im = 0;
    for (int i = 0; i < SYMBOL / 2; i++) {
      double phase = 2 * Math.PI * frequency * i / RATE;
      int frame = pcm[at + 2 * i] + pcm[at + 2 * i + 1];
      re += frame * Math.cos(phase);
      im += frame * Math.sin(phase);
    }
    return re * re + im * im;
  }
}
