/*
 * Turns a string into a series of short three-tone audio chunks and streams them through an
 * AudioTrack on a background thread. play() stops any earlier run, resets the shared sampleIndex
 * and hopIndex, and starts a PlayThread. That thread writes four start chunks, then four chunks
 * per data byte (one per two-bit piece), then four stop chunks, and repeats the whole frame twice
 * with a one-second pause. Each chunk is built into the shared buffer by initAudio(int) just
 * before it is written, so buffer, sampleIndex and hopIndex belong to the play thread while it
 * runs. stop() marks the thread closed, stops the track, waits for the thread unless called from
 * it, and flushes.
 */
package com.bravetra.qiot.camera.utils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class SonicPlayer {


    public static final String TAG = "SonicPlayer";
    /**
     * Holds one chunk as interleaved stereo samples: 2000 shorts are 1000 left/right frames, about
     * 22.7 ms at 44100 Hz; it is overwritten before every write.
     */
    public short[] buffer = new short[2000]; // in shorts
    public static final int fs = 44100; // sampling frequency

    /**
     * Tone table spaced 125 Hz apart, GROUP_k = 1000 + 125·k Hz; initAudio(int) picks entries k,
     * k+7 and k+14, so group 0 plays 1000, 1875 and 2750 Hz together.
     */
    public static final double GROUP_0 = 1000.0;
    public static final double GROUP_1 = 1125.0;
    public static final double GROUP_2 = 1250.0;
    public static final double GROUP_3 = 1375.0;
    public static final double GROUP_4 = 1500.0;
    public static final double GROUP_5 = 1625.0;
    public static final double GROUP_6 = 1750.0;
    public static final double GROUP_7 = 1875.0;
    public static final double GROUP_8 = 2000.0;
    public static final double GROUP_9 = 2125.0;
    public static final double GROUP_10 = 2250.0;
    public static final double GROUP_11 = 2375.0;
    public static final double GROUP_12 = 2500.0;
    public static final double GROUP_13 = 2625.0;
    public static final double GROUP_14 = 2750.0;
    public static final double GROUP_15 = 2875.0;
    public static final double GROUP_16 = 3000.0;
    public static final double GROUP_17 = 3125.0;
    public static final double GROUP_18 = 3250.0;
    public static final double GROUP_19 = 3375.0;
    public static final double GROUP_20 = 3500.0;

    /**
     * 组号
     */
    public static final int GROUP_NUM_0 = 0;
    public static final int GROUP_NUM_1 = 1;
    public static final int GROUP_NUM_2 = 2;
    public static final int GROUP_NUM_3 = 3;
    public static final int GROUP_NUM_4 = 4;
    /**
     * 组开始
     */
    public static final int GROUP_START = 5;
    /**
     * 组结束
     */
    public static final int GROUP_STOP = 6;

    /**
     * 频率组参数
     */
    public int[] groupSequence = { GROUP_NUM_0, GROUP_NUM_1, GROUP_NUM_2, GROUP_NUM_3, GROUP_NUM_4 };
    /**
     * Per-tone amplitude; three tones summed peak at 3 × 8000 = 24000, inside the 16-bit range of
     * ±32767, so the short cast does not wrap.
     */
    public static final int AMPLITUDE = 8000;
    public PlayThread mPlayThread = null;
    /**
     * Frequency of the previous chunk from initAudio(double), used to rescale sampleIndex; it
     * starts at 1, so the first call maps sampleIndex through 1/fre.
     */
    public double lastFre = 1;
    /**
     * Running sample counter that drives the sine phase; initAudio(int) resets it to 0 for each
     * chunk.
     */
    public int sampleIndex = 0;
    /**
     * Position in groupSequence that each two-bit piece advances; it is reset at the start of each
     * frame.
     */
    public int hopIndex = 0;

    public AudioTrack mAudioTrack;

    public SonicPlayer() {
        init();
    }

    private void init() {

        // Minimum buffer for 44100 Hz, stereo, 16-bit PCM; the track runs in streaming mode, so
        // the play thread pushes chunks with blocking write calls.
        int bufsize = AudioTrack.getMinBufferSize(fs,
                AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT);
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                fs, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT,
                bufsize,
                AudioTrack.MODE_STREAM);


    }

    /**
     * 初始化频率及索引
     *
     * @param fre
     */
    private void initAudio(double fre) {
        // Scales the counter by lastFre/fre so that fre × sampleIndex, and thus the sine phase,
        // carries on across a frequency change; for example, 100 samples at 1000 Hz become 50 at
        // 2000 Hz.
        sampleIndex = (int) (sampleIndex * (lastFre) / fre);
        for (int index = 0; index < buffer.length; index++) {
            // Fills every slot, not interleaved pairs, with a single near-full-scale tone.
            buffer[index] = (short) (32760.0 * Math.sin(2.0 * Math.PI * fre * sampleIndex++ / (double) fs));
        }
        lastFre = fre;
    }

    public void play(String wifiData, SonicCallBack mSonicCallBack) {
        // Ends any earlier transmission first, so an older thread is not still writing to the same
        // AudioTrack.
        stop();
        mPlayThread = new PlayThread(wifiData, mSonicCallBack);
        // Reset before start() so the new thread begins from phase 0 and hop position 0.
        sampleIndex = 0;
        hopIndex = 0;
        mPlayThread.start();
    }

    public void stop() {
        // The callback may run stop() on the play thread and clear mPlayThread meanwhile.
        PlayThread playThread = mPlayThread;
        if (playThread != null) {
            // Setting count to 100 ends the while loop at its next check, and interrupt cuts the
            // one-second sleep short.
            playThread.close();;
            playThread.interrupt();
            mAudioTrack.stop();
            // When the callback calls stop() from inside run(), joining would make the thread wait
            // on itself forever, so the join is skipped.
            if (playThread != Thread.currentThread()) {
                try {
                    playThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // Discards any samples still queued in the track after it has stopped.
            mAudioTrack.flush();
            mPlayThread = null;

        }
    }

    public class PlayThread extends Thread {

        public SonicCallBack mSonicCallBack;
        /**
         * Number of completed frames; close() sets it to 100 so the count < 2 loop ends.
         */
        public int count = 0;

        public byte[] wifiDataBytes = null;
        public int tempi = 0;


        public PlayThread(String wifiData, SonicCallBack mSonicCallBack) {
            count = 0;
            // Encodes with the platform default charset; each resulting byte is sent as four
            // chunks.
            wifiDataBytes = wifiData.getBytes();
            this.mSonicCallBack = mSonicCallBack;
        }

        public void close() {
            count = 100;
        }


        @Override
        public void run() {

            if (wifiDataBytes != null) {
                mAudioTrack.play();

                // Sends the full frame twice unless close() intervenes.
                while (count < 2) {

                    LogUtil.i(TAG, "开始：" + count);
                    hopIndex = 0;
                    // Four start chunks (group 5: 1625, 2500 and 3375 Hz) mark the beginning of a
                    // frame.
                    initAudio(GROUP_START);
                    mAudioTrack.write(buffer, 0, buffer.length);
                    initAudio(GROUP_START);
                    mAudioTrack.write(buffer, 0, buffer.length);
                    initAudio(GROUP_START);
                    mAudioTrack.write(buffer, 0, buffer.length);
                    initAudio(GROUP_START);
                    mAudioTrack.write(buffer, 0, buffer.length);

                    for (int i = 0; i < wifiDataBytes.length; i++) {
                        // Each byte is sent low bits first, in four two-bit pieces; a piece of
                        // value v moves hopIndex forward by v + 1 modulo 5, so the group always
                        // changes between consecutive chunks. For example, from 0, byte 0x41 gives
                        // pieces 1, 0, 0, 1 and groups 2, 3, 4, 1.
                        tempi = (wifiDataBytes[i] & 0x03);
                        hopIndex = (hopIndex + tempi + 1);

                        initAudio(groupSequence[hopIndex %= groupSequence.length]);
                        mAudioTrack.write(buffer, 0, buffer.length);

                        tempi = ((wifiDataBytes[i] >> 2) & 0x03);
                        hopIndex = (hopIndex + tempi + 1);
                        initAudio(groupSequence[hopIndex %= groupSequence.length]);
                        mAudioTrack.write(buffer, 0, buffer.length);

                        tempi = ((wifiDataBytes[i] >> 4) & 0x03);
                        hopIndex = (hopIndex + tempi + 1);
                        initAudio(groupSequence[hopIndex %= groupSequence.length]);
                        mAudioTrack.write(buffer, 0, buffer.length);

                        tempi = ((wifiDataBytes[i] >> 6) & 0x03);
                        hopIndex = (hopIndex + tempi + 1);
                        initAudio(groupSequence[hopIndex %= groupSequence.length]);
                        mAudioTrack.write(buffer, 0, buffer.length);
                    }

                    // Four stop chunks (group 6: 1750, 2625 and 3500 Hz) close the frame.
                    initAudio(GROUP_STOP);
                    mAudioTrack.write(buffer, 0, buffer.length);
                    initAudio(GROUP_STOP);
                    mAudioTrack.write(buffer, 0, buffer.length);
                    initAudio(GROUP_STOP);
                    mAudioTrack.write(buffer, 0, buffer.length);
                    initAudio(GROUP_STOP);
                    mAudioTrack.write(buffer, 0, buffer.length);

                    count++;
                    LogUtil.i(TAG, "结束：" + count);
                    try {
                        // Pause between repeated frames; an interrupt from stop() ends the sleep
                        // early, and the loop then sees the closed count.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // After two normal frames count is 2 and the callback receives 2; a close() during
                // a frame lifts count to 101 through the count++ and suppresses the callback.
                if (mSonicCallBack != null &&count != 101) {
                    mSonicCallBack.onNext(count);
                }
            }

        }
    }

    /**
     * 初始化组频率及索引
     *
     * @param groupfrq
     */
    private void initAudio(int groupfrq) {
        double freq0 = 0;
        double freq1 = 0;
        double freq2 = 0;

        // Any value outside 0–6 leaves all three frequencies at 0, which produces a silent chunk.
        switch (groupfrq) {
            case GROUP_NUM_0:
                freq0 = GROUP_0;
                freq1 = GROUP_7;
                freq2 = GROUP_14;
                break;
            case GROUP_NUM_1:
                freq0 = GROUP_1;
                freq1 = GROUP_8;
                freq2 = GROUP_15;
                break;
            case GROUP_NUM_2:
                freq0 = GROUP_2;
                freq1 = GROUP_9;
                freq2 = GROUP_16;
                break;
            case GROUP_NUM_3:
                freq0 = GROUP_3;
                freq1 = GROUP_10;
                freq2 = GROUP_17;
                break;
            case GROUP_NUM_4:
                freq0 = GROUP_4;
                freq1 = GROUP_11;
                freq2 = GROUP_18;
                break;
            case GROUP_START:
                freq0 = GROUP_5;
                freq1 = GROUP_12;
                freq2 = GROUP_19;
                break;
            case GROUP_STOP:
                freq0 = GROUP_6;
                freq1 = GROUP_13;
                freq2 = GROUP_20;
                break;
        }
        // Each chunk restarts at phase 0 instead of continuing the previous wave.
        sampleIndex = 0;
        // Steps two slots at a time, writing one sample per stereo frame and copying it into the
        // right channel.
        for (int index = 0; index + 1 < buffer.length; index += 2) {
            buffer[index] = (short) ((AMPLITUDE * Math.sin(2.0 * Math.PI * freq0 * sampleIndex / (double) fs))
                    + (AMPLITUDE * Math.sin(2.0 * Math.PI * freq1 * sampleIndex / (double) fs))
                    + (AMPLITUDE * Math.sin(2.0 * Math.PI * freq2 * sampleIndex / (double) fs))
            );
            buffer[index + 1] = buffer[index];

            sampleIndex++;

        }
    }


    public interface SonicCallBack {
        void onNext(int time);
    }

}
