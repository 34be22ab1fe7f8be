/*
 * Stores and loads VideoDownload records through greenDAO's AbstractDao. createTable and dropTable
 * manage the schema, and the base class calls bindValues to fill insert and update statements.
 * readKey and the two readEntity methods turn cursor rows back into objects, and
 * updateKeyAfterInsert copies the new row id onto the saved entity. All of these depend on the
 * same fixed column order, so a new field has to be added at the same position in Properties, the
 * CREATE statement, both bindValues and both readEntity. The table must exist before the base
 * class runs any of its statements.
 */
package com.bravetra.qiot.camera.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bravetra.qiot.camera.bean.VideoDownload;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO that maps VideoDownload to the VIDEO_DOWNLOAD table, the list of event videos saved to the
 * phone. totalSize and downloadSize are boxed Longs stored in nullable INTEGER columns.
 * Property ordinal N is column N in createTable, bind index N + 1 in bindValues and cursor
 * offset N in readEntity.
 */
public class VideoDownloadDao extends AbstractDao<VideoDownload, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "VIDEO_DOWNLOAD";

    /**
     * Properties of entity VideoDownload.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks id as the primary key. Because it is a boxed Long, a null id
         * tells hasKey and bindValues that the entity has not been inserted yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IotId = new Property(1, String.class, "iotId", false, "IOT_ID");
        public final static Property EventId = new Property(2, String.class, "eventId", false, "EVENT_ID");
        public final static Property VideoName = new Property(3, String.class, "videoName", false, "VIDEO_NAME");
        public final static Property ImageUrl = new Property(4, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property TotalSize = new Property(7, Long.class, "totalSize", false, "TOTAL_SIZE");
        public final static Property DownloadSize = new Property(8, Long.class, "downloadSize", false, "DOWNLOAD_SIZE");
        /**
         * isDownload is a primitive boolean, so it never holds null. That is why its column is NOT
         * NULL and it is always bound and read, with no null check.
         */
        public final static Property IsDownload = new Property(9, boolean.class, "isDownload", false, "IS_DOWNLOAD");
    }


    /**
     * AbstractDao reads the table's column and statement setup from the DaoConfig.
     */
    public VideoDownloadDao(DaoConfig config) {
        super(config);
    }
    
    public VideoDownloadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the column an alias for SQLite's rowid. An insert that
        // leaves it unbound therefore gets a fresh value, which updateKeyAfterInsert then copies
        // back.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_DOWNLOAD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IOT_ID\" TEXT," + // 1: iotId
                "\"EVENT_ID\" TEXT," + // 2: eventId
                "\"VIDEO_NAME\" TEXT," + // 3: videoName
                "\"IMAGE_URL\" TEXT," + // 4: imageUrl
                "\"TIME\" TEXT," + // 5: time
                "\"TYPE\" TEXT," + // 6: type
                "\"TOTAL_SIZE\" INTEGER," + // 7: totalSize
                "\"DOWNLOAD_SIZE\" INTEGER," + // 8: downloadSize
                "\"IS_DOWNLOAD\" INTEGER NOT NULL );"); // 9: isDownload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_DOWNLOAD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, VideoDownload entity) {
        // Null Strings and boxed Longs are skipped, so clearing first makes them bind as NULL
        // instead of keeping the previous entity's value. A null id lets SQLite pick the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement bind indexes start at 1, so column 0 (id) binds at 1 and column 9
            // (isDownload) at 10.
            stmt.bindLong(1, id);
        }
 
        String iotId = entity.getIotId();
        if (iotId != null) {
            stmt.bindString(2, iotId);
        }
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(3, eventId);
        }
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(4, videoName);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        Long totalSize = entity.getTotalSize();
        if (totalSize != null) {
            stmt.bindLong(8, totalSize);
        }
 
        Long downloadSize = entity.getDownloadSize();
        if (downloadSize != null) {
            stmt.bindLong(9, downloadSize);
        }
        // This value is bound even when false: true is written as 1 and false as 0, which
        // satisfies the NOT NULL constraint.
        stmt.bindLong(10, entity.getIsDownload() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, VideoDownload entity) {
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
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(3, eventId);
        }
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(4, videoName);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        Long totalSize = entity.getTotalSize();
        if (totalSize != null) {
            stmt.bindLong(8, totalSize);
        }
 
        Long downloadSize = entity.getDownloadSize();
        if (downloadSize != null) {
            stmt.bindLong(9, downloadSize);
        }
        stmt.bindLong(10, entity.getIsDownload() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the row. For example, with offset 3
        // the key is read from cursor column 3, and the other fields from columns 4 through 12. A
        // NULL _id returns null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoDownload readEntity(Cursor cursor, int offset) {
        // The arguments must follow the order of VideoDownload's full constructor, which is the
        // same as the column order. Each nullable column is checked with isNull first, because
        // getLong and getString give no way to tell NULL apart from a real value.
        VideoDownload entity = new VideoDownload( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // iotId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // eventId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // totalSize
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // downloadSize
            cursor.getShort(offset + 9) != 0 // isDownload
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoDownload entity, int offset) {
        // Used to refresh an existing object. Every field is overwritten, and a NULL column sets
        // the field to null, so no value from the object's earlier state is kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIotId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTotalSize(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setDownloadSize(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        // Any nonzero stored value reads as true. A row written by bindValues holds only 0 or 1.
        entity.setIsDownload(cursor.getShort(offset + 9) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(VideoDownload entity, long rowId) {
        // rowId is the id SQLite assigned on insert. For example, if an entity with a null id is
        // inserted as row 7, its id becomes 7, so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoDownload entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VideoDownload entity) {
        // The entity must not be null here, because getId is called on it directly. The result is
        // true only after an id has been set or assigned by an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this type can be updated and refreshed in
        // place through the in-place readEntity.
        return true;
    }

}
