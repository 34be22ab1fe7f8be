package com.dortano.network.retrofit;

import android.content.Context;

import com.dortano.common.utils.LogUtils;
import com.dortano.common.utils.MD5Util;
import com.dortano.network.bean.HttpResult;
import com.dortano.network.cache.ErrorMode;
import com.dortano.network.cache.model.CacheMode;
import com.dortano.network.callback.AbstractSimpleCallBack;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Runs the requests of a Retrofit service: each call is subscribed on the io scheduler and its
 * result is delivered to an AbstractSimpleCallBack on the main thread. Subclasses configure the
 * client in init() and build the service from retrofit().
 */
public abstract class HttpRetrofitUtils extends AbstractRetrofitUtils {
    public static final String TAG = "HttpRetrofitUtils";
    public static final int SUCCESS_CODE = 200;
    public static final int UNAUTHORIZED_CODE = 401;
    public static final String CACHE_DIR = "http_cache";

    public Context mContext;
    public boolean isChange;
    public int[] environment;
    public Gson gson = new Gson();

    /**
     * Keeps the application context (the cache lives in its cache dir). isChange and environment
     * are only stored here, for the subclass.
     */
    public void init(Context mContext, boolean isChange, int... environment) {
        this.mContext = mContext.getApplicationContext();
        this.isChange = isChange;
        this.environment = environment;
    }

    /**
     * An answer with code 200 gives callBack.onNext(data); any other code gives
     * callBack.onError(ApiException.handleException(result)), which posts the 401 event for code
     * 401. A failed call gives callBack.onError(ApiException.handleException(e)), except that an
     * HTTP 401 goes the same way as code 401. Repeated 401s within 2000 ms post one event.
     * <p>
     * With CACHE_AND_REMOTE_DISTINCT and an api name, an unexpired cached copy is delivered first;
     * the server's data is then delivered only if it differs, and is saved. Once cached data has
     * been delivered a failed server call is logged but not passed to onError.
     *
     * @param tag only names the request in the error log; null uses the api name
     */
    public <T> void toObservable(Object tag, Builder<T> builder, AbstractSimpleCallBack<T> callBack) {
        final String label = tag != null ? tag.toString() : builder.apiName != null ? builder.apiName : "request";
        final Type dataType = getDataType(callBack);
        final File cacheFile = builder.cacheMode == CacheMode.CACHE_AND_REMOTE_DISTINCT
                && builder.apiName != null && dataType != null && mContext != null
                ? new File(new File(mContext.getCacheDir(), CACHE_DIR), MD5Util.getMD5(getCacheKey(builder)))
                : null;
        final String[] cachedJson = new String[1];

        Observable<Reply<T>> remote = builder.observable.map(result -> {
            Reply<T> reply = new Reply<>(result);
            if (cacheFile != null && result.getCode() == SUCCESS_CODE) {
                String json = gson.toJson(result.getData());
                reply.isDuplicate = json.equals(cachedJson[0]);
                writeCache(cacheFile, json);
            }
            return reply;
        });
        Observable<Reply<T>> source = remote;
        if (cacheFile != null) {
            Observable<Reply<T>> cache = Observable.create(emitter -> {
                String json = readCache(cacheFile, builder.cacheTime);
                if (json != null) {
                    try {
                        T data = gson.fromJson(json, dataType);
                        cachedJson[0] = json;
                        emitter.onNext(new Reply<>(data));
                    } catch (Exception e) {
                        cacheFile.delete();
                    }
                }
                emitter.onComplete();
            });
            source = Observable.concat(cache, remote);
        }

        // delayError: a failed server call must not drop the cached copy still queued for the main thread
        source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(new Observer<Reply<T>>() {
                    public boolean isDelivered = false;

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Reply<T> reply) {
                        if (reply.result == null) {
                            deliver(reply.data);
                        } else if (reply.result.getCode() == SUCCESS_CODE) {
                            if (!reply.isDuplicate) deliver(reply.result.getData());
                        } else {
                            ApiException exception = ApiException.handleException(reply.result);
                            onFailure(exception, reply.result.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException && ((HttpException) e).code() == UNAUTHORIZED_CODE) {
                            onFailure(ApiException.handleException(new HttpResult<>(UNAUTHORIZED_CODE, e.getMessage(), null)), UNAUTHORIZED_CODE);
                        } else {
                            onFailure(ApiException.handleException(e), 0);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void onFailure(ApiException exception, int code) {
                        if (code == UNAUTHORIZED_CODE) {
                            ApiException.lastErrorTime = System.currentTimeMillis();
                        }
                        LogUtils.e(TAG, label + " failed", exception.getMessage());
                        ErrorMode mode = exception.errorMode;
                        if ((mode == ErrorMode.DATA_FORMAT_ERROR || mode == ErrorMode.TYPE_CAST_ERROR) && crashCallBack != null) {
                            crashCallBack.onCrash(label + ": " + mode.getErrorTitle() + " " + exception.getMessage());
                        }
                        if (!isDelivered) {
                            callBack.onError(exception);
                        }
                    }

                    /**
                     * A builder typed differently from its service call gives data of another
                     * type; the ClassCastException from the callback goes to onError.
                     */
                    public void deliver(T data) {
                        try {
                            callBack.onNext(data);
                            isDelivered = true;
                        } catch (ClassCastException e) {
                            isDelivered = false;
                            onFailure(ApiException.handleException(e), 0);
                        }
                    }
                });
    }

    /**
     * The api name, plus the token and language this client sends when setRequestData() was
     * called, so such a copy is only reused for the same account and language.
     */
    public String getCacheKey(Builder<?> builder) {
        return builder.isRequestData ? builder.apiName + "|" + token + "|" + lang : builder.apiName;
    }

    /**
     * T of the callback's AbstractSimpleCallBack&lt;T&gt; superclass, or null when it is not a
     * concrete type (then nothing is cached).
     */
    public static Type getDataType(AbstractSimpleCallBack<?> callBack) {
        Class<?> clazz = callBack.getClass();
        while (clazz != null && clazz.getSuperclass() != AbstractSimpleCallBack.class) {
            clazz = clazz.getSuperclass();
        }
        if (clazz == null || !(clazz.getGenericSuperclass() instanceof ParameterizedType)) return null;
        Type type = ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0];
        return type instanceof TypeVariable ? null : type;
    }

    /**
     * The file holds the save time in milliseconds on its first line and the data as JSON after
     * it. cacheTime is in seconds; zero or less never expires.
     */
    public static String readCache(File file, long cacheTime) {
        if (!file.exists()) return null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            long savedTime = Long.parseLong(reader.readLine());
            if (cacheTime > 0 && System.currentTimeMillis() - savedTime > cacheTime * 1000) {
                file.delete();
                return null;
            }
            StringBuilder json = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line).append('\n');
            }
            return json.length() > 0 ? json.substring(0, json.length() - 1) : null;
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    public static void writeCache(File file, String json) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) return;
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(System.currentTimeMillis() + "\n" + json);
        } catch (Exception e) {
            file.delete();
        }
    }

    /**
     * One element of a request's stream: a server answer, or data read from the cache (result
     * null). Data may be null, which RxJava would not carry on its own.
     */
    public static class Reply<T> {
        public HttpResult<T> result;
        public T data;
        public boolean isDuplicate = false;

        public Reply(HttpResult<T> result) {
            this.result = result;
        }

        public Reply(T data) {
            this.data = data;
        }
    }

    /**
     * One request: the service call and how it uses the cache. Setters return this so they chain.
     * The call's data type is not checked against T, so a service call of another data type is
     * accepted.
     */
    public static class Builder<T> {
        public Observable<HttpResult<T>> observable;
        public CacheMode cacheMode = CacheMode.NO_CACHE;
        public String apiName;
        public boolean isRequestData = false;
        public long cacheTime = -1;// 秒，<=0 不过期

        @SuppressWarnings("unchecked")
        public Builder(Observable<? extends HttpResult<?>> observable) {
            this.observable = (Observable<HttpResult<T>>) (Observable<?>) observable;
        }

        public Builder<T> setCacheMode(CacheMode cacheMode) {
            this.cacheMode = cacheMode;
            return this;
        }

        /**
         * Names the cached copy; without a name nothing is cached.
         */
        public Builder<T> setApiName(String apiName) {
            this.apiName = apiName;
            return this;
        }

        /**
         * Keys the cached copy also by the request's token and language.
         */
        public Builder<T> setRequestData() {
            this.isRequestData = true;
            return this;
        }

        public Builder<T> setCacheTime(long cacheTime) {
            this.cacheTime = cacheTime;
            return this;
        }
    }
}
