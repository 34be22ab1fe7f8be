package com.bravetra.qiot.camera.view;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * PictureSelector's cache lookup backed by Glide's disk cache.
 */
public class GlideCacheEngine implements CacheResourcesEngine {
    private static volatile GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 获取缓存路径。 Downloads the url into Glide's disk cache if it is not there yet and returns the
     * cached file's path. It blocks, so it must run off the main thread: on the main thread, or on
     * any failure, it returns "".
     */
    @Override
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file != null ? file.getAbsolutePath() : "";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
