/*
 * Shows the reset instructions for the OTA Wi-Fi flow: a tip with part of its text colored and a
 * tappable link that opens OtaWifiResetActivity. "next" opens OtaConnectWifiActivity.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;

public class OtaWifiActivity extends BaseToolActivity {

    public TextView tipTitle;
    public TextView tipReset;
    public TextView nextStep;
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.ota_wifi_tool_title));
    }

    @Override
    public void initView() {
        tipTitle = findViewById(R.id.tips_title);
        tipReset = findViewById(R.id.tips_reset);
        nextStep = findViewById(R.id.next_step);

        // The text is 25 characters long, counting the line break as one. Indices 21 to 25 cover
        // its last four characters, which are the ones colored.
        SpannableString spanStr1=new SpannableString("请将摄像机电源接通后\n长按reset，直到紫色闪烁");
        spanStr1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_A277CB))
                ,21,25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tipTitle.setMovementMethod(LinkMovementMethod.getInstance());//TextView响应点击
        tipTitle.setText(spanStr1);

        // "如何 reset?" is 9 characters long, so the range 0 to 9 makes the whole text the link.
        SpannableString spanStr2 = new SpannableString("如何 reset?");
        spanStr2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivityByClass(OtaWifiResetActivity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_F3AA46));
                // Draws the link in the accent color and keeps the underline.
                ds.setUnderlineText(true);
            }
        },0,9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tipReset.setMovementMethod(LinkMovementMethod.getInstance());//TextView响应点击
        tipReset.setText(spanStr2);
        tipReset.setHighlightColor(getResources().getColor(R.color.transparent));//去掉超链接点击时背景色

        nextStep.setOnClickListener(v -> {
            startActivityByClass(OtaConnectWifiActivity.class);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ota_wifi;
    }
}
