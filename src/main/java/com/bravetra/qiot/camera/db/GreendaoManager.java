package com.bravetra.qiot.camera.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * Thin wrapper around one greenDAO DAO, so the stores and screens can insert, update, delete and
 * query an entity without touching the DAO API. Every entity used with it has a Long row id as
 * its key. All calls run on the caller's thread and let SQLite exceptions through.
 *
 * @param <E> the entity class
 * @param <D> the DAO generated for it
 */
public class GreendaoManager<E, D extends AbstractDao<E, Long>> {
    public final D mDao;

    public GreendaoManager(D dao) {
        this.mDao = dao;
    }

    /**
     * Inserts a new row; the row id SQLite assigns is written back into the entity.
     */
    public void insert(E entity) {
        mDao.insert(entity);
    }

    /**
     * Inserts the entity, or replaces the row with the same id. An entity whose id is null is
     * always inserted as a new row.
     */
    public void insertOrReplace(E entity) {
        mDao.insertOrReplace(entity);
    }

    /**
     * Writes every column of the row with the entity's id. The entity must already have an id.
     */
    public void update(E entity) {
        mDao.update(entity);
    }

    /**
     * Deletes the row with this id; an id with no row is ignored.
     */
    public void delete(Long id) {
        mDao.deleteByKey(id);
    }

    public void deleteAll() {
        mDao.deleteAll();
    }

    /**
     * Rows matching the condition, for example Properties.IotId.eq(iotId). Never null.
     */
    public List<E> query(WhereCondition condition) {
        return mDao.queryBuilder().where(condition).list();
    }

    /**
     * Every row of the table, in the order SQLite returns them (normally insertion order).
     * Returns a new list each call.
     */
    public List<E> queryAll() {
        return mDao.loadAll();
    }
}
