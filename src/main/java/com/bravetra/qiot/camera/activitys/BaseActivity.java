/*
 * Template activity: onCreate sets the layout from bindLayout, then calls initView, initListener
 * and initData in that order, so listeners and data loading can rely on views already being bound.
 */
package com.bravetra.qiot.camera.activitys;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Activity 基类
 */
public abstract class BaseActivity extends BaseLanguageActivity {
    public String iotId ="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        initView();
        initListener();
        initData();
    }


    public abstract int bindLayout();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();
}
