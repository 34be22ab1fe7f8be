/*
 * Lets the user switch the API base URL, either typed into a field or picked from three fixed
 * addresses, and then signs the user out so the app restarts against the new address. Each button
 * writes NetworkModeConstant.API_URL first and then calls logout(). logout() runs the SDK logout
 * through LoginBusiness, and only on its success asks userModel to log out on the app side.
 * userModel reports back through onLogOutSuccess or onLogOutError, because initData registers this
 * activity as its listener. On success, stored user state is reset and the app is relaunched at
 * StartActivity.
 */
package com.bravetra.qiot.camera.activitys

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.aliyun.iot.aep.sdk.login.ILogoutCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.aliyun.iot.demo.R
import com.aliyun.iot.ilop.demo.page.main.StartActivity
import com.bravetra.qiot.camera.api.Constant
import com.bravetra.qiot.camera.listener.network.NetworkCallBack
import com.bravetra.qiot.camera.manager.SPManager
import com.bravetra.qiot.camera.model.UserModel
import com.bravetra.qiot.camera.utils.LogUtil
import com.bravetra.qiot.camera.utils.ToastUtil
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant
import com.dortano.common.utils.ActivityStack

class ApiChangeActivity : BaseToolActivity(), NetworkCallBack.LogOutListener {
    override fun getLayoutId(): Int {
        return com.bravetra.qiot.camera.R.layout.activity_api_change
    }

    override fun initCenterText() {

    }


    override fun initView() {
        val textView = findViewById<TextView>(R.id.api_now)
        textView.text = NetworkModeConstant.API_URL
    }

    override fun initData(bundle: Bundle?) {
        findViewById<View>(R.id.api_confirm).setOnClickListener {
            val editText = findViewById<EditText>(R.id.api_edit)
            // The text is stored exactly as typed, with no trimming or format check, so an empty
            // field sets an empty base URL.
            NetworkModeConstant.API_URL = editText.text.toString()
            logout()
        }
        findViewById<View>(R.id.api_test).setOnClickListener {
            NetworkModeConstant.API_URL = "https://test.api.example/api/"
            logout()
        }
        findViewById<View>(R.id.api_china).setOnClickListener {
            NetworkModeConstant.API_URL = "https://cn.api.example/api/"
            logout()
        }
        findViewById<View>(R.id.api_foreign).setOnClickListener {
            NetworkModeConstant.API_URL = "https://intl.api.example/api/"
            logout()
        }

        // Must be registered before any logout can finish, or userModel's result would not reach
        // onLogOutSuccess or onLogOutError.
        userModel.setLogOutListener(this)
    }

    /**
     * Created when the activity is constructed, so it already exists when initData attaches the
     * listener.
     */
    var userModel = UserModel()

    /**
     * Shows the loading dialog, which stays up until one of the three outcome callbacks dismisses
     * it: SDK failure, app-side success or app-side error.
     */
    fun logout() {
        loadingDialog.show()
        overridePendingTransition(0, 0)
        LoginBusiness.logout(object : ILogoutCallback {
            // API_URL has already been changed when this runs, so a failed logout leaves the new
            // address in place.
            override fun onLogoutFailed(code: Int, error: String) {
                LogUtil.e("----- $error")
                ToastUtil.shortToast(this@ApiChangeActivity, error)
                loadingDialog.dismiss()
            }

            override fun onLogoutSuccess() {
                // App-side logout through userModel only starts once the SDK logout has succeeded.
                SPManager.setRegistrationId("regId")
                userModel.Logout()
            }
        })
    }

    override fun onLogOutSuccess(bean: String?) {
        loadingDialog.dismiss()
        SPManager.setUserName("")
        // The network helper is initialised again here, after API_URL has been changed.
        MainRetrofitUtils.getMainRetrofitUtils().init(applicationContext, false, 0)
        Constant.IS_READ = false
        Constant.DEVICE_TYPE_POSITION = 0
        val intentHome = Intent(this, StartActivity::class.java)
        // CLEAR_TOP plus SINGLE_TOP reuses an existing StartActivity, and finishAllActivity then
        // closes the rest of the stack, so the app restarts from one screen.
        intentHome.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intentHome)
        ActivityStack.finishAllActivity()
        overridePendingTransition(0, 0)
    }

    /**
     * The new API_URL is kept even when the app-side logout fails.
     */
    override fun onLogOutError(e: Throwable) {
        loadingDialog.dismiss()
        ToastUtil.shortToast(this, e.message)
    }
}
