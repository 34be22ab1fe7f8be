/*
 * Base for dialog fragments: it shows the dialog with no title bar on a transparent window and can
 * size the window to the whole display. Subclasses supply the view through BindContentView, and
 * initView, initListeners and initData then run on it in that order. Full-screen sizing works in
 * two steps: the display size is captured in onCreate and applied to the window in onResume, so
 * fullScreen must already be true before onCreate runs.
 */
package com.bravetra.qiot.camera.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bravetra.qiot.camera.R;

public abstract class BaseDialogFragment extends DialogFragment {
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public int dialogWidth;
    public int dialogHeight;
    public boolean fullScreen;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreate, ahead of building the dialog, so AppTheme
        // applies to the dialog.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // The size is read only when fullScreen is true at this point; setting it later leaves
        // both dimensions at 0.
        if (fullScreen){
            DisplayMetrics dm = getResources().getDisplayMetrics();
            dialogWidth = dm.widthPixels;
            dialogHeight = dm.heightPixels;
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is removed before any content view is attached to the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent color lets the inflated layout's own background and corners be the
        // only visible surface.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Views are inflated under loginTheme rather than the dialog's AppTheme, because the
        // inflater is wrapped in a themed context.
        LayoutInflater cloneInContext = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.loginTheme));
        View view = BindContentView(cloneInContext, container);
        initView(view);
        initListeners();
        initData();
        return view;
    }

    public abstract View BindContentView(LayoutInflater inflater, ViewGroup container);
    public abstract void initView(View view);
    public abstract void initListeners();
    public abstract void initData();

    @Override
    public void onResume() {
        super.onResume();
        if (fullScreen){
            // Applies the display size captured in onCreate, and only in full-screen mode;
            // otherwise the window keeps its default layout.
            getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
        }
    }
}
