/*
 * Runs the account settings screen: notification switches, cache size, language label, app version
 * with an update marker, a log upload dialog and a bottom-sheet logout menu. initView registers
 * the activity as listener on a MineModel and a UserModel, and every network call reports back
 * through the matching success or error callback, which dismisses the shared loadingDialog.
 * onResume reloads the notification settings each time and stores them in noticeSwitchBean, which
 * the switch click handlers need before they can send an update. Logout runs in two steps, the
 * LoginBusiness logout first and then UserModel.Logout, whose success clears local user state and
 * restarts at StartActivity.
 */
package com.bravetra.qiot.camera.activitys.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.aliyun.iot.aep.sdk.login.ILogoutCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.aliyun.iot.ilop.demo.QCYApplication
import com.aliyun.iot.ilop.demo.dialog.ASlideDialog
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton
import com.aliyun.iot.ilop.demo.page.main.StartActivity
import com.google.gson.Gson
import com.kongzue.dialog.v3.CustomDialog
import com.bravetra.qiot.camera.R
import com.bravetra.qiot.camera.activitys.ApiChangeActivity
import com.bravetra.qiot.camera.activitys.BaseToolActivity
import com.bravetra.qiot.camera.api.Constant
import com.bravetra.qiot.camera.bean.AppVersionBean
import com.bravetra.qiot.camera.bean.IotId
import com.bravetra.qiot.camera.bean.NoticeSwitchBean
import com.bravetra.qiot.camera.listener.network.NetworkCallBack
import com.bravetra.qiot.camera.manager.OKHttpManager
import com.bravetra.qiot.camera.manager.SPManager
import com.bravetra.qiot.camera.manager.UserManager
import com.bravetra.qiot.camera.model.MineModel
import com.bravetra.qiot.camera.model.UserModel
import com.bravetra.qiot.camera.utils.DimenUtil
import com.bravetra.qiot.camera.utils.LogUtil
import com.bravetra.qiot.camera.utils.ToastUtil
import com.bravetra.qiot.camera.utils.logcat.LogcatHelper
import com.bravetra.qiot.camera.view.ConfirmDialog
import com.dortano.common.eventbus.EventBusBean
import com.dortano.common.utils.ActivityStack
import com.dortano.common.utils.DataCleanManagerUtils

/**
 * Implements four model callback interfaces so MineModel and UserModel can hand results straight
 * back to this screen; the listeners are set in initView and cleared in onDestroy.
 */
class SettingKtActivity : BaseToolActivity(), NetworkCallBack.GetAppVersionListener,
    NetworkCallBack.FindAllAIIotByUserListener,
    NetworkCallBack.UpdateNotificationListener,
    NetworkCallBack.LogOutListener {

    /**
     * Created anew on each tap of the clear-cache row, so it is only initialized after that first
     * tap.
     */
    private lateinit var confirmDialog: ConfirmDialog
    /**
     * Built lazily on the first logout-menu request and then reused; hidden rather than dismissed
     * between uses.
     */
    private var menuDialog: ASlideDialog? = null //账号的菜单框
    var cache = ""


    val mineModel = MineModel()
    private var userModel = UserModel()



    @SuppressLint("SetTextI18n")
    private fun getTotalCache() {
        try {
            findViewById<TextView>(com.aliyun.iot.demo.R.id.cache_size).text =
                DataCleanManagerUtils.getTotalCacheSize(this)
        } catch (e: Exception) {
            findViewById<TextView>(com.aliyun.iot.demo.R.id.cache_size).text = "0M"
            LogUtil.e(e.message)
        }
    }

    override fun initView() {
        // Listeners are attached before any request goes out, because onResume and initData fire
        // requests whose callbacks need a listener to land on.
        mineModel.setUpdateNotificationListener(this)
        userModel.setLogOutListener(this)


        // The log title and row are hidden here, yet the row still gets a click listener, so it
        // opens the upload dialog only if something makes it visible again.
        findViewById<TextView>(com.aliyun.iot.demo.R.id.titlelog).visibility=View.GONE
        findViewById<LinearLayout>(com.aliyun.iot.demo.R.id.layout_log).visibility=View.GONE
        findViewById<LinearLayout>(com.aliyun.iot.demo.R.id.layout_log).setOnClickListener {
            uploadLogcatDialog()
        }

        findViewById<LinearLayout>(com.aliyun.iot.demo.R.id.layout_app_version).setOnClickListener {
        }
        // The switch sends the state it holds when the click fires; if the update fails,
        // onUpdateNotificationError gets the same switch and value back and flips it to the
        // opposite state.
        findViewById<SwitchButton>(com.aliyun.iot.demo.R.id.product_information_switch).setOnClickListener {
            // Clicks do nothing until onFindAllAIIotByUserSuccess has stored a non-null bean, and
            // this switch uses the entry at position 0 of systemNotification, so the list must
            // have at least one entry.
            if (::noticeSwitchBean.isInitialized && noticeSwitchBean.systemNotification.isNotEmpty()) {
                loadingDialog.show()
                mineModel.updateNotification(
                    noticeSwitchBean.systemNotification[0].id,
                    findViewById<SwitchButton>(com.aliyun.iot.demo.R.id.product_information_switch),
                    findViewById<SwitchButton>(com.aliyun.iot.demo.R.id.product_information_switch).isChecked
                )
            }
        }
        findViewById<SwitchButton>(com.aliyun.iot.demo.R.id.promotional_news_switch).setOnClickListener {
            // Uses the entry at position 1, so the list needs at least two entries or the click is
            // ignored.
            if (::noticeSwitchBean.isInitialized && noticeSwitchBean.systemNotification.size > 1) {
                loadingDialog.show()
                mineModel.updateNotification(
                    noticeSwitchBean.systemNotification[1].id,
                    findViewById<SwitchButton>(com.aliyun.iot.demo.R.id.promotional_news_switch),
                    findViewById<SwitchButton>(com.aliyun.iot.demo.R.id.promotional_news_switch).isChecked
                )
            }
        }
        findViewById<SwitchButton>(com.aliyun.iot.demo.R.id.version_update_notification_switch).setOnClickListener {
            // Uses the entry at position 2, so the list needs at least three entries or the click
            // is ignored.
            if (::noticeSwitchBean.isInitialized && noticeSwitchBean.systemNotification.size > 2) {
                loadingDialog.show()
                mineModel.updateNotification(
                    noticeSwitchBean.systemNotification[2].id,
                    findViewById<SwitchButton>(com.aliyun.iot.demo.R.id.version_update_notification_switch),
                    findViewById<SwitchButton>(com.aliyun.iot.demo.R.id.version_update_notification_switch).isChecked
                )
            }
        }
        findViewById<RelativeLayout>(com.aliyun.iot.demo.R.id.ai_notification_manager).setOnClickListener {
            // Reuses the activity's own intent, retargeted, and passes the last loaded device list
            // as JSON under "deviceInfo"; it is an empty list until a response carries device ids.
            intent.setClass(this, AiNoticeManagerActivity::class.java)
            intent.putExtra("deviceInfo", Gson().toJson(iotIdList))
            startActivity(intent)
        }
        findViewById<RelativeLayout>(com.aliyun.iot.demo.R.id.clear_cache_layout).setOnClickListener {
            // Only shows the confirmation; this listener does not clear the cache, which happens
            // in onEventBus when an event with id 0 and intMsg 1 arrives.
            confirmDialog = ConfirmDialog(this)
            confirmDialog.show()
            confirmDialog.setTitle(resources.getString(R.string.clear_cache))
            confirmDialog.setBody(resources.getString(R.string.confirm_clear_cache))
        }
        findViewById<RelativeLayout>(com.aliyun.iot.demo.R.id.language).setOnClickListener {
            intent.setClass(this, SetLanguageActivity::class.java)
            startActivity(intent)
        }
        findViewById<TextView>(com.aliyun.iot.demo.R.id.tv_sign_out)
            .setOnClickListener { accountShowMenuDialog() }

        //初始化语言设置
        when (OKHttpManager.LANG) {
            "zh_CN" -> {
                // Only "zh_CN", "en_US" and "ko_KR" are matched; any other LANG value leaves
                // language_content with whatever text the layout gives it.
                findViewById<TextView>(com.aliyun.iot.demo.R.id.language_content).text =
                    resources.getString(R.string.simplified_chinese)
            }

            "en_US" ->
                findViewById<TextView>(com.aliyun.iot.demo.R.id.language_content).text =
                    resources.getString(R.string.english)

            "ko_KR" ->
                findViewById<TextView>(com.aliyun.iot.demo.R.id.language_content).text =
                    resources.getString(R.string.korean)
        }

        // These two listeners are set after the click handlers but still inside initView, ahead of
        // the getAppVersion call in initData.
        mineModel.setFindAllAIIotByUserListener(this)
        mineModel.setGetAppVersionListener(this)
    }

    /**
     * Filled from UserManager only when the server version yields a numeric part; compared with
     * versionServerLong to show or hide the update dot.
     */
    private var appVersionCode = 0L
    private var mAppVersionBean: AppVersionBean? = null

    private fun showAppUpdateDialog(appVersionBean: AppVersionBean?, version: String?) {
    }

    private lateinit var noticeSwitchBean: NoticeSwitchBean
    /**
     * Called after the fetch started in onResume; a null bean only dismisses the loading dialog
     * and keeps any earlier noticeSwitchBean and switch states.
     */
    override fun onFindAllAIIotByUserSuccess(bean: NoticeSwitchBean?) {
        loadingDialog.dismiss()
        if (bean != null) {
            noticeSwitchBean = bean

            // The device list is replaced only when the response has ids, so an empty response
            // keeps the list from an earlier load.
            if (bean.deviceNotifications.aIdetectionNotification.iotIds
                    .isNotEmpty()
            ) {
                iotIdList =
                    bean.deviceNotifications.aIdetectionNotification.iotIds as MutableList<IotId>
            }
            LogUtil.e("--bean--" + Gson().toJson(bean.deviceNotifications))
            // aiSwitch == 0 means the notification is switched on
            for (systemNotification in bean.systemNotification) {
                // Switches here are matched by detectType 1, 2 and 3, while the click handlers
                // pick entries by list position 0, 1 and 2. setCheckedNoEvent updates the switch
                // without triggering an update request.
                if (systemNotification.detectType == 1) {
                    findViewById<SwitchButton>(com.aliyun.iot.demo.R.id.product_information_switch).setCheckedNoEvent(
                        systemNotification.aiSwitch == 0
                    )
                } else if (systemNotification.detectType == 2) {
                    findViewById<SwitchButton>(com.aliyun.iot.demo.R.id.promotional_news_switch).setCheckedNoEvent(
                        systemNotification.aiSwitch == 0
                    )
                } else if (systemNotification.detectType == 3) {
                    findViewById<SwitchButton>(
                        com.aliyun.iot.demo.R.id.version_update_notification_switch
                    ).setCheckedNoEvent(
                        systemNotification.aiSwitch == 0
                    )
                }
            }
        }
    }

    override fun onFindAllAIIotByUserError(e: Throwable?) {
        loadingDialog.dismiss()
        ToastUtil.shortToast(this, e!!.message)
    }

    override fun onUpdateNotificationSuccess(bean: String?) {
        loadingDialog.dismiss()
    }

    /**
     * The switch has already moved to isChecked when the request went out, so setting it to the
     * opposite value puts it back to the state the server still holds.
     */
    override fun onUpdateNotificationError(
        e: Throwable?,
        switchButton: SwitchButton?,
        isChecked: Boolean
    ) {
        loadingDialog.dismiss()
        switchButton!!.isChecked = !isChecked
        ToastUtil.shortToast(this, e!!.message)
    }

    override fun initCenterText() {
        centerText.text = resources.getString(R.string.setting)
        // Tapping the title runs centerClick, which counts taps to detect a quick double tap.
        centerText.setOnClickListener { centerClick() }
    }

    /**
     * Holds the AI-detection device ids from the last successful settings load; serialized with
     * Gson when opening AiNoticeManagerActivity.
     */
    private var iotIdList: MutableList<IotId> = mutableListOf()

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so settings changed elsewhere, such as in
        // AiNoticeManagerActivity, are reloaded and redrawn.
        loadingDialog.show()
        mineModel.findAllAIIotByUser()
    }

    override fun initData(bundle: Bundle?) {
        // Shows the local version name at once; the server version check runs alongside and only
        // toggles notice_point_view when it returns.
        val appVersionName = UserManager.getInstance().getAppVersionName(this)
        findViewById<TextView>(com.aliyun.iot.demo.R.id.tv_app_version)
            .text = appVersionName
        mineModel.getAppVersion()
        getTotalCache()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_setting
    }

    override fun onDestroy() {
        super.onDestroy()
        // The models hold this activity as listener; clearing all four drops those references so
        // late responses no longer reach a destroyed screen.
        mineModel.setUpdateNotificationListener(null)
        mineModel.setFindAllAIIotByUserListener(null)
        mineModel.setGetAppVersionListener(null)
        userModel.setLogOutListener(null)
    }

    override fun onEventBus(busBean: EventBusBean?) {
        super.onEventBus(busBean)
        // Only id 0 is handled; every other id falls through to the empty branch after the base
        // class has seen the event.
        if (busBean != null) when (busBean.id) {
            0 -> {
                // intMsg 1 asks to clear the cache
                if (resumed && busBean.intMsg == 1) {
                    DataCleanManagerUtils.clearAllCache(this)
                    getTotalCache()
                }
            }
            else -> {
            }
        }
    }

    //region 退出登录
    private fun accountHideMenuDialog() {
        if (menuDialog != null) {
            // The inner null check repeats the outer one, so hide() runs whenever a dialog has
            // been built.
            if (menuDialog != null) {
                menuDialog!!.hide()
            }
        }
    }

    /**
     * 打开menu dialog
     */
    private fun accountShowMenuDialog() {
        // Listeners are wired only the first time the dialog is built; later calls reuse it and
        // only refresh the name label.
        if (menuDialog == null) {
            menuDialog = ASlideDialog.newInstance(
                this@SettingKtActivity, ASlideDialog.Gravity.Bottom,
                R.layout.menu_dialog
            )
            menuDialog!!.findViewById<TextView>(R.id.menu_logout_textview).setOnClickListener {
                loadingDialog.show()
                // The SDK logout runs first; only on its success does UserModel.Logout run, whose
                // result arrives in onLogOutSuccess or onLogOutError.
                LoginBusiness.logout(object :
                    ILogoutCallback {
                    override fun onLogoutSuccess() {
                        // Overwrites the stored registration id with a fixed value as part of
                        // clearing the session before the server logout.
                        SPManager.setRegistrationId("regId")
                        userModel.Logout()
                    }

                    override fun onLogoutFailed(code: Int, error: String) {
                        loadingDialog.dismiss()
                        Toast.makeText(
                            this@SettingKtActivity,
                            getString(R.string.account_logout_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
                // The menu hides straight away, without waiting for either logout callback; the
                // loading dialog stays up until one of them dismisses it.
                accountHideMenuDialog()
            }
            menuDialog!!.findViewById<TextView>(R.id.menu_cancel_textview)
                .setOnClickListener {
                    accountHideMenuDialog()
                }
            menuDialog!!.setCanceledOnTouchOutside(true)
        }

        // Set on every show so the label follows whatever the userNick getter returns at that
        // moment.
        menuDialog!!.findViewById<TextView>(R.id.menu_name_textview).text =
            userNick
        menuDialog!!.show()
    }
    //endregion

    //领域 登出成功
    override fun onLogOutSuccess(bean: String?) {
        loadingDialog.dismiss()
        ToastUtil.shortToast(this, getString(R.string.account_logout_success))
        SPManager.setUserName("")
        Constant.IS_READ = false
        Constant.DEVICE_TYPE_POSITION = 0
        val intent = Intent(this, StartActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing StartActivity in the task instead of
        // stacking another copy; finishAllActivity then closes the remaining screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        if (menuDialog != null) menuDialog!!.dismiss()
        ActivityStack.finishAllActivity()
        // A zero transition makes the switch to StartActivity appear without animation.
        overridePendingTransition(0, 0)
    }

    //领域 登出失败
    override fun onLogOutError(e: Throwable) {
        loadingDialog.dismiss()
        ToastUtil.shortToast(this, e.message)
    }

    //昵称
    private val userNick: String
        get() {
            if (LoginBusiness.isLogin()) {
                val userInfo = LoginBusiness.getUserInfo() ?: return ""
                if (!TextUtils.isEmpty(userInfo.userNick) && !"null".equals(
                        userInfo.userNick,
                        ignoreCase = true
                    )
                       ) {
                    return userInfo.userNick
                } else if (!TextUtils.isEmpty(userInfo.userPhone)) {
                    return userInfo.userPhone
                } else if (!TextUtils.isEmpty(userInfo.userEmail)) {
                    return userInfo.userEmail
                } else if (!TextUtils.isEmpty(userInfo.openId)) {
                    return userInfo.openId
                }
            } else {
                return resources.getString(R.string.username_not_obtained)
            }
            return resources.getString(R.string.username_not_obtained)
        }
    var start : Long= 0
    var end : Long= 0
    var count = 0
    /**
     * Opens ApiChangeActivity on two title taps less than 1000 ms apart. Taps at 0 ms and 600 ms:
     * count reaches 2, end minus start is 600, so the activity opens and all three fields reset.
     * Taps at 0 ms and 1500 ms: the gap fails the test, the counters reset, and the last line
     * restarts timing from that tap.
     */
    private fun centerClick() {
        ++count
        if (count==1){
            //第一次点击 记录开始时间
            start = System.currentTimeMillis()
        }
        if (count==2){
            //第二次点击 记录结束时间
            end = System.currentTimeMillis()
        }

        //如果当前计数大于等于2 说明点击2次了
        if (count>=2){
            if (end-start<1000){startActivityByClass(ApiChangeActivity::class.java) }
            count=0                                                     //计数清零
            start=0                                                     //第一次点击时间清零
            end=0                                                     //第二次点击时间清零
        }

        // Runs after every tap: once the fields are reset start is 0, so this sets count back to 0
        // and start to the current time.
        if (System.currentTimeMillis()-start>1000){ count = 0;start=System.currentTimeMillis()}//单次点击超过1秒 记数清零
    }

    /**
     * Server version name with any "_beta" removed; lateinit, so it is only readable after a
     * successful version response.
     */
    private lateinit var versionServer: String            //服务器当前版本名称
    private var versionServerLong: Long = 0L        //服务器当前版本号



    /**
     * Uses the part after the last dot as the server version code. "2.1.35_beta" becomes "2.1.35",
     * splits into three parts and gives 35; "2.1" gives 1; a name without a dot or with four or
     * more parts gives null and the dot is left as it was.
     */
    override fun onGetAppVersionSuccess(bean: AppVersionBean?) {
        try {
            loadingDialog.dismiss()
            if (bean != null) {
                mAppVersionBean = bean
                versionServer = bean.getVersion()
                if (!TextUtils.isEmpty(versionServer)) {
                    if (versionServer.contains("_beta")) {
                        versionServer = versionServer.replace("_beta", "")
                    }
                }
                var versionCodeServer: String? = null
                if (versionServer.contains(".")) {
                    val versionSpit =
                        versionServer.split(".")

                    versionCodeServer = if (versionSpit.size == 3) {
                        versionSpit[2]
                    } else if (versionSpit.size == 2) {
                        versionSpit[1]
                    } else {
                        null
                    }

                }

                LogUtil.e("version:$versionServer--versionCodeServer:$versionCodeServer")

                // A non-numeric part makes toLong throw; the surrounding catch swallows it, so the
                // update dot simply keeps its current visibility.
                if (!TextUtils.isEmpty(versionCodeServer)) {
                    versionServerLong = versionCodeServer!!.toLong()
                    //获取现在的版本号
                    appVersionCode =
                        UserManager.getInstance().getAppVersionCode(this@SettingKtActivity)

                    LogUtil.e("versionServerLong:$versionServerLong--appVersionCode:$appVersionCode")

                    // With a server code of 35 and a local code of 34 the dot shows; equal or
                    // lower codes hide it.
                    if (versionServerLong > appVersionCode) { //有更换
                        LogUtil.i("TabMineFragment", "version:$versionServer--appVersionCode:$appVersionCode")

                        findViewById<View>(com.aliyun.iot.demo.R.id.notice_point_view).visibility =View.VISIBLE
                    }else{
                        findViewById<View>(com.aliyun.iot.demo.R.id.notice_point_view).visibility =View.GONE
                    }
                }
            }
        }catch (e:Exception){
        }
    }

    override fun onGetAppVersionError(e: Throwable?) {
        loadingDialog.dismiss()
        ToastUtil.shortToast(this, e!!.message)
    }

    /**
     * Builds a full-screen, cancelable dialog whose message lists the exception prompt and the app
     * version; the right button hands logcat upload to LogcatHelper and closes the dialog, while
     * the left button only closes it.
     */
    fun uploadLogcatDialog() {

        CustomDialog.build(this, R.layout.dialog_custom, object : CustomDialog.OnBindView {
            override fun onBind(dialog: CustomDialog, v: View) {

                val tv_title = v.findViewById<TextView>(R.id.tv_title)
                tv_title.setText(R.string.upload_log)
                val msgTv = v.findViewById<TextView>(R.id.tv_msg)
                // Padding of 16 dp on both sides with left gravity keeps the multi-line message
                // aligned to the start.
                msgTv.setPadding(
                    DimenUtil.dp2px(this@SettingKtActivity, 16f), 0,
                    DimenUtil.dp2px(this@SettingKtActivity, 16f), 0
                )
                msgTv.setGravity(Gravity.LEFT)
                var hi: String = resources.getString(R.string.exception_or_crash_occurs)
                hi += "\nApp Version:" + UserManager.getInstance().getAppVersionName(this@SettingKtActivity)
                hi += "\nSDK Version:1.2.15.3-ilop"
                msgTv.setText(hi)

                val left_text = v.findViewById<TextView>(R.id.left_text)
                left_text.setOnClickListener {
                    dialog.doDismiss()
                }
                val right_text = v.findViewById<TextView>(R.id.right_text)//上传
                right_text.setText(R.string.upload_log)
                right_text.setOnClickListener {
                    // Uses the application context for LogcatHelper, so the upload does not depend
                    // on this dialog or activity staying alive.
                    LogcatHelper.getInstance(QCYApplication.getContext()).updateLog2Server()
                    dialog.doDismiss()
                }

            }

        })
            .setFullScreen(true)
            .setCancelable(true)
            .show()
    }



}
