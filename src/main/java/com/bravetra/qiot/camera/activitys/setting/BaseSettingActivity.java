/*
 * Abstract base for device setting screens that keeps the device id and shared flags, wraps an
 * optional loading dialog, reads the key and switch state behind a settings list row, and forwards
 * saves to the IPCSettingManager singleton. Both saveData overloads send this.iotId, so subclasses
 * must assign it before saving or the empty default is sent instead.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.Switch;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.bravetra.qiot.camera.activitys.BaseActivity;
import com.bravetra.qiot.camera.bean.ItemMessage;
import com.bravetra.qiot.camera.bean.ItemSwitch;
import com.bravetra.qiot.camera.bean.MultipleItem;
import com.bravetra.qiot.camera.manager.IPCSettingManager;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;

import java.util.List;

/**
 * 设置配置的基类
 */
public abstract class BaseSettingActivity extends BaseActivity {

  public String iotId = "";

  public int mCloudServiceValue;

  public String mTitle;

  public boolean isPTZCamera = false;

  public BaseLoadingDialog loadingDialog;


  public boolean isAiOpen = false;


  public void showLoadingDialog() {
    // The dialog is never created here; subclasses assign it, and until they do, show and dismiss
    // do nothing.
    if (loadingDialog != null) {
      loadingDialog.show();
    }
  }

  public void dismissLoadingDialog() {
    Dialog loadingDialog = this.loadingDialog;
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  /**
   * 获取key
   *
   * @param mData
   * @param position
   * @return
   */
  public String getKey(List<MultipleItem> mData, int position) {
    String key = "";

    // A null list or a position at or past the size yields the empty string rather than throwing.
    if (mData != null && mData.size() > position) {
      MultipleItem multipleItem = mData.get(position);
      ItemMessage mItemMessage = multipleItem.getItemMessage();
      ItemSwitch settingSwitch = multipleItem.getSettingSwitch();

      // Key precedence is message key, then switch key, then the row's content text when neither
      // object is present.
      if (mItemMessage != null) {
        key = mItemMessage.getKey();
      } else if (settingSwitch != null) {
        key = settingSwitch.getKey();
      } else {
        key = multipleItem.getContent();
      }
    }

    return key;
  }

  /**
   * 获取开关值
   *
   * @param view
   * @param position
   * @return
   */
  @SuppressLint("UseSwitchCompatOrMaterialCode")
  public boolean getSwitchValue(View view, int position) {
    boolean isChecked = false;

    // Both platform Switch and SwitchButton are handled; any other view type reports false.
    if (view instanceof Switch) {
      isChecked = ((Switch) view).isChecked();
    } else if (view instanceof SwitchButton) {
      isChecked = ((SwitchButton) view).isChecked();
    }

    return isChecked;
  }


  /**
   * 保存数据
   *
   * @param key   标识符
   * @param value 内容
   */
  public void saveData(String key, Object value) {
    // Updates without a wait time or callback, so the caller gets no result of the update.
    IPCSettingManager.getInstance().updateProperties(this.iotId, key, value);
  }

  /**
   * 保存数据
   *
   * @param key      标识符
   * @param value    内容
   * @param waitTime 属性更新等待时间
   * @param callback 回调
   */
  public void saveData(String key, Object value, long waitTime, IPanelCallback callback) {
    // Same update, but with a wait time and a panel callback the caller can use to react once the
    // update completes or fails.
    IPCSettingManager.getInstance().updateProperties(this.iotId, key, value, waitTime, callback);
  }

}
