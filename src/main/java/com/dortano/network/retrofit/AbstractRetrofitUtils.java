/*
 * Holds request settings (cookie read/save flags, hostname flag, token, lang, model, version and
 * crash callback) that chained setters fill in. retrofit(baseUrl) then copies them onto the
 * OkHttp3Utils instance, takes the OkHttpClient it provides, and builds a Retrofit that converts
 * bodies with Gson and adapts calls to RxJava2 types. A setter only affects clients built by later
 * retrofit calls, so set values before building.
 */
package com.dortano.network.retrofit;

import com.dortano.network.callback.CrashCallBack;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class AbstractRetrofitUtils {
    public boolean isReadCookie = false;// 是否读取Cookie
    public boolean isSaveCookie = false;// 是否保存Cookie
    public OkHttpClient mOkHttpClient;
    public boolean isHostname = false;
    public String token;
    public String lang;
    public String model;
    public String version;
    public CrashCallBack crashCallBack;


    /**
     * Copies every field onto the object returned by OkHttp3Utils.getInstance() before asking it
     * for a client, so that client is built from these values. mOkHttpClient keeps the client used
     * by the most recent call.
     */
    public Retrofit retrofit(String baseUrl) {
        OkHttp3Utils instance = OkHttp3Utils.getInstance();
        instance.setReadCookie(isReadCookie);
        instance.setSaveCookie(isSaveCookie);
        instance.setHostname(isHostname);
        instance.setToken(token);
        instance.setLang(lang);
        instance.setModel(model);
        instance.setVersion(version);
        instance.setCrashCallBack(crashCallBack);
        mOkHttpClient = instance.getOkHttpClient();
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient)
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Each setter returns this, so calls can be chained, e.g.
     * setToken(t).setLang(l).retrofit(url). The declared return type is the abstract base, so a
     * subclass's own methods are not reachable in the middle of a chain.
     */
    public AbstractRetrofitUtils setReadCookie(boolean readCookie) {
        isReadCookie = readCookie;
        return AbstractRetrofitUtils.this;
    }

    public AbstractRetrofitUtils setSaveCookie(boolean saveCookie) {
        isSaveCookie = saveCookie;
        return AbstractRetrofitUtils.this;
    }

    public AbstractRetrofitUtils setHostname(boolean hostname) {
        isHostname = hostname;
        return AbstractRetrofitUtils.this;
    }

    public AbstractRetrofitUtils setToken(String token) {
        this.token = token;
        return this;
    }

    public AbstractRetrofitUtils setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public AbstractRetrofitUtils setModel(String model) {
        this.model = model;
        return this;
    }

    public AbstractRetrofitUtils setVersion(String version) {
        this.version = version;
        return this;
    }

    public AbstractRetrofitUtils setCrashCallBack(CrashCallBack crashCallBack) {
        this.crashCallBack = crashCallBack;
        return this;
    }

}
