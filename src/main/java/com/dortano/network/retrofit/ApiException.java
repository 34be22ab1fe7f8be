/*
 * Turns failures into one unchecked exception that carries an ErrorMode describing the error.
 * handleException(Throwable) classifies client-side failures by exception type, such as HTTP
 * status errors, parse errors, casts, timeouts, SSL and unknown hosts. handleException(HttpResult)
 * maps result codes returned by the server. For code 401 it also posts an event, but only when
 * more than 2000 ms have passed since lastErrorTime.
 */
package com.dortano.network.retrofit;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.dortano.common.utils.LogUtils;
import com.dortano.network.bean.HttpResult;
import com.dortano.network.cache.ErrorMode;

import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ApiException extends RuntimeException {
    public ErrorMode errorMode;
    public static long lastErrorTime;

    /**
     * @param msg       异常信息
     * @param errorMode 错误模式
     */
    public ApiException(String msg, ErrorMode errorMode) {
        // Keeps msg as the exception message and stores the mode returned by setErrorContent(msg).
        // Unlike the single-argument constructor, it writes no log.
        super(msg);
        this.errorMode = errorMode.setErrorContent(msg);
    }

    public ApiException(ErrorMode errorMode) {
        // The exception message is taken from the mode's title. Both the title and the content are
        // logged.
        super(errorMode.getErrorTitle());
        this.errorMode = errorMode;
        LogUtils.e("ApiException", "错误详情:" + errorMode.getErrorTitle(), errorMode.getErrorContent());
    }

    public static ApiException handleException(Throwable e) {
        // Types are tested in order and the first match wins. An HttpException passes its status
        // into the mode, so a 404 response gives HTTP_OTHER_ERROR with code 404. ConnectException,
        // ConnectTimeoutException and SocketTimeoutException all become CONNECT_TIME_OUT. Anything
        // unmatched falls back to HTTP_OTHER_ERROR with the original message.
        if (e instanceof HttpException)             //HTTP错误
            return new ApiException(e.getMessage(), ErrorMode.HTTP_OTHER_ERROR.setErrorCode(((HttpException) e).code()));
        else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException)   //解析错误
            return new ApiException(e.getMessage(), ErrorMode.DATA_FORMAT_ERROR);
        else if (e instanceof ClassCastException)
            return new ApiException(e.getMessage(), ErrorMode.TYPE_CAST_ERROR);
        else if (e instanceof ConnectException)
            return new ApiException(ErrorMode.CONNECT_TIME_OUT);
        else if (e instanceof SSLHandshakeException)
            return new ApiException(ErrorMode.SIGNATURE_FAILURE_SSL);
        else if (e instanceof ConnectTimeoutException)
            return new ApiException(ErrorMode.CONNECT_TIME_OUT);
        else if (e instanceof SocketTimeoutException)
            return new ApiException(ErrorMode.CONNECT_TIME_OUT);
        else if (e instanceof UnknownHostException)
            return new ApiException(ErrorMode.UNKNOWN_HOST);
        else
            return new ApiException(e.getMessage(), ErrorMode.HTTP_OTHER_ERROR);   //未知错误
    }

    public static ApiException handleException(HttpResult httpResult) {
        // The SERVER_NULL code is tested before the switch, so it takes priority even if it equals
        // one of the case values.
        if (ErrorMode.SERVER_NULL.getErrorCode() == httpResult.getCode())
            return new ApiException(ErrorMode.SERVER_NULL.getErrorTitle(), ErrorMode.SERVER_NULL);
        switch (httpResult.getCode()) {
            case 50185:
                // For code 50185 the server's message is copied into the mode's content as well as
                // the exception message.
                return new ApiException(httpResult.getMessage(), ErrorMode.API_VISUALIZATION_MESSAGE.setErrorContent(httpResult.getMessage()).setErrorCode(50185));
            case 401:
                // The 401 event is posted only when more than 2000 ms separate now from
                // lastErrorTime. For example, with lastErrorTime 10000 and a current time of
                // 11500, the difference is 1500, so no event is posted and the message is empty.
                if (System.currentTimeMillis() - lastErrorTime > 2000) {
                    EventBusManager.post(new EventBusBean.Builder().id(401).build());
                    return new ApiException(httpResult.getMessage(), ErrorMode.HTTP_OTHER_ERROR.setErrorCode(httpResult.getCode()));
                } else {
                    return new ApiException("", ErrorMode.HTTP_OTHER_ERROR.setErrorCode(httpResult.getCode()));
                }

        }
        // Any other code, including a 401 case that returns early, gets HTTP_OTHER_ERROR with the
        // server's code and message.
        return new ApiException(httpResult.getMessage(), ErrorMode.HTTP_OTHER_ERROR.setErrorCode(httpResult.getCode()));
    }
}
