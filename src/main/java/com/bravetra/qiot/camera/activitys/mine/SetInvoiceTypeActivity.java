/*
 * Collects invoice header details (title type, company name, tax number, and optional address,
 * phone, bank and account) and submits them through OrderModel.addInvoice. initData creates the
 * model and registers this activity as its listener. initView builds the two-item type selector
 * and the form, and the commit button validates and sends the request. On success an event with id
 * 8 is posted and the screen closes; on failure only the loading dialog is dismissed.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.BusinessTypeAdapter;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.OrderModel;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetInvoiceTypeActivity extends BaseToolActivity implements NetworkCallBack.AddInvoiceListener {

    /**
     * Labels in selector order, so a tapped position doubles as headUpType: 0 for business unit, 1
     * for personal.
     */
    public List<String> typeNameList = new ArrayList<>();
    public BusinessTypeAdapter businessTypeAdapter;
    public RecyclerView recyclerView;
    /**
     * Starts at 0, the business-unit entry, until the selector is tapped.
     */
    public int headUpType = 0;
    public EditText companyNameEdit, companyTaxNumberEdit, registeredAddressEdit, registeredPhoneEdit, bankAccountEdit, bankAccountNumberEdit;
    public TextView commit;
    public SwitchButton switchButton;
    public OrderModel orderModel;
    /**
     * Sent as 1 when the switch is checked, otherwise 0.
     */
    public int isDefault;
    public String companyName, companyTaxNumber, registeredAddress, registeredPhone, bankAccount, bankAccountNumber;

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.set_invoice_type));
    }

    @Override
    public void initView() {
        typeNameList.add(getResources().getString(R.string.business_unit));
        typeNameList.add(getResources().getString(R.string.personal));
        recyclerView = findViewById(R.id.business_recycler_view);
        businessTypeAdapter = new BusinessTypeAdapter(typeNameList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(businessTypeAdapter);
        businessTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            headUpType = position;
            businessTypeAdapter.setDefPosition(position);
        });
        companyNameEdit = findViewById(R.id.company_name_edit);
        companyTaxNumberEdit = findViewById(R.id.company_tax_number_edit);
        registeredAddressEdit = findViewById(R.id.registered_address_edit);
        registeredPhoneEdit = findViewById(R.id.registered_phone_edit);
        bankAccountEdit = findViewById(R.id.bank_account_edit);
        bankAccountNumberEdit = findViewById(R.id.bank_account_number_edit);
        switchButton = findViewById(R.id.switch_button);

        commit = findViewById(R.id.commit);
        commit.setOnClickListener(view -> commitAddInvoice());
    }

    /**
     * 添加发票信息
     */
    private void commitAddInvoice() {
        // Company name and tax number are required: an empty trimmed value shows a toast and
        // returns before any request is made. The four optional fields are put into params only
        // when non-empty, so a blank one is left out rather than sent as an empty string.
        companyName = companyNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtil.shortToast(this, getResources().getString(R.string.input_company_name));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("corporateName", companyName);
        companyTaxNumber = companyTaxNumberEdit.getText().toString().trim();
        if (TextUtils.isEmpty(companyTaxNumber)) {
            ToastUtil.shortToast(this, getResources().getString(R.string.input_company_tax_number));
            return;
        }
        params.put("companyTaxNumber", companyTaxNumber);
        registeredAddress = registeredAddressEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(registeredAddress))
            params.put("companyRegisteredAddress", registeredAddress);
        registeredPhone = registeredPhoneEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(registeredPhone))
            params.put("companyRegisteredPhone", registeredPhone);
        bankAccount = bankAccountEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(bankAccount))
            params.put("bankOfDeposit", bankAccount);
        bankAccountNumber = bankAccountNumberEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(bankAccountNumber))
            params.put("bankAccount", bankAccountNumber);
        // Worked case: name "A Co", tax "123", other fields blank, switch on and personal chosen
        // gives params {corporateName=A Co, companyTaxNumber=123, isDefault=1, headUpType=1}.
        isDefault = switchButton.isChecked() ? 1 : 0;
        params.put("isDefault", isDefault);
        params.put("headUpType", headUpType);
        // The dialog stays up until onAddInvoiceSuccess or onAddInvoiceError dismisses it.
        // orderModel must already exist from initData.
        loadingDialog.show();
        orderModel.addInvoice(params);
    }

    @Override
    public void onAddInvoiceSuccess(String addInvoiceRsp) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, getResources().getString(R.string.add_success));
        // Posts event id 8 on the event bus before closing, so subscribers matching that id learn
        // an invoice was added.
        EventBusManager.post(new EventBusBean.Builder().id(8).build());
        finish();
    }

    @Override
    public void onAddInvoiceError(Throwable throwable) {
        // On failure the form stays filled and no message is shown.
        loadingDialog.dismiss();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        orderModel = new OrderModel();
        orderModel.setAddInvoiceListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_invoice_type;
    }
}
