package com.dortano.network.retrofit;

import android.text.TextUtils;
import android.util.Log;

import com.dortano.network.callback.CrashCallBack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the OkHttp client for AbstractRetrofitUtils. The setters only store values;
 * getOkHttpClient() builds a new client from the values held at that call, so a client built
 * earlier keeps the headers it was built with. All clients share one connection pool and one
 * in-memory cookie store.
 */
public class OkHttp3Utils {
    public static final String TAG = "OkHttp3Utils";

    public static final String AUTHORIZATION = "Authorization";
    public static final String LANG = "Lang";
    public static final String MODEL = "Model";
    public static final String VERSION = "Version";

    public static final long TIME_OUT = 60;// 秒

    public static volatile OkHttp3Utils instance;

    public boolean isReadCookie = false;// 是否读取Cookie
    public boolean isSaveCookie = false;// 是否保存Cookie
    public boolean isHostname = false;
    public String token;
    public String lang;
    public String model;
    public String version;
    public CrashCallBack crashCallBack;

    /**
     * Cookies by host, kept for the life of the process.
     */
    public final Map<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();
    public final OkHttpClient baseClient = new OkHttpClient();

    public static OkHttp3Utils getInstance() {
        if (instance == null) {
            synchronized (OkHttp3Utils.class) {
                if (instance == null) {
                    instance = new OkHttp3Utils();
                }
            }
        }
        return instance;
    }

    public void setReadCookie(boolean readCookie) {
        isReadCookie = readCookie;
    }

    public void setSaveCookie(boolean saveCookie) {
        isSaveCookie = saveCookie;
    }

    public void setHostname(boolean hostname) {
        isHostname = hostname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCrashCallBack(CrashCallBack crashCallBack) {
        this.crashCallBack = crashCallBack;
    }

    /**
     * Every request gets the Authorization (the token as given, e.g. "Bearer xxx"), Lang, Model
     * and Version headers; a null or empty value leaves its header out. With isHostname the
     * platform's hostname verifier checks HTTPS hosts instead of OkHttp's own. A server error
     * (HTTP 5xx) is passed to the crash callback; the response still reaches the caller.
     */
    public OkHttpClient getOkHttpClient() {
        final String token = this.token;
        final String lang = this.lang;
        final String model = this.model;
        final String version = this.version;
        final CrashCallBack crashCallBack = this.crashCallBack;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d(TAG, message));
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader(AUTHORIZATION);

        OkHttpClient.Builder builder = baseClient.newBuilder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .cookieJar(new MemoryCookieJar(isReadCookie, isSaveCookie))
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    addHeader(request, AUTHORIZATION, token);
                    addHeader(request, LANG, lang);
                    addHeader(request, MODEL, model);
                    addHeader(request, VERSION, version);
                    return chain.proceed(request.build());
                })
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Response response = chain.proceed(request);
                    if (response.code() >= 500 && crashCallBack != null) {
                        crashCallBack.onCrash(request.method() + " " + request.url() + " -> HTTP "
                                + response.code() + " " + response.message());
                    }
                    return response;
                })
                .addInterceptor(logging);
        if (isHostname) {
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        }
        return builder.build();
    }

    public static void addHeader(Request.Builder request, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            request.header(name, value);
        }
    }

    /**
     * Keeps cookies in cookieStore. readCookie sends stored cookies with a request; saveCookie
     * stores the cookies a response sets, replacing one with the same name, domain and path.
     * Expired cookies are dropped when read.
     */
    public class MemoryCookieJar implements CookieJar {
        public final boolean readCookie;
        public final boolean saveCookie;

        public MemoryCookieJar(boolean readCookie, boolean saveCookie) {
            this.readCookie = readCookie;
            this.saveCookie = saveCookie;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            if (!saveCookie || cookies.isEmpty()) return;
            synchronized (cookieStore) {
                List<Cookie> stored = new ArrayList<>(getStored(url.host()));
                for (Cookie cookie : cookies) {
                    for (Iterator<Cookie> iterator = stored.iterator(); iterator.hasNext(); ) {
                        Cookie old = iterator.next();
                        if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                                && old.path().equals(cookie.path())) {
                            iterator.remove();
                        }
                    }
                    stored.add(cookie);
                }
                cookieStore.put(url.host(), stored);
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            if (!readCookie) return result;
            long now = System.currentTimeMillis();
            for (Cookie cookie : getStored(url.host())) {
                if (cookie.expiresAt() > now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }

        public List<Cookie> getStored(String host) {
            List<Cookie> stored = cookieStore.get(host);
            return stored != null ? stored : new ArrayList<>();
        }
    }
}
