/*
 * Base for screens with a shared toolbar. onCreate sets the base layout, inflates the subclass's
 * getLayoutId() layout into the ll_base container at full size, and then calls initCenterText,
 * initView and initData in that order. Because the subclass layout is already attached,
 * findViewById works inside initView. The left toolbar image finishes the screen, and the loading
 * dialog is dismissed and cleared on destroy.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;

public abstract class BaseToolActivity extends BaseLanguageActivity {

    public TextView centerText;
    public ImageView leftImage;
    public ImageView rightImage;
    public TextView rightTextView;
    public RelativeLayout toolBarLayout;

    public LinearLayout llBase;
    public BaseLoadingDialog loadingDialog;

    private void initBaseView() {
        llBase = findViewById(R.id.ll_base);

        // 初始化toolbar
        centerText = findViewById(R.id.center_text);
        leftImage = findViewById(R.id.left_image);
        rightImage = findViewById(R.id.right_image);
        rightTextView = findViewById(R.id.right_text);
        toolBarLayout = findViewById(R.id.tool_bar_layout);

        leftImage.setOnClickListener(v -> finish());

        loadingDialog = new BaseLoadingDialog(this);
        // getLayoutId is called here, before initView runs, so it must not depend on state that
        // initView sets up.
        View view = View.inflate(this, getLayoutId(), null);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        llBase.addView(view, param);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_layout);
        initBaseView();
        initCenterText();
        initView();
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing and clearing the dialog in onDestroy lets subclasses show it freely without
        // tidying up themselves.
        loadingDialog.dismiss();
        loadingDialog.clear();
    }

    public abstract void initCenterText();

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * view初始化完成，进行数据的初始化
     */
    public abstract void initData(Bundle savedInstanceState);

    public void startActivityByClass(Class<?> cls) {
        startActivity(new Intent(BaseToolActivity.this, cls));
    }

    public void onStartActivity(Class<?> cls) {
        startActivityByClass(cls);
    }

}
