package com.bravetra.qiot.camera.fragments.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.iot.demo.databinding.FragmentImageViewBinding;
import com.bumptech.glide.Glide;
import com.bravetra.qiot.camera.fragments.BaseFragment;

import java.io.File;

/**
 * One page of the album's picture viewer: a local picture in a zoomable PhotoView.
 */
public class ImageViewFragment extends BaseFragment {
    private static final String ARG_FILE_PATH = "filePath";

    private FragmentImageViewBinding mBinding;

    /**
     * Used by the system when it recreates the page; the path comes back from the arguments.
     */
    public ImageViewFragment() {
    }

    public ImageViewFragment(String filePath) {
        Bundle args = new Bundle();
        args.putString(ARG_FILE_PATH, filePath);
        setArguments(args);
    }

    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = FragmentImageViewBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        String filePath = getArguments() != null ? getArguments().getString(ARG_FILE_PATH) : null;
        if (filePath != null) {
            Glide.with(this).load(new File(filePath)).into(mBinding.image);
        }
    }

    @Override
    public void initBackEvent() {
    }
}
