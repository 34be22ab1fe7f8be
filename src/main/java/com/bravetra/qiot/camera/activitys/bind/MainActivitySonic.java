/*
 * Plays a fixed JSON test payload as sound. Each 2-bit piece of the payload becomes one burst of
 * three summed sine tones, with start and stop bursts around the payload, repeated until stopped.
 * A button toggles a background PlayThread. For each burst the thread calls initAudio to refill
 * the shared sample buffer, then streams that buffer to the AudioTrack created in onCreate. The
 * thread and the UI share buffer, hopIndex and sampleCursor, and onDestroy closes the thread
 * before releasing the track.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bravetra.qiot.camera.R;

/**
 * Note: 这个类没卵用 只是一个声波配网测试类
 */
@Deprecated
public class MainActivitySonic extends AppCompatActivity {

    /**
     * Sample rate in Hz. At this rate the 2000-sample buffer makes each burst about 45 ms long.
     */
    public static final int fs = 44100;
    /**
     * One burst of 16-bit mono samples, rewritten in place before every write.
     */
    public short buffer[] = new short[2000];
    public AudioTrack audioTrack;
    public Button startBtn;
    public PlayThread playThread = null;
    private final Object playLock = new Object();
    public double lastFre = 1;

    /**
     * Tone table in steps of 125 Hz. Group n uses entries n, n+7 and n+14, so its three tones sit
     * 875 Hz apart, e.g. 1000, 1875 and 2750 Hz for group 0.
     */
    public static final double GROUP_0 = 1000;
    public static final double GROUP_1 = 1125;
    public static final double GROUP_2 = 1250;
    public static final double GROUP_3 = 1375;
    public static final double GROUP_4 = 1500;
    public static final double GROUP_5 = 1625;
    public static final double GROUP_6 = 1750;
    public static final double GROUP_7 = 1875;
    public static final double GROUP_8 = 2000;
    public static final double GROUP_9 = 2125;
    public static final double GROUP_10 = 2250;
    public static final double GROUP_11 = 2375;
    public static final double GROUP_12 = 2500;
    public static final double GROUP_13 = 2625;
    public static final double GROUP_14 = 2750;
    public static final double GROUP_15 = 2875;
    public static final double GROUP_16 = 3000;
    public static final double GROUP_17 = 3125;
    public static final double GROUP_18 = 3250;
    public static final double GROUP_19 = 3375;
    public static final double GROUP_20 = 3500;

    /**
     * Group numbers accepted by initAudio: 0 to 4 carry data, 5 marks the start of a payload and 6
     * its end.
     */
    public static final int GROUP_NUM_0 = 0;
    public static final int GROUP_NUM_1 = 1;
    public static final int GROUP_NUM_2 = 2;
    public static final int GROUP_NUM_3 = 3;
    public static final int GROUP_NUM_4 = 4;
    public static final int GROUP_START = 5;
    public static final int GROUP_STOP = 6;

    /**
     * Sent as its byte values, so any change here changes the length and content of every
     * transmitted cycle.
     */
    public String testData = "{\"p\":\"WIFI_PASSWORD\",\"b\":\"AABBCCDDEEFF\",\"s\":\"ExampleWifi\",\"t\":\"FC0669\",\"regionid\":\"0\",\"v\":\"Ali_1\"}";

    public int sampleCursor = 0;

    /**
     * Static bridge that lets PlayThread reach the private initAudio.
     */
    public static void initAudioGroup(MainActivitySonic mainActivitySonic, int index) {
        mainActivitySonic.initAudio(index);
    }

    /**
     * hopSequence holds the five data groups, and hopIndex is the position last played; both the
     * button and each cycle reset hopIndex to 0.
     */
    public int hopIndex = 0, hopSequence[] = {0, 1, 2, 3, 4};

    public class PlayThread extends Thread {

        /**
         * close clears this flag. The byte loop then stops at the next byte, but that cycle's stop
         * bursts and one-second pause still run before the outer loop exits.
         */
        public volatile boolean flag = true;
        public int tempi = 0;

        public PlayThread() {
            flag = true;
        }

        public void close() {
            flag = false;
        }

        public void run() {
            byte[] b = testData.getBytes();//完整测试数据
            audioTrack.play();
            // Waits until an earlier thread has left its frame, so only one thread writes at a time.
            synchronized (playLock) {
            // Each cycle sends four start bursts, then four bursts per payload byte, then four
            // stop bursts, then pauses for one second.
            while (flag) {
                hopIndex = 0;
                initAudioGroup(MainActivitySonic.this, GROUP_START);
                audioTrack.write(getBuffer(MainActivitySonic.this), 0, getBuffer(MainActivitySonic.this).length);
                initAudioGroup(MainActivitySonic.this, GROUP_START);
                audioTrack.write(getBuffer(MainActivitySonic.this), 0, getBuffer(MainActivitySonic.this).length);
                initAudioGroup(MainActivitySonic.this, GROUP_START);
                audioTrack.write(getBuffer(MainActivitySonic.this), 0, getBuffer(MainActivitySonic.this).length);
                initAudioGroup(MainActivitySonic.this, GROUP_START);
                audioTrack.write(getBuffer(MainActivitySonic.this), 0, getBuffer(MainActivitySonic.this).length);
                for (int xb = 0; xb < b.length && flag; xb++) {

                    // Each byte is sent low bits first as four 2-bit values t. The next group is
                    // (hopIndex + t + 1) % 5, and since t+1 is 1 to 4, a burst never repeats the
                    // group just played. Example: byte 0x1B holds 3, 2, 1, 0 from the low end, so
                    // starting at 0 it plays groups 4, 2, 4, 0.
                    tempi = (b[xb] >> 0) & 0x03;
                    initAudioGroup(MainActivitySonic.this, hopSequence[hopIndex = (hopIndex + tempi + 1) % (hopSequence.length)]);
                    audioTrack.write(getBuffer(MainActivitySonic.this), 0, getBuffer(MainActivitySonic.this).length);
                    tempi = (b[xb] >> 2) & 0x03;
                    initAudioGroup(MainActivitySonic.this, hopSequence[hopIndex = (hopIndex + tempi + 1) % (hopSequence.length)]);
                    audioTrack.write(getBuffer(MainActivitySonic.this), 0, getBuffer(MainActivitySonic.this).length);
                    tempi = (b[xb] >> 4) & 0x03;
                    initAudioGroup(MainActivitySonic.this, hopSequence[hopIndex = (hopIndex + tempi + 1) % (hopSequence.length)]);
                    audioTrack.write(getBuffer(MainActivitySonic.this), 0, getBuffer(MainActivitySonic.this).length);
                    tempi = (b[xb] >> 6) & 0x03;
                    initAudioGroup(MainActivitySonic.this, hopSequence[hopIndex = (hopIndex + tempi + 1) % (hopSequence.length)]);
                    audioTrack.write(getBuffer(MainActivitySonic.this), 0, getBuffer(MainActivitySonic.this).length);
                }

                // Four stop bursts close the payload before the pause.
                initAudioGroup(MainActivitySonic.this, GROUP_STOP);
                audioTrack.write(getBuffer(MainActivitySonic.this), 0, getBuffer(MainActivitySonic.this).length);
                initAudioGroup(MainActivitySonic.this, GROUP_STOP);
                audioTrack.write(getBuffer(MainActivitySonic.this), 0, getBuffer(MainActivitySonic.this).length);
                initAudioGroup(MainActivitySonic.this, GROUP_STOP);
                audioTrack.write(getBuffer(MainActivitySonic.this), 0, getBuffer(MainActivitySonic.this).length);
                initAudioGroup(MainActivitySonic.this, GROUP_STOP);
                audioTrack.write(getBuffer(MainActivitySonic.this), 0, getBuffer(MainActivitySonic.this).length);
                // Pause between repeats. An interrupt only prints the trace, and the loop carries
                // on.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            }
        }
    }

    /**
     * Fills buffer with one burst for the given group. Any group outside 0 to 6 leaves all three
     * frequencies at 0, which gives a silent burst.
     */
    private void initAudio(int group) {
        double freq1;
        double freq2;
        double freq3;
        switch (group) {
            case GROUP_START:
                freq1 = GROUP_5;//1625;
                freq2 = GROUP_12;//2500;
                freq3 = GROUP_19;//3375;
                break;
            case GROUP_NUM_0:
                freq1 = GROUP_0;//1000;
                freq2 = GROUP_7;//1875;
                freq3 = GROUP_14;//2750;
                break;
            case GROUP_NUM_1:
                freq1 = GROUP_1;//1125;
                freq2 = GROUP_8;//2000;
                freq3 = GROUP_15;//2875;
                break;
            case GROUP_NUM_2:
                freq1 = GROUP_2;//1250;
                freq2 = GROUP_9;//2125;
                freq3 = GROUP_16;//3000;
                break;
            case GROUP_NUM_3:
                freq1 = GROUP_3;//1375;
                freq2 = GROUP_10;//2250;
                freq3 = GROUP_17;//3125;
                break;
            case GROUP_NUM_4:
                freq1 = GROUP_4;//1500;
                freq2 = GROUP_11;//2375;
                freq3 = GROUP_18;//3250;
                break;

            case GROUP_STOP:
                freq1 = GROUP_6;//1750;
                freq2 = GROUP_13;//2625;
                freq3 = GROUP_20;//3500;
                break;
            default:
                freq1 = 0;
                freq2 = 0;
                freq3 = 0;
                break;
        }

        // Restarting the cursor at 0 makes every burst begin at zero phase, so the same group
        // always produces identical samples.
        sampleCursor = 0;
        for (int i = 0; i < buffer.length; i++) {
            // Three tones of amplitude 3000 sum to at most 9000, within the short range, so the
            // cast does not wrap. Example: at 1000 Hz, sample 11 sits at 2π·1000·11/44100 ≈ 1.57
            // rad, the first peak.
            buffer[i] = (short) (3000 * Math.sin(2 * Math.PI * freq1 * sampleCursor / fs) + 3000 * Math.sin(2 * Math.PI * freq2 * sampleCursor / fs)
                    + 3000 * Math.sin(2 * Math.PI * freq3 * sampleCursor / fs));//转成short两个字节。
            sampleCursor++;
        }
    }

    private void init() {
        // Streaming track sized to the smallest buffer the device accepts for 44.1 kHz mono
        // 16-bit. Writes in this mode block until the samples are queued, which lets the thread
        // refill buffer right after each write.
        int bufsize = AudioTrack.getMinBufferSize(fs, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, fs, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,bufsize,AudioTrack.MODE_STREAM);
    }

    private void initView() {
        startBtn = findViewById(R.id.mytestBtn);
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first press resets the cursors and starts a new thread. The next press stops
                // the thread, halts and flushes the track and forgets the thread, so the press
                // after that starts fresh.
                if (playThread == null) {
                    sampleCursor = 0;
                    hopIndex = 0;
                    playThread = new PlayThread();
                    playThread.start();
                } else {
                    playThread.close();
                    audioTrack.stop();
                    audioTrack.flush();
                    playThread = null;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
        initView();
    }

    @Override
    protected void onDestroy() {
        // The thread is told to stop before the track it writes to is released.
        if (playThread != null) {
            playThread.close();
            playThread = null;
        }
        audioTrack.release();
        super.onDestroy();
    }

    /**
     * Returns the live array, not a copy, and its content changes on every initAudio call.
     */
    public static short[] getBuffer(MainActivitySonic mainActivitySonic) {
        return mainActivitySonic.buffer;
    }
}
