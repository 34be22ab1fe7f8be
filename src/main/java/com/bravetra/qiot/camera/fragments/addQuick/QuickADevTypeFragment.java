/*
 * Drives the first screen of adding a device. It loads a product catalogue from the network
 * through DeviceModel, shows the category names in a one-column list and the chosen category's
 * products in a two-column grid, and shows devices found nearby through DeviceManager's
 * found-device callback in a horizontal strip. initView builds the views and adapters that
 * initData, initListener and the later callbacks all use. Tapping a product primes DeviceManager
 * with its product key and opens the init step. Tapping a found device binds it through
 * DeviceManager; a 200 answer opens the rename step with the DeviceInfo in mBundle. Location and
 * camera access are asked for through EasyPermissions, behind a custom dialog that explains why.
 */
package com.bravetra.qiot.camera.fragments.addQuick;

import com.aliyun.alink.business.devicecenter.api.add.DeviceBindResultInfo;
import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.aliyun.iot.ilop.demo.page.device.adddevice.AddDeviceAdapter;
import com.aliyun.iot.ilop.demo.page.device.adddevice.OnDeviceAddListener;
import com.aliyun.iot.ilop.demo.page.device.bean.FoundDeviceListItem;
import com.aliyun.iot.ilop.demo.page.device.bean.SupportDeviceListItem;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.DevScanAdapter;
import com.bravetra.qiot.camera.adapter.DevTypeQuickAdapter;
import com.bravetra.qiot.camera.bean.DevScanItem;
import com.bravetra.qiot.camera.bean.DevTypeItem;
import com.bravetra.qiot.camera.bean.ProductData;
import com.bravetra.qiot.camera.bean.ProductType;
import com.bravetra.qiot.camera.business.QDeviceAddHandler;
import com.bravetra.qiot.camera.business.device.QDeviceAddBusiness;
import com.bravetra.qiot.camera.listener.FoundDeviceCallBack;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.LocationUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Listens to DeviceModel for the catalogue answer and to EasyPermissions for permission results,
 * so the product lists are filled from those callbacks rather than from initData.
 */
public class QuickADevTypeFragment extends BaseQuickFragment implements OnDeviceAddListener,
        NetworkCallBack.OnGetProductListListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    public static final String TAG = "QuickADevTypeFragment";
    public RecyclerView mDevTypeNameRV;
    public RecyclerView mDevTypeDataRV;
    /**
     * Adapter for the product grid; it is built over devTypeDataList.
     */
    public DevTypeQuickAdapter mDevTypeQuickAdapter;
    /**
     * Adapter for the category-name column; it is built over devTypeNameList.
     */
    public DevTypeQuickAdapter mDevTypeNameAdapter;

    /**
     * The catalogue as last received in updateTypeName, kept alongside the name list built from
     * it.
     */
    public List<ProductType> mProductTypeDataList;
    public CardView mScanLayout;

    /**
     * 数据
     */
    public List<DevTypeItem> devTypeDataList = new ArrayList<>();
    /**
     * Backs mDevTypeNameAdapter and its span lookup, so it must stay the same list object that the
     * adapter was given.
     */
    public List<DevTypeItem> devTypeNameList = new ArrayList<>();

    public DeviceModel deviceModel;
    public LinearLayout mFastAddCard;

    public TextView mTitleTv;
    public RecyclerView mScanRecyclerView;
    public LinearLayout mTipLayout;
    /**
     * Backs mScanQuickAdapter. Each found-device report appends its items here, and item clicks
     * read back from this list by position.
     */
    public List<DevScanItem> scanData = new ArrayList<>();
    public DevScanAdapter mScanQuickAdapter;
    public ImageView mRightScanIv;
    public BaseLoadingDialog loadingDialog;
    public AddDeviceAdapter addDeviceAdapter;
    public int mType;
    public QDeviceAddHandler deviceAddHandler;

    /**
     * Returns a fragment with an empty arguments Bundle, so getArguments() is not null.
     */
    public static QuickADevTypeFragment newInstance() {
        QuickADevTypeFragment fragment = new QuickADevTypeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 获取与此Fragment关联的android.view.View
     */
    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(
                R.layout.fragment_quick_dev_type,
                container,
                false);

    }

    /**
     * 控件初始化
     */
    @Override
    public void initView(View view) {
        mTitleTv = view.findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.add_device);
        mBackIV = view.findViewById(R.id.iv_back);

        mTipLayout = view.findViewById(R.id.layout_tip3);
        mRightScanIv = view.findViewById(R.id.iv_add_scan_right);


        mScanQuickAdapter = new DevScanAdapter(scanData);
        mScanRecyclerView = view.findViewById(R.id.rv_device);
        // The found-device strip scrolls sideways and stays hidden until a report with at least
        // one device arrives.
        mScanRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mScanRecyclerView.setAdapter(mScanQuickAdapter);
        mScanRecyclerView.setVisibility(View.GONE);

        mDevTypeDataRV = view.findViewById(R.id.rv_device_type);
        mDevTypeQuickAdapter = new DevTypeQuickAdapter(devTypeDataList);
        // The product grid has two columns. Each item's own getSpanSize decides how many of those
        // columns it fills.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        mDevTypeDataRV.setLayoutManager(gridLayoutManager);
        mDevTypeQuickAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) {
                // The lookup reads devTypeDataList by position, so this list and the adapter's
                // data must stay the same object. updateData keeps this true by clearing and
                // refilling the list, then handing the same list to setList.
                DevTypeItem bean = devTypeDataList.get(position);
                return bean.getSpanSize();
            }
        });
        mDevTypeDataRV.setAdapter(mDevTypeQuickAdapter);


        LogUtil.i(QDeviceAddBusiness.TAG, "ConfigADevTypeListFragment--Create");

        /**
         * 多产品类型
         */
        mScanLayout = view.findViewById(R.id.layout_scan_card);
        // The scan card starts hidden; a long press on the title is the only thing that shows it.
        mScanLayout.setVisibility(View.GONE);
        mFastAddCard = view.findViewById(R.id.layout_fast_add);

        mDevTypeNameRV = view.findViewById(R.id.rv_device_type_name);
        mDevTypeNameAdapter = new DevTypeQuickAdapter(devTypeNameList);
        // A grid with a single column, so the category names stack vertically while keeping the
        // span-lookup mechanism.
        GridLayoutManager gridLayoutManagerName = new GridLayoutManager(context, 1);
        mDevTypeNameRV.setLayoutManager(gridLayoutManagerName);
        mDevTypeNameAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) {
                DevTypeItem bean = devTypeNameList.get(position);
                return bean.getSpanSize();
            }
        });
        mDevTypeNameRV.setAdapter(mDevTypeNameAdapter);

        LogUtil.i(QDeviceAddBusiness.TAG, "ConfigADevTypeListFragment--Create");

        // Built here and only shown or dismissed later, through showLoadingDialog and
        // dismissLoadingDialog.
        loadingDialog = new BaseLoadingDialog(getContext());
    }

    /**
     * 控件数据初始化
     */
    @Override
    public void initData() {
        LogUtil.i(QDeviceAddBusiness.TAG, "ConfigADevTypeListFragment--initData");
        // Asks for location access before anything else, since the fast-add card and product taps
        // are gated on the location check.
        checkPermissions();
        /**
         * 设备扫描
         */
        DeviceManager.getInstance().setFoundDeviceCallBack(new FoundDeviceCallBack() {
            @Override
            public void getFoundDeviceList(List<FoundDeviceListItem> dataList) {
                LogUtil.i(QDeviceAddBusiness.TAG, "ConfigADevTypeListFragment--getFoundDeviceList");
                int size;
                // A null or empty report shows the tip layout and hides the strip, but scanData
                // keeps any items it already holds.
                if (dataList != null) {
                    size = dataList.size();
                    if (size > 0) {
                        mTipLayout.setVisibility(View.GONE);
                        mScanRecyclerView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < size; i++) {
                            FoundDeviceListItem foundDeviceListItem = dataList.get(i);
                            LogUtil.i(QDeviceAddBusiness.TAG, "foundDeviceListItem.getDeviceName:" + foundDeviceListItem.getDeviceName());
                            // Each found device is wrapped with type 1 so DevScanAdapter can
                            // render it.
                            scanData.add(new DevScanItem(1, foundDeviceListItem));
                        }
                        if (mScanQuickAdapter != null) {
                            mScanQuickAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mTipLayout.setVisibility(View.VISIBLE);
                        mScanRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    mTipLayout.setVisibility(View.VISIBLE);
                    mScanRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        /**
         * data(多产品类型)
         */
        deviceModel = new DeviceModel();
        deviceModel.setGetProductListListener(this);
        deviceModel.getProductNetworkList();
        showLoadingDialog();

    }

    /**
     * 控件监听事件
     */
    @Override
    public void initListener() {
        mFastAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i(TAG, "mFastAddCard");
                // Navigation happens only when LocationUtil.checkLocation says yes; otherwise the
                // click does nothing here.
                if (LocationUtil.checkLocation(getContext())) {
                    NavHostFragment.findNavController(QuickADevTypeFragment.this).navigate(R.id.action_quick_dev_type_to_quicktoken);
                }
            }
        });

        mScanQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The size check keeps a stale click position from indexing past the end of scanData.
            if (scanData != null && scanData.size() > position) {
                DevScanItem devScanItem = scanData.get(position);
                if (devScanItem != null) {
                    FoundDeviceListItem foundDeviceListItem = devScanItem.mFoundDeviceListItem;
                    if (foundDeviceListItem != null) {
                        String productKey = foundDeviceListItem.productKey;
                        LogUtil.i(TAG, "mScanQuickAdapter--productKey:" + productKey);
                        LogUtil.i(TAG, "mScanQuickAdapter--FoundDeviceListItem:" + foundDeviceListItem.toString());

                        /**
                         * 取出设备信息
                         */
                        DeviceManager.getInstance().initDevice(productKey, "ForceAliLinkTypeQR");
                        bindDevWithToken(foundDeviceListItem.deviceInfo);
                    }
                }
            }
        });
        mDevTypeQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            logI("onItemClick--mType:" + mType + "--position:" + position);
            if (LocationUtil.checkLocation(getContext())) {

                // For example, with 3 products a click at position 3 fails this check and is
                // ignored.
                if (devTypeDataList != null && devTypeDataList.size() > position) {
                    DevTypeItem bean = devTypeDataList.get(position);
                    ProductData data = bean.getProductData();
                    if (data != null) {
                        String productKey = data.getProductKey();
                        logI("onItemClick--mType:" + mType + "--position:" + position + "--productKey:" + productKey);
                        if (!TextUtils.isEmpty(productKey)) {
                            /**
                             * 取出设备信息
                             */
                            if (mBundle == null) {
                                mBundle = new Bundle();
                            }
                            mBundle.putString("productKey", productKey);
                            DeviceManager.getInstance().initDevice(productKey, "ForceAliLinkTypeQR");
                            NavHostFragment.findNavController(QuickADevTypeFragment.this).navigate(R.id.action_quick_dev_type_to_init, mBundle);
                        } else {
                            DeviceManager.getInstance().initDevice();
                            NavHostFragment.findNavController(QuickADevTypeFragment.this).navigate(R.id.action_quick_dev_type_to_init);
                        }
                    }
                }
            }
        });
        mDevTypeNameAdapter.setOnItemClickListener((adapter, view, position) -> {
            logI("mDevTypeNameAdapter--onItemClick--mType:" + mType + "--position:" + position);
            if (devTypeNameList != null && position < devTypeNameList.size()) {
                // All flags are cleared before one is set, so after a click exactly the clicked
                // name is selected.
                for (int i = 0; i < devTypeNameList.size(); i++) {
                    devTypeNameList.get(i).setSelected(false);
                }
                DevTypeItem bean = devTypeNameList.get(position);
                bean.setSelected(true);
                // Rebuilds the product grid from the chosen category before the name list redraws
                // its selection.
                updateData(bean.getProductType());
                mDevTypeNameAdapter.notifyDataSetChanged();
            }
        });
        mBackIV.setOnClickListener(view -> {
            if (mActivity != null) {
                // Back closes the whole hosting activity, not just this fragment.
                mActivity.finish();
            }
        });
        mRightScanIv.setOnClickListener(view -> {
            scanQRcodeTask();
        });
        // Returning false leaves the long press unconsumed, so other handlers for it still run.
        mTitleTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mScanLayout != null) {
                    if (mScanLayout.getVisibility() == View.VISIBLE) {
                        mScanLayout.setVisibility(View.GONE);
                    } else {
                        mScanLayout.setVisibility(View.VISIBLE);

                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Detaching the listener stops a catalogue answer that arrives after destruction from
        // calling back into this fragment.
        super.onDestroy();
        if (deviceModel != null) {
            deviceModel.setGetProductListListener(null);
        }
    }


    public void logI(String log) {
        LogUtil.i(TAG, log);
    }

    /**
     * Clears the grid and refills it with one item per product in the given category. A null
     * category or a null product list leaves the grid empty; for example, a category with 4
     * products gives 4 items of type 5.
     */
    public void updateData(ProductType productType) {
        devTypeDataList.clear();
        if (productType != null) {
            if (productType.getList() != null) {
                for (ProductData productData : productType.getList()) {
                    DevTypeItem devTypeItem = new DevTypeItem(5, productData);
                    devTypeDataList.add(devTypeItem);
                }
            }
        }
        mDevTypeQuickAdapter.setList(devTypeDataList);
    }

    /**
     * Builds one name item per category, all unselected at first, then selects the first one if
     * any exist. Callers must pass a non-null list, because the loop iterates over it directly.
     */
    public void updateTypeName(List<ProductType> productTypeDataList) {
        //默认展示第一项
        this.mProductTypeDataList = productTypeDataList;
        devTypeNameList.clear();
        for (ProductType productType : productTypeDataList) {
            LogUtil.i(TAG, "--updateTypeName--getName:" + productType.getName());
            List<ProductData> productDataList = productType.getList();
            DevTypeItem typeName = new DevTypeItem(10, productType, false);
            devTypeNameList.add(typeName);
        }
        // With an empty catalogue the list stays empty and nothing is selected.
        if (devTypeNameList != null) {
            if (devTypeNameList.size() > 0) {
                devTypeNameList.get(0).setSelected(true);
            }
        }
        mDevTypeNameAdapter.setList(devTypeNameList);
    }

    /**
     * 扫描绑定
     */
    @AfterPermissionGranted(Cons.RC_CAMERA_PERM)
    private void scanQRcodeTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(requireContext(), perms)) {
            // Have permission, do the thing!
            NavHostFragment.findNavController(QuickADevTypeFragment.this).navigate(R.id.action_quick_dev_type_to_scan);
        } else {
            // Ask for one permission
            CustomDialog.build(((AppCompatActivity) getActivity()), R.layout.dialog_custom,
                    new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {

                            TextView mTitleTv = v.findViewById(R.id.tv_title);
                            mTitleTv.setText(R.string.rationale_camera);
                            TextView mTipsTv = v.findViewById(R.id.tv_msg);
                            mTipsTv.setText(R.string.permission_camera_tip);
                            v.findViewById(R.id.left_text).setOnClickListener((view) -> {
                                dialog.doDismiss();
                            });
                            v.findViewById(R.id.right_text).setOnClickListener((view) -> {
                                EasyPermissions.requestPermissions(QuickADevTypeFragment.this,
                                        getString(R.string.rationale_camera),
                                        Cons.RC_CAMERA_PERM, perms);
                                dialog.doDismiss();
                            });
                        }
                    })
                    .setFullScreen(true)
                    .setCancelable(true)
                    .show();
        }
    }

    /**
     * 通过token绑定设备
     */
    public void bindDevWithToken(DeviceInfo deviceInfo) {
        DeviceManager.getInstance().bindDevWithToken(deviceInfo, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // The exception message is appended only when an exception exists, so a null
                // exception still produces a log line and a toast.
                LoggerUtil.i(QDeviceAddBusiness.TAG, "bindDevWithToken--onFailure:" + (e != null ? e.getMessage() : ""));
                QCYApplication.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            ToastUtil.showLong(getActivity(), getString(R.string.server_failed_to_get_data) + (e != null ? e.getMessage() : ""));
                        }
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LoggerUtil.i(QDeviceAddBusiness.TAG, "bindDevWithToken--onResponse");
                // Only a 200 answer means the device was bound; otherwise stay here and say why.
                if (ioTResponse.getCode() != 200) {
                    QCYApplication.getHandler().post(() -> {
                        if (isAdded()) {
                            ToastUtil.showLong(getActivity(), ioTResponse.getLocalizedMsg());
                        }
                    });
                    return;
                }
                if (mBundle == null) {
                    mBundle = new Bundle();
                }
                // The bind answer names the device's iotId, which the rename step reads.
                deviceInfo.bindResultInfo = new DeviceBindResultInfo();
                // getIotID pulls the iotId out of the response, and it is stored on the same
                // DeviceInfo object that goes into the bundle.
                deviceInfo.bindResultInfo.iotId = DeviceManager.getInstance().getIotID(ioTResponse);
                mBundle.putSerializable("DeviceInfo", deviceInfo);
                QCYApplication.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Uses mBundle, which now carries DeviceInfo and possibly a productKey
                        // left from an earlier product tap.
                        NavHostFragment.findNavController(QuickADevTypeFragment.this).navigate(R.id.action_quick_dev_type_to_updatename, mBundle);
                    }
                });
            }
        });
    }

    @Override
    public void showToast(String msg) {
        // Empty or null messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetProductError(Throwable e) {
        // Shows the server error text followed by the throwable's message.
        ToastUtil.showLong(getActivity(), getString(R.string.server_failed_to_get_data) + e.getMessage());
    }

    @Override
    public void onGetProductSuccess(List<ProductType> data) {
        // The dialog is closed first. Then the names are rebuilt and the grid shows the first
        // category, matching the selection updateTypeName made. A null answer leaves both lists as
        // they were; an empty one clears the names but leaves the grid alone.
        dismissLoadingDialog();
        if (data != null) {
            updateTypeName(data);
            if (data.size() > 0) {
                ProductType productType = data.get(0);
                updateData(productType);
            }
        }
    }

    public void dismissLoadingDialog() {
        // Returns early when the fragment is detached, so no dialog work is done after it leaves
        // its activity.
        if (!isAdded()) {
            return;
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public void showLoadingDialog() {
        // The dialog is shown only while the fragment is added, but the timed dismiss below is
        // queued in every case.
        if (isAdded()) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        // Queues dismissLoadingDialog on the main-thread handler with 5000 as the delay, so the
        // dialog closes even if the catalogue never answers.
        ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> {
            dismissLoadingDialog();
        }, 5000);
    }

    @Override
    public void onSupportDeviceSuccess(List<SupportDeviceListItem> supportDeviceList) {

        // Hands the supported-device list on to addDeviceAdapter.
        addDeviceAdapter.setSupportDevices(supportDeviceList);
    }

    @Override
    public void onFilterComplete(List<FoundDeviceListItem> result) {
        logI("onFilterComplete: ");
        // Adds the filtered local devices to addDeviceAdapter.
        addDeviceAdapter.addLocalDevice(result);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been granted
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Logs the request code and how many permissions were denied.
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // When the user has chosen never to be asked again, only the system settings screen can
        // grant access, so AppSettingsDialog sends them there.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted re-runs.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d(TAG, "onRationaleDenied:" + requestCode);
    }

    /**
     * Request code Cons.RC_LOCATION_PERM must match the one passed to requestPermissions below, so EasyPermissions
     * runs this check again after location permission is granted. When the permission is already
     * held, nothing is shown.
     */
    @AfterPermissionGranted(Cons.RC_LOCATION_PERM)
    private void checkPermissions() {
        // Cons.PERMISSION_LOCATION may hold several permissions, and hasPermissions is true only
        // if every one of them is held.
        String[] perms = Cons.PERMISSION_LOCATION;
        if (!EasyPermissions.hasPermissions(requireContext(), perms)) {
            // Ask for the location permissions
            CustomDialog.build(((AppCompatActivity) getActivity()), R.layout.dialog_custom,
                    new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView mTitleTv = v.findViewById(R.id.tv_title);
                            mTitleTv.setText(R.string.rationale_location);
                            TextView mTipsTv = v.findViewById(R.id.tv_msg);
                            mTipsTv.setText(R.string.permission_location_tip);
                            v.findViewById(R.id.left_text).setOnClickListener((view) -> {
                                dialog.doDismiss();
                            });
                            v.findViewById(R.id.right_text).setOnClickListener((view) -> {
                                EasyPermissions.requestPermissions(QuickADevTypeFragment.this,
                                        getString(R.string.rationale_location),
                                        Cons.RC_LOCATION_PERM, perms);
                                dialog.doDismiss();
                            });
                        }
                    })
                    .setFullScreen(true)
                    .setCancelable(true)
                    .show();

        }
    }
}
