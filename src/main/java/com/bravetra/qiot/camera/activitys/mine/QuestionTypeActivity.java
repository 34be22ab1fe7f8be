/*
 * Lets the user pick one question type from the list handed over by the feedback page and sends
 * the picked position back. initView creates the adapter on an empty list. initData then swaps in
 * the list from the extra and highlights the incoming position, so initView must run first.
 * Tapping a row only records the position and passes it to the adapter; nothing is returned until
 * onBackEvent runs.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.QuestionTypeAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.QuestionTypeBean;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Question type picker. The chosen position is always returned with result code QUESTION_TYPE_RESPONSE_CODE, whether the
 * user leaves by the back key or the toolbar icon.
 */
public class QuestionTypeActivity extends BaseToolActivity {
    public RecyclerView recyclerView;
    public QuestionTypeAdapter questionTypeAdapter;
    /**
     * Picked row index; it is -1 when the intent carries no intentPosition.
     */
    public int defaultPosition;
    public List<QuestionTypeBean> questionTypeBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_type;
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.question_type));
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        questionTypeAdapter = new QuestionTypeAdapter(questionTypeBeanList);
        recyclerView.setAdapter(questionTypeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new CustomDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_alarm, ScreenUtils.dip2px(this, 15.0F)));
        questionTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            defaultPosition = position;
            // Keeps the adapter's position in step with defaultPosition.
            questionTypeAdapter.setDefaultPosition(position);
        });
        leftImage.setOnClickListener(view -> {
            onBackEvent();
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() ==KeyEvent.ACTION_UP) {
            //告诉上个页面所选的
            onBackEvent();
            // Returning true marks the key as handled so the base class does not process it as
            // well.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void onBackEvent() {
        Intent intent = new Intent();
        intent.putExtra("intentPosition", defaultPosition);
        // This is the result code QuestionFeedbackActivity checks for QUESTION_TYPE_REQUEST_CODE.
        setResult(Constant.QUESTION_TYPE_RESPONSE_CODE, intent);
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        questionTypeBeanList = (List<QuestionTypeBean>) getIntent().getSerializableExtra("questionTypeList");
        // The adapter was built in initView, so the received list is handed to it with setList.
        questionTypeAdapter.setList(questionTypeBeanList);
        defaultPosition = getIntent().getIntExtra("intentPosition",-1);
        // Without the extra, the adapter is given no position.
        if (defaultPosition != -1) {
            questionTypeAdapter.setDefaultPosition(defaultPosition);
        }
    }
}
