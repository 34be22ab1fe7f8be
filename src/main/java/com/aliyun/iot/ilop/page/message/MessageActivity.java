/*
 * A routing screen for opened push messages: it reads the title, extra map and summary from the
 * launching intent, starts one follow-up screen and finishes itself. With no title it opens the
 * main screen; titles containing "-AI" open the push detail screen with the device iotId and a
 * creation time; all other titles open the notice list.
 */
package com.aliyun.iot.ilop.page.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.activitys.PushTestActivity;
import com.bravetra.qiot.camera.activitys.mine.NoticeActivity;
import com.bravetra.qiot.camera.bean.PushBean;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.dortano.common.eventbus.EventBusBean;

public class MessageActivity extends BaseToolActivity {

    public String title = "";
    public String extraMap = "";
    public String summary = "" ;

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("messageTitle");
        extraMap = getIntent().getStringExtra("messageExtramap");
        summary = getIntent().getStringExtra("messageSummary");
        String createTime ;
        String iotId ;
        Intent intent = new Intent();
        if (title==null){ //没有推送标题，打开主页
            intent.setClass(this,MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        boolean type = title.contains("-AI"); //检测是否是AI推送的信息
        if(type){ //是AI推送的
            // A 19-character prefix is tested against the pattern first; if that fails, the last
            // 19 characters are used without a second check.
            if (summary.length()>=19){ //时间在开头或结尾，格式为 yyyy-MM-dd HH:mm:ss
                if (TimeUtil.checkValidity(summary.substring(0,19) ,"yyyy-MM-dd HH:mm:ss")){
                    createTime = summary.substring(0,19);
                }else {
                    createTime = summary.substring(summary.length()-19);
                }

            }else { //没有时间，使用当前时间
                createTime=TimeUtil.TimeStampDate(System.currentTimeMillis(),null);
            }
            // The iotId comes from the JSON in the extra map, so that extra must parse into a
            // PushBean.
            PushBean pushBean = new Gson().fromJson(extraMap, PushBean.class); //获取设备iotId
            iotId = pushBean.getIotId();
            // 40000 ms is 40 seconds. A creation time later than now gives a negative difference
            // and also sets the flag.
            if ((System.currentTimeMillis()-TimeUtil.timeStringToLong(createTime))<=40000){ //推送时间在40秒以内
                intent.putExtra("isFortySecond",true);
            }
            intent.setClass(this, PushTestActivity.class);
            intent.putExtra("iotId",iotId);
            intent.putExtra("createTime",createTime);
        }else {
            intent.setClass(this, NoticeActivity.class);
        }
        // Finishing after the hand-off keeps this routing screen out of the back stack.
        startActivity(intent);
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initCenterText() {
        // The screen only redirects, so its toolbar is hidden.
        toolBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }
}
