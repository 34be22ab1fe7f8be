/*
 * Holds one camera's settings and status in a flat mutable object: identifiers, audio and picture
 * switches, detection sensitivities, storage figures, version, network addresses and recording
 * options. An instance is built either with the all-argument constructor, which assigns every
 * field from a positional argument, or with the empty constructor followed by setters. Each getter
 * and setter reads or writes exactly one field with no validation or conversion, so any value
 * range comes from the caller. toString builds a summary string over most of the fields.
 */
package com.bravetra.qiot.camera.bean;

/**
 * The fields are public and mostly capitalized, while the accessors use lowerCamel names
 * (getMicSwitch for MicSwitch); reflective tools that read fields see the capitalized names, and
 * bean-style tools see the accessor names.
 */
public class IPCBean {
    /**
     * Field names keep their exact spelling, including MotionDetectSwich and the mixed case;
     * renaming one means renaming its getter, setter, constructor assignment and any toString
     * entry together.
     */
    public int AlarmFrequencyLevel;
    public boolean AlarmSwitch;
    public int AudioSamplingRate;
    public int DayNightMode;
    public String deviceName;
    public int DeviceTimeZone;
    public boolean EncryptSwitch;
    public boolean iFrameSwitch;
    public String IPAddress;
    /**
     * Boxed Long, so it is null until set, and a caller unboxing getId() into a long must check
     * for null first.
     */
    public Long id;
    /**
     * Both identifiers are plain strings; the class neither ties them together nor checks them for
     * null.
     */
    public String identityId;
    public int ImageFlipState;
    public String IpcVersion;
    public boolean isPTZCamera;
    public boolean LensDistortionCorrection;
    public String MacAddress;
    public boolean MicSwitch;
    /**
     * Sensitivity and level values are plain ints; this class imposes no bounds, so out-of-range
     * values pass straight through to whatever consumes them.
     */
    public int MotionDetectSensitivity;
    public boolean MotionDetectSwich;
    public boolean PersonDetectSwitch;
    public String productName;
    public boolean RecordSwitch;
    public int RecordType;
    /**
     * Three name strings sit side by side (deviceName, productName, showName), and none is derived
     * from another here.
     */
    public String showName;
    /**
     * Starts true only for objects made with the empty constructor, because the full constructor
     * overwrites it with its sleepAwaken argument. Every other field starts at the Java default
     * (false, 0, 0.0f or null).
     */
    public boolean sleepAwaken = true;
    public boolean SpeakerSwitch;
    public boolean StatusLightSwitch;
    public int StorageRecordMode;
    /**
     * Remaining and total capacity are stored independently as floats; nothing here checks that
     * remaining does not exceed total, and no unit is fixed.
     */
    public float StorageRemainCapacity;
    public int StorageStatus;
    public float StorageTotalCapacity;
    /**
     * Main and sub stream qualities are separate ints, each set and read on its own.
     */
    public int StreamVideoQuality;
    public int SubStreamVideoQuality;
    public boolean TimeOnScreenDisplaySwitch;
    public boolean TrackingSwitch;
    public int VoiceDetectionSensitivity;
    public String iotId;

    /**
     * Takes 37 positional arguments and assigns each to its field as given, keeping null for a
     * null id or string. Many neighbours share a type, such as micSwitch, speakerSwitch and
     * statusLightSwitch, or the six booleans from sleepAwaken to trackingSwitch. Swapping two of
     * them still compiles but silently stores values in the wrong fields, so callers must follow
     * this order exactly.
     */
    public IPCBean(Long id, String identityId, String iotId, boolean isPTZCamera, String deviceName, String productName, String showName, boolean micSwitch, boolean speakerSwitch, boolean statusLightSwitch, int dayNightMode, int streamVideoQuality, int subStreamVideoQuality, int imageFlipState, boolean encryptSwitch, boolean alarmSwitch, int motionDetectSensitivity, int voiceDetectionSensitivity, int alarmFrequencyLevel, int storageStatus, int storageRecordMode, float storageTotalCapacity, float storageRemainCapacity, String ipcVersion, boolean iFrameSwitch, int deviceTimeZone, boolean sleepAwaken, boolean timeOnScreenDisplaySwitch, boolean lensDistortionCorrection, boolean personDetectSwitch, boolean motionDetectSwich, boolean trackingSwitch, int audioSamplingRate, String macAddress, String ipAddress, boolean recordSwitch, int recordType) {
        // The parameter order differs from the field declaration order, so match arguments against
        // these assignments rather than against the field list.
        this.id = id;
        this.identityId = identityId;
        this.iotId = iotId;
        this.isPTZCamera = isPTZCamera;
        this.deviceName = deviceName;
        this.productName = productName;
        this.showName = showName;
        this.MicSwitch = micSwitch;
        this.SpeakerSwitch = speakerSwitch;
        this.StatusLightSwitch = statusLightSwitch;
        this.DayNightMode = dayNightMode;
        this.StreamVideoQuality = streamVideoQuality;
        this.SubStreamVideoQuality = subStreamVideoQuality;
        this.ImageFlipState = imageFlipState;
        this.EncryptSwitch = encryptSwitch;
        this.AlarmSwitch = alarmSwitch;
        this.MotionDetectSensitivity = motionDetectSensitivity;
        this.VoiceDetectionSensitivity = voiceDetectionSensitivity;
        this.AlarmFrequencyLevel = alarmFrequencyLevel;
        this.StorageStatus = storageStatus;
        this.StorageRecordMode = storageRecordMode;
        this.StorageTotalCapacity = storageTotalCapacity;
        this.StorageRemainCapacity = storageRemainCapacity;
        this.IpcVersion = ipcVersion;
        this.iFrameSwitch = iFrameSwitch;
        this.DeviceTimeZone = deviceTimeZone;
        this.sleepAwaken = sleepAwaken;
        this.TimeOnScreenDisplaySwitch = timeOnScreenDisplaySwitch;
        this.LensDistortionCorrection = lensDistortionCorrection;
        this.PersonDetectSwitch = personDetectSwitch;
        this.MotionDetectSwich = motionDetectSwich;
        this.TrackingSwitch = trackingSwitch;
        this.AudioSamplingRate = audioSamplingRate;
        this.MacAddress = macAddress;
        this.IPAddress = ipAddress;
        this.RecordSwitch = recordSwitch;
        this.RecordType = recordType;
    }

    public int getAlarmFrequencyLevel() {
        return this.AlarmFrequencyLevel;
    }

    /**
     * Boolean accessors here use a get prefix, not is, so callers look for getAlarmSwitch,
     * getIsPTZCamera and similar names.
     */
    public boolean getAlarmSwitch() {
        return this.AlarmSwitch;
    }

    public int getAudioSamplingRate() {
        return this.AudioSamplingRate;
    }

    public int getDayNightMode() {
        return this.DayNightMode;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public int getDeviceTimeZone() {
        return this.DeviceTimeZone;
    }

    public boolean getEncryptSwitch() {
        return this.EncryptSwitch;
    }

    /**
     * The getter and setter capitalize this as IFrame, while the field and its toString label keep
     * the lowercase i.
     */
    public boolean getIFrameSwitch() {
        return this.iFrameSwitch;
    }

    public String getIPAddress() {
        return this.IPAddress;
    }

    public Long getId() {
        return this.id;
    }

    public String getIdentityId() {
        return this.identityId;
    }

    public int getImageFlipState() {
        return this.ImageFlipState;
    }

    public String getIotId() {
        return this.iotId;
    }

    public String getIpcVersion() {
        return this.IpcVersion;
    }

    /**
     * Named getIsPTZCamera and setIsPTZCamera because the field itself is called isPTZCamera.
     */
    public boolean getIsPTZCamera() {
        return this.isPTZCamera;
    }

    public boolean getLensDistortionCorrection() {
        return this.LensDistortionCorrection;
    }

    public String getMacAddress() {
        return this.MacAddress;
    }

    public boolean getMicSwitch() {
        return this.MicSwitch;
    }

    public int getMotionDetectSensitivity() {
        return this.MotionDetectSensitivity;
    }

    public boolean getMotionDetectSwich() {
        return this.MotionDetectSwich;
    }

    public boolean getPersonDetectSwitch() {
        return this.PersonDetectSwitch;
    }

    public String getProductName() {
        return this.productName;
    }

    public boolean getRecordSwitch() {
        return this.RecordSwitch;
    }

    public int getRecordType() {
        return this.RecordType;
    }

    public String getShowName() {
        return this.showName;
    }

    public boolean getSleepAwaken() {
        return this.sleepAwaken;
    }

    public boolean getSpeakerSwitch() {
        return this.SpeakerSwitch;
    }

    public boolean getStatusLightSwitch() {
        return this.StatusLightSwitch;
    }

    public int getStorageRecordMode() {
        return this.StorageRecordMode;
    }

    /**
     * Returns the float as stored. With the empty constructor both capacities read 0.0, so
     * remaining divided by total gives NaN rather than throwing.
     */
    public float getStorageRemainCapacity() {
        return this.StorageRemainCapacity;
    }

    public int getStorageStatus() {
        return this.StorageStatus;
    }

    public float getStorageTotalCapacity() {
        return this.StorageTotalCapacity;
    }

    public int getStreamVideoQuality() {
        return this.StreamVideoQuality;
    }

    public int getSubStreamVideoQuality() {
        return this.SubStreamVideoQuality;
    }

    public boolean getTimeOnScreenDisplaySwitch() {
        return this.TimeOnScreenDisplaySwitch;
    }

    public boolean getTrackingSwitch() {
        return this.TrackingSwitch;
    }

    public int getVoiceDetectionSensitivity() {
        return this.VoiceDetectionSensitivity;
    }

    public void setAlarmFrequencyLevel(int alarmFrequencyLevel) {
        this.AlarmFrequencyLevel = alarmFrequencyLevel;
    }

    public void setAlarmSwitch(boolean alarmSwitch) {
        this.AlarmSwitch = alarmSwitch;
    }

    public void setAudioSamplingRate(int audioSamplingRate) {
        this.AudioSamplingRate = audioSamplingRate;
    }

    public void setDayNightMode(int dayNightMode) {
        this.DayNightMode = dayNightMode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceTimeZone(int deviceTimeZone) {
        this.DeviceTimeZone = deviceTimeZone;
    }

    public void setEncryptSwitch(boolean encryptSwitch) {
        this.EncryptSwitch = encryptSwitch;
    }

    public void setIFrameSwitch(boolean iFrameSwitch) {
        this.iFrameSwitch = iFrameSwitch;
    }

    public void setIPAddress(String ipAddress) {
        this.IPAddress = ipAddress;
    }

    /**
     * Accepts null, which clears the id so that getId then returns null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public void setImageFlipState(int imageFlipState) {
        this.ImageFlipState = imageFlipState;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setIpcVersion(String ipcVersion) {
        this.IpcVersion = ipcVersion;
    }

    public void setIsPTZCamera(boolean isPTZCamera) {
        this.isPTZCamera = isPTZCamera;
    }

    public void setLensDistortionCorrection(boolean lensDistortionCorrection) {
        this.LensDistortionCorrection = lensDistortionCorrection;
    }

    public void setMacAddress(String macAddress) {
        this.MacAddress = macAddress;
    }

    public void setMicSwitch(boolean micSwitch) {
        this.MicSwitch = micSwitch;
    }

    public void setMotionDetectSensitivity(int motionDetectSensitivity) {
        this.MotionDetectSensitivity = motionDetectSensitivity;
    }

    public void setMotionDetectSwich(boolean motionDetectSwich) {
        this.MotionDetectSwich = motionDetectSwich;
    }

    public void setPersonDetectSwitch(boolean personDetectSwitch) {
        this.PersonDetectSwitch = personDetectSwitch;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRecordSwitch(boolean recordSwitch) {
        this.RecordSwitch = recordSwitch;
    }

    public void setRecordType(int recordType) {
        this.RecordType = recordType;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSleepAwaken(boolean sleepAwaken) {
        this.sleepAwaken = sleepAwaken;
    }

    public void setSpeakerSwitch(boolean speakerSwitch) {
        this.SpeakerSwitch = speakerSwitch;
    }

    public void setStatusLightSwitch(boolean statusLightSwitch) {
        this.StatusLightSwitch = statusLightSwitch;
    }

    public void setStorageRecordMode(int storageRecordMode) {
        this.StorageRecordMode = storageRecordMode;
    }

    public void setStorageRemainCapacity(float storageRemainCapacity) {
        this.StorageRemainCapacity = storageRemainCapacity;
    }

    public void setStorageStatus(int storageStatus) {
        this.StorageStatus = storageStatus;
    }

    public void setStorageTotalCapacity(float storageTotalCapacity) {
        this.StorageTotalCapacity = storageTotalCapacity;
    }

    public void setStreamVideoQuality(int streamVideoQuality) {
        this.StreamVideoQuality = streamVideoQuality;
    }

    public void setSubStreamVideoQuality(int subStreamVideoQuality) {
        this.SubStreamVideoQuality = subStreamVideoQuality;
    }

    public void setTimeOnScreenDisplaySwitch(boolean timeOnScreenDisplaySwitch) {
        this.TimeOnScreenDisplaySwitch = timeOnScreenDisplaySwitch;
    }

    public void setTrackingSwitch(boolean trackingSwitch) {
        this.TrackingSwitch = trackingSwitch;
    }

    public void setVoiceDetectionSensitivity(int voiceDetectionSensitivity) {
        this.VoiceDetectionSensitivity = voiceDetectionSensitivity;
    }

    /**
     * Lists most fields but skips AudioSamplingRate, MacAddress, IPAddress, RecordSwitch and
     * RecordType, so those five values never appear in this string. Null strings print as null,
     * and floats use Java's default float text.
     */
    public String toString() {
        return "IPCBean{id=" + this.id + ", identityId='" + this.identityId + '\'' + ", iotId='" + this.iotId + '\'' + ", isPTZCamera=" + this.isPTZCamera + ", deviceName='" + this.deviceName + '\'' + ", productName='" + this.productName + '\'' + ", showName='" + this.showName + '\'' + ", MicSwitch=" + this.MicSwitch + ", SpeakerSwitch=" + this.SpeakerSwitch + ", StatusLightSwitch=" + this.StatusLightSwitch + ", DayNightMode=" + this.DayNightMode + ", StreamVideoQuality=" + this.StreamVideoQuality + ", SubStreamVideoQuality=" + this.SubStreamVideoQuality + ", ImageFlipState=" + this.ImageFlipState + ", EncryptSwitch=" + this.EncryptSwitch + ", AlarmSwitch=" + this.AlarmSwitch + ", MotionDetectSensitivity=" + this.MotionDetectSensitivity + ", VoiceDetectionSensitivity=" + this.VoiceDetectionSensitivity + ", AlarmFrequencyLevel=" + this.AlarmFrequencyLevel + ", StorageStatus=" + this.StorageStatus + ", StorageRecordMode=" + this.StorageRecordMode + ", StorageTotalCapacity=" + this.StorageTotalCapacity + ", StorageRemainCapacity=" + this.StorageRemainCapacity + ", IpcVersion='" + this.IpcVersion + '\'' + ", iFrameSwitch=" + this.iFrameSwitch + ", DeviceTimeZone=" + this.DeviceTimeZone + ", sleepAwaken=" + this.sleepAwaken + ", TimeOnScreenDisplaySwitch=" + this.TimeOnScreenDisplaySwitch + ", LensDistortionCorrection=" + this.LensDistortionCorrection + ", PersonDetectSwitch=" + this.PersonDetectSwitch + ", MotionDetectSwich=" + this.MotionDetectSwich + ", TrackingSwitch=" + this.TrackingSwitch + '}';
    }

    /**
     * Leaves every field at its Java default except sleepAwaken, which its initializer sets to
     * true; callers fill in the rest through the setters.
     */
    public IPCBean() {
    }
}
