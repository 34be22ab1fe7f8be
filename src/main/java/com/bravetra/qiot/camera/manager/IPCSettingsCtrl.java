/*
 * Every device-panel answer, whether from a read or a write, goes through handleResult.
 * handleResult parses the answer, on success copies any reported property values into
 * IPCSettingStore, and passes the callback the "data" object in place of the raw answer. The
 * four-argument updateSettings chains a write, a main-thread delay and a read-back, so its caller
 * hears the device's state after the change. updateSettingsOnly sends the write outside this path,
 * so its answer is only logged. One shared instance is created lazily.
 */
package com.bravetra.qiot.camera.manager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.Map;

/**
 * @desc: 摄像头属性读写（物模型属性），经 LinkVisual 设备面板收发
 * <p>
 * The panel answers with {"code":200,"data":{id:{"value":v,"time":ms},...}}. Callers read the
 * properties at the top level (e.g. StorageStatus.value), so the callback gets the "data" object
 * as a fastjson JSONObject. Each answer carrying properties is also written to IPCSettingStore,
 * whose setters notify its listeners, so screens that read the cached IPCBean see the new values.
 */
public class IPCSettingsCtrl {
    public static final String TAG = "IPCSettingsCtrl";
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    public volatile static IPCSettingsCtrl instance = null;

    public static IPCSettingsCtrl getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from creating two instances.
        if (null == instance) {
            synchronized (IPCSettingsCtrl.class) {
                if (null == instance) {
                    instance = new IPCSettingsCtrl();
                }
            }
        }
        return instance;
    }

    /**
     * 获取设备全部属性并写入本地缓存
     */
    public void getProperties(String iotId) {
        // With no callback the answer is still parsed and saved to the store.
        getProperties(iotId, null);
    }

    public void getProperties(final String iotId, final IPanelCallback iPanelCallback) {
        IPCManager.getInstance().getDevice(iotId).getProperties(new IPanelCallback() {
            @Override
            public void onComplete(boolean success, Object o) {
                LogUtil.i(TAG, "getProperties--success:" + success + "--o:" + o);
                // handleResult runs before the caller's callback, so the store already holds the
                // new values when the caller is told.
                Object data = IPCSettingsCtrl.this.handleResult(iotId, success, o);
                if (iPanelCallback != null) {
                    // The caller gets handleResult's output, not the raw answer; on failure it may
                    // still be a "data" object, just not saved.
                    iPanelCallback.onComplete(success, data);
                }
            }
        });
    }

    /**
     * 设置属性，结果写入本地缓存
     */
    public void updateSettings(String iotId, Map<String, Object> map) {
        updateSettings(iotId, map, null);
    }

    public void updateSettings(final String iotId, Map<String, Object> map, final IPanelCallback iPanelCallback) {
        LogUtil.i(TAG, "updateSettings--iotId:" + iotId + "--map:" + map);
        IPCManager.getInstance().getDevice(iotId).setProperties(map, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, Object o) {
                LogUtil.i(TAG, "updateSettings--success:" + success + "--o:" + o);
                // If the write answer carries a "data" object, those properties are saved exactly
                // like a read's.
                Object data = IPCSettingsCtrl.this.handleResult(iotId, success, o);
                if (iPanelCallback != null) {
                    iPanelCallback.onComplete(success, data);
                }
            }
        });
    }

    /**
     * 设置属性，delay 毫秒后再读回设备属性交给回调（给设备生效的时间）。设置失败时立即回调。
     */
    public void updateSettings(final String iotId, Map<String, Object> map, final long delay, final IPanelCallback iPanelCallback) {
        // Wraps the caller's callback; this inner one runs after the write answer has already gone
        // through handleResult.
        updateSettings(iotId, map, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, Object o) {
                // A failed write reports straight away with no read-back.
                if (!success) {
                    if (iPanelCallback != null) {
                        iPanelCallback.onComplete(false, o);
                    }
                    return;
                }
                // Even a delay of 0 posts the read to the main thread. The caller then receives
                // the read's answer, saved again by getProperties, instead of the write's.
                ThreadPool.MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        IPCSettingsCtrl.this.getProperties(iotId, iPanelCallback);
                    }
                }, delay);
            }
        });
    }

    /**
     * 只下发属性：不写本地缓存，也不回调（调用方自己已写缓存）
     */
    public void updateSettingsOnly(String iotId, Map<String, Object> map) {
        LogUtil.i(TAG, "updateSettingsOnly--iotId:" + iotId + "--map:" + map);
        // No handleResult here, so nothing reaches the store even if the answer carries
        // properties.
        IPCManager.getInstance().getDevice(iotId).setProperties(map, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, Object o) {
                LogUtil.i(TAG, "updateSettingsOnly--success:" + success + "--o:" + o);
            }
        });
    }

    /**
     * Parses the panel's answer and returns what the callers read: the "data" object when there
     * is one, otherwise the parsed answer (code/message), or the raw answer if it is not JSON.
     * Properties in "data" are saved first.
     */
    private Object handleResult(String iotId, boolean success, Object o) {
        // A null answer reaches the callback as null and nothing is saved.
        if (o == null) {
            return null;
        }
        JSONObject reply;
        try {
            // Takes an answer that is already a JSONObject or anything whose string form is a JSON
            // object; if parsing throws, the raw answer is returned as is.
            reply = o instanceof JSONObject ? (JSONObject) o : JSON.parseObject(String.valueOf(o));
        } catch (Exception e) {
            e.printStackTrace();
            return o;
        }
        // parseObject can yield null without throwing; the raw answer then goes back unchanged.
        if (reply == null) {
            return o;
        }
        JSONObject data = reply.getJSONObject("data");
        if (data == null) {
            // Answers without "data", such as error replies, go back whole so callers can read
            // their code and message.
            return reply;
        }
        if (success) {
            try {
                // A failure while saving is caught so the caller still receives the data.
                saveProperties(iotId, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Writes the reported properties ({id:{"value":v}}) through IPCSettingStore's setters. Only
     * values that differ from the stored bean are written, so listeners hear of real changes.
     */
    private void saveProperties(String iotId, JSONObject data) {
        IPCSettingStore store = IPCSettingStore.getInstance();
        // The bean is read once, so every comparison below is against the values stored before
        // this answer.
        IPCBean bean = store.queryIPCBean(iotId);
        Integer i;
        Boolean b;
        Float f;
        String s;
        // Each check assigns and tests in one condition; a property missing from the answer gives
        // null and leaves the stored value alone.
        if ((b = bool(data, "MicSwitch")) != null && b != bean.getMicSwitch()) {
            store.setMicSwitch(iotId, b);
        }
        if ((b = bool(data, "SpeakerSwitch")) != null && b != bean.getSpeakerSwitch()) {
            store.setSpeakerSwitch(iotId, b);
        }
        if ((b = bool(data, "StatusLightSwitch")) != null && b != bean.getStatusLightSwitch()) {
            store.setStatusLightSwitch(iotId, b);
        }
        if ((i = integer(data, "DayNightMode")) != null && i != bean.getDayNightMode()) {
            store.setDayNightMode(iotId, i);
        }
        if ((i = integer(data, "StreamVideoQuality")) != null && i != bean.getStreamVideoQuality()) {
            store.setStreamVideoQuality(iotId, i);
        }
        if ((i = integer(data, "SubStreamVideoQuality")) != null && i != bean.getSubStreamVideoQuality()) {
            store.setSubStreamVideoQuality(iotId, i);
        }
        if ((i = integer(data, "ImageFlipState")) != null && i != bean.getImageFlipState()) {
            store.setImageFlip(iotId, i);
        }
        if ((b = bool(data, "EncryptSwitch")) != null && b != bean.getEncryptSwitch()) {
            store.setEncryptSwitch(iotId, b);
        }
        if ((b = bool(data, "AlarmSwitch")) != null && b != bean.getAlarmSwitch()) {
            store.setAlarmSwitch(iotId, b);
        }
        if ((i = integer(data, "MotionDetectSensitivity")) != null && i != bean.getMotionDetectSensitivity()) {
            store.setMotionDetectSensitivity(iotId, i);
        }
        if ((i = integer(data, "VoiceDetectionSensitivity")) != null && i != bean.getVoiceDetectionSensitivity()) {
            store.setVoiceDetectSensitivity(iotId, i);
        }
        if ((i = integer(data, "AlarmFrequencyLevel")) != null && i != bean.getAlarmFrequencyLevel()) {
            store.setAlarmFrequencyLevel(iotId, i);
        }
        if ((i = integer(data, "StorageStatus")) != null && i != bean.getStorageStatus()) {
            store.setStorageStatus(iotId, i);
        }
        if ((i = integer(data, "StorageRecordMode")) != null && i != bean.getStorageRecordMode()) {
            store.setStorageRecordMode(iotId, i);
        }
        if ((f = decimal(data, "StorageTotalCapacity")) != null && f != bean.getStorageTotalCapacity()) {
            store.setStorageTotalCapacity(iotId, f);
        }
        if ((f = decimal(data, "StorageRemainCapacity")) != null && f != bean.getStorageRemainCapacity()) {
            store.setStorageRemainingCapacity(iotId, f);
        }
        // Text is compared with equals, so a stored null differs from any reported string and gets
        // written.
        if ((s = text(data, "IpcVersion")) != null && !s.equals(bean.getIpcVersion())) {
            store.setIpcVersion(iotId, s);
        }
        if ((i = integer(data, "DeviceTimeZone")) != null && i != bean.getDeviceTimeZone()) {
            store.setDeviceTimeZone(iotId, i);
        }
        // Read as an integer, and only 1 counts as on: a reported 2 is stored as false here, where
        // bool would give true.
        if ((i = integer(data, "sleep_awaken")) != null && (i == 1) != bean.getSleepAwaken()) {
            store.setSleepAwaken(iotId, i == 1);
        }
        if ((b = bool(data, "TimeOnScreenDisplaySwitch")) != null && b != bean.getTimeOnScreenDisplaySwitch()) {
            store.setTimeOnScreenDisplaySwitch(iotId, b);
        }
        if ((b = bool(data, "LensDistortionCorrection")) != null && b != bean.getLensDistortionCorrection()) {
            store.setLensDistortionCorrection(iotId, b);
        }
        if ((b = bool(data, "PersonDetectSwitch")) != null && b != bean.getPersonDetectSwitch()) {
            store.setPersonDetectSwitch(iotId, b);
        }
        if ((b = bool(data, "MotionDetectSwich")) != null && b != bean.getMotionDetectSwich()) {
            store.setMotionDetectSwich(iotId, b);
        }
        if ((b = bool(data, "TrackingSwitch")) != null && b != bean.getTrackingSwitch()) {
            store.setTrackingSwitch(iotId, b);
        }
        if ((i = integer(data, "AudioSamplingRate")) != null && i != bean.getAudioSamplingRate()) {
            store.setAudioSamplingRate(iotId, i);
        }
        if ((s = text(data, "MacAddress")) != null && !s.equals(bean.getMacAddress())) {
            store.setMacAddress(iotId, s);
        }
        if ((s = text(data, "IPAddress")) != null && !s.equals(bean.getIPAddress())) {
            store.setIPAddress(iotId, s);
        }
        if ((b = bool(data, "RecordSwitch")) != null && b != bean.getRecordSwitch()) {
            store.setRecordSwitch(iotId, b);
        }
        if ((i = integer(data, "RecordType")) != null && i != bean.getRecordType()) {
            store.setRecordType(iotId, i);
        }
    }

    /**
     * The "value" of property id, or null when the property or its value is missing.
     */
    private static Object value(JSONObject data, String id) {
        // A property reported as a bare value rather than as an object with a "value" key gives
        // null and is skipped.
        Object item = data.get(id);
        if (item instanceof JSONObject) {
            return ((JSONObject) item).get("value");
        }
        return null;
    }

    private static Integer integer(JSONObject data, String id) {
        Object value = value(data, id);
        // Non-integer numbers are truncated, so 2.7 gives 2.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            // Booleans become 1 or 0, so a switch can also be read as an integer.
            return (Boolean) value ? 1 : 0;
        }
        if (value != null) {
            try {
                // Strings are trimmed and then parsed: " 3 " gives 3, while "3.5" or "on" gives
                // null.
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Switches are reported as 1/0; any non-zero number counts as on.
     */
    private static Boolean bool(JSONObject data, String id) {
        Object value = value(data, id);
        // Other types go through integer: "0" gives false, 2 gives true, and "on" gives null,
        // which leaves the stored switch unchanged.
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        Integer i = integer(data, id);
        return i == null ? null : i != 0;
    }

    private static Float decimal(JSONObject data, String id) {
        Object value = value(data, id);
        if (value instanceof Number) {
            // Numbers are converted with floatValue; a string such as "12.5" is parsed to 12.5f,
            // and an unparsable one gives null.
            return ((Number) value).floatValue();
        }
        if (value != null) {
            try {
                return Float.parseFloat(value.toString().trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static String text(JSONObject data, String id) {
        Object value = value(data, id);
        // Any value type is turned into text, so a reported number 3 becomes "3".
        return value == null ? null : String.valueOf(value);
    }
}
