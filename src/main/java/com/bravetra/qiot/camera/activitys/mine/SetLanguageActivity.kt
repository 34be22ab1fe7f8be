/*
 * Lets the user choose the app language from a fixed list and save it. The choice is stored as a
 * list index through SPManager. On save, the locale is applied, the network client is
 * reinitialised and the app restarts at MainActivity with a cleared task. The push registration id
 * is then sent to the server.
 */
package com.bravetra.qiot.camera.activitys.mine

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCallback
import com.bravetra.qiot.camera.R
import com.bravetra.qiot.camera.activitys.BaseToolActivity
import com.bravetra.qiot.camera.adapter.LanguageAdapter
import com.bravetra.qiot.camera.api.Constant
import com.bravetra.qiot.camera.manager.SPManager
import com.bravetra.qiot.camera.utils.CustomDecoration
import com.bravetra.qiot.camera.utils.language.LanguageUtil
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils
import com.dortano.common.utils.ActivityStack
import com.dortano.network.callback.AbstractSimpleCallBack
import com.yalantis.ucrop.util.ScreenUtils

class SetLanguageActivity : BaseToolActivity() {
    private lateinit var languageAdapter: LanguageAdapter
    /**
     * The order set in initData fixes the meaning of each stored index: 0 follow system, 1
     * simplified Chinese, 2 English, 3 Korean.
     */
    private var languageList: MutableList<String> = arrayListOf()
    /**
     * Index of the selected row. It starts from the stored value and changes on each row tap, but
     * is only persisted when Save is pressed.
     */
    private var languageSp = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_set_language
    }

    override fun initData(savedInstanceState: Bundle?) {
        languageList.add(resources.getString(R.string.follow_system))
        languageList.add(resources.getString(R.string.simplified_chinese))
        languageList.add(resources.getString(R.string.english))
        languageList.add(resources.getString(R.string.korean))
        languageAdapter.setList(languageList)

        languageSp = SPManager.getLanguage()
        // -1 from SPManager means no stored choice, so no row is marked as selected.
        if (languageSp != -1) {
            languageAdapter.setPosition(languageSp)
        }
    }

    override fun initCenterText() {
        centerText.text = resources.getString(R.string.language)
        rightTextView.text = resources.getString(R.string.save)
        rightTextView.visibility = android.view.View.VISIBLE

        // setLanguage finishes every activity and starts MainActivity before the flag reset and
        // registration-id request run, so these steps must not rely on this activity still being
        // shown.
        rightTextView.setOnClickListener {
            setLanguage()
            Constant.IS_READ = false
            //上报推送注册Id
            MobPush.getRegistrationId(regIdCallback)
        }
    }

    override fun initView() {
        languageAdapter = LanguageAdapter()
        findViewById<RecyclerView>(com.aliyun.iot.demo.R.id.recycler_view).adapter = languageAdapter
        findViewById<RecyclerView>(com.aliyun.iot.demo.R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(com.aliyun.iot.demo.R.id.recycler_view).addItemDecoration(
            CustomDecoration(
                this,
                LinearLayoutManager.VERTICAL,
                R.drawable.divider_alarm,
                ScreenUtils.dip2px(this, 15f)
            )
        )

        languageAdapter.setOnItemClickListener { _, _, position ->
            languageSp = position
            languageAdapter.setPosition(languageSp)
        }
    }


    /**
     * The index must be saved first, because LanguageUtil.initLanguage reads the saved choice to
     * build the locale.
     */
    private fun setLanguage() {
        SPManager.setLanguage(languageSp)
        val language = LanguageUtil.initLanguage()
        // Below Android N the locale is pushed into the application context here; newer versions
        // are left to LanguageUtil's other paths.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LanguageUtil.changeAppLanguage(this.applicationContext, language)
        }
        MainRetrofitUtils.getMainRetrofitUtils().init(this.applicationContext, false, 0)
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK rebuilds the task from MainActivity, so screens created in the
        // old language are not kept.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
        ActivityStack.finishAllActivity();
        this.startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * A singleton object holds no reference to this activity, so the callback can still run after
     * setLanguage has finished it. It sends the registration id under the "regId" key through
     * updateLanguageOrRegId.
     */
    private object regIdCallback : MobPushCallback<String> {
        override fun onCallback(regId: String) {
            val map = HashMap<String, String>().apply {
                put("regId", regId)
            }
            MainRetrofitUtils.getMainRetrofitUtils().updateLanguageOrRegId(
                map,
                object : AbstractSimpleCallBack<String>() {
                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(t: String?) {

                    }
                })
        }
    }
}
