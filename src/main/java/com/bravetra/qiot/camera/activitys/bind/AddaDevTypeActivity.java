/*
 * Lets the user pick a product type to add, or scan a code instead. initData asks DeviceModel for
 * the product list, with this activity as the listener, and shows a loading dialog. On success the
 * type names fill a one-column list and the first type's products fill a two-column grid. Tapping
 * a name marks only that name as selected and refills the grid. Tapping a product sets up
 * DeviceManager and opens AddcInitDeviceActivity with a "bundle_add_device" bundle. The scan icon
 * checks the camera permission before opening AddbScanPKActivity. initView must run before
 * initListener and initData, because both use the adapters and the dialog it creates.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.DevScanAdapter;
import com.bravetra.qiot.camera.adapter.DevTypeQuickAdapter;
import com.bravetra.qiot.camera.bean.DevScanItem;
import com.bravetra.qiot.camera.bean.DevTypeItem;
import com.bravetra.qiot.camera.bean.ProductData;
import com.bravetra.qiot.camera.bean.ProductType;
import com.bravetra.qiot.camera.business.device.QDeviceAddBusiness;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * desc: 添加设备，选择设备类型界面
 */
public class AddaDevTypeActivity extends BaseBindActivity implements NetworkCallBack.OnGetProductListListener {
    public static final String TAG = "QuickADevTypeFragment";
    public TextView mTitleTv;
    public RecyclerView mDevTypeDataRV;
    /**
     * Two instances of the same adapter class: mDevTypeQuickAdapter drives the product grid and
     * mDevTypeNameAdapter drives the type-name column.
     */
    public DevTypeQuickAdapter mDevTypeQuickAdapter, mDevTypeNameAdapter;
    public DevScanAdapter mScanQuickAdapter;
    /**
     * Backs the product grid; updateData clears and refills it, and the grid's span lookup reads
     * it by position.
     */
    public List<DevTypeItem> devTypeDataList = new ArrayList<>();
    /**
     * Backs the type-name column; after updateTypeName or a tap, only one entry in it is selected.
     */
    public List<DevTypeItem> devTypeNameList = new ArrayList<>();
    public List<DevScanItem> scanData = new ArrayList<>();
    public LinearLayout mFastAddCard;
    public RecyclerView mDevTypeNameRV;
    public ImageView mRightScanIv;
    /**
     * Appears only in log messages within this class.
     */
    public int mType;
    public DeviceModel deviceModel;
    /**
     * The most recent type list from the server, stored by updateTypeName.
     */
    public List<ProductType> mProductTypeDataList;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_dev_type;
    }

    /**
     * 二维码扫描
     */
    @AfterPermissionGranted(Cons.RC_CAMERA_PERM)
    private void scanQRcodeTask() {
        // EasyPermissions calls this method again once request Cons.RC_CAMERA_PERM is granted, so the scan screen
        // opens right after the user allows the camera.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(this, AddbScanPKActivity.class);
            startActivity(intent);
        } else {
            // Without the permission, a dialog explains why it is needed. The left button only
            // closes it; the right button asks for the camera and then closes the dialog.
            CustomDialog.build(this, R.layout.dialog_custom, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog customDialog, View v) {
                    TextView titleTv = v.findViewById(R.id.tv_title);
                    titleTv.setText(R.string.rationale_camera);
                    TextView msgTv = v.findViewById(R.id.tv_msg);
                    msgTv.setText(R.string.permission_camera_tip);
                    TextView btnLeft = v.findViewById(R.id.left_text);
                    btnLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.doDismiss();
                        }
                    });
                    TextView btnRight = v.findViewById(R.id.right_text);
                    btnRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This request code must match the @AfterPermissionGranted value, so
                            // that this method runs again once the permission is granted.
                            EasyPermissions.requestPermissions(AddaDevTypeActivity.this, getString(R.string.rationale_camera),
                                    Cons.RC_CAMERA_PERM, Manifest.permission.CAMERA);
                            customDialog.doDismiss();
                        }
                    });
                }
            }).setFullScreen(true).setCancelable(true).show();
        }
    }

    @Override
    public void initData() {
        LogUtil.i(QDeviceAddBusiness.TAG, "ConfigADevTypeListFragment--initData");
        // The listener is set before the request, so that onGetProductSuccess and
        // onGetProductError reach this activity.
        deviceModel = new DeviceModel();

        deviceModel.setGetProductListListener(this);
        deviceModel.getProductNetworkList();
        // Uses the loadingDialog created in initView; onGetProductSuccess and onGetProductError
        // both dismiss it.
        showLoadingDialog();

    }

    @Override
    public void initListener() {
        // The fast-add card skips type selection and goes straight to showAddbWiFiQuickActivity.
        mFastAddCard.setOnClickListener(view -> showAddbWiFiQuickActivity());
        // item 点击事件设置
        mDevTypeQuickAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            LogUtil.i(TAG, "onItemClick--mType:" + mType + "--position:" + i);
            // The size check ignores a position that lies past the current list, for example after
            // updateData has emptied it.
            if (devTypeDataList != null && devTypeDataList.size() > i) {
                DevTypeItem item0 = devTypeDataList.get(i);
                ProductData productData = item0.getProductData();
                // An item with no ProductData does nothing on tap.
                if (productData != null) {
                    String productKey = productData.getProductKey();
                    LogUtil.i(TAG, "onItemClick--mType:" + mType + "--position:" + i + "--productKey:" + productKey);
                    // With a product key, DeviceManager is set up with that key and
                    // "ForceAliLinkTypeQR", and the key goes into the bundle. Without one, the
                    // no-argument initDevice is used and the bundle is empty. Both branches open
                    // the same screen under "bundle_add_device".
                    if (!TextUtils.isEmpty(productKey)) {
                        DeviceManager.getInstance().initDevice(productKey, "ForceAliLinkTypeQR");
                        Bundle bundle = new Bundle();
                        bundle.putString("productKey", productKey);
                        Intent intent = new Intent(AddaDevTypeActivity.this, AddcInitDeviceActivity.class);
                        //跳转添加设备配网
                        intent.putExtra("bundle_add_device", bundle);
                        startActivity(intent);
                    } else {
                        DeviceManager.getInstance().initDevice();
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(AddaDevTypeActivity.this, AddcInitDeviceActivity.class);
                        //跳转添加设备配网
                        intent.putExtra("bundle_add_device", bundle);
                        startActivity(intent);
                    }
                }
            }
        });

        mDevTypeNameAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            LogUtil.i(TAG, "mDevTypeNameAdapter--onItemClick--mType:" + mType + "--position:" + i);
            if (devTypeNameList != null && i < devTypeNameList.size()) {
                // Every flag is cleared first so that only the tapped entry stays selected; for
                // example, tapping position 2 of 4 leaves just item 2 set to true.
                for (int x = 0; x < devTypeNameList.size(); x++) {
                    DevTypeItem item0 = devTypeNameList.get(x);
                    item0.setSelected(false);
                }

                DevTypeItem item0 = devTypeNameList.get(i);
                item0.setSelected(true);
                // updateData refills the grid with the tapped type's products, and
                // notifyDataSetChanged redraws the names so the highlight moves.
                updateData(item0.getProductType());
                mDevTypeNameAdapter.notifyDataSetChanged();
            }
        });

        mBackIV.setOnClickListener(view -> finish());

        mRightScanIv.setOnClickListener(view -> scanQRcodeTask());
    }

    @Override
    public void initView() {
        mTitleTv = findViewById(R.id.tv_title); // 添加设备
        mTitleTv.setText(R.string.add_device);
        mBackIV = findViewById(R.id.iv_back);
        mRightScanIv = findViewById(R.id.iv_add_scan_right);

        //扫描适配器
        mScanQuickAdapter = new DevScanAdapter(scanData);
        //常规设备
        mDevTypeDataRV = findViewById(R.id.rv_device_type);
        mDevTypeQuickAdapter = new DevTypeQuickAdapter(devTypeDataList);
        // Two columns. Each item's getSpanSize decides how many of the two columns that item
        // takes.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        mDevTypeDataRV.setLayoutManager(mGridLayoutManager);
        mDevTypeQuickAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int spanIndex, int pos) {
                // The lookup reads devTypeDataList rather than the adapter's own data, so both
                // must hold the same items in the same order. updateData keeps them in step by
                // passing this list to setList.
                DevTypeItem entity = devTypeDataList.get(pos);
                return entity.getSpanSize();
            }
        });
        mDevTypeDataRV.setAdapter(mDevTypeQuickAdapter);
        LogUtil.i(QDeviceAddBusiness.TAG, "ConfigADevTypeListFragment--Create");

        //快速添加入口卡片
        mFastAddCard = findViewById(R.id.layout_fast_add);

        //分类型名称
        mDevTypeNameRV = findViewById(R.id.rv_device_type_name);
        mDevTypeNameAdapter = new DevTypeQuickAdapter(devTypeNameList);
        // One column, so each type name sits on its own row.
        GridLayoutManager mGridLayoutManager1 = new GridLayoutManager(this, 1);
        mDevTypeNameRV.setLayoutManager(mGridLayoutManager1);
        mDevTypeNameAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int spanIndex, int pos) {
                DevTypeItem entity = devTypeNameList.get(pos);
                return entity.getSpanSize();
            }
        });
        mDevTypeNameRV.setAdapter(mDevTypeNameAdapter);
        LogUtil.i(QDeviceAddBusiness.TAG, "ConfigADevTypeListFragment--Create");

        // Created here because initData calls showLoadingDialog, which needs this dialog.
        loadingDialog = new BaseLoadingDialog(this);

    }

    @Override
    public void onGetProductError(Throwable throwable) {
        dismissLoadingDialog();
        // The throwable's message is appended to the generic server-failure text.
        ToastUtil.showLong(this, getString(R.string.server_failed_to_get_data) + throwable.getMessage());
    }

    @Override
    public void onGetProductSuccess(List<ProductType> productTypes) {
        dismissLoadingDialog();
        // A null list leaves both lists as they were. An empty list clears the names but leaves
        // the grid unchanged, because updateData is not called.
        if (productTypes != null) {
            updateTypeName(productTypes);
            if (productTypes.size() > 0) {
                // The first type is shown by default, matching the first name that updateTypeName
                // marks as selected.
                ProductType productType = productTypes.get(0);
                updateData(productType);
            }
        }
    }

    public void updateData(ProductType productType) {
        // Cleared first, so a null type or an empty product list leaves the grid empty.
        devTypeDataList.clear();
        if (productType != null) {
            if (productType.getList() != null) {
                List<ProductData> productDataList = productType.getList();
                if (productDataList != null && productDataList.size() > 0) {
                    for (ProductData productData : productDataList) {
                        devTypeDataList.add(new DevTypeItem(5, productData));
                    }
                }
            }
        }
        mDevTypeQuickAdapter.setList(devTypeDataList);
    }

    public void updateTypeName(List<ProductType> productTypes) {
        this.mProductTypeDataList = productTypes;
        devTypeNameList.clear();
        // productTypes must not be null; onGetProductSuccess checks this before calling. Each type
        // is added unselected, and then the first entry is selected.
        for (ProductType productType : productTypes) {
            LogUtil.i(TAG, "--updateTypeName--getName:" + productType.getName());
            productType.getList();
            devTypeNameList.add(new DevTypeItem(10, productType, false));
        }
        if (devTypeNameList != null && devTypeNameList.size() > 0) {
            DevTypeItem item0 = devTypeNameList.get(0);
            item0.setSelected(true);
        }

        // The type column is rebuilt from devTypeNameList, the same list its span lookup reads.
        mDevTypeNameAdapter.setList(devTypeNameList);
    }


}
