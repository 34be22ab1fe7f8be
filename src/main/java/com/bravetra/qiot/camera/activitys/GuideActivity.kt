/*
 * Shows the first-launch guide as a swipeable pager with a row of three dot tabs, kept in step in
 * both directions. A page swipe selects the matching tab through TabLayoutOnPageChangeListener,
 * and a tab selection moves the pager in onTabSelected. The dot row is hidden on the third page.
 * On creation, if privacy consent is not yet stored, the protocol dialog is shown. Its callbacks
 * record the user's choice or open ProtocolActivity for the requested protocol type.
 */
package com.bravetra.qiot.camera.activitys

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import cn.smssdk.OnDialogListener
import com.google.android.material.tabs.TabLayout
import com.bravetra.qiot.camera.R
import com.bravetra.qiot.camera.adapter.GuideFragmentAdapter
import com.bravetra.qiot.camera.listener.ProtocalCallBack
import com.bravetra.qiot.camera.manager.UserManager
import com.bravetra.qiot.camera.utils.LogUtil
import com.bravetra.qiot.camera.utils.PrivacySpHelper
import kotlinx.android.synthetic.main.activity_guide.*

class GuideActivity : BaseLanguageActivity() {

    private lateinit var mPagerAdapter: PagerAdapter

    // The pager listener is added before any tabs exist. Adding the first tab in setTabs selects
    // it and fires onTabSelected for position 0.
    private fun initPager() {
        mPagerAdapter = GuideFragmentAdapter(supportFragmentManager)
        custom_view_pager.adapter = mPagerAdapter
        // Keeps up to three pages on each side of the current one alive, so the guide fragments
        // are not rebuilt while swiping.
        custom_view_pager.offscreenPageLimit = 3
        custom_view_pager.setScanScroll(true)
        //增加viewpager的滑动监听
        custom_view_pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab_layout))
        // Selecting a tab scrolls the pager. At position 2, the last of the three tabs, the dot
        // row is hidden. Any other position shows it again, including a swipe back that selects an
        // earlier tab.
        tab_layout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                custom_view_pager.setCurrentItem(tab.position, true)
                if (tab.position == 2) {
                    LogUtil.e("-------")
                    tab_layout.visibility = View.GONE
                } else
                    tab_layout.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    @SuppressLint("InflateParams")
    private fun setTabs() {

        // Makes exactly three tabs; onTabSelected hides the row at position 2, the last of them.
        for (i in 1..3) {
            val tab = tab_layout.newTab()
            // Inflated with a null parent, which the InflateParams suppression above refers to.
            // The view is then handed to the tab as its custom view.
            val view = layoutInflater.inflate(R.layout.guide_item, null)

            tab.customView = view

            // Every dot uses the same selector drawable from the drawables field.
            view.findViewById<View>(R.id.point_view).setBackgroundResource(drawables)
            tab_layout.addTab(tab)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)

        initPager()

        setTabs()

        // The protocol dialog appears only while consent is not yet recorded, so it stays away
        // once the user has agreed.
        if (!PrivacySpHelper.getInstance().isPrivacyGranted)
            UserManager.getInstance().showProtocolDialog(this, object : OnDialogListener {
                override fun onAgree() {
                    PrivacySpHelper.getInstance().isPrivacyGranted = true
                }

                // Refusing stores false and closes the guide.
                override fun onDisagree() {
                    PrivacySpHelper.getInstance().isPrivacyGranted = false
                    finish()
                }

            }, object : ProtocalCallBack {
                override fun onNext(protocolType: Int) {
                    startProtocol(protocolType)
                }
            })
    }

    private var drawables = R.drawable.guide_selector

    // The protocol type from the dialog is passed to ProtocolActivity as the "protocolType" extra.
    private fun startProtocol(protocolType: Int) {
        val intent = Intent(this, ProtocolActivity::class.java)
        intent.putExtra("protocolType", protocolType)
        startActivity(intent)
    }

}
