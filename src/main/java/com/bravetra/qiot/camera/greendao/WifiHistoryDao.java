package com.bravetra.qiot.camera.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bravetra.qiot.camera.bean.WifiHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO that maps WifiHistory to the WIFI_HISTORY table, the Wi-Fi networks and passwords used for
 * provisioning. Property ordinal N is column N in createTable, bind index N + 1 in bindValues
 * and cursor offset N in readEntity.
 */
public class WifiHistoryDao extends AbstractDao<WifiHistory, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "WIFI_HISTORY";

    /**
     * Properties of entity WifiHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WifiName = new Property(1, String.class, "wifiName", false, "WIFI_NAME");
        public final static Property Ssid = new Property(2, String.class, "ssid", false, "SSID");
        public final static Property Bssid = new Property(3, String.class, "bssid", false, "BSSID");
        public final static Property WifiPassword = new Property(4, String.class, "wifiPassword", false, "WIFI_PASSWORD");
    }


    public WifiHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public WifiHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WIFI_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"WIFI_NAME\" TEXT," + // 1: wifiName
                "\"SSID\" TEXT," + // 2: ssid
                "\"BSSID\" TEXT," + // 3: bssid
                "\"WIFI_PASSWORD\" TEXT);"); // 4: wifiPassword
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WIFI_HISTORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, WifiHistory entity) {
        // Null Strings and boxed Longs are skipped, so clearing first makes them bind as NULL
        // instead of keeping the previous entity's value. A null id lets SQLite pick the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String wifiName = entity.getWifiName();
        if (wifiName != null) {
            stmt.bindString(2, wifiName);
        }
 
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(3, ssid);
        }
 
        String bssid = entity.getBssid();
        if (bssid != null) {
            stmt.bindString(4, bssid);
        }
 
        String wifiPassword = entity.getWifiPassword();
        if (wifiPassword != null) {
            stmt.bindString(5, wifiPassword);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, WifiHistory entity) {
        // Mirrors the DatabaseStatement version index for index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String wifiName = entity.getWifiName();
        if (wifiName != null) {
            stmt.bindString(2, wifiName);
        }
 
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(3, ssid);
        }
 
        String bssid = entity.getBssid();
        if (bssid != null) {
            stmt.bindString(4, bssid);
        }
 
        String wifiPassword = entity.getWifiPassword();
        if (wifiPassword != null) {
            stmt.bindString(5, wifiPassword);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WifiHistory readEntity(Cursor cursor, int offset) {
        WifiHistory entity = new WifiHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // wifiName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ssid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bssid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // wifiPassword
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WifiHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWifiName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSsid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBssid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWifiPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(WifiHistory entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WifiHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WifiHistory entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
