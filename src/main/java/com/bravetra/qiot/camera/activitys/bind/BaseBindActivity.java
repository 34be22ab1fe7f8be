/*
 * Base for the binding flow screens. onCreate sets the layout from bindLayout, creates the loading
 * dialog, then calls initView, initListener, initData and initBackEvent in that order, and
 * registers the activity in BindActivityStack so the last step can close the whole flow at once.
 * Subclasses must create their views in initView, because initListener attaches handlers to them.
 * The class also supplies shared dialogs for leaving configuration and for the location
 * permission, and routes permission results through EasyPermissions, which re-runs
 * showAddbWiFiQuickActivity after a location grant.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseLanguageActivity;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.listener.CustomCallBack;
import com.bravetra.qiot.camera.manager.BindManager;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.LocationUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseBindActivity extends BaseLanguageActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    public static final String TAG = "BindBaseActivity";
    public Bundle mBundle;
    public String mProductKey;
    public String mToken;
    public ImageView mBackIV;
    /**
     * Created in onCreate before the init hooks, so subclasses can show it from initListener or
     * initData.
     */
    public BaseLoadingDialog loadingDialog;

    public abstract int bindLayout();

    public abstract void initListener();

    public abstract void initData();

    public abstract void initView();

    public ProductNetworkInfo mProductNetworkInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        loadingDialog = new BaseLoadingDialog(this);
        initView();
        initListener();
        initData();
        // Runs after initView, so Back finishes the screen only if the subclass assigned mBackIV
        // there; otherwise the field is null and no listener is set.
        initBackEvent();

        // Registration lets a later screen finish this one through
        // BindActivityStack.finishAllActivity.
        BindActivityStack.getInstance().addActivity(this);
    }

    public void showLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Dismisses only a showing dialog, so repeated calls from several callbacks do no harm.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void initBackEvent() {
        if (mBackIV != null) {
            mBackIV.setOnClickListener((view) -> finish());
        }
    }

    /**
     * The left button continues configuration through onCancel; the right button stops
     * BindManager's disposable and calls onOK. With a null callback, the right button only closes
     * the dialog and stops nothing.
     */
    public void showBackTipDialog(AppCompatActivity activity, CustomCallBack cancle) {

        CustomDialog.build(activity,
                R.layout.dialog_custom_notitle,
                (CustomDialog.OnBindView) (dialog, v) -> {
                    TextView msg = v.findViewById(R.id.tv_msg);
                    msg.setText(R.string.currently_in_the_state_of_distribution_network);

                    TextView left_text = v.findViewById(R.id.left_text);
                    left_text.setText(R.string.continue_with_network_distribution);
                    left_text.setOnClickListener((viewNew) -> {
                        if (cancle != null) cancle.onCancel();
                        dialog.doDismiss();
                    });

                    TextView right_text = v.findViewById(R.id.right_text);
                    right_text.setText(R.string.interrupt_and_exit);
                    right_text.setOnClickListener((viewNew) -> {
                        if (cancle != null) {
                            BindManager.getInstance().stopDisposable();
                            cancle.onOK();
                        }
                        dialog.doDismiss();
                    });
                })
                .setFullScreen(true)
                .setCancelable(true)
                .show();
    }

    /**
     * Returns null, not an empty Spanned, for null input; uses the one-argument Html.fromHtml.
     */
    public Spanned fromHtml(String htmlStr) {
        Spanned text = null;
        if (null != htmlStr) {
            text = Html.fromHtml(htmlStr);
        }
        return text;
    }

    public boolean hasLocationPermissions() {
        return EasyPermissions.hasPermissions(this, Cons.PERMISSION_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call the callbacks below and re-invoke the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Cons.RC_LOCATION_PERM must match the request code used in showLocationDialog, or the method is not re-run
     * after a grant.
     */
    @AfterPermissionGranted(Cons.RC_LOCATION_PERM)
    public void showAddbWiFiQuickActivity() {
        // Opens AddbWiFiQuickActivity only when the permission is held and
        // LocationUtil.checkLocation returns true; when that check fails, this method does nothing
        // more.
        if (hasLocationPermissions()) {
            if (LocationUtil.checkLocation(this)) {
                startActivity(new Intent(this, AddbWiFiQuickActivity.class));
            }
        } else {
            showLocationDialog();
        }
    }

    /**
     * The right button requests the location permission with Cons.RC_LOCATION_PERM, which ties the
     * grant back to showAddbWiFiQuickActivity; the left button only closes.
     */
    public void showLocationDialog() {
        CustomDialog.build(this, R.layout.dialog_custom, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv_title = v.findViewById(R.id.tv_title);
                tv_title.setText(R.string.rationale_location);

                TextView tv_msg = v.findViewById(R.id.tv_msg);
                tv_msg.setText(R.string.permission_location_tip);

                TextView left_text = v.findViewById(R.id.left_text);
                left_text.setOnClickListener((viewNew) -> dialog.doDismiss());

                TextView right_text = v.findViewById(R.id.right_text);
                right_text.setOnClickListener((viewNew) -> {
                    EasyPermissions.requestPermissions(BaseBindActivity.this, getString(R.string.rationale_location),
                            Cons.RC_LOCATION_PERM, Cons.PERMISSION_LOCATION);
                    dialog.doDismiss();
                });
            }
        })
                .setFullScreen(true)
                .setCancelable(true)
                .show();
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d("UserManager", "onPermissionsGranted:" + requestCode + ":" + perms.size());

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d("UserManager", "onPermissionsDenied:" + requestCode);
        // The toast appears only for a permanent denial, when the system prompt will not be shown
        // again; ordinary denials are just logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            LoggerUtil.d("UserManager", "onPermissionsDenied--NEVER ASK AGAIN:" + requestCode);
            ToastUtil.showLong(this, R.string.rationale_ask_again);
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d("UserManager", "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d("UserManager", "onRationaleDenied:" + requestCode);
    }

}
