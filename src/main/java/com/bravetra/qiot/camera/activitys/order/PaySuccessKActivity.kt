/*
 * Shows the outcome of a payment from the int extra "status": 0 draws the success screen with the
 * price and unit strings from the extras, 1 draws the failure screen with the same fields, and -1
 * (also the default when the extra is absent) calls ActivityStack.finishAllWithoutActivity with
 * the main activity's class name. initData stores the status in a field, and the button listener
 * set in initView reads that field on each tap, so the button's action follows the outcome.
 */
package com.bravetra.qiot.camera.activitys.order

import android.os.Bundle
import android.view.View

import com.bravetra.qiot.camera.R
import com.bravetra.qiot.camera.activitys.BaseToolActivity
import com.dortano.common.eventbus.EventBusBean
import com.dortano.common.eventbus.EventBusManager
import com.dortano.common.utils.ActivityStack
import kotlinx.android.synthetic.main.activity_pay_success.*

class PaySuccessKActivity : BaseToolActivity() {

    // Shared between initData and the click listener; the listener reads it at tap time, so it
    // holds whatever initData stored.
    var status = -1


    override fun getLayoutId(): Int = R.layout.activity_pay_success

    override fun initCenterText() {
    }

    override fun initData(bundle: Bundle?) {
        status = intent.getIntExtra("status",-1)
        val unit = intent.getStringExtra("unit")
        when(status){
            0 ->{
                centerText.text = resources.getString(R.string.pay_success_page)
                pay_image.setImageResource(R.mipmap.success_image)
                price_layout.setVisibility(View.VISIBLE)
                pay_success.text = resources.getString(R.string.pay_success_page)
                money_symbol.text = unit
                return_home.text = resources.getString(R.string.return_home)
                price.text = intent.getStringExtra("price")
                // Only the success branch posts this event (id 10); the failure and -1 branches
                // post nothing.
                EventBusManager.post(EventBusBean.Builder().id(10).build())
            }
            1 ->{
                centerText.text = resources.getString(R.string.pay_failure)
                pay_image.setImageResource(R.mipmap.failure)
                pay_success.text = resources.getString(R.string.pay_failure)
                money_symbol.text = unit
                price_layout.setVisibility(View.VISIBLE)
                return_home.text = resources.getString(R.string.check_order)
                price.text = intent.getStringExtra("price")
            }
            -1 ->{
                ActivityStack.finishAllWithoutActivity("com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity")
            }
        }
    }

    override fun initView() {
        return_home.setOnClickListener {
            // On success the tap keeps only the main activity by finishing all others. On failure
            // it opens OrderActivity and closes this screen. For any other status the tap does
            // nothing.
            when (status){
                0 ->{
                    ActivityStack.finishAllWithoutActivity("com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity")
                }
                1 ->{
                    startActivityByClass(OrderActivity::class.java)
                    finish()
                }
            }
        }
    }

}
