/*
 * Thin singleton over Bugly's CrashReport for starting crash reporting, tagging the user and
 * posting caught exceptions. Static helpers turn a stack trace into text or into a new Throwable.
 * banUpload flags a request URL as excluded when it is null or contains one of the four login and
 * registration path fragments.
 */
package com.bravetra.qiot.camera.manager;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashManager {
    public static volatile CrashManager sInstance;

    public static CrashManager getInstance() {
        if (sInstance == null) {
            synchronized (CrashManager.class) {
                if (sInstance == null) {
                    sInstance = new CrashManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Matches by substring anywhere in the URL. For example, "api/register/doRegister?x=1" gives
     * true and "api/device/list" gives false.
     */
    public boolean banUpload(String requestUrl) {
        if (requestUrl == null) {
            return true;
        }
        if (requestUrl.contains(DO_LOGIN)
                || requestUrl.contains(REGVER_CODE)
                || requestUrl.contains(DO_REGISTER)
                || requestUrl.contains(FORGET_PASS)) {
            return true;
        }
        return false;
    }

    public void setUserId(String uid) {
        CrashReport.setUserId(uid);
    }

    public void postCatchedException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }

    public void initCrashReport(Context context) {
        // The third argument is Bugly's debug flag.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true);
    }

    /**
     * The new Throwable carries e's full trace as its message, while its own stack trace points at
     * this call site.
     */
    public static Throwable initThrowable(Exception e) {
        String exceptionInfo = getTrace(e);
        return new Throwable(exceptionInfo);
    }

    /**
     * Prints the whole trace, causes included, into an in-memory writer and returns the text.
     */
    public static String getTrace(Throwable e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter);
        e.printStackTrace(writer);
        StringBuffer buffer = stringWriter.getBuffer();
        return buffer.toString();
    }

    public static final String DO_LOGIN = "login/doLogin";
    public static final String REGVER_CODE = "register/regVerCode";
    public static final String DO_REGISTER = "register/doRegister";
    public static final String FORGET_PASS = "register/forgetPass";
}
