package com.bravetra.qiot.camera.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bravetra.qiot.camera.bean.DeviceNewBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO that maps DeviceNewBean to the DEVICE_NEW_BEAN table, the per-device "new" state keyed by
 * iotId. Property ordinal N is column N in createTable, bind index N + 1 in bindValues and
 * cursor offset N in readEntity. The property keeps the entity's capitalised field name
 * "State"; the column is STATE.
 */
public class DeviceNewBeanDao extends AbstractDao<DeviceNewBean, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DEVICE_NEW_BEAN";

    /**
     * Properties of entity DeviceNewBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IotId = new Property(1, String.class, "iotId", false, "IOT_ID");
        public final static Property State = new Property(2, int.class, "State", false, "STATE");
    }


    public DeviceNewBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceNewBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_NEW_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IOT_ID\" TEXT," + // 1: iotId
                "\"STATE\" INTEGER NOT NULL );"); // 2: State
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_NEW_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, DeviceNewBean entity) {
        // Null Strings and boxed Longs are skipped, so clearing first makes them bind as NULL
        // instead of keeping the previous entity's value. A null id lets SQLite pick the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String iotId = entity.getIotId();
        if (iotId != null) {
            stmt.bindString(2, iotId);
        }
        stmt.bindLong(3, entity.getState());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, DeviceNewBean entity) {
        // Mirrors the DatabaseStatement version index for index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String iotId = entity.getIotId();
        if (iotId != null) {
            stmt.bindString(2, iotId);
        }
        stmt.bindLong(3, entity.getState());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeviceNewBean readEntity(Cursor cursor, int offset) {
        DeviceNewBean entity = new DeviceNewBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // iotId
            cursor.getInt(offset + 2) // State
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceNewBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIotId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setState(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DeviceNewBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeviceNewBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DeviceNewBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
