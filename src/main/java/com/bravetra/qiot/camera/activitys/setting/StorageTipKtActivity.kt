/*
 * Displays a storage management web page for one device. The device info and iotId arrive as
 * extras, and a loading dialog covers the screen while DeviceManager fetches a base URL. On
 * success the WebView loads that URL with the product key appended as a type query. The confirm
 * button opens CloudStorageServiceActivity and passes the iotId on unchanged.
 */
package com.bravetra.qiot.camera.activitys.setting

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bravetra.qiot.camera.R
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean
import com.bravetra.qiot.camera.manager.DeviceManager
import com.bravetra.qiot.camera.utils.LogUtil
import com.bravetra.qiot.camera.view.BaseLoadingDialog
import com.dortano.network.callback.AbstractSimpleCallBack
import kotlinx.android.synthetic.main.activity_storage_tip_kt.*
import kotlinx.android.synthetic.main.toolbar_add_device.*

class StorageTipKtActivity : AppCompatActivity() {
    private lateinit var baseLoadingDialog : BaseLoadingDialog
    private var mDeviceInfo: QCYDeviceInfoBean? = null
    private var mProductKey: String? = null
    // Query prefix joined as base URL + TYPE + product key; a base of "base" and a key of "pk"
    // give "base?type=pk".
    private val TYPE = "?type="

    private var iotId: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_storage_tip_kt)
        iotId = intent.getStringExtra("iotId")
        mDeviceInfo = intent.getSerializableExtra("DeviceInfo") as QCYDeviceInfoBean?
        mProductKey = mDeviceInfo?.productKey
        webView.settings.javaScriptEnabled = true
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Shown before the request starts and dismissed in both onError and onNext, so the dialog
        // closes whether the fetch fails or succeeds.
        baseLoadingDialog = BaseLoadingDialog(this)
        baseLoadingDialog.show()
        DeviceManager.getInstance().findStorageManagement(object : AbstractSimpleCallBack<String>() {
            override fun onError(e: Throwable?) {
                baseLoadingDialog.dismiss()
            }
            override fun onNext(baseUrl: String?) {
                // View work is posted to the UI thread so it runs there whichever thread delivers
                // onNext; the title is set only here, on success.
                runOnUiThread {
                    baseLoadingDialog.dismiss()
                    tv_title.setText(R.string.storage_management)
                    val s = "$baseUrl${TYPE}${mProductKey}"
                    webView.loadUrl(s)
                    LogUtil.i("BindManager", "findStorageManagement:$s")
                }
            }
        })
        iv_back.setOnClickListener {
            finish()
        }
        tv_ok.setOnClickListener {
            startActivity(Intent(this@StorageTipKtActivity,CloudStorageServiceActivity::class.java).apply { putExtra("iotId",iotId) })
        }
    }

}
