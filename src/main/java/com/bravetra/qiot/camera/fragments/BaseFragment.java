/*
 * Base fragment whose onCreateView gets its view from bindLayout and then runs initView,
 * initListener, initData and initBackEvent on it, in that order. Subclasses therefore build their
 * views first, then wire listeners and load data, and back handling is set up last.
 */
package com.bravetra.qiot.camera.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public String getResString(int id) {
        return getString(id);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Whatever bindLayout returns is what is passed to initView and returned to the fragment
        // manager.
        View view = bindLayout(inflater, container);
        initView(view);
        initListener();
        initData();
        initBackEvent();
        return view;
    }

    public abstract View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initView(View view);

    public abstract void initListener();

    public abstract void initData();

    public abstract void initBackEvent();

}
