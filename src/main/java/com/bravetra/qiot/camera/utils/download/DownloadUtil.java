package com.bravetra.qiot.camera.utils.download;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (a recorded clip) from a URL to a local path with a plain GET, reporting to a
 * DownloadListener. Requests go through the shared client of OKHttpManager.
 */
public class DownloadUtil {
    private static final String TAG = "DownloadUtil";

    /**
     * Progress is reported at most this often, plus once at the end, so the listener's UI updates
     * do not run for every buffer read.
     */
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final OkHttpClient okHttpClient;

    public DownloadUtil() {
        okHttpClient = OKHttpManager.getInstance().mOkHttpClient;
    }

    /**
     * 下载文件
     *
     * @param url      the file to fetch
     * @param filePath where to write it; missing parent folders are created and an existing file
     *                 is overwritten
     * @param listener told about the progress, see DownloadListener for the threads
     */
    public void downloadFile(String url, String filePath, DownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            // A null or malformed url.
            listener.onFailure(messageOf(e));
            return;
        }
        listener.onStart();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtil.e(TAG, "downloadFile--onFailure:" + e.getMessage());
                listener.onFailure(messageOf(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        listener.onFailure("HTTP " + response.code());
                        return;
                    }
                    listener.onTotalLength(body.contentLength());
                    writeFile(body, new File(filePath), listener);
                }
            }
        });
    }

    private void writeFile(ResponseBody body, File file, DownloadListener listener) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            listener.onFailure("Cannot create " + parent.getPath());
            return;
        }
        long written = 0;
        try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long lastReport = 0;
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                written += len;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    listener.onProgress(written);
                }
            }
            os.flush();
        } catch (IOException e) {
            LogUtil.e(TAG, "downloadFile--write failed:" + e.getMessage());
            // A partial clip is removed so it is not taken for a finished download.
            file.delete();
            listener.onFailure(messageOf(e));
            return;
        }
        listener.onProgress(written);
        listener.onFinish(file.getAbsolutePath(), written);
    }

    /**
     * Never null, since the listener's message usually goes straight into a toast.
     */
    private static String messageOf(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
    }
}
