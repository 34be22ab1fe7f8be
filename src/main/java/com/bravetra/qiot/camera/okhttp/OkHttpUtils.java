/*
 * Sends a text POST over one shared OkHttpClient and delivers the outcome to a StringCallback on
 * the main thread. postString starts a PostStringBuilder that gathers the url, headers, body and
 * media type. build turns them into a Request held by a RequestCall, and execute enqueues that
 * Request asynchronously. initClient swaps the shared client for calls executed after it. A
 * non-2xx reply counts as an error, and its body goes into the exception message.
 */
package com.bravetra.qiot.camera.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.bravetra.qiot.camera.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds and sends text requests over one shared OkHttpClient and hands each answer to a
 * StringCallback on the main thread: postString().url(..).addHeader(..).content(..).mediaType(..)
 * .build().execute(callback).
 */
public class OkHttpUtils {
    private static OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp runs Callback methods on its worker threads, so every StringCallback call is posted
     * through this handler to the main looper.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Replaces the client every later request goes through. */
    public static void initClient(OkHttpClient okHttpClient) {
        // A null argument is ignored and the current client stays.
        if (okHttpClient != null) {
            client = okHttpClient;
        }
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static class PostStringBuilder {
        private String url;
        /**
         * Defaults to an empty body when content() is never called.
         */
        private String content = "";
        private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");
        /**
         * Headers are added in insertion order, and a repeated name keeps only the last value.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();

        public PostStringBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostStringBuilder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public PostStringBuilder content(String content) {
            this.content = content;
            return this;
        }

        public PostStringBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public RequestCall build() {
            // OkHttp's Request.Builder.url throws on a null or malformed url, so that error
            // surfaces here in build rather than in execute.
            Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(mediaType, content));
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            return new RequestCall(builder.build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(StringCallback callback) {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // The id passed to the callback is always 0 here.
                    MAIN.post(() -> callback.onError(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // The body is read fully on the worker thread, because the response is
                        // closed in the finally block before the posted callback runs.
                        String body = response.body() == null ? "" : response.body().string();
                        if (response.isSuccessful()) {
                            MAIN.post(() -> callback.onResponse(body, 0));
                        } else {
                            IOException e = new IOException("request failed with code " + response.code() + ": " + body);
                            MAIN.post(() -> callback.onError(call, e, 0));
                        }
                    } catch (IOException e) {
                        MAIN.post(() -> callback.onError(call, e, 0));
                    } finally {
                        // Closes the response on every path, including failed reads.
                        response.close();
                    }
                }
            });
        }
    }
}
