/*
 * Shows one row per device from a JSON list passed in the "deviceInfo" extra and lets the user
 * turn AI notifications on or off per device or for all devices at once. Each toggle first changes
 * the shared iotIdList entry's aiSwitch (0 on, 1 off), then calls APIManager.onNoticeSet. A 200
 * response goes on to MineModel.updateNotification, whose listener callbacks close the loading
 * dialog. A failed request puts the old aiSwitch back. The master switch is always recomputed from
 * iotIdList by dealAllowSwitch rather than kept as its own state.
 */
package com.bravetra.qiot.camera.activitys.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.aliyun.iot.demo.R
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravetra.qiot.camera.activitys.BaseToolActivity
import com.bravetra.qiot.camera.adapter.AiNoticeManagerAdapter
import com.bravetra.qiot.camera.bean.IotId
import com.bravetra.qiot.camera.listener.network.NetworkCallBack
import com.bravetra.qiot.camera.manager.APIManager
import com.bravetra.qiot.camera.model.MineModel
import com.bravetra.qiot.camera.utils.CustomDecoration
import com.bravetra.qiot.camera.utils.LogUtil
import com.bravetra.qiot.camera.utils.ToastUtil
import com.yalantis.ucrop.util.ScreenUtils

class AiNoticeManagerActivity : BaseToolActivity(), NetworkCallBack.UpdateNotificationListener {
    /**
     * Raw JSON string from the intent, kept only so it can be parsed into iotIdList.
     */
    var noticeBean: String? = ""
    /**
     * Shared by the adapter, both click handlers and the request callbacks; each item's aiSwitch
     * is 0 when notices are on and 1 when they are off.
     */
    var iotIdList: MutableList<IotId> = arrayListOf()
    private lateinit var aiNoticeManagerAdapter: AiNoticeManagerAdapter
    private lateinit var mineModel: MineModel

    override fun getLayoutId(): Int {
        return com.bravetra.qiot.camera.R.layout.activity_ai_notice_manager
    }

    /**
     * aiNoticeManagerAdapter is only assigned in initView, so this relies on initView having run
     * first; mineModel is created last, before any click can trigger a request that needs it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        noticeBean = intent.getStringExtra("deviceInfo")
        iotIdList = Gson().fromJson<MutableList<IotId>>(
            noticeBean,
            object : TypeToken<List<IotId>>() {}.type
        )
        // With no devices the master switch is disabled, and dealAllowSwitch then leaves it
        // unchecked.
        if (iotIdList.size > 0) {
            aiNoticeManagerAdapter.setList(iotIdList)
        } else {
            findViewById<SwitchButton>(R.id.allow_switch).isEnabled = false
        }

        dealAllowSwitch()

        mineModel = MineModel()
        mineModel.setUpdateNotificationListener(this)
    }

    /**
     * Checks the master switch when at least one device has aiSwitch 0, e.g. values 1, 0, 1 give
     * aiZeroNum 1, so it is checked. setCheckedNoEvent keeps this from firing the click handler.
     */
    private fun dealAllowSwitch() {
        var aiZeroNum = 0
        for (iotId in iotIdList) {
            if (iotId.aiSwitch == 0) {
                ++aiZeroNum
            }
        }
        if (aiZeroNum > 0) {
            findViewById<SwitchButton>(R.id.allow_switch).setCheckedNoEvent(true)
        } else {
            findViewById<SwitchButton>(R.id.allow_switch).setCheckedNoEvent(false)
        }
    }

    override fun initCenterText() {
        centerText.text = resources.getString(com.bravetra.qiot.camera.R.string.ai_notification_manager)
    }

    override fun initView() {
        aiNoticeManagerAdapter = AiNoticeManagerAdapter()
        findViewById<RecyclerView>(R.id.recycler_view).adapter = aiNoticeManagerAdapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            CustomDecoration(
                this,
                LinearLayoutManager.VERTICAL,
                com.bravetra.qiot.camera.R.drawable.divider_alarm,
                ScreenUtils.dip2px(this, 15f)
            )
        )

        aiNoticeManagerAdapter.addChildClickViewIds(com.bravetra.qiot.camera.R.id.switch_button)
        // The item's aiSwitch is updated at once from the switch state, and the server request
        // follows, so the list already shows the new value while the call is pending.
        aiNoticeManagerAdapter.setOnItemChildClickListener { _, view, position ->
            loadingDialog.show()
            when (view.id) {
                com.bravetra.qiot.camera.R.id.switch_button -> {
                    val aiSwitch = view as SwitchButton
                    if (aiSwitch.isChecked()) {
                        iotIdList[position].aiSwitch = 0
                        onNoticeSet(iotIdList[position].iotId, "MESSAGE_AND_NOTICE", true)
                    } else {
                        iotIdList[position].aiSwitch = 1
                        onNoticeSet(iotIdList[position].iotId, "MESSAGE", false)
                    }
                }
            }
        }

        // Applies the master switch's current checked state to every device, sending one request
        // per device, then redraws the whole list.
        findViewById<SwitchButton>(R.id.allow_switch).setOnClickListener {
            loadingDialog.show()
            for (iotId in iotIdList) {
                if (findViewById<SwitchButton>(R.id.allow_switch).isChecked()) {
                    iotId.aiSwitch = 0
                    onNoticeSet(iotId.iotId, "MESSAGE_AND_NOTICE", true)
                } else {
                    iotId.aiSwitch = 1
                    onNoticeSet(iotId.iotId, "MESSAGE", false)
                }
            }
            aiNoticeManagerAdapter.setList(iotIdList)
        }
    }

    /**
     * Called by MineModel when its update fails; only hides the dialog and shows the error
     * message.
     */
    override fun onUpdateNotificationError(
        throwable: Throwable?,
        switchButton: SwitchButton?,
        `is`: Boolean
    ) {
        loadingDialog.dismiss()
        ToastUtil.shortToast(this, throwable!!.message)
    }

    /**
     * After the server accepts the change, the master switch is recomputed from the updated
     * iotIdList.
     */
    override fun onUpdateNotificationSuccess(`is`: String?) {
        loadingDialog.dismiss()
        dealAllowSwitch()
    }

    /**
     * productKey receives the device's iotId. The ai flag is the requested state: true for
     * "MESSAGE_AND_NOTICE", false for "MESSAGE".
     */
    private fun onNoticeSet(productKey: String, noticeMode: String, ai: Boolean) {
        APIManager.getInstance().onNoticeSet(productKey, noticeMode,
            object : IoTCallback {
                override fun onFailure(ioTRequest: IoTRequest, e: Exception) {
                    loadingDialog.dismiss()
                    // The callback can arrive off the main thread, so list and view changes are
                    // posted to the UI thread.
                    runOnUiThread {
                        for (iotId in iotIdList) {
                            if (iotId.iotId == productKey) {
                                // Undoes the earlier change: a failed request to turn notices on
                                // (ai true) puts aiSwitch back to 1, and a failed request to turn
                                // them off puts it back to 0.
                                iotId.aiSwitch = if (ai) 1 else 0
                            }
                        }
                        aiNoticeManagerAdapter.setList(iotIdList)
                        dealAllowSwitch()
                        ToastUtil.shortToast(this@AiNoticeManagerActivity, e.message)
                    }
                }

                override fun onResponse(ioTRequest: IoTRequest, ioTResponse: IoTResponse) {
                    LogUtil.e("ioTRequest----" + Gson().toJson(ioTRequest))
                    LogUtil.e("ioTResponse----" + Gson().toJson(ioTResponse))
                    // Only code 200 goes on to updateNotification. Any other code just closes the
                    // dialog and keeps the changed aiSwitch.
                    if (ioTResponse.code == 200) {
                        mineModel.updateNotification(productKey, 1, 1, ai)
                    } else {
                        loadingDialog.dismiss()
                    }
                }
            }
        )
    }
}
