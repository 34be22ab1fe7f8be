/*
 * Plays short sound clips from raw resources through a SoundPool that is created on first use,
 * stops each clip after a timeout, and releases the pool ten seconds after playback stops unless a
 * new clip starts first. getInstance creates one process-wide instance whose methods delegate to a
 * single inner SoundPlayer. Each play request runs stopPlay, then playPerpare, then play, and then
 * schedules stopPlay on iTimer. iSyncLock guards the pool, the sample maps and the timers, which
 * caller threads, timer threads and the load-complete callback all share.
 */
package com.bravetra.qiot.camera.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.bravetra.qiot.camera.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class InteractionManager {
    public static volatile InteractionManager instance = null;
    public SoundPlayer iSoundPlayer;

    /**
     * Uses double-checked locking, and the volatile field makes an instance built by one thread
     * visible to other threads. Only the Context from the first call is kept; contexts passed
     * later are ignored.
     */
    public static InteractionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (InteractionManager.class) {
                if (instance == null)
                    instance = new InteractionManager(context);
            }
        }
        return instance;
    }
    /**
     * These capitalised wrappers call the static instance, not this object, and return false while
     * no instance exists.
     */
    public boolean CancelTick() {
        boolean result = false;
        if (instance != null)
            result = instance.cancelTick();
        return result;
    }
    public boolean PlayOnce(int resid, float throttle, int timeout) {
        boolean result = false;
        if (instance != null)
            result = instance.playOnce(resid, throttle, timeout);
        return result;
    }
    public boolean playSnapshotVolue() {
        boolean result = false;
        if (instance != null)
            result =instance.playSnapshot();
        return result;
    }
    public InteractionManager(Context context) {
        super();
        iSoundPlayer = new SoundPlayer(context);
    }

    public boolean cancelTick() {
        return iSoundPlayer.stopPlay();
    }

    public boolean playOnce(int resid, float throttle, int timeout) {
        boolean result = false;
        if (iSoundPlayer != null)
            result = iSoundPlayer.playOnce(resid, throttle, timeout);
        return result;
    }

    public boolean playSnapshot() {
        boolean result = false;
        if (iSoundPlayer != null)
            result = iSoundPlayer.playSnapshot();
        return result;
    }
    /**
     * Delay in milliseconds between stopPlay and the release of the idle SoundPool, so 10 seconds.
     */
    public static final int KSOUND_POOL_RELEASE_TIMEOUT = 10 * 1000;
    public class SoundPlayer {
        /**
         * All fields below are read and written under this lock.
         */
        public Object iSyncLock = new Object();
        public Context iContext = null;
        public SoundPool iSoundPool = null;
        /**
         * iSoundID maps a raw resource id to its SoundPool sample id. iSoundLoaded lists the
         * sample ids whose load has finished, so play can tell a sample that is ready from one
         * that is still loading.
         */
        public SparseIntArray iSoundID = null;
        public ArrayList<Integer> iSoundLoaded = null;
        /**
         * Sample id of the clip requested last. Zero means none, because SoundPool.load returns 0
         * when it fails.
         */
        public int iPlayingSoundID = 0;
        public float iPlayingSoundVolume = (float) 0.5;
        /**
         * Stream id returned by SoundPool.play, reset to 0 once the stream is stopped.
         */
        public int iStreamID = 0;
        /**
         * True between playPerpare and stopPlay. The load callback and the delayed release task
         * both check it.
         */
        public volatile boolean iPlaying = false;
        public int iPos = 0;
        public long[] iPattern = null;
        public int iRepeat = 0;
        /**
         * iTimer runs the auto-stop task and iReleaseTimer runs the delayed pool release.
         */
        public Timer iTimer = null;
        public Timer iReleaseTimer = null;

        public SoundPlayer(Context context) {
            iContext = context;
        }

        /**
         * On the first request for a resource, the sample is loaded and played later from the load
         * callback. Later requests play at once if the sample has loaded. For example, with sample
         * id 1: the first call stores 1 and returns, and onLoadComplete(pool, 1, 0) then adds 1 to
         * iSoundLoaded and plays it. A second call finds 1 in both collections and plays right
         * away.
         */
        private void play(int resid, float throttle) {
            synchronized (iSyncLock) {
                if (iSoundPool == null) {
                    iSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 1);
                    iSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            // Status 0 is success; failed loads are dropped and never played.
                            if (status == 0) {
                                synchronized (iSyncLock) {
                                    if (iPlaying) {
                                        if (iSoundLoaded == null)
                                            iSoundLoaded = new ArrayList<Integer>();
                                        iSoundLoaded.add(sampleId);
                                        // Only the clip requested most recently starts; other
                                        // samples that finish loading are just recorded.
                                        if (sampleId == iPlayingSoundID) {
                                            playSound(sampleId, iPlayingSoundVolume);
                                        }
                                    }
                                }
                            }

                        }
                    });
                }
                if (iSoundID != null)
                    iPlayingSoundID = iSoundID.get(resid, 0);
                else
                    iPlayingSoundID = 0;
                // The volume is stored because the callback plays at iPlayingSoundVolume, not at
                // the throttle argument.
                if (iPlayingSoundID == 0) {
                    iPlayingSoundVolume = throttle;
                    iPlayingSoundID = iSoundPool.load(iContext, resid, 1);
                    // If the load fails, nothing is cached or played, and iPlaying stays true
                    // until the scheduled stopPlay runs.
                    if (iPlayingSoundID == 0)
                        return;
                    if (iSoundID == null) {
                        iSoundID = new SparseIntArray();
                    }
                    iSoundID.put(resid, iPlayingSoundID);
                } else {
                    if (iSoundLoaded != null && iSoundLoaded.contains(iPlayingSoundID))
                        playSound(iPlayingSoundID, throttle);
                }
            }
        }

        /**
         * Cancelling a pending release here keeps the pool and its loaded samples alive when a new
         * clip starts within the release delay.
         */
        private void playPerpare() {
            synchronized (iSyncLock) {
                // Ensure timer timely clean up.
                if (iTimer == null)
                    iTimer = new Timer("Sound player");

                if (iReleaseTimer != null) {
                    iReleaseTimer.cancel();
                    iReleaseTimer = null;
                }

                iPlaying = true;
            }
        }

        /**
         * Stops the current stream first so that only one clip sounds at a time. It plays
         * iPlayingSoundID rather than its argument; both callers pass that same value. Loop 0
         * plays once at rate 1.0 with the same volume on both channels.
         */
        private void playSound(int resid, float throttle) {
            stop();
            iStreamID = iSoundPool.play(iPlayingSoundID, throttle, throttle, 0, 0, 1.0f);
        }

        /**
         * Called only while iSyncLock is held.
         */
        private void stop() {
            if (iStreamID != 0) {
                if (iSoundPool != null)
                    iSoundPool.stop(iStreamID);
                iStreamID = 0;
            }
        }

        /**
         * The timeout is in milliseconds and the result is always true, even when the load fails.
         * Example: playOnce(id, 0.8f, 3000) plays at volume 0.8 and stops 3 seconds later.
         */
        public boolean playOnce(int resid, float throttle, int timeout) {
            stopPlay();
            playPerpare();
            play(resid, throttle);
            // stopPlay cancels and nulls iTimer and playPerpare creates a fresh one, because a
            // cancelled Timer rejects new tasks.
            synchronized (iSyncLock) {
                if (iTimer != null) {
                    iTimer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            stopPlay();
                        }
                    }, timeout);
                }
            }
            return true;
        }

        /**
         * Same flow as playOnce, with the fixed snapshot resource at half volume and a one-second
         * stop.
         */
        public boolean playSnapshot() {
            stopPlay();
            playPerpare();
            play(R.raw.snapshot, (float)0.5);
            synchronized (iSyncLock) {
                if (iTimer != null) {
                    iTimer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            stopPlay();
                        }
                    }, 1 * 1000);
                }
            }

            return true;
        }

        /**
         * Returns false and does nothing when not playing. Otherwise it cancels the auto-stop
         * timer, stops the stream, schedules the pool release and clears iPlaying.
         */
        public boolean stopPlay() {
            boolean result = false;
            synchronized (iSyncLock) {
                if (iPlaying) {
                    if (iTimer != null) {
                        iTimer.cancel();
                        iTimer = null;
                    }
                    if (iSoundPool != null) {
                        stop();
                        // Release the sound pool after a delay unless playback starts again.
                        iReleaseTimer = new Timer("Release sound pool");
                        if (iReleaseTimer != null) {
                            iReleaseTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    synchronized (iSyncLock) {
                                        // Rechecks iPlaying because a new clip may have started.
                                        // After release the cached ids are dropped, so the next
                                        // play loads the sample again.
                                        if (!iPlaying) {
                                            if (iSoundID != null) {
                                                iSoundID.clear();
                                                iSoundID = null;
                                            }
                                            if (iSoundLoaded != null && iSoundLoaded.size() > 0)
                                                iSoundLoaded.clear();
                                            if (iSoundPool != null) {
                                                iSoundPool.release();
                                                iSoundPool.setOnLoadCompleteListener(null);
                                                iSoundPool = null;
                                            }
                                            // Cancels its own Timer so its background thread ends.
                                            if (iReleaseTimer != null) {
                                                iReleaseTimer.cancel();
                                                iReleaseTimer = null;
                                            }
                                        }
                                    }
                                }
                            }, KSOUND_POOL_RELEASE_TIMEOUT);
                        }
                    }
                    iPlaying = false;
                    result = true;
                }
            }
            return result;
        }
    }
}
