/*
 * Maps IPCBean objects to rows of the IPCBEAN SQLite table through greenDAO's AbstractDao, keyed
 * by a Long in the "_id" column. The table has 37 columns, and one column order is shared by the
 * Properties ordinals, the CREATE TABLE statement, the 1-based parameters in both bindValues
 * methods and the 0-based cursor offsets in both readEntity methods. On write, bindValues copies
 * an entity's fields into a prepared statement, and updateKeyAfterInsert then stores the generated
 * row id back into the entity. On read, readEntity either builds a new IPCBean from a cursor row
 * or overwrites an existing one. Booleans are stored as INTEGER 0/1, floats as REAL, and only the
 * id and String fields may be NULL.
 */
package com.bravetra.qiot.camera.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bravetra.qiot.camera.bean.IPCBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Data access object for IPCBean rows, using Long as the primary-key type so that readKey, getKey
 * and updateKeyAfterInsert all deal in the "_id" value.
 */
public class IPCBeanDao extends AbstractDao<IPCBean, Long> {

    /**
     * Matches the quoted table name written literally into createTable and dropTable, so renaming
     * the table means changing all three.
     */
    public static final String TABLENAME = "IPCBEAN";

    /**
     * Properties of entity IPCBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position: it equals the column's place in
         * createTable and its cursor offset in readEntity, while bindValues uses that number plus
         * one. For example, IotId has ordinal 2, so it is read at offset+2 and bound as parameter
         * 3. Id is the only property flagged as primary key and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdentityId = new Property(1, String.class, "identityId", false, "IDENTITY_ID");
        public final static Property IotId = new Property(2, String.class, "iotId", false, "IOT_ID");
        /**
         * Boolean properties such as this one are stored as INTEGER NOT NULL holding 1 for true
         * and 0 for false.
         */
        public final static Property IsPTZCamera = new Property(3, boolean.class, "isPTZCamera", false, "IS_PTZCAMERA");
        public final static Property DeviceName = new Property(4, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property ProductName = new Property(5, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property ShowName = new Property(6, String.class, "showName", false, "SHOW_NAME");
        public final static Property MicSwitch = new Property(7, boolean.class, "MicSwitch", false, "MIC_SWITCH");
        public final static Property SpeakerSwitch = new Property(8, boolean.class, "SpeakerSwitch", false, "SPEAKER_SWITCH");
        public final static Property StatusLightSwitch = new Property(9, boolean.class, "StatusLightSwitch", false, "STATUS_LIGHT_SWITCH");
        public final static Property DayNightMode = new Property(10, int.class, "DayNightMode", false, "DAY_NIGHT_MODE");
        public final static Property StreamVideoQuality = new Property(11, int.class, "StreamVideoQuality", false, "STREAM_VIDEO_QUALITY");
        public final static Property SubStreamVideoQuality = new Property(12, int.class, "SubStreamVideoQuality", false, "SUB_STREAM_VIDEO_QUALITY");
        public final static Property ImageFlipState = new Property(13, int.class, "ImageFlipState", false, "IMAGE_FLIP_STATE");
        public final static Property EncryptSwitch = new Property(14, boolean.class, "EncryptSwitch", false, "ENCRYPT_SWITCH");
        public final static Property AlarmSwitch = new Property(15, boolean.class, "AlarmSwitch", false, "ALARM_SWITCH");
        public final static Property MotionDetectSensitivity = new Property(16, int.class, "MotionDetectSensitivity", false, "MOTION_DETECT_SENSITIVITY");
        public final static Property VoiceDetectionSensitivity = new Property(17, int.class, "VoiceDetectionSensitivity", false, "VOICE_DETECTION_SENSITIVITY");
        public final static Property AlarmFrequencyLevel = new Property(18, int.class, "AlarmFrequencyLevel", false, "ALARM_FREQUENCY_LEVEL");
        public final static Property StorageStatus = new Property(19, int.class, "StorageStatus", false, "STORAGE_STATUS");
        public final static Property StorageRecordMode = new Property(20, int.class, "StorageRecordMode", false, "STORAGE_RECORD_MODE");
        /**
         * Float properties map to REAL NOT NULL columns. bindValues widens them to double, and
         * readEntity narrows them back with getFloat.
         */
        public final static Property StorageTotalCapacity = new Property(21, float.class, "StorageTotalCapacity", false, "STORAGE_TOTAL_CAPACITY");
        public final static Property StorageRemainCapacity = new Property(22, float.class, "StorageRemainCapacity", false, "STORAGE_REMAIN_CAPACITY");
        public final static Property IpcVersion = new Property(23, String.class, "IpcVersion", false, "IPC_VERSION");
        public final static Property IFrameSwitch = new Property(24, boolean.class, "iFrameSwitch", false, "I_FRAME_SWITCH");
        public final static Property DeviceTimeZone = new Property(25, int.class, "DeviceTimeZone", false, "DEVICE_TIME_ZONE");
        public final static Property SleepAwaken = new Property(26, boolean.class, "sleepAwaken", false, "SLEEP_AWAKEN");
        public final static Property TimeOnScreenDisplaySwitch = new Property(27, boolean.class, "TimeOnScreenDisplaySwitch", false, "TIME_ON_SCREEN_DISPLAY_SWITCH");
        public final static Property LensDistortionCorrection = new Property(28, boolean.class, "LensDistortionCorrection", false, "LENS_DISTORTION_CORRECTION");
        public final static Property PersonDetectSwitch = new Property(29, boolean.class, "PersonDetectSwitch", false, "PERSON_DETECT_SWITCH");
        public final static Property MotionDetectSwich = new Property(30, boolean.class, "MotionDetectSwich", false, "MOTION_DETECT_SWICH");

        /**
         * Adding or reordering a property requires the same change in createTable, in both
         * bindValues methods, in both readEntity methods and in the IPCBean constructor call, or
         * values land in the wrong columns.
         */
        public final static Property TrackingSwitch = new Property(31, boolean.class, "TrackingSwitch", false, "TRACKING_SWITCH");
        public final static Property AudioSamplingRate = new Property(32, int.class, "AudioSamplingRate", false, "AUDIO_SAMPLING_RATE");
        public final static Property MacAddress = new Property(33, String.class, "MacAddress", false, "MAC_ADDRESS");
        public final static Property IPAddress = new Property(34, String.class, "IPAddress", false, "IPADDRESS");
        public final static Property RecordSwitch = new Property(35, boolean.class, "RecordSwitch", false, "RECORD_SWITCH");
        public final static Property RecordType = new Property(36, int.class, "RecordType", false, "RECORD_TYPE");
    }


    /**
     * Builds the DAO from the table configuration alone and passes it to AbstractDao.
     */
    public IPCBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands the session to AbstractDao.
     */
    public IPCBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, repeating the call on an existing table does nothing instead of
        // making SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // String columns and "_id" have no NOT NULL constraint, while every primitive-backed
        // column does. Because "_id" is INTEGER PRIMARY KEY, it is SQLite's rowid, so inserting
        // NULL there makes SQLite assign the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"IPCBEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IDENTITY_ID\" TEXT," + // 1: identityId
                "\"IOT_ID\" TEXT," + // 2: iotId
                "\"IS_PTZCAMERA\" INTEGER NOT NULL ," + // 3: isPTZCamera
                "\"DEVICE_NAME\" TEXT," + // 4: deviceName
                "\"PRODUCT_NAME\" TEXT," + // 5: productName
                "\"SHOW_NAME\" TEXT," + // 6: showName
                "\"MIC_SWITCH\" INTEGER NOT NULL ," + // 7: MicSwitch
                "\"SPEAKER_SWITCH\" INTEGER NOT NULL ," + // 8: SpeakerSwitch
                "\"STATUS_LIGHT_SWITCH\" INTEGER NOT NULL ," + // 9: StatusLightSwitch
                "\"DAY_NIGHT_MODE\" INTEGER NOT NULL ," + // 10: DayNightMode
                "\"STREAM_VIDEO_QUALITY\" INTEGER NOT NULL ," + // 11: StreamVideoQuality
                "\"SUB_STREAM_VIDEO_QUALITY\" INTEGER NOT NULL ," + // 12: SubStreamVideoQuality
                "\"IMAGE_FLIP_STATE\" INTEGER NOT NULL ," + // 13: ImageFlipState
                "\"ENCRYPT_SWITCH\" INTEGER NOT NULL ," + // 14: EncryptSwitch
                "\"ALARM_SWITCH\" INTEGER NOT NULL ," + // 15: AlarmSwitch
                "\"MOTION_DETECT_SENSITIVITY\" INTEGER NOT NULL ," + // 16: MotionDetectSensitivity
                "\"VOICE_DETECTION_SENSITIVITY\" INTEGER NOT NULL ," + // 17: VoiceDetectionSensitivity
                "\"ALARM_FREQUENCY_LEVEL\" INTEGER NOT NULL ," + // 18: AlarmFrequencyLevel
                "\"STORAGE_STATUS\" INTEGER NOT NULL ," + // 19: StorageStatus
                "\"STORAGE_RECORD_MODE\" INTEGER NOT NULL ," + // 20: StorageRecordMode
                "\"STORAGE_TOTAL_CAPACITY\" REAL NOT NULL ," + // 21: StorageTotalCapacity
                "\"STORAGE_REMAIN_CAPACITY\" REAL NOT NULL ," + // 22: StorageRemainCapacity
                "\"IPC_VERSION\" TEXT," + // 23: IpcVersion
                "\"I_FRAME_SWITCH\" INTEGER NOT NULL ," + // 24: iFrameSwitch
                "\"DEVICE_TIME_ZONE\" INTEGER NOT NULL ," + // 25: DeviceTimeZone
                "\"SLEEP_AWAKEN\" INTEGER NOT NULL ," + // 26: sleepAwaken
                "\"TIME_ON_SCREEN_DISPLAY_SWITCH\" INTEGER NOT NULL ," + // 27: TimeOnScreenDisplaySwitch
                "\"LENS_DISTORTION_CORRECTION\" INTEGER NOT NULL ," + // 28: LensDistortionCorrection
                "\"PERSON_DETECT_SWITCH\" INTEGER NOT NULL ," + // 29: PersonDetectSwitch
                "\"MOTION_DETECT_SWICH\" INTEGER NOT NULL ," + // 30: MotionDetectSwich
                "\"TRACKING_SWITCH\" INTEGER NOT NULL ," + // 31: TrackingSwitch
                "\"AUDIO_SAMPLING_RATE\" INTEGER NOT NULL ," + // 32: AudioSamplingRate
                "\"MAC_ADDRESS\" TEXT," + // 33: MacAddress
                "\"IPADDRESS\" TEXT," + // 34: IPAddress
                "\"RECORD_SWITCH\" INTEGER NOT NULL ," + // 35: RecordSwitch
                "\"RECORD_TYPE\" INTEGER NOT NULL );"); // 36: RecordType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there succeeds quietly instead of
        // failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IPCBEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, IPCBean entity) {
        // Resets every parameter to NULL first. A null field is skipped below rather than bound,
        // so a reused statement would otherwise keep the value from the previously bound entity in
        // that slot.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so an insert gets a rowid from SQLite, which
        // updateKeyAfterInsert then copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String identityId = entity.getIdentityId();
        if (identityId != null) {
            stmt.bindString(2, identityId);
        }
 
        String iotId = entity.getIotId();
        if (iotId != null) {
            stmt.bindString(3, iotId);
        }
        // Booleans become 1L or 0L. For example, a PTZ camera binds 1 to parameter 4, which is
        // column IS_PTZCAMERA at ordinal 3.
        stmt.bindLong(4, entity.getIsPTZCamera() ? 1L: 0L);
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(5, deviceName);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(6, productName);
        }
 
        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(7, showName);
        }
        stmt.bindLong(8, entity.getMicSwitch() ? 1L: 0L);
        stmt.bindLong(9, entity.getSpeakerSwitch() ? 1L: 0L);
        stmt.bindLong(10, entity.getStatusLightSwitch() ? 1L: 0L);
        // int settings are widened to long for bindLong, and readEntity reads them back with
        // getInt.
        stmt.bindLong(11, entity.getDayNightMode());
        stmt.bindLong(12, entity.getStreamVideoQuality());
        stmt.bindLong(13, entity.getSubStreamVideoQuality());
        stmt.bindLong(14, entity.getImageFlipState());
        stmt.bindLong(15, entity.getEncryptSwitch() ? 1L: 0L);
        stmt.bindLong(16, entity.getAlarmSwitch() ? 1L: 0L);
        stmt.bindLong(17, entity.getMotionDetectSensitivity());
        stmt.bindLong(18, entity.getVoiceDetectionSensitivity());
        stmt.bindLong(19, entity.getAlarmFrequencyLevel());
        stmt.bindLong(20, entity.getStorageStatus());
        stmt.bindLong(21, entity.getStorageRecordMode());
        // Capacities are widened from float to double for the REAL columns, so a value such as
        // 32.5f is stored unchanged.
        stmt.bindDouble(22, entity.getStorageTotalCapacity());
        stmt.bindDouble(23, entity.getStorageRemainCapacity());
 
        // Like the other String fields, a null version is simply not bound and so stays NULL after
        // clearBindings.
        String IpcVersion = entity.getIpcVersion();
        if (IpcVersion != null) {
            stmt.bindString(24, IpcVersion);
        }
        stmt.bindLong(25, entity.getIFrameSwitch() ? 1L: 0L);
        stmt.bindLong(26, entity.getDeviceTimeZone());
        stmt.bindLong(27, entity.getSleepAwaken() ? 1L: 0L);
        stmt.bindLong(28, entity.getTimeOnScreenDisplaySwitch() ? 1L: 0L);
        stmt.bindLong(29, entity.getLensDistortionCorrection() ? 1L: 0L);
        stmt.bindLong(30, entity.getPersonDetectSwitch() ? 1L: 0L);
        stmt.bindLong(31, entity.getMotionDetectSwich() ? 1L: 0L);
        stmt.bindLong(32, entity.getTrackingSwitch() ? 1L: 0L);
        stmt.bindLong(33, entity.getAudioSamplingRate());
 
        String MacAddress = entity.getMacAddress();
        if (MacAddress != null) {
            stmt.bindString(34, MacAddress);
        }
 
        String IPAddress = entity.getIPAddress();
        if (IPAddress != null) {
            stmt.bindString(35, IPAddress);
        }
        stmt.bindLong(36, entity.getRecordSwitch() ? 1L: 0L);
        // The last parameter is 37, matching RecordType's ordinal 36 plus one; the parameter count
        // must equal the column count.
        stmt.bindLong(37, entity.getRecordType());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, IPCBean entity) {
        // Does the same work as the DatabaseStatement overload with the same parameter numbers,
        // for the raw Android statement type. Any change to one overload must be repeated in the
        // other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String identityId = entity.getIdentityId();
        if (identityId != null) {
            stmt.bindString(2, identityId);
        }
 
        String iotId = entity.getIotId();
        if (iotId != null) {
            stmt.bindString(3, iotId);
        }
        stmt.bindLong(4, entity.getIsPTZCamera() ? 1L: 0L);
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(5, deviceName);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(6, productName);
        }
 
        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(7, showName);
        }
        stmt.bindLong(8, entity.getMicSwitch() ? 1L: 0L);
        stmt.bindLong(9, entity.getSpeakerSwitch() ? 1L: 0L);
        stmt.bindLong(10, entity.getStatusLightSwitch() ? 1L: 0L);
        stmt.bindLong(11, entity.getDayNightMode());
        stmt.bindLong(12, entity.getStreamVideoQuality());
        stmt.bindLong(13, entity.getSubStreamVideoQuality());
        stmt.bindLong(14, entity.getImageFlipState());
        stmt.bindLong(15, entity.getEncryptSwitch() ? 1L: 0L);
        stmt.bindLong(16, entity.getAlarmSwitch() ? 1L: 0L);
        stmt.bindLong(17, entity.getMotionDetectSensitivity());
        stmt.bindLong(18, entity.getVoiceDetectionSensitivity());
        stmt.bindLong(19, entity.getAlarmFrequencyLevel());
        stmt.bindLong(20, entity.getStorageStatus());
        stmt.bindLong(21, entity.getStorageRecordMode());
        stmt.bindDouble(22, entity.getStorageTotalCapacity());
        stmt.bindDouble(23, entity.getStorageRemainCapacity());
 
        String IpcVersion = entity.getIpcVersion();
        if (IpcVersion != null) {
            stmt.bindString(24, IpcVersion);
        }
        stmt.bindLong(25, entity.getIFrameSwitch() ? 1L: 0L);
        stmt.bindLong(26, entity.getDeviceTimeZone());
        stmt.bindLong(27, entity.getSleepAwaken() ? 1L: 0L);
        stmt.bindLong(28, entity.getTimeOnScreenDisplaySwitch() ? 1L: 0L);
        stmt.bindLong(29, entity.getLensDistortionCorrection() ? 1L: 0L);
        stmt.bindLong(30, entity.getPersonDetectSwitch() ? 1L: 0L);
        stmt.bindLong(31, entity.getMotionDetectSwich() ? 1L: 0L);
        stmt.bindLong(32, entity.getTrackingSwitch() ? 1L: 0L);
        stmt.bindLong(33, entity.getAudioSamplingRate());
 
        String MacAddress = entity.getMacAddress();
        if (MacAddress != null) {
            stmt.bindString(34, MacAddress);
        }
 
        String IPAddress = entity.getIPAddress();
        if (IPAddress != null) {
            stmt.bindString(35, IPAddress);
        }
        stmt.bindLong(36, entity.getRecordSwitch() ? 1L: 0L);
        stmt.bindLong(37, entity.getRecordType());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0 and returns null for a NULL value, without
        // building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IPCBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the same code works
        // when earlier columns belong to something else. For example, with offset 5 the id is read
        // from column 5 and RecordType from column 41.
        IPCBean entity;
        
        // Arguments are passed positionally in column order, so their order must match the IPCBean
        // constructor's parameter list exactly. Nullable columns are checked with isNull so that
        // NULL becomes a Java null rather than 0 or an empty value.
        entity = new IPCBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // identityId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // iotId
                cursor.getShort(offset + 3) != 0, // isPTZCamera
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // productName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // showName
                cursor.getShort(offset + 7) != 0, // MicSwitch
                cursor.getShort(offset + 8) != 0, // SpeakerSwitch
                cursor.getShort(offset + 9) != 0, // StatusLightSwitch
                cursor.getInt(offset + 10), // DayNightMode
                cursor.getInt(offset + 11), // StreamVideoQuality
                cursor.getInt(offset + 12), // SubStreamVideoQuality
                cursor.getInt(offset + 13), // ImageFlipState
                cursor.getShort(offset + 14) != 0, // EncryptSwitch
                cursor.getShort(offset + 15) != 0, // AlarmSwitch
                cursor.getInt(offset + 16), // MotionDetectSensitivity
                cursor.getInt(offset + 17), // VoiceDetectionSensitivity
                cursor.getInt(offset + 18), // AlarmFrequencyLevel
                cursor.getInt(offset + 19), // StorageStatus
                cursor.getInt(offset + 20), // StorageRecordMode
                cursor.getFloat(offset + 21), // StorageTotalCapacity
                cursor.getFloat(offset + 22), // StorageRemainCapacity
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // IpcVersion
                cursor.getShort(offset + 24) != 0, // iFrameSwitch
                cursor.getInt(offset + 25), // DeviceTimeZone
                cursor.getShort(offset + 26) != 0, // sleepAwaken
                cursor.getShort(offset + 27) != 0, // TimeOnScreenDisplaySwitch
                cursor.getShort(offset + 28) != 0, // LensDistortionCorrection
                cursor.getShort(offset + 29) != 0, // PersonDetectSwitch
                cursor.getShort(offset + 30) != 0, // MotionDetectSwich
                cursor.getShort(offset + 31) != 0, // TrackingSwitch
                cursor.getInt(offset + 32), // AudioSamplingRate
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // MacAddress
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // IPAddress
                cursor.getShort(offset + 35) != 0, // RecordSwitch
                cursor.getInt(offset + 36) // RecordType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IPCBean entity, int offset) {
        // Fills an existing instance in place and overwrites every field, including the id, with
        // the row at the given offset. It uses the same offsets and NULL handling as the
        // constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdentityId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIotId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsPTZCamera(cursor.getShort(offset + 3) != 0);
        entity.setDeviceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShowName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMicSwitch(cursor.getShort(offset + 7) != 0);
        entity.setSpeakerSwitch(cursor.getShort(offset + 8) != 0);
        entity.setStatusLightSwitch(cursor.getShort(offset + 9) != 0);
        entity.setDayNightMode(cursor.getInt(offset + 10));
        entity.setStreamVideoQuality(cursor.getInt(offset + 11));
        entity.setSubStreamVideoQuality(cursor.getInt(offset + 12));
        entity.setImageFlipState(cursor.getInt(offset + 13));
        entity.setEncryptSwitch(cursor.getShort(offset + 14) != 0);
        entity.setAlarmSwitch(cursor.getShort(offset + 15) != 0);
        entity.setMotionDetectSensitivity(cursor.getInt(offset + 16));
        entity.setVoiceDetectionSensitivity(cursor.getInt(offset + 17));
        entity.setAlarmFrequencyLevel(cursor.getInt(offset + 18));
        entity.setStorageStatus(cursor.getInt(offset + 19));
        entity.setStorageRecordMode(cursor.getInt(offset + 20));
        entity.setStorageTotalCapacity(cursor.getFloat(offset + 21));
        entity.setStorageRemainCapacity(cursor.getFloat(offset + 22));
        entity.setIpcVersion(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIFrameSwitch(cursor.getShort(offset + 24) != 0);
        entity.setDeviceTimeZone(cursor.getInt(offset + 25));
        entity.setSleepAwaken(cursor.getShort(offset + 26) != 0);
        entity.setTimeOnScreenDisplaySwitch(cursor.getShort(offset + 27) != 0);
        entity.setLensDistortionCorrection(cursor.getShort(offset + 28) != 0);
        entity.setPersonDetectSwitch(cursor.getShort(offset + 29) != 0);
        entity.setMotionDetectSwich(cursor.getShort(offset + 30) != 0);
        entity.setTrackingSwitch(cursor.getShort(offset + 31) != 0);
        entity.setAudioSamplingRate(cursor.getInt(offset + 32));
        entity.setMacAddress(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIPAddress(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setRecordSwitch(cursor.getShort(offset + 35) != 0);
        entity.setRecordType(cursor.getInt(offset + 36));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(IPCBean entity, long rowId) {
        // Stores the rowid SQLite assigned during the insert into the entity, so later updates and
        // deletes through this DAO find the row, and returns it boxed as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IPCBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(IPCBean entity) {
        // A null id means the entity has no row yet. Unlike getKey, this dereferences the entity
        // with no null check.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows update operations on stored IPCBean rows; the rows are not treated
        // as read-only.
        return true;
    }

}
