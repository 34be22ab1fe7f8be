/*
 * Reacts to the system locale-change broadcast. It logs the action and re-initialises the app
 * language, applying it directly only below Android 7.0. It then gets the push registration id
 * from MobPush and sends it to the server through the main Retrofit helper.
 */
package com.bravetra.qiot.camera.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.mob.pushsdk.MobPush
import com.bravetra.qiot.camera.utils.LogUtil
import com.bravetra.qiot.camera.utils.language.LanguageUtil
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils
import com.dortano.network.callback.AbstractSimpleCallBack
import java.util.HashMap

class LocaleChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtil.e("intent---" + intent!!.action)
        // Other actions are only logged. Calling equals on a null action returns false, so nothing
        // else happens then.
        if (intent.action.equals(Intent.ACTION_LOCALE_CHANGED)) {
            LogUtil.e("--onReceive---")
            val language = LanguageUtil.initLanguage()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                LanguageUtil.changeAppLanguage(context, language)
            }
            // Re-upload the push registration id after a locale change
            MobPush.getRegistrationId { regId: String ->
                val map = HashMap<String, String>()
                // The request map carries only the registration id, under the key regId.
                map["regId"] = regId
                MainRetrofitUtils.getMainRetrofitUtils().updateLanguageOrRegId(map, object : AbstractSimpleCallBack<String>() {

                    override fun onNext(t: String?) {
                        TODO("Not yet implemented")
                    }

                    override fun onError(e: Throwable) {
                    }
                })
            }
        }
    }
}
