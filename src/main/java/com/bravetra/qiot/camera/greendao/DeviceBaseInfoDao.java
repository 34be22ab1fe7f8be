/*
 * Maps each DeviceBaseInfo to one row of DEVICE_BASE_INFO for greenDAO's AbstractDao. Writes go
 * through bindValues, which fills the insert or update statement by position. Reads go through
 * readKey and the two readEntity variants, which pull columns from a cursor starting at a given
 * offset. After an insert, updateKeyAfterInsert copies the SQLite row id into the entity's id, and
 * getKey and hasKey expose that id as the Long key. Text columns are nullable and travel as null
 * both ways, while the int and boolean fields use NOT NULL INTEGER columns and are always bound.
 */
package com.bravetra.qiot.camera.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bravetra.qiot.camera.bean.DeviceBaseInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO that maps DeviceBaseInfo to the DEVICE_BASE_INFO table, the local copy of each device's
 * cloud and app-server details keyed by iotId. The property order follows the DeviceBaseInfo
 * constructor, which readEntity calls positionally: Property ordinal N is column N in
 * createTable, bind index N + 1 in bindValues and cursor offset N in readEntity, so a field
 * change means changing all four places together.
 */
public class DeviceBaseInfoDao extends AbstractDao<DeviceBaseInfo, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DEVICE_BASE_INFO";

    /**
     * Properties of entity DeviceBaseInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes id the primary key; its column is _id, not a name derived from the
         * field like the rest.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IotId = new Property(1, String.class, "iotId", false, "IOT_ID");
        public final static Property NickName = new Property(2, String.class, "nickName", false, "NICK_NAME");
        public final static Property DeviceName = new Property(3, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property NickNameQ = new Property(4, String.class, "nickNameQ", false, "NICK_NAME_Q");
        public final static Property ProductName = new Property(5, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property ProductNameQ = new Property(6, String.class, "productNameQ", false, "PRODUCT_NAME_Q");
        public final static Property ProductKey = new Property(7, String.class, "productKey", false, "PRODUCT_KEY");
        public final static Property ProductImage = new Property(8, String.class, "productImage", false, "PRODUCT_IMAGE");
        public final static Property ProductModel = new Property(9, String.class, "productModel", false, "PRODUCT_MODEL");
        public final static Property GmtModified = new Property(10, String.class, "gmtModified", false, "GMT_MODIFIED");
        public final static Property CategoryImage = new Property(11, String.class, "categoryImage", false, "CATEGORY_IMAGE");
        public final static Property NetType = new Property(12, String.class, "netType", false, "NET_TYPE");
        public final static Property CategoryKey = new Property(13, String.class, "categoryKey", false, "CATEGORY_KEY");
        public final static Property NodeType = new Property(14, String.class, "nodeType", false, "NODE_TYPE");
        public final static Property IdentityAlias = new Property(15, String.class, "identityAlias", false, "IDENTITY_ALIAS");
        public final static Property PanelPageRouterUrl = new Property(16, String.class, "panelPageRouterUrl", false, "PANEL_PAGE_ROUTER_URL");
        public final static Property IdentityId = new Property(17, String.class, "identityId", false, "IDENTITY_ID");
        /**
         * Primitive int fields such as this one map to NOT NULL columns and are bound on every
         * write.
         */
        public final static Property Owned = new Property(18, int.class, "owned", false, "OWNED");
        public final static Property ThingType = new Property(19, String.class, "thingType", false, "THING_TYPE");
        /**
         * Stored as INTEGER, 1 for true and 0 for false.
         */
        public final static Property IsSubDevice = new Property(20, boolean.class, "isSubDevice", false, "IS_SUB_DEVICE");
        public final static Property Status = new Property(21, int.class, "status", false, "STATUS");
        public final static Property SharedCount = new Property(22, int.class, "sharedCount", false, "SHARED_COUNT");
        public final static Property DeviceType = new Property(23, int.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property GroupId = new Property(24, int.class, "groupId", false, "GROUP_ID");
        public final static Property GroupName = new Property(25, String.class, "groupName", false, "GROUP_NAME");
        /**
         * Highest ordinal, 26, so there are 27 columns and bind indexes run from 1 to 27.
         */
        public final static Property PictureInfoImage = new Property(26, String.class, "pictureInfoImage", false, "PICTURE_INFO_IMAGE");
    }


    /**
     * Without a session, the DAO works only from the table configuration in config.
     */
    public DeviceBaseInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant links this DAO to a DaoSession, the form a session uses when it creates
     * its DAOs.
     */
    public DeviceBaseInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS ", so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's row id, so the value written or generated
        // here is the long later passed to updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_BASE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IOT_ID\" TEXT," + // 1: iotId
                "\"NICK_NAME\" TEXT," + // 2: nickName
                "\"DEVICE_NAME\" TEXT," + // 3: deviceName
                "\"NICK_NAME_Q\" TEXT," + // 4: nickNameQ
                "\"PRODUCT_NAME\" TEXT," + // 5: productName
                "\"PRODUCT_NAME_Q\" TEXT," + // 6: productNameQ
                "\"PRODUCT_KEY\" TEXT," + // 7: productKey
                "\"PRODUCT_IMAGE\" TEXT," + // 8: productImage
                "\"PRODUCT_MODEL\" TEXT," + // 9: productModel
                "\"GMT_MODIFIED\" TEXT," + // 10: gmtModified
                "\"CATEGORY_IMAGE\" TEXT," + // 11: categoryImage
                "\"NET_TYPE\" TEXT," + // 12: netType
                "\"CATEGORY_KEY\" TEXT," + // 13: categoryKey
                "\"NODE_TYPE\" TEXT," + // 14: nodeType
                "\"IDENTITY_ALIAS\" TEXT," + // 15: identityAlias
                "\"PANEL_PAGE_ROUTER_URL\" TEXT," + // 16: panelPageRouterUrl
                "\"IDENTITY_ID\" TEXT," + // 17: identityId
                "\"OWNED\" INTEGER NOT NULL ," + // 18: owned
                "\"THING_TYPE\" TEXT," + // 19: thingType
                "\"IS_SUB_DEVICE\" INTEGER NOT NULL ," + // 20: isSubDevice
                "\"STATUS\" INTEGER NOT NULL ," + // 21: status
                "\"SHARED_COUNT\" INTEGER NOT NULL ," + // 22: sharedCount
                "\"DEVICE_TYPE\" INTEGER NOT NULL ," + // 23: deviceType
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 24: groupId
                "\"GROUP_NAME\" TEXT," + // 25: groupName
                "\"PICTURE_INFO_IMAGE\" TEXT);"); // 26: pictureInfoImage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this gives DROP TABLE IF EXISTS "DEVICE_BASE_INFO", which does
        // nothing when the table is missing; with false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_BASE_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, DeviceBaseInfo entity) {
        // Null Strings and boxed Longs are skipped, so clearing first makes them bind as NULL
        // instead of keeping the previous entity's value. A null id lets SQLite pick the row id.
        stmt.clearBindings();
 
        // Bind index is ordinal plus one because statement parameters start at 1; id, ordinal 0,
        // binds at 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // iotId, ordinal 1, binds at 2; a null value leaves the slot cleared, so the column stores
        // NULL.
        String iotId = entity.getIotId();
        if (iotId != null) {
            stmt.bindString(2, iotId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(4, deviceName);
        }
 
        String nickNameQ = entity.getNickNameQ();
        if (nickNameQ != null) {
            stmt.bindString(5, nickNameQ);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(6, productName);
        }
 
        String productNameQ = entity.getProductNameQ();
        if (productNameQ != null) {
            stmt.bindString(7, productNameQ);
        }
 
        String productKey = entity.getProductKey();
        if (productKey != null) {
            stmt.bindString(8, productKey);
        }
 
        String productImage = entity.getProductImage();
        if (productImage != null) {
            stmt.bindString(9, productImage);
        }
 
        String productModel = entity.getProductModel();
        if (productModel != null) {
            stmt.bindString(10, productModel);
        }
 
        String gmtModified = entity.getGmtModified();
        if (gmtModified != null) {
            stmt.bindString(11, gmtModified);
        }
 
        String categoryImage = entity.getCategoryImage();
        if (categoryImage != null) {
            stmt.bindString(12, categoryImage);
        }
 
        String netType = entity.getNetType();
        if (netType != null) {
            stmt.bindString(13, netType);
        }
 
        String categoryKey = entity.getCategoryKey();
        if (categoryKey != null) {
            stmt.bindString(14, categoryKey);
        }
 
        String nodeType = entity.getNodeType();
        if (nodeType != null) {
            stmt.bindString(15, nodeType);
        }
 
        String identityAlias = entity.getIdentityAlias();
        if (identityAlias != null) {
            stmt.bindString(16, identityAlias);
        }
 
        String panelPageRouterUrl = entity.getPanelPageRouterUrl();
        if (panelPageRouterUrl != null) {
            stmt.bindString(17, panelPageRouterUrl);
        }
 
        String identityId = entity.getIdentityId();
        if (identityId != null) {
            stmt.bindString(18, identityId);
        }
        // Bound unconditionally, matching the NOT NULL column; a value of 0 is stored as 0, not
        // NULL.
        stmt.bindLong(19, entity.getOwned());
 
        String thingType = entity.getThingType();
        if (thingType != null) {
            stmt.bindString(20, thingType);
        }
        // true becomes 1 and false 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(21, entity.getIsSubDevice() ? 1L: 0L);
        stmt.bindLong(22, entity.getStatus());
        stmt.bindLong(23, entity.getSharedCount());
        stmt.bindLong(24, entity.getDeviceType());
        // Indexes 22 to 25 carry status, sharedCount, deviceType and groupId in Property order.
        stmt.bindLong(25, entity.getGroupId());
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(26, groupName);
        }
 
        String pictureInfoImage = entity.getPictureInfoImage();
        if (pictureInfoImage != null) {
            // Index 27 is the last parameter, matching the 27 columns of createTable.
            stmt.bindString(27, pictureInfoImage);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, DeviceBaseInfo entity) {
        // Mirrors the DatabaseStatement version index for index.
        stmt.clearBindings();
 
        // Same binding as the DatabaseStatement version for the platform statement type; a change
        // to one must be copied to the other.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String iotId = entity.getIotId();
        if (iotId != null) {
            stmt.bindString(2, iotId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(4, deviceName);
        }
 
        String nickNameQ = entity.getNickNameQ();
        if (nickNameQ != null) {
            stmt.bindString(5, nickNameQ);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(6, productName);
        }
 
        String productNameQ = entity.getProductNameQ();
        if (productNameQ != null) {
            stmt.bindString(7, productNameQ);
        }
 
        String productKey = entity.getProductKey();
        if (productKey != null) {
            stmt.bindString(8, productKey);
        }
 
        String productImage = entity.getProductImage();
        if (productImage != null) {
            stmt.bindString(9, productImage);
        }
 
        String productModel = entity.getProductModel();
        if (productModel != null) {
            stmt.bindString(10, productModel);
        }
 
        String gmtModified = entity.getGmtModified();
        if (gmtModified != null) {
            stmt.bindString(11, gmtModified);
        }
 
        String categoryImage = entity.getCategoryImage();
        if (categoryImage != null) {
            stmt.bindString(12, categoryImage);
        }
 
        String netType = entity.getNetType();
        if (netType != null) {
            stmt.bindString(13, netType);
        }
 
        String categoryKey = entity.getCategoryKey();
        if (categoryKey != null) {
            stmt.bindString(14, categoryKey);
        }
 
        String nodeType = entity.getNodeType();
        if (nodeType != null) {
            stmt.bindString(15, nodeType);
        }
 
        String identityAlias = entity.getIdentityAlias();
        if (identityAlias != null) {
            stmt.bindString(16, identityAlias);
        }
 
        String panelPageRouterUrl = entity.getPanelPageRouterUrl();
        if (panelPageRouterUrl != null) {
            stmt.bindString(17, panelPageRouterUrl);
        }
 
        String identityId = entity.getIdentityId();
        if (identityId != null) {
            stmt.bindString(18, identityId);
        }
        // owned is always bound here too, keeping the NOT NULL column filled.
        stmt.bindLong(19, entity.getOwned());
 
        String thingType = entity.getThingType();
        if (thingType != null) {
            stmt.bindString(20, thingType);
        }
        // Same 1 and 0 encoding as the DatabaseStatement version.
        stmt.bindLong(21, entity.getIsSubDevice() ? 1L: 0L);
        stmt.bindLong(22, entity.getStatus());
        stmt.bindLong(23, entity.getSharedCount());
        stmt.bindLong(24, entity.getDeviceType());
        stmt.bindLong(25, entity.getGroupId());
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(26, groupName);
        }
 
        String pictureInfoImage = entity.getPictureInfoImage();
        if (pictureInfoImage != null) {
            // Index 27 again closes the list of 27 parameters.
            stmt.bindString(27, pictureInfoImage);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity starts in the cursor; for a plain query it is 0,
        // and with offset 5 the id is read from column 5 and iotId from column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeviceBaseInfo readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in constructor order, so swapping two String columns
        // here would silently swap the fields with no error.
        DeviceBaseInfo entity = new DeviceBaseInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // iotId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickNameQ
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // productName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // productNameQ
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // productKey
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // productImage
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // productModel
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // gmtModified
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // categoryImage
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // netType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // categoryKey
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // nodeType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // identityAlias
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // panelPageRouterUrl
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // identityId
            cursor.getInt(offset + 18), // owned
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // thingType
            cursor.getShort(offset + 20) != 0, // isSubDevice
            cursor.getInt(offset + 21), // status
            cursor.getInt(offset + 22), // sharedCount
            cursor.getInt(offset + 23), // deviceType
            cursor.getInt(offset + 24), // groupId
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // groupName
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // pictureInfoImage
        );
        // Every nullable column has become null or a value, and every NOT NULL column a primitive.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceBaseInfo entity, int offset) {
        // Fills an existing instance instead of making a new one, overwriting every field, so a
        // column that is NULL in the row clears the field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIotId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickNameQ(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProductNameQ(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProductKey(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProductImage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProductModel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGmtModified(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCategoryImage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNetType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCategoryKey(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNodeType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIdentityAlias(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPanelPageRouterUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIdentityId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // No isNull check, since the column is NOT NULL; getInt reads the stored integer directly.
        entity.setOwned(cursor.getInt(offset + 18));
        entity.setThingType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Stored as 0 or 1; any non-zero value reads as true.
        entity.setIsSubDevice(cursor.getShort(offset + 20) != 0);
        entity.setStatus(cursor.getInt(offset + 21));
        entity.setSharedCount(cursor.getInt(offset + 22));
        entity.setDeviceType(cursor.getInt(offset + 23));
        entity.setGroupId(cursor.getInt(offset + 24));
        entity.setGroupName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // All 27 columns are covered, keeping this method in step with the constructor-based
        // readEntity.
        entity.setPictureInfoImage(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DeviceBaseInfo entity, long rowId) {
        // The row id returned by the insert becomes the entity's id and the key; an entity
        // inserted with a null id and given row 7 ends up with id 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeviceBaseInfo entity) {
        // A null entity has no key, so null is returned instead of calling getId.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DeviceBaseInfo entity) {
        // A null id means the row id is still to be assigned by the database.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Marks DeviceBaseInfo as mutable, which the readEntity variant that writes through
        // setters relies on.
        return true;
    }

}
