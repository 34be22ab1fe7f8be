/*
 * Shows the free cloud-storage service details for one device, identified by the iotId extra, with
 * a list of its claim records. Each onResume shows the loading dialog and calls
 * deviceModel.freeTierList; results come back through the listener methods that initData
 * registers. Event-bus messages start either activation (id 0) or claiming (id 15). A successful
 * activation posts event 10 and reloads the list. A successful claim posts event 10 and opens
 * ReceiveSuccessActivity. onDestroy unregisters the listeners.
 */
package com.bravetra.qiot.camera.activitys.house

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bravetra.qiot.camera.R
import com.bravetra.qiot.camera.activitys.BaseToolActivity
import com.bravetra.qiot.camera.adapter.FreeServiceDetailAdapter
import com.bravetra.qiot.camera.bean.CollectionRecord
import com.bravetra.qiot.camera.bean.FreeServiceDetailBean
import com.bravetra.qiot.camera.bean.FreeServiceReceiveBean
import com.bravetra.qiot.camera.listener.network.NetworkCallBack
import com.bravetra.qiot.camera.model.DeviceModel
import com.bravetra.qiot.camera.utils.ToastUtil
import com.bravetra.qiot.camera.view.ReceiveDialog
import com.dortano.common.eventbus.EventBusBean
import com.dortano.common.eventbus.EventBusManager
import com.dortano.common.utils.CommonUtils
import kotlinx.android.synthetic.main.activity_free_service_detail.*

class FreeServiceDetailActivity : BaseToolActivity(), NetworkCallBack.FreeServiceDetailListener,
    NetworkCallBack.GetFreeTierListener, NetworkCallBack.FreeCloudStorageEffectListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_free_service_detail
    }

    override fun initCenterText() {
        centerText.text = resources.getString(R.string.service_detail)
    }

    private lateinit var freeServiceDetailAdapter: FreeServiceDetailAdapter

    override fun initView() {

        freeServiceDetailAdapter = FreeServiceDetailAdapter()
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = freeServiceDetailAdapter

        receiveDialog = ReceiveDialog(this)

        // Only two child views react. "receive" opens the dialog only when the record's useOrNot
        // is 4 and otherwise does nothing. "service_id" copies the record id and shows a toast.
        freeServiceDetailAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.receive) {
                // position indexes recordList, which holds the same records given to the adapter
                // in initDetailView.
                val useOrNot = recordList[position].useOrNot
                if (useOrNot == 4) {
                    receiveDialog.show()
                }
            } else if (view.id == R.id.service_id) {
                CommonUtils.copyData(this, recordList[position].id)
                ToastUtil.shortToast(
                    this, resources.getString(
                        R.string.copy_successfully
                    )
                )
            }
        }

    }

    override fun initData(bundle: Bundle?) {
        // Stays null if the intent carries no "iotId" extra, and is then passed to every
        // deviceModel call as null.
        iotId = intent.getStringExtra("iotId")

        // deviceModel is lateinit, so onResume and onDestroy depend on this method having run
        // first.
        deviceModel = DeviceModel()
        deviceModel.setFreeServiceDetailListener(this)
        deviceModel.setGetFreeTierListener(this)
        deviceModel.setFreeCloudStorageEffectListener(this)
    }

    private lateinit var receiveDialog: ReceiveDialog
    private lateinit var deviceModel: DeviceModel
    private var iotId: String? = ""

    override fun onFreeServiceDetailSuccess(bean: FreeServiceDetailBean?) {
        loadingDialog.dismiss()
        initDetailView(bean)
    }

    override fun onFreeServiceDetailError(e: Throwable?) {
        loadingDialog.dismiss()
        ToastUtil.shortToast(this, e!!.message)
    }

    // The list handed to the adapter; the click handler reads records from it by adapter position.
    private var recordList = mutableListOf<CollectionRecord>()

    @SuppressLint("SetTextI18n")
    private fun initDetailView(bean: FreeServiceDetailBean?) {
        Glide.with(this).load(bean!!.categoryImage)
            .placeholder(R.mipmap.product_image)
            .into(product_image)
        product_name.text = bean.productName
        group_nick_name.text =
            "${bean.name} ${resources.getString(R.string.special_symbol)} ${bean.nickName}"
        device_name.text = "${resources.getString(R.string.device_sns)} ${bean.deviceName}"
        band_account.text = "${resources.getString(R.string.band_accounts)} ${bean.username}"

        // With no records, only the visible layouts are switched. recordList and the adapter keep
        // whatever an earlier load put in them.
        if (bean.collectionRecord.isNotEmpty()) {
            recordList.clear()
            recordList.addAll(bean.collectionRecord)
            freeServiceDetailAdapter.setList(recordList)

            content_layout.visibility = View.VISIBLE
            no_card_layout.visibility = View.GONE
        } else {
            content_layout.visibility = View.GONE
            no_card_layout.visibility = View.VISIBLE
        }
    }

    // A null bean only dismisses the dialog, with no event and no navigation.
    override fun onGetFreeTierSuccess(bean: FreeServiceReceiveBean?) {
        loadingDialog.dismiss()
        bean?.let {
            EventBusManager.post(EventBusBean.Builder().id(10).build())
            startActivity(Intent(this, ReceiveSuccessActivity::class.java))
        }
    }

    override fun onGetFreeTierError(e: Throwable?) {
        loadingDialog.dismiss()
        e?.let {
            ToastUtil.shortToast(this, it.message)
        }
    }

    override fun onEventBus(busBean: EventBusBean?) {
        super.onEventBus(busBean)
        // Events are ignored when null or when isResumed is false, so a request starts only from
        // the screen on display.
        if (busBean == null || !isResumed) return
        when (busBean.id) {
            //免费套餐领取回调
            0 -> {
                if (busBean.intMsg == 1) {
                    loadingDialog.show()
                    deviceModel.setFreeCloudStorageEffect(iotId)
                }
            }

            15 -> {
                // intMsg 8 and 9 both start the same getFreeTier(iotId, true) request; other
                // values are ignored.
                if (busBean.intMsg == 8) {
                    loadingDialog.show()
                    deviceModel.getFreeTier(iotId, true)
                } else if (busBean.intMsg == 9) {
                    loadingDialog.show()
                    deviceModel.getFreeTier(iotId, true)
                }
            }
        }
    }

    // On success the list is fetched again without showing the loading dialog, which was just
    // dismissed.
    override fun onFreeCloudStorageEffectSuccess(bean: String?) {
        loadingDialog.dismiss()
        bean?.let {
            EventBusManager.post(EventBusBean.Builder().id(10).build())
            deviceModel.freeTierList(iotId)
        }
    }

    override fun onFreeCloudStorageEffectError(e: Throwable?) {
        loadingDialog.dismiss()
        e?.let {
            ToastUtil.shortToast(this, it.message)
        }
    }

    // Clears all three listeners so any later deviceModel result no longer calls back into this
    // finished activity.
    override fun onDestroy() {
        super.onDestroy()
        deviceModel.run {
            setFreeServiceDetailListener(null)
            setGetFreeTierListener(null)
            setFreeCloudStorageEffectListener(null)
        }
    }

    // Reloads on every resume, so the records are refreshed after returning from
    // ReceiveSuccessActivity or another screen.
    override fun onResume() {
        super.onResume()
        loadingDialog.show()
        deviceModel.freeTierList(iotId)
    }
}
