package com.dortano.network.callback;

/**
 * Receives a description of a request failure worth reporting (server errors, answers that do
 * not parse). Not the same as com.dortano.common.crash.interfaces.CrashCallback.
 */
public interface CrashCallBack {

    void onCrash(String msg);
}
