/*
 * Lets the user type a name for a new device group and submits it through a DeviceModel created in
 * initData, with this screen registered as its add-group listener. initView focuses the name field
 * and forces the soft keyboard open. The confirm button checks the text, shows the loading dialog
 * and starts the request. Each callback dismisses the dialog: a reply, true or false, closes the
 * screen, while an error leaves it open for another try.
 */
package com.bravetra.qiot.camera.activitys.device;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

public class AddGroupActivity extends BaseToolActivity implements NetworkCallBack.AddDeviceGroupListener {

    public TextView confirmButton;
    public EditText groupEdit;

    public DeviceModel deviceModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_group;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        deviceModel = new DeviceModel();
        deviceModel.setAddDeviceGroupListener(this);
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.add_group));
    }

    @Override
    public void initView() {
        confirmButton = findViewById(R.id.confirm_button);
        groupEdit = findViewById(R.id.group_edit);

        confirmButton.setOnClickListener(view -> onAddGroup());

        groupEdit.setFocusable(true);
        groupEdit.setFocusableInTouchMode(true);
        groupEdit.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void onAddGroup() {
        String name = groupEdit.getText().toString();
        // Only the empty string is rejected; a name made only of spaces is sent exactly as typed.
        if (name != null && !name.equals("")) {
            loadingDialog.show();
            deviceModel.onAddDeviceGroup(name);
        } else {
            ToastUtil.shortToast(this, getResources().getString(R.string.group_name_cannot_be_empty));
        }
    }

    @Override
    public void onAddSuccess(Boolean success) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, success ? getResources().getString(R.string.add_success) : getResources().getString(R.string.add_failure));
        // The screen closes on a false reply too, right after the failure toast.
        finish();
    }

    @Override
    public void onAddError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, e.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Event id 10 is posted on every exit, whether or not a group was actually added. The
        // listener is cleared after that, so this screen stops being the model's add-group
        // listener.
        EventBusManager.post(new EventBusBean.Builder().id(10).build());
        deviceModel.setAddDeviceGroupListener(null);
    }
}
