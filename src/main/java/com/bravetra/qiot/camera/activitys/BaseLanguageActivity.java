/*
 * Wraps each activity's context in the language chosen by LanguageUtil and keeps uiMode while
 * forcing the other configuration fields back to that localized setup. Between onCreate and
 * onDestroy each instance is held in ActivityStack and registered on the event bus, and the
 * resumed flag is true only between onResume and onStop.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.language.LanguageUtil;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.dortano.common.utils.ActivityStack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseLanguageActivity extends AppCompatActivity {
    public boolean resumed;

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            // uiMode is saved before setTo overwrites every field, then restored, so the
            // override's day/night setting survives while locale and other fields come from the
            // base context.
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    //语言设置
    @Override
    public void attachBaseContext(Context newBase) {
        LogUtil.e("----Activity----" + getClass().getName());
        // The wrapped context carries the language from LanguageUtil.initLanguage; config is
        // captured from it so the wrapper below can reapply it later.
        Context cx = LanguageUtil.attachBaseContext(newBase, LanguageUtil.initLanguage());
        final Configuration config = cx.getResources().getConfiguration();

        super.attachBaseContext(
                new ContextThemeWrapper(
                                cx, R.style.Theme_AppCompat_Empty) {
                    // Any later override configuration is replaced by the localized config, so a
                    // configuration pushed by AppCompat cannot switch the activity back to the
                    // system language.
                    @Override
                    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                        if (overrideConfiguration != null) {
                            overrideConfiguration.setTo(config);
                        }
                        super.applyOverrideConfiguration(overrideConfiguration);
                    }
                }
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.addActivity(this);
        EventBusManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unRegister(this);
        ActivityStack.removeActivity(this);
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
    }


    @Override
    public void onStop() {
        resumed = false;
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean msg) {
    }
}
