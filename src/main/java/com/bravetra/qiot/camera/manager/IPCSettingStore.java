/*
 * Persists per-camera settings as IPCBean rows, one per IoT device id, and tells registered
 * listeners when a setting changes. Every getter and setter goes through queryIPCBean, which loads
 * the row for the id or inserts a fresh one, so even a read can create a database record. Most
 * setters follow the same order: load the bean, change one field, write it back through the
 * GreendaoManager, then call notifyCalledSet with a key from a string resource. The singleton's
 * listener list is shared by all callers, and the same list is used to register listeners and to
 * call them.
 */
package com.bravetra.qiot.camera.manager;

import android.content.Context;

import com.aliyun.iot.ilop.demo.QCYApplication;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.db.GreendaoManager;
import com.bravetra.qiot.camera.dialog.CamLoadingDialog;
import com.bravetra.qiot.camera.greendao.IPCBeanDao;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.dortano.common.base.BaseApplication;

import java.util.LinkedList;
import java.util.List;

/**
 * @desc: 摄像头属性设置单例
 */

public class IPCSettingStore {
    public CamLoadingDialog mCamLoadingDialog;
    /**
     * The volatile write lets the unlocked null check in getInstance see a fully constructed
     * object, never a half-built one.
     */
    public volatile static IPCSettingStore instance = null;
    public List<OnCallSetListener> listeners = new LinkedList<>();

    public Context context;
    public final IPCBeanDao mIPCBeanDao;
    public final GreendaoManager<IPCBean, IPCBeanDao> mIPCDaoManager;

    /**
     * Double-checked locking. The first check skips the lock once the instance exists, and the
     * second check, under the class lock, stops two threads that both saw null from each creating
     * a store.
     */
    public static IPCSettingStore getInstance() {
        if (null == instance) {
            synchronized (IPCSettingStore.class) {
                if (null == instance) {
                    instance = new IPCSettingStore();
                }
            }
        }
        return instance;
    }

    /**
     * Expects the running BaseApplication to be a QCYApplication, or the cast throws
     * ClassCastException. The constructor is public, so a store built here instead of through
     * getInstance gets its own listener list, and listeners on the singleton will not hear its
     * changes.
     */
    public IPCSettingStore() {
        mIPCBeanDao = ((QCYApplication) BaseApplication.getInstances()).getDaoSession().getIPCBeanDao();
        mIPCDaoManager = new GreendaoManager<>(mIPCBeanDao);
        context = QCYApplication.getContext();
    }

    /**
     * Every getter reads a fresh bean through queryIPCBean and returns one field. For an id with
     * no row, that call first inserts a new IPCBean, so the value returned is that new bean's
     * default.
     */
    public int getAlarmFrequencyLevel(String iotID) {
        return queryIPCBean(iotID).getAlarmFrequencyLevel();
    }

    public boolean getAlarmSwitch(String iotID) {
        return queryIPCBean(iotID).getAlarmSwitch();
    }

    public int getAudioSamplingRate(String iotID) {
        return queryIPCBean(iotID).getAudioSamplingRate();
    }

    public int getDayNightMode(String iotID) {
        return queryIPCBean(iotID).getDayNightMode();
    }

    public int getDeviceTimeZone(String iotID) {
        return queryIPCBean(iotID).getDeviceTimeZone();
    }

    public boolean getEncryptSwitch(String iotID) {
        return queryIPCBean(iotID).getEncryptSwitch();
    }

    public String getIPAddress(String iotID) {
        return queryIPCBean(iotID).getIPAddress();
    }

    /**
     * Reads the field named ImageFlipState on the bean, the same field that setImageFlip writes.
     */
    public int getImageFlip(String iotID) {
        return queryIPCBean(iotID).getImageFlipState();
    }

    public String getIpcVersion(String iotID) {
        return queryIPCBean(iotID).getIpcVersion();
    }

    public boolean getLensDistortionCorrection(String iotID) {
        return queryIPCBean(iotID).getLensDistortionCorrection();
    }

    public String getMacAddress(String iotID) {
        return queryIPCBean(iotID).getMacAddress();
    }

    public boolean getMicSwitch(String iotID) {
        return queryIPCBean(iotID).getMicSwitch();
    }

    public int getMotionDetectSensitivity(String iotID) {
        return queryIPCBean(iotID).getMotionDetectSensitivity();
    }

    public boolean getMotionDetectSwich(String iotID) {
        return queryIPCBean(iotID).getMotionDetectSwich();
    }

    public boolean getPersonDetectSwitch(String iotID) {
        return queryIPCBean(iotID).getPersonDetectSwitch();
    }

    public boolean getRecordSwitch(String iotID) {
        return queryIPCBean(iotID).getRecordSwitch();
    }

    public int getRecordType(String iotID) {
        return queryIPCBean(iotID).getRecordType();
    }

    public boolean getSleepAwaken(String iotID) {
        return queryIPCBean(iotID).getSleepAwaken();
    }

    public boolean getSpeakerSwitch(String iotID) {
        return queryIPCBean(iotID).getSpeakerSwitch();
    }

    public boolean getStatusLightSwitch(String iotID) {
        return queryIPCBean(iotID).getStatusLightSwitch();
    }

    public int getStorageRecordMode(String iotID) {
        return queryIPCBean(iotID).getStorageRecordMode();
    }

    /**
     * Capacity values are floats, and setStorageRemainingCapacity reports them through the float
     * overload of onCallSet.
     */
    public float getStorageRemainingCapacity(String iotID) {
        return queryIPCBean(iotID).getStorageRemainCapacity();
    }

    public int getStorageStatus(String iotID) {
        return queryIPCBean(iotID).getStorageStatus();
    }

    public float getStorageTotalCapacity(String iotID) {
        return queryIPCBean(iotID).getStorageTotalCapacity();
    }

    public int getStreamVideoQuality(String iotID) {
        return queryIPCBean(iotID).getStreamVideoQuality();
    }

    public int getSubStreamVideoQuality(String iotID) {
        return queryIPCBean(iotID).getSubStreamVideoQuality();
    }

    public boolean getTimeOnScreenDisplaySwitch(String iotID) {
        return queryIPCBean(iotID).getTimeOnScreenDisplaySwitch();
    }

    public boolean getTrackingSwitch(String iotID) {
        return queryIPCBean(iotID).getTrackingSwitch();
    }

    /**
     * Maps to the bean's VoiceDetectionSensitivity field, the same one setVoiceDetectSensitivity
     * writes.
     */
    public int getVoiceDetectSensitivity(String iotID) {
        return queryIPCBean(iotID).getVoiceDetectionSensitivity();
    }

    /**
     * Duplicates are found with contains, which compares by equals, so registering the same
     * listener twice keeps one entry. Listeners are called in the order they were added.
     */
    public void registerOnCallSetListener(OnCallSetListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Setter pattern used below. Load or create the row, set one field, persist it with update,
     * then notify. For example, setAlarmFrequencyLevel("cam1", 2) writes 2 to the cam1 row, then
     * calls onCallSet(alarmFrequencyKey, 2) on each listener, where the key is the text of
     * R.string.alarm_frequency_level_key.
     */
    public void setAlarmFrequencyLevel(String iotID, int level) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setAlarmFrequencyLevel(level);
        mIPCDaoManager.update(ipcBean);
        // The key is the string resource's text in the current locale, so listeners must compare
        // keys using the same resource, not a fixed literal.
        notifyCalledSet(context.getString(R.string.alarm_frequency_level_key), level);
    }

    public void setAlarmSwitch(String iotID, boolean on) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setAlarmSwitch(on);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.alarm_switch_key), on);
    }

    public void setAudioSamplingRate(String iotID, int samplingRate) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setAudioSamplingRate(samplingRate);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.audio_sampling_rate), samplingRate);
    }

    public void setDayNightMode(String iotID, int nightModle) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setDayNightMode(nightModle);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.day_night_mode_key), nightModle);
    }

    /**
     * The time zone is only persisted. No listener is notified of this change.
     */
    public void setDeviceTimeZone(String iotID, int timeZone) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setDeviceTimeZone(timeZone);
        mIPCDaoManager.update(ipcBean);
    }

    public void setEncryptSwitch(String iotID, boolean on) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setEncryptSwitch(on);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.encrypt_switch_key), on);
    }

    /**
     * Only persisted. No notifyCalledSet call follows.
     */
    public void setIPAddress(String iotID, String iPAddress) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setIPAddress(iPAddress);
        mIPCDaoManager.update(ipcBean);
    }

    public void setImageFlip(String iotID, int imageFlip) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setImageFlipState(imageFlip);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.image_flip_status_key), imageFlip);
    }

    /**
     * Stores the version string without notifying listeners. The log line records the incoming
     * value before the write.
     */
    public void setIpcVersion(String iotID, String ipcVersion) {
        LogUtil.i("IPCSettingsCtrl", "ipcVersion:" + ipcVersion);
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setIpcVersion(ipcVersion);
        mIPCDaoManager.update(ipcBean);
    }

    public void setLensDistortionCorrection(String iotID, boolean on) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setLensDistortionCorrection(on);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.lens_distortion_correction_key), on);
    }

    /**
     * Only persisted. Listeners are not told about a MAC address change.
     */
    public void setMacAddress(String iotID, String macAddress) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setMacAddress(macAddress);
        mIPCDaoManager.update(ipcBean);
    }

    public void setMicSwitch(String iotID, boolean on) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setMicSwitch(on);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.mic_switch_key), on);
    }

    public void setMotionDetectSensitivity(String iotID, int sensitivity) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setMotionDetectSensitivity(sensitivity);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.motion_detect_sensitivity_key), sensitivity);
    }

    public void setMotionDetectSwich(String iotID, boolean motionDetectSwith) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setMotionDetectSwich(motionDetectSwith);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.motion_detect_swich_key), motionDetectSwith);
    }

    public void setPersonDetectSwitch(String iotID, boolean on) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setPersonDetectSwitch(on);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.person_detect_switch_key), on);
    }

    /**
     * Persists the record switch without calling notifyCalledSet.
     */
    public void setRecordSwitch(String iotID, boolean recordSwitch) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setRecordSwitch(recordSwitch);
        mIPCDaoManager.update(ipcBean);
    }

    /**
     * Persists the record type without calling notifyCalledSet.
     */
    public void setRecordType(String iotID, int recordType) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setRecordType(recordType);
        mIPCDaoManager.update(ipcBean);
    }

    public void setSleepAwaken(String iotID, boolean sleepAwaken) {
        // Logs the requested state before the bean is loaded, so the log entry appears even if the
        // lookup or write then fails.
        LogUtil.i("IPCSettingsCtrl", "setSleepAwaken:" + sleepAwaken);
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setSleepAwaken(sleepAwaken);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.sleep_awaken_key), sleepAwaken);
    }

    public void setSpeakerSwitch(String iotID, boolean on) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setSpeakerSwitch(on);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.speaker_switch_key), on);
    }

    public void setStatusLightSwitch(String iotID, boolean on) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setStatusLightSwitch(on);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.status_light_switch_key), on);
    }

    public void setStorageRecordMode(String iotID, int recordMode) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setStorageRecordMode(recordMode);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.storage_record_mode_key), recordMode);
    }

    /**
     * Passing a float here selects the float overload of notifyCalledSet, so listeners receive
     * onCallSet(String, float) rather than the int variant.
     */
    public void setStorageRemainingCapacity(String iotID, float remainCapacity) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setStorageRemainCapacity(remainCapacity);
        mIPCDaoManager.update(ipcBean);
        // The storage total and remaining capacities use separate keys, so one listener can tell
        // the two float updates apart.
        notifyCalledSet(context.getString(R.string.storage_remain_capacity_key), remainCapacity);
    }

    public void setStorageStatus(String iotID, int status) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setStorageStatus(status);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.storage_status_key), status);
    }

    public void setStorageTotalCapacity(String iotID, float totalCapacity) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setStorageTotalCapacity(totalCapacity);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.storage_total_capacity_key), totalCapacity);
    }

    public void setStreamVideoQuality(String iotID, int videoQuality) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setStreamVideoQuality(videoQuality);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.stream_video_quality_key), videoQuality);
    }

    public void setSubStreamVideoQuality(String iotID, int videoQuality) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setSubStreamVideoQuality(videoQuality);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.subStream_video_quality_key), videoQuality);
    }

    public void setTimeOnScreenDisplaySwitch(String iotID, boolean on) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setTimeOnScreenDisplaySwitch(on);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.time_onscreen_display_switch_key), on);
    }

    public void setTrackingSwitch(String iotID, boolean on) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setTrackingSwitch(on);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.tracking_switch_key), on);
    }

    public void setVoiceDetectSensitivity(String iotID, int sensitivity) {
        IPCBean ipcBean = queryIPCBean(iotID);
        ipcBean.setVoiceDetectionSensitivity(sensitivity);
        mIPCDaoManager.update(ipcBean);
        notifyCalledSet(context.getString(R.string.voice_detect_sensitivity_key), sensitivity);
    }

    /**
     * Removal also matches by equals. Removing a listener that was never registered does nothing.
     */
    public void unRegisterOnCallSetListener(OnCallSetListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * 摄像头的所有属性设置接口回调
     */
    public interface OnCallSetListener {
        /**
         * There is one overload per value type. Which one runs depends on the Java static type of
         * the value passed to notifyCalledSet, so an int setting always arrives here and never
         * through the float overload.
         */
        void onCallSet(String key, int value);

        void onCallSet(String key, float value);

        void onCallSet(String key, boolean value);
    }

    /**
     * Calls each listener in turn on the caller's thread. A listener that registers or unregisters
     * from inside onCallSet changes the LinkedList during this for-each loop, and the iterator
     * then throws ConcurrentModificationException.
     */
    private void notifyCalledSet(String key, int value) {
        if (listeners != null && listeners.size() > 0) {
            for (OnCallSetListener listener : listeners) {
                listener.onCallSet(key, value);
            }
        }
    }

    /**
     * Same iteration as the int version, dispatching boolean switch values to onCallSet(String,
     * boolean).
     */
    private void notifyCalledSet(String key, boolean value) {
        if (listeners != null && listeners.size() > 0) {
            for (OnCallSetListener listener : listeners) {
                listener.onCallSet(key, value);
            }
        }
    }

    /**
     * Same iteration as the other versions, used only by the two storage capacity setters.
     */
    private void notifyCalledSet(String key, float value) {
        if (listeners != null && listeners.size() > 0) {
            for (OnCallSetListener listener : listeners) {
                listener.onCallSet(key, value);
            }
        }
    }

    /**
     * Returns the stored bean for the id, or creates one, so callers never receive null from this
     * method.
     */
    public IPCBean queryIPCBean(String iotID) {
        // Filters on the IotId column equal to the given id. The result may be empty or hold
        // several rows.
        List<IPCBean> ipcBeanList = mIPCDaoManager.query(IPCBeanDao.Properties.IotId.eq(iotID));
        IPCBean ipcBean;
        if (ipcBeanList != null && ipcBeanList.size() > 0) {
            // When several rows share the id, only the first returned by the query is read or
            // updated.
            ipcBean = ipcBeanList.get(0);
        } else {
            // No row exists yet, so a new bean with only its IotId set is written with
            // insertOrReplace. For example, a first getMicSwitch("cam9") stores a cam9 row and
            // returns that new bean's default mic value.
            ipcBean = new IPCBean();
            ipcBean.setIotId(iotID);
            mIPCDaoManager.insertOrReplace(ipcBean);
        }
        return ipcBean;
    }
}
