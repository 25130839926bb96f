package top.torrovio.foundation.datasource.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

/**
 * Shared CRUD signatures; Room generates the SQL for each entity DAO.
 */
public interface BaseDao<T> {

    /**
     * Insert an object in the database.
     *
     * @param object the object to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T object);

    /**
     * Insert a list of objects in the database.
     *
     * @param object the objects to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<T> object);

    /**
     * Delete an object from the database
     *
     * @param object the object to be deleted
     */
    @Delete
    void delete(T object);

    /**
     * Update an object from the database.
     *
     * @param object the object to be updated
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(T object);

    /**
     * Update a list of objects in the database.
     *
     * @param object the objects to be updated
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(List<T> object);
}
