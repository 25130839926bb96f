/*
 * Writes DeviceType rows to the `device_type` table through three Room adapters that the
 * constructor builds once and every call reuses. Inserts replace any conflicting row, while
 * deletes and updates find the row by its `code` column rather than by `id`. Each public method
 * wraps its adapter call in a transaction on the shared database, so a failure rolls that whole
 * call back. No read query is offered here.
 */
package top.torrovio.foundation.datasource.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import top.torrovio.foundation.datasource.db.entity.DeviceType;

public final class DeviceTypeDao_Impl implements DeviceTypeDao {
  private final RoomDatabase __db;

  /**
   * Reused by both the single and the list insert; OR REPLACE means a row that clashes on a unique
   * or primary key is deleted and the new one is written in its place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDeviceType;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDeviceType;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDeviceType;

  public DeviceTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceType = new EntityInsertionAdapter<DeviceType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `device_type`(`code`,`id`,`image`,`name`,`parentId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceType value) {
        // Placeholder indexes are 1-based and follow the column list of the query: code 1, id 2,
        // image 3, name 4, parentId 5.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        // The id is written as given, with no nullif, so an id of 0 is stored as 0.
        stmt.bindLong(2, value.getId());
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getParentId());
      }
    };
    this.__deletionAdapterOfDeviceType = new EntityDeletionOrUpdateAdapter<DeviceType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `device_type` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceType value) {
        // A null code binds NULL, and `code = NULL` is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
      }
    };
    this.__updateAdapterOfDeviceType = new EntityDeletionOrUpdateAdapter<DeviceType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `device_type` SET `code` = ?,`id` = ?,`image` = ?,`name` = ?,`parentId` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceType value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        stmt.bindLong(2, value.getId());
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getParentId());
        // Slot 6 is the WHERE key and is bound to the same code as slot 1, so the update finds the
        // row by its current code and cannot change that code.
        if (value.getCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode());
        }
      }
    };
  }

  @Override
  public void insert(DeviceType value) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back; every write method below has this shape.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceType.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<DeviceType> value) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every row is written or, on an exception,
      // none is.
      __insertionAdapterOfDeviceType.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DeviceType value) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceType.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DeviceType value) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceType.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<DeviceType> value) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element, and all of those runs share this one
      // transaction.
      __updateAdapterOfDeviceType.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
