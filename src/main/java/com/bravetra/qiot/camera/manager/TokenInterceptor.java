/*
 * Retries a request once with a new access token when the server answers 401. On a 401, intercept
 * calls getNewToken, which asks the OAuth token endpoint synchronously using the stored refresh
 * token, saves the tokens it gets back, and returns the new access token. If that succeeds, the
 * first response is closed and the request is resent with its Authorization header replaced;
 * otherwise the 401 response is returned unchanged.
 */
package com.bravetra.qiot.camera.manager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.RefreshTokenResponse;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 刷新Token拦截器
 */
public class TokenInterceptor implements Interceptor {
    public static final String GET = "GET";
    public static final String AUTHORIZATION = "Authorization";
    public static final String BEARER = "Bearer ";

    private String getNewToken() {
        // A fresh client without this interceptor, so a 401 from the token endpoint cannot
        // re-enter intercept.
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        String request = "https://oauth.vendor.example/oauth/token?" +
                "client_id=YOUR_CLIENT_ID" +
                "&client_secret=YOUR_CLIENT_SECRET" +
                "&grant_type=refresh_token" +
                "&refresh_token=" + getRefreshToken();

        Request request1 = new Request.Builder()
                .url(request)
                .method(GET, null)
                .build();

        String newToken = null;
        Response execute;
        try {
            execute = client.newCall(request1).execute();
            // A 401 here means the refresh token itself was rejected. The user is shown a message,
            // the response is closed, and the null return makes intercept hand back the original
            // 401.
            if (isTokenExpired(execute)) {
                ToastUtils.showLong(R.string.refresh_token_expired);
                execute.close();
                return null;
            }

            // string() reads and closes the body. Other error replies are parsed too and yield no
            // token when access_token is absent.
            String response = execute.body().string();
            RefreshTokenResponse accessToken = new Gson().fromJson(response, RefreshTokenResponse.class);
            // The tokens are saved under the same keys SPManager reads; a reply without a new
            // refresh token keeps the stored one.
            if (accessToken != null && accessToken.access_token != null) {
                LogUtil.i("UserInfoManager", "getNewToken---AccessToken:" + accessToken.toString());
                newToken = accessToken.access_token;
                saveAccessToken(accessToken.access_token);
                if (accessToken.refresh_token != null) {
                    saveRefreshToken(accessToken.refresh_token);
                }
            }
        } catch (IOException e) {
            LoggerUtil.exception(e.toString());
            e.printStackTrace();
        }

        return newToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        LogUtil.i("UserInfoManager", "TokenInterceptor--response.code=" + response.code() + "--response:" + response.toString());
        if (isTokenExpired(response)) {
            LogUtil.i("UserInfoManager", "TokenInterceptor--静默自动刷新Token,然后重新请求数据");
            String newToken = getNewToken();
            if (newToken != null) {

                String newSign = BEARER + newToken;
                // header() replaces any existing Authorization value rather than adding a second
                // one.
                Request newRequest = chain.request()
                        .newBuilder()
                        .header(AUTHORIZATION, newSign)
                        .build();
                // 重新请求
                response.close();
                // The retried response is returned without another 401 check, so each request gets
                // at most one refresh and one retry.
                return chain.proceed(newRequest);
            }
        }
        return response;
    }

    /**
     * Only status 401 counts as expired; every other code passes through untouched.
     */
    private boolean isTokenExpired(Response response) {
        return response.code() == 401;
    }

    /**
     * These key literals must match SPManager's token keys for both classes to see the same
     * tokens.
     */
    public void saveAccessToken(String access_token) {
        SPUtils.getInstance().put("qcy_access_token", access_token);
    }

    public void saveRefreshToken(String refreshToken) {
        SPUtils.getInstance().put("qcy_refresh_token", refreshToken);
    }

    public String getRefreshToken() {
        return SPUtils.getInstance().getString("qcy_refresh_token");
    }

    public String getAccessToken() {
        return SPUtils.getInstance().getString("qcy_access_token");
    }
}
