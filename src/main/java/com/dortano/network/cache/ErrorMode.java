package com.dortano.network.cache;

import java.util.Locale;

/**
 * Kinds of request failure. Each constant is a single shared instance, so setErrorCode and
 * setErrorContent change it for every later user; they return the constant so calls chain.
 * The title is the text shown to the user, in Chinese when the default locale is Chinese and in
 * English otherwise.
 */
public enum ErrorMode {

    HTTP_OTHER_ERROR(1001, "请求失败", "Request failed"),
    CONNECT_TIME_OUT(1002, "网络连接超时，请检查网络", "Connection timed out, please check the network"),
    UNKNOWN_HOST(1003, "无法连接服务器，请检查网络", "Cannot reach the server, please check the network"),
    SIGNATURE_FAILURE_SSL(1004, "证书验证失败", "Certificate check failed"),
    DATA_FORMAT_ERROR(1005, "数据解析错误", "Data format error"),
    TYPE_CAST_ERROR(1006, "数据类型错误", "Data type error"),
    /**
     * An answer without a code (Gson leaves code at 0): the server sent nothing usable.
     */
    SERVER_NULL(0, "服务器无数据返回", "The server returned no data"),
    /**
     * The server's message is meant for the user as it is (code 50185).
     */
    API_VISUALIZATION_MESSAGE(50185, "提示", "Notice");

    public int errorCode;
    public String errorContent = "";
    public final String titleZh;
    public final String titleEn;

    ErrorMode(int errorCode, String titleZh, String titleEn) {
        this.errorCode = errorCode;
        this.titleZh = titleZh;
        this.titleEn = titleEn;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorTitle() {
        return "zh".equals(Locale.getDefault().getLanguage()) ? titleZh : titleEn;
    }

    public String getErrorContent() {
        return errorContent;
    }

    public ErrorMode setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ErrorMode setErrorContent(String errorContent) {
        this.errorContent = errorContent;
        return this;
    }
}
