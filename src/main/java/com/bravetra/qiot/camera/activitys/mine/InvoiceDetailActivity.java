/*
 * Collects invoice details for one or more orders and submits them through OrderModel. The total
 * and the comma-joined order ids come in as intent extras. The user picks a header type (business
 * unit or personal), then types or selects a company name and tax number and types an email. Saved
 * invoice titles load into invoiceTypeListBeanList, which is reloaded on event id 8 and shown in a
 * bottom popup. A reply of "success" posts event id 9 and closes the screen.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.BusinessTypeAdapter;
import com.bravetra.qiot.camera.adapter.InvoiceTypeAdapter;
import com.bravetra.qiot.camera.bean.InvoiceTypeListBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.OrderModel;
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.ViewUtil;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceDetailActivity extends BaseToolActivity implements NetworkCallBack.GetInvoiceTypeListListener, NetworkCallBack.InvoicingListListener {

    public RecyclerView recyclerView;
    public BusinessTypeAdapter businessTypeAdapter;
    /**
     * The order of this list defines headUpType: index 0 is business unit and index 1 is personal.
     */
    public List<String> typeNameList = new ArrayList<>();
    public InvoiceTypeAdapter invoiceTypeAdapter;
    public EditText companyNameEdit, companyTaxNumberEdit, emailEdit;
    public TextView totalAmountTv, commit;
    public ImageView invoiceCompanyListImage;
    public PopupWindow mPopupWindow;
    public View mainView;
    public OrderModel orderModel;
    public List<InvoiceTypeListBean> invoiceTypeListBeanList = new ArrayList<>();
    public int headUpType = 0;//发票抬头类型 0：企业单位  1：个人
    public double totalAmount;//订单总金额
    public String orderId;//订单id
    public String companyName, companyTaxNumber, email;

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.my_order));
    }

    @Override
    public void initView() {
        mainView = findViewById(R.id.main_view);
        typeNameList.add(getResources().getString(R.string.business_unit));
        typeNameList.add(getResources().getString(R.string.personal));
        recyclerView = findViewById(R.id.business_recycler_view);
        businessTypeAdapter = new BusinessTypeAdapter(typeNameList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(businessTypeAdapter);
        // The clicked index is stored directly as headUpType, so it relies on the order of
        // typeNameList.
        businessTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            headUpType = position;
            businessTypeAdapter.setDefPosition(position);
        });
        invoiceCompanyListImage = findViewById(R.id.invoice_company_list);
        companyNameEdit = findViewById(R.id.company_name_edit);
        companyTaxNumberEdit = findViewById(R.id.company_tax_number_edit);
        totalAmountTv = findViewById(R.id.total_amount_tv);
        emailEdit = findViewById(R.id.email_edit);
        commit = findViewById(R.id.commit);
        initListener();
    }

    private void initListener() {
        invoiceCompanyListImage.setOnClickListener(v -> {
            onShowRoomType();
        });
        // The fields are checked in order: name, then tax number, then email. The first empty one
        // shows its toast and returns, so no request is sent. None of the checks depends on
        // headUpType.
        commit.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            companyName = companyNameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(companyName)) {
                ToastUtil.shortToast(this, getResources().getString(R.string.input_company_name));
                return;
            } else {
                params.put("corporateName", companyName);
            }
            companyTaxNumber = companyTaxNumberEdit.getText().toString().trim();
            if (TextUtils.isEmpty(companyTaxNumber)) {
                ToastUtil.shortToast(this, getResources().getString(R.string.input_company_tax_number));
                return;
            } else {
                params.put("companyTaxNumber", companyTaxNumber);
            }
            email = emailEdit.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtil.shortToast(this, getResources().getString(R.string.input_email));
                return;
            } else {
                params.put("mailbox", email);
            }
            // orderId is the comma-joined string built by InvoicingActivity, for example "A,B" for
            // two chosen orders.
            params.put("orderId", orderId);
            params.put("totalAmount", totalAmount);
            params.put("aliBilling", 0);
            params.put("wxBilling", 0);
            params.put("headUpType", headUpType);
            // The loading dialog is dismissed in both onInvoicingSuccess and onInvoicingError.
            loadingDialog.show();
            orderModel.invoicing(params);
        });
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Event id 8 reloads the saved invoice titles. An open popup sees them because its adapter
        // wraps the same list.
        if (event.getId() == 8) {
            orderModel.getInvoiceTypeList();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The "totalAccount" key matches the extra InvoicingActivity puts. A missing extra gives
        // 0.
        totalAmount = getIntent().getDoubleExtra("totalAccount", 0);
        orderId = getIntent().getStringExtra("orderId");
        // Two decimals in the default locale, for example 12.5 shows as "12.50".
        totalAmountTv.setText(String.format("%.2f", totalAmount));
        orderModel = new OrderModel();
        orderModel.getInvoiceTypeList();
        orderModel.setGetInvoiceTypeListListener(this);
        orderModel.setInvoicingListListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }

    /**
     * A new popup and adapter are built on every tap, both over the shared
     * invoiceTypeListBeanList. The popup is 315 dp tall and anchored at the bottom of mainView.
     */
    private void onShowRoomType() {
        View popupView = LayoutInflater.from(InvoiceDetailActivity.this).inflate(R.layout.popup_invoice_type, null);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(this, 315), false);
        mPopupWindow.setContentView(popupView);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView roomRecyclerView = popupView.findViewById(R.id.recycler_view);
        invoiceTypeAdapter = new InvoiceTypeAdapter(invoiceTypeListBeanList);
        roomRecyclerView.setAdapter(invoiceTypeAdapter);
        roomRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        View footerView = getLayoutInflater().inflate(R.layout.invoice_type_footer, roomRecyclerView, false);
        // The footer opens SetInvoiceTypeActivity, where titles are managed.
        invoiceTypeAdapter.addFooterView(footerView);
        footerView.setOnClickListener(v -> {
            InvoiceDetailActivity.this.startActivityByClass(SetInvoiceTypeActivity.class);
        });
        invoiceTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            invoiceTypeAdapter.setDefPosition(position);
            // Copies only the chosen title's company name and tax number into the form. The email
            // field is left as typed.
            selectInvoiceType(position);
            mPopupWindow.dismiss();
        });
        View backIv = popupView.findViewById(R.id.iv_close);
        backIv.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        // Dims the window before showing. The dismiss listener restores full alpha on every path,
        // whether close button, item pick or outside touch.
        ViewUtil.backgroundAlpha(InvoiceDetailActivity.this, 0.4f);
        mPopupWindow.setOnDismissListener(() -> {
            ViewUtil.backgroundAlpha(InvoiceDetailActivity.this, 1f);
        });
        mPopupWindow.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);
    }

    private void selectInvoiceType(int position) {
        companyNameEdit.setText(invoiceTypeListBeanList.get(position).getCorporateName());
        companyTaxNumberEdit.setText(invoiceTypeListBeanList.get(position).getCompanyTaxNumber());
    }

    @Override
    public void onInvoiceTypeListSuccess(List<InvoiceTypeListBean> invoiceTypeListBeans) {
        // The list is cleared on every reply. The adapter is only handed the list when the reply
        // is non-empty.
        invoiceTypeListBeanList.clear();
        if (invoiceTypeListBeans.size() > 0) {
            invoiceTypeListBeanList.addAll(invoiceTypeListBeans);
            if (invoiceTypeAdapter != null) {
                invoiceTypeAdapter.setList(invoiceTypeListBeanList);
            }
        }
    }

    @Override
    public void onInvoiceTypeListError(Throwable error) {


    }

    @Override
    public void onInvoicingSuccess(String data) {
        loadingDialog.dismiss();
        // Only the exact string "success" closes the screen. Any other reply leaves the form open
        // with the dialog dismissed.
        if (data.equals("success")) {
            ToastUtil.shortToast(this, getResources().getString(R.string.invoicing_success));
            // InvoicingActivity listens for id 9 and reloads its order list.
            EventBusManager.post(new EventBusBean.Builder().id(9).build());
            finish();
        }
    }

    @Override
    public void onInvoicingError(Throwable error) {
        // On failure the form stays as filled, so the user can submit again.
        loadingDialog.dismiss();
    }
}
