/*
 * Shows the last onboarding guide page, whose visible button ends the guide. A tap records that
 * the guide has been seen. If a login session already exists it opens MainActivity, and otherwise
 * it starts the SDK login flow. The host activity finishes with no transition animation in the
 * paths that reach a finish call.
 */
package com.bravetra.qiot.camera.fragments.guide

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.aliyun.iot.aep.sdk.login.ILoginCallback
import com.aliyun.iot.aep.sdk.login.LoginBusiness
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity
import com.bravetra.qiot.camera.R
import com.bravetra.qiot.camera.manager.SPManager

class GuideFragment3: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_guide, container, false)
    }

    override fun onResume() {
        super.onResume()
        initView()
    }

    /**
     * 初始化布局
     */
    private fun initView() {
        view!!.findViewById<ImageView>(com.aliyun.iot.demo.R.id.guide_image).setImageResource(R.mipmap.guide3)
        view!!.findViewById<TextView>(com.aliyun.iot.demo.R.id.title).text = resources.getString(R.string.cloud_storage_service)
        view!!.findViewById<TextView>(com.aliyun.iot.demo.R.id.content).text = resources.getString(R.string.cloud_encryption_not_losing)
        view!!.findViewById<TextView>(com.aliyun.iot.demo.R.id.experience_now).visibility = View.VISIBLE
        view!!.findViewById<TextView>(com.aliyun.iot.demo.R.id.experience_now).setOnClickListener {
            // The flag is saved before branching, so the guide counts as done even if the login
            // that follows fails.
            SPManager.setGuide(true)
            if (LoginBusiness.isLogin()) {
                val intent = Intent()
                // The target class is set only while the fragment is attached, because activity is
                // nullable in Kotlin.
                this.activity?.let { fragmentActivity -> intent.setClass(fragmentActivity, MainActivity::class.java) }
                startActivity(intent)
                activity?.finish()
                activity?.overridePendingTransition(0, 0)
            } else {
                startLogin()
            }
        }
    }

    /**
     * 登录
     */
    private fun startLogin() {
        // The host activity is captured first so the callback keeps its own reference. The lines
        // after login finish the activity at once, so activity may be null by the time the
        // callback runs.
        val hostActivity = activity
        LoginBusiness.login(object : ILoginCallback {
            override fun onLoginSuccess() {
                MainActivity.start(hostActivity)
                hostActivity?.finish()
                hostActivity?.overridePendingTransition(0, 0)

            }

            override fun onLoginFailed(i: Int, s: String) {

            }
        })
        // The guide closes right away without waiting for the login result.
        activity?.finish()
        activity?.overridePendingTransition(0, 0)
    }
}
