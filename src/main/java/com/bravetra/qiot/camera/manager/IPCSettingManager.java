/*
 * Sends camera setting changes and queries to a device through IPCSettingsCtrl, each as a map from
 * device property names to values. updateProperties turns a UI key (a string resource) into one
 * device property, converts switches to 1/0 and other values with Integer.parseInt, saves the
 * value in IPCSettingStore, and then sends the map. Formatting storage is a chain of steps:
 * formatStorage asks the user to confirm, the format reply starts an RxJava poll and shows a
 * loading dialog, and each poll tick calls checkStorageStatus until the device reports status 1.
 * The poll handle, the loading dialog and the pending callback are single fields of the shared
 * singleton, so each new format flow overwrites the previous one.
 */
package com.bravetra.qiot.camera.manager;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.dialog.CamLoadingDialog;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.bravetra.qiot.camera.view.CustomDialog;
import com.dortano.common.base.BaseApplication;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class IPCSettingManager {
    public Context context;
    /**
     * Handle of the storage-status poll created by startFormatDisposable. stopFormatDisposable
     * disposes it, both when status 1 is read and when the loading dialog is dismissed. The field
     * is not cleared after dispose.
     */
    public Disposable mFormatDisposable;
    /**
     * Set on the main thread by showFormatLoadingDialog. checkStorageStatus null-checks it before
     * updating its text or dismissing it, since a poll reply can arrive before the posted creation
     * has run.
     */
    public CamLoadingDialog mCamLoadingDialog;
    public IPanelCallback mIPanelCallback;
    /**
     * Created lazily in getInstance. It is volatile so a thread that reads a non-null reference
     * also sees the constructed fields.
     */
    public static volatile IPCSettingManager instance;

    /**
     * The result of getDaoSession on the next line is thrown away; only the call itself takes
     * effect.
     */
    public IPCSettingManager() {
        ((QCYApplication) BaseApplication.getInstances()).getDaoSession();
        context = QCYApplication.getContext();
    }

    /**
     * The first check avoids locking once the instance exists. The second check, inside the lock,
     * makes two threads racing on first use create only one manager.
     */
    public static IPCSettingManager getInstance() {
        if (instance == null) {
            synchronized (IPCSettingManager.class) {
                if (instance == null) {
                    instance = new IPCSettingManager();
                }
            }
        }
        return instance;
    }

    /**
     * The reply to the property query reaches the caller through iPanelCallback.
     */
    public void getProperties(String deviceId, IPanelCallback iPanelCallback) {
        IPCSettingsCtrl.getInstance().getProperties(deviceId, iPanelCallback);
    }

    public void updateProperties(final String deviceId, final String key, final Object o) {
        // Passes delay 0 and no callback, so the five-argument overload always takes its
        // callback-less updateSettings branch.
        updateProperties(deviceId, key, o, 0, null);
    }

    /**
     * Sent as the IpcVersion value in requireStorageStatusAndVersion.
     */
    public static final String ALI_CAM = "alicam";

    /**
     * 请求外接存储状态
     */
    public void requireStorageStatus(String deviceId, IPanelCallback iPanelCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("RequireStorageStatus", 0);
        // The device's answer arrives in iPanelCallback; checkStorageStatus reads the same kind of
        // reply as StorageStatus.value.
        IPCSettingsCtrl.getInstance().updateSettings(deviceId, map, iPanelCallback);
    }

    /**
     * 先请求外接存储状态 , 等待1s , 再请求设备版本
     */
    public void requireStorageStatusAndVersion(String deviceId, IPanelCallback iPanelCallback) {
        // Runs on a pool thread so the one-second sleep does not block the caller. Any exception,
        // including an interrupt during the sleep, is only printed, and the version request is
        // then skipped.
        ThreadPoolUtil.DefaultThreadPool.getInstance().submit(() -> {
            try {
                Map<String, Object> camRequireStorageStatus = new HashMap<>();
                camRequireStorageStatus.put("RequireStorageStatus", 0);
                // No callback is passed here, so iPanelCallback hears only about the IpcVersion
                // request below.
                IPCSettingsCtrl.getInstance().updateSettingsOnly(deviceId, camRequireStorageStatus);
                Thread.sleep(1000);
                Map<String, Object> camVersion = new HashMap<>();
                camVersion .put("IpcVersion", ALI_CAM);
                IPCSettingsCtrl.getInstance().updateSettings(deviceId, camVersion, iPanelCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Called on every poll tick. It sends a storage-status request and reads
     * data.StorageStatus.value from the reply. A reply that is not a JSONObject, or lacks either
     * key, is ignored, and the next tick asks again. The success flag is not checked here, only
     * passed on to mIPanelCallback.
     */
    public void checkStorageStatus(final Context context, final String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("RequireStorageStatus", 0);
        IPCSettingsCtrl.getInstance().updateSettings(deviceId, map, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, @Nullable Object data) {
                if (data instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) data;
                    if (jsonObject.containsKey("StorageStatus")) {
                        JSONObject storageStatus = jsonObject.getJSONObject("StorageStatus");
                        if (storageStatus.containsKey("value")) {
                            final int storageStatusInt = storageStatus.getInteger("value");
                            LogUtil.i("IPCSettingsCtrl", "formatStorage--StorageStatus:" + storageStatusInt);
                            // Posted to the main thread because the dialog is a view and has to be
                            // changed there.
                            ThreadPool.MainThreadHandler.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    String statusMsg = IPCSettingManager.this.getStorageStatusMsg(context,storageStatusInt);
                                    // For status 1 the normal-card text from getStorageStatusMsg
                                    // is replaced by the format-complete message. Other codes keep
                                    // their own text, e.g. 3 shows setting_sd_formatting.
                                    if (storageStatusInt == 1) {
                                        statusMsg = context.getResources().getString(R.string.format_complete);
                                    }
                                    if (IPCSettingManager.this.mCamLoadingDialog != null) {
                                        IPCSettingManager.this.mCamLoadingDialog.updateText(statusMsg);
                                    }
                                }
                            });
                            // Status 1 ends the flow. The poll stops at once, while the callback
                            // and dismiss wait 2000 ms so the completion text stays visible.
                            if (storageStatusInt == 1) {
                                ThreadPool.MainThreadHandler.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The callback receives the success flag and JSON of this
                                        // final reply. The field is then cleared, so a second
                                        // status-1 reply already in flight does not call it again.
                                        if (mIPanelCallback != null) {
                                            mIPanelCallback.onComplete(success, data);
                                        }
                                        mIPanelCallback = null;
                                        // Dismissing also fires the listener set in
                                        // showFormatLoadingDialog, which calls
                                        // stopFormatDisposable again on an already disposed poll.
                                        if (IPCSettingManager.this.mCamLoadingDialog != null) {
                                            IPCSettingManager.this.mCamLoadingDialog.dismiss();
                                        }
                                    }
                                }, 2000);
                                stopFormatDisposable();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * No request is sent until the user presses the dialog's right button; onLeft has an empty
     * body.
     */
    public void formatStorage(final Context context, final String deviceId, IPanelCallback iPanelCallback) {
        // Kept in a field until status 1 is seen, then called once and cleared. A later
        // formatStorage call replaces it.
        this.mIPanelCallback = iPanelCallback;
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.show();
        customDialog.setTitle(context.getString(R.string.storage_format_title));
        customDialog.setBody(context.getString(R.string.storage_format_tip));
        customDialog.setDialogCallBack(new CustomDialog.DialogCallBack() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                IPCManager.getInstance().getDevice(deviceId).formatStorageMedium(new IPanelCallback() {
                    @Override
                    public void onComplete(boolean success, Object o) {
                        LogUtil.e("IPCSettingsCtrl", "---formatStorageMedium:" + success + "       o:" + (o != null ? String.valueOf(o) : "null"));

                        // The poll and the loading dialog start whether success is true or false;
                        // the format result is only logged.
                        IPCSettingManager.this.startFormatDisposable(context, deviceId);
                        IPCSettingManager.this.showFormatLoadingDialog(context);
                    }
                });
            }
        });
    }

    /**
     * The first tick comes 8 s after subscribing and then every 5 s, so ticks 0, 1 and 2 fire at
     * 8, 13 and 18 s. The new Disposable is stored over any earlier one.
     */
    public void startFormatDisposable(final Context context, final String deviceId) {
        // doOnNext only logs, on the thread interval emits on. observeOn then moves each tick to
        // the main thread before checkStorageStatus sends its request.
        mFormatDisposable = Flowable.interval(8, 5, TimeUnit.SECONDS).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                LogUtil.i("IPCSettingsCtrl", "accept: doOnNext : " + aLong);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                LogUtil.i("IPCSettingsCtrl", "accept: updateSettings : " + aLong);
                IPCSettingManager.this.checkStorageStatus(context, deviceId);
            }
        });
    }

    /**
     * Creation is posted to the main thread because the caller is the format reply callback.
     */
    public void showFormatLoadingDialog(final Context context) {
        ThreadPool.MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                IPCSettingManager.this.mCamLoadingDialog = new CamLoadingDialog(context);
                // Any dismissal stops the poll, including the user closing the dialog before the
                // format completes.
                IPCSettingManager.this.mCamLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        IPCSettingManager.this.stopFormatDisposable();
                    }
                });
                IPCSettingManager.this.mCamLoadingDialog.show();
            }
        });
    }

    /**
     * The null check covers calls made before any poll was started.
     */
    public void stopFormatDisposable() {
        if (mFormatDisposable != null) {
            mFormatDisposable.dispose();
        }
    }

    /**
     * No callback or delay is given, so the outcome is not reported back.
     */
    public void setTimeZone(String deviceId, int timeZone) {
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceTimeZone", timeZone);
        IPCSettingsCtrl.getInstance().updateSettings(deviceId, map);
    }

    public void setTimeZone(String deviceId, int timeZone, IPanelCallback iPanelCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceTimeZone", timeZone);
        // The same request as above, but passing delay 2000 and a callback for the result.
        IPCSettingsCtrl.getInstance().updateSettings(deviceId, map, 2000, iPanelCallback);
    }

    /**
     * Maps status codes 0 to 3 to their own strings; any other code, e.g. 5, falls to
     * ipc_setting_sd_normal. If the lookup throws, for example because context is null, the
     * exception is printed and null is returned.
     */
    public String getStorageStatusMsg(final Context context, int storageStatusInt) {
        final int storageStatusId;
        switch (storageStatusInt) {
            case 0:
                storageStatusId = R.string.setting_sd_no;
                break;
            case 1:
                storageStatusId = R.string.setting_sd_normal;
                break;
            case 2:
                storageStatusId = R.string.setting_sd_not_format;
                break;
            case 3:
                storageStatusId = R.string.setting_sd_formatting;
                break;
            default:
                storageStatusId = R.string.ipc_setting_sd_normal;
                break;
        }
        try {
            LogUtil.i("IPCSettingsCtrl", "getStorageStatus:" + storageStatusInt);
            return context.getResources().getString(storageStatusId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the bean's stored zone as an index into time_zone_gmt, so 0 gives the first label. An
     * index outside the array or a null ipcBean is caught and gives null, as does a null context.
     */
    public String getDeviceTimeZone(Context context, IPCBean ipcBean) {
        if (context != null) {
            try {
                String[] zoneArray = context.getResources().getStringArray(R.array.time_zone_gmt);
                return zoneArray[ipcBean.getDeviceTimeZone()];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Only sends the value. Unlike the stream_video_quality_key branch of updateProperties, it
     * does not save it in IPCSettingStore.
     */
    public void setStreamVideoQuality(String deviceId, int quality) {
        Map<String, Object> map = new HashMap<>();
        map.put("StreamVideoQuality", quality);
        IPCSettingsCtrl.getInstance().updateSettings(deviceId, map);
    }

    /**
     * Each known key matches one device property. Switch values are cast to boolean and sent as 1
     * for true or 0 for false. Other values are parsed from value.toString(), so "2" and 2 both
     * send 2. The value is saved in IPCSettingStore before the map is sent. A value of the wrong
     * type, or null, throws during the cast or parse before anything is stored or sent; the catch
     * prints the exception.
     */
    public void updateProperties(final String deviceId, final String key, final Object value, long delay, final IPanelCallback iPanelCallback) {
        try {
            Map<String, Object> map = new HashMap<>();
            // Stays false for a key that matches no branch, and then nothing is sent.
            boolean up = false;
            if (key.equals(QCYApplication.getContext().getString(R.string.mic_switch_key))) {
                map.put("MicSwitch", (boolean) value ? 1 : 0);
                up = true;
                IPCSettingStore.getInstance().setMicSwitch(deviceId, (boolean) value);
            } else if (key.equals(QCYApplication.getContext().getString(R.string.speaker_switch_key))) {
                map.put("SpeakerSwitch", (boolean) value ? 1 : 0);
                up = true;
                IPCSettingStore.getInstance().setSpeakerSwitch(deviceId, (boolean) value);
            } else if (key.equals(QCYApplication.getContext().getString(R.string.status_light_switch_key))) {
                map.put("StatusLightSwitch", (boolean) value ? 1 : 0);
                up = true;
                IPCSettingStore.getInstance().setStatusLightSwitch(deviceId, (boolean) value);
            } else if (key.equals(QCYApplication.getContext().getString(R.string.day_night_mode_key))) {
                map.put("DayNightMode", Integer.parseInt(value.toString()));
                up = true;
                IPCSettingStore.getInstance().setDayNightMode(deviceId, Integer.parseInt(value.toString()));
            } else if (key.equals(QCYApplication.getContext().getString(R.string.stream_video_quality_key))) {
                map.put("StreamVideoQuality", Integer.parseInt(value.toString()));
                up = true;
                IPCSettingStore.getInstance().setStreamVideoQuality(deviceId, Integer.parseInt(value.toString()));
            } else if (key.equals(QCYApplication.getContext().getString(R.string.subStream_video_quality_key))) {
                map.put("SubStreamVideoQuality", Integer.parseInt(value.toString()));
                up = true;
                IPCSettingStore.getInstance().setSubStreamVideoQuality(deviceId, Integer.parseInt(value.toString()));
            } else if (key.equals(QCYApplication.getContext().getString(R.string.image_flip_status_key))) {
                map.put("ImageFlipState", Integer.parseInt(value.toString()));
                up = true;
                IPCSettingStore.getInstance().setImageFlip(deviceId, Integer.parseInt(value.toString()));
            } else if (key.equals(QCYApplication.getContext().getString(R.string.encrypt_switch_key))) {
                map.put("EncryptSwitch", (boolean) value ? 1 : 0);
                up = true;
                IPCSettingStore.getInstance().setEncryptSwitch(deviceId, (boolean) value);
            } else if (key.equals(QCYApplication.getContext().getString(R.string.alarm_switch_key))) {
                map.put("AlarmSwitch", (boolean) value ? 1 : 0);
                up = true;
                IPCSettingStore.getInstance().setAlarmSwitch(deviceId, (boolean) value);
            } else if (key.equals(QCYApplication.getContext().getString(R.string.motion_detect_sensitivity_key))) {
                map.put("MotionDetectSensitivity", Integer.parseInt(value.toString()));
                IPCSettingStore.getInstance().setMotionDetectSensitivity(deviceId, Integer.parseInt(value.toString()));
                up = true;
            } else if (key.equals(QCYApplication.getContext().getString(R.string.voice_detect_sensitivity_key))) {
                map.put("VoiceDetectionSensitivity", Integer.parseInt(value.toString()));
                IPCSettingStore.getInstance().setVoiceDetectSensitivity(deviceId, Integer.parseInt(value.toString()));
                up = true;
            } else if (key.equals(QCYApplication.getContext().getString(R.string.alarm_frequency_level_key))) {
                map.put("AlarmFrequencyLevel", Integer.parseInt(value.toString()));
                up = true;
                LogUtil.i("IPCSettingsCtrl", "saveData--alarmFrequencyIndex:" + Integer.parseInt(value.toString()));
                IPCSettingStore.getInstance().setAlarmFrequencyLevel(deviceId, Integer.parseInt(value.toString()));
            } else if (key.equals(QCYApplication.getContext().getString(R.string.storage_record_mode_key))) {
                map.put("StorageRecordMode", Integer.parseInt(value.toString()));
                up = true;
                IPCSettingStore.getInstance().setStorageRecordMode(deviceId, Integer.parseInt(value.toString()));
            } else if (key.equals(QCYApplication.getContext().getString(R.string.time_onscreen_display_switch_key))) {
                map.put("TimeOnScreenDisplaySwitch", (boolean) value ? 1 : 0);
                up = true;
                IPCSettingStore.getInstance().setTimeOnScreenDisplaySwitch(deviceId, (boolean) value);
            } else if (key.equals(QCYApplication.getContext().getString(R.string.lens_distortion_correction_key))) {
                map.put("LensDistortionCorrection", (boolean) value ? 1 : 0);
                up = true;
                IPCSettingStore.getInstance().setLensDistortionCorrection(deviceId, (boolean) value);
            } else if (key.equals(QCYApplication.getContext().getString(R.string.person_detect_switch_key))) {
                map.put("PersonDetectSwitch", (boolean) value ? 1 : 0);
                up = true;
                IPCSettingStore.getInstance().setPersonDetectSwitch(deviceId, (boolean) value);
            } else if (key.equals(QCYApplication.getContext().getString(R.string.motion_detect_swich_key))) {
                map.put("MotionDetectSwich", (boolean) value ? 1 : 0);
                up = true;
                IPCSettingStore.getInstance().setMotionDetectSwich(deviceId, (boolean) value);
            } else if (key.equals(QCYApplication.getContext().getString(R.string.tracking_switch_key))) {
                map.put("TrackingSwitch", (boolean) value ? 1 : 0);
                up = true;
                IPCSettingStore.getInstance().setTrackingSwitch(deviceId, (boolean) value);
            } else if (key.equals(QCYApplication.getContext().getString(R.string.record_switch_key))) {
                map.put("RecordSwitch", (boolean) value ? 1 : 0);
                up = true;
                IPCSettingStore.getInstance().setRecordSwitch(deviceId, (boolean) value);
            } else if (key.equals(QCYApplication.getContext().getString(R.string.record_type_key))) {
                map.put("RecordType", Integer.parseInt(value.toString()));
                up = true;
                IPCSettingStore.getInstance().setRecordType(deviceId, Integer.parseInt(value.toString()));
            }
            if (up) {
                // Without a callback the delay is not used, and the shorter updateSettings
                // overload sends the map.
                if (iPanelCallback == null) {
                    IPCSettingsCtrl.getInstance().updateSettings(deviceId, map);
                } else {
                    IPCSettingsCtrl.getInstance().updateSettings(deviceId, map, delay, iPanelCallback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only 0 or 1 are sent. Any other value returns early, and awakeIPanelCallback is not called.
     */
    public void cmdSleepAwaken(String mDeviceId, int sleep_awaken, IPanelCallback awakeIPanelCallback) {
        if (sleep_awaken < 0 || sleep_awaken > 1) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sleep_awaken", sleep_awaken);
        IPCSettingsCtrl.getInstance().updateSettings(mDeviceId, map, awakeIPanelCallback);
    }
}
