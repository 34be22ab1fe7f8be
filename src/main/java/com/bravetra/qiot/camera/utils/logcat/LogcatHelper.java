/*
 * Dumps this process's logcat output into a cache file on a background thread, then posts that
 * file as a multipart upload through MainRetrofitUtils.bugUpload, with the device's SDK level as
 * the first argument. The one shared instance holds only the application context. Any exception
 * while writing the file is logged and stops the upload; the upload's result is only logged.
 */
package com.bravetra.qiot.camera.utils.logcat;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Collects this app's log (logcat of its own process) into a file and uploads it to the server's
 * bug-report path, for the "upload log" entry of the settings screen.
 */
public class LogcatHelper {
    private static final String TAG = "LogcatHelper";
    private static LogcatHelper instance;
    private final Context context;

    private LogcatHelper(Context context) {
        // Holding the application context keeps the long-lived singleton from pinning the caller's
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later arguments are ignored.
     */
    public static synchronized LogcatHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LogcatHelper(context);
        }
        return instance;
    }

    public void updateLog2Server() {
        ThreadPoolUtil.DefaultThreadPool.getInstance().submit(() -> {
            // The same file is reused, and FileOutputStream truncates it on every call.
            File file = new File(context.getCacheDir(), "app_log.txt");
            try (OutputStream out = new FileOutputStream(file)) {
                // -d dumps the buffered log and exits instead of following it, so the read loop
                // below ends; --pid limits the output to this app's own process.
                java.lang.Process logcat = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time", "--pid=" + Process.myPid()});
                try (InputStream in = logcat.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at end of stream, which stops the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "updateLog2Server--read log failed:" + e);
                // Returning here skips the upload, so a partly written file is never sent.
                return;
            }
            // Sent under the form field "file", labelled text/plain.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("text/plain"), file));
            MainRetrofitUtils.getMainRetrofitUtils().bugUpload(String.valueOf(Build.VERSION.SDK_INT), Collections.singletonList(part),
                    new AbstractSimpleCallBack<String>() {
                        @Override
                        public void onNext(String s) {
                            LogUtil.i(TAG, "updateLog2Server--uploaded");
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e(TAG, "updateLog2Server--upload failed:" + e);
                        }
                    });
        });
    }
}
