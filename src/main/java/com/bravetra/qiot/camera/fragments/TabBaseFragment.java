/*
 * Base for tab fragments that passes its lifecycle events to an ImmersionProxy, so the
 * immersionbar library can manage the system bars for each tab. Each override calls super first
 * and then the matching proxy method, which keeps the platform's call order. The four
 * ImmersionOwner hooks at the end are empty defaults for subclasses to override.
 */
package com.bravetra.qiot.camera.fragments;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;

public abstract class TabBaseFragment extends BaseFragment implements ImmersionOwner {
    public static final String TAG = "TabBaseFragment";
    /**
     * Built with this fragment as owner when the field is initialized, so it exists before
     * onCreate first calls it.
     */
    public ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    /**
     * Only calls super; configuration changes are not passed to the proxy.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        mImmersionProxy.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mImmersionProxy.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returning true keeps the immersion bar on for every subclass that does not override
        // this.
        return true;
    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
}
