/*
 * Shows a notice's creation time and body text, both taken from the intent. When titleType is 1,
 * it appends a full stop and the localized modify-password text as a tappable span that opens
 * ForgetPassActivity. initView binds the two TextViews, and initData fills them.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.activitys.ForgetPassActivity;
import com.bravetra.qiot.camera.utils.TimeUtil;

public class NoticeDetailActivity extends BaseToolActivity {
    public TextView time, body;
    public String    timeStr, bodyStr;
    public int type;
    public int titleType;


    private void setModifyPassword() {
        // Example: a body of 3 characters gives index 3. The text becomes body + "。" + content,
        // and the span runs from 4 to the end, covering only the appended text.
        int index = bodyStr.length();
        String content = getResources().getString(R.string.modify_password);
        SpannableString spannableString = new SpannableString(bodyStr + "。" + content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivityByClass(ForgetPassActivity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_FFAD00));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, index + 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight leaves no colored background when the link is tapped.
        // LinkMovementMethod is what lets the ClickableSpan receive taps at all.
        body.setHighlightColor(getResources().getColor(android.R.color.transparent));
        body.setMovementMethod(LinkMovementMethod.getInstance());
        body.setText(spannableString);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleType = getIntent().getIntExtra("titleType",0);
        // A missing gmtCreate extra defaults to 0, which is formatted as is.
        timeStr = TimeUtil.TimeStampDateTime(getIntent().getLongExtra("gmtCreate", 0));
        bodyStr = getIntent().getStringExtra("description");
        time.setText(timeStr);
        if(titleType !=1){
            body.setText(bodyStr);
        }else{
            setModifyPassword();
        }

    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.notice));
    }

    @Override
    public void initView() {
        time = findViewById(R.id.time);
        body = findViewById(R.id.body);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

}
