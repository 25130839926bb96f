/*
 * Implements InspectionDao on Room. Insert, delete and update adapters keyed on `id` are built
 * once in the constructor, and each public write runs inside a transaction on the shared database.
 * clean empties the `inspection` table with one reusable statement. queryInspectionList reads the
 * rows for one deviceTypeId and turns each cursor row into an Inspection through the private
 * converter. The boolean itemStatus is stored as 1 or 0 and read back with any nonzero value
 * meaning true.
 */
package top.torrovio.foundation.datasource.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.foundation.datasource.db.entity.Inspection;

public final class InspectionDao_Impl implements InspectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInspection;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInspection;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspection;

  /**
   * Shared precompiled DELETE with no arguments; it must be acquired before use and released
   * afterwards so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClean;

  public InspectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspection = new EntityInsertionAdapter<Inspection>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and leaves any other id unchanged, e.g. id
        // 0 writes NULL and id 12 writes 12.
        return "INSERT OR REPLACE INTO `inspection`(`id`,`deviceTypeId`,`itemId`,`itemName`,`itemStatus`,`itemStatusName`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Inspection value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceTypeId());
        stmt.bindLong(3, value.getItemId());
        if (value.getItemName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemName());
        }
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        _tmp = value.isItemStatus() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getItemStatusName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemStatusName());
        }
      }
    };
    this.__deletionAdapterOfInspection = new EntityDeletionOrUpdateAdapter<Inspection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `inspection` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Inspection value) {
        // Deletion matches on id alone; the other fields of the passed entity are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfInspection = new EntityDeletionOrUpdateAdapter<Inspection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `inspection` SET `id` = ?,`deviceTypeId` = ?,`itemId` = ?,`itemName` = ?,`itemStatus` = ?,`itemStatusName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Inspection value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceTypeId());
        stmt.bindLong(3, value.getItemId());
        if (value.getItemName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemName());
        }
        final int _tmp;
        _tmp = value.isItemStatus() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getItemStatusName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemStatusName());
        }
        // Slot 7 is the WHERE key, so the row is found by the entity's id, and slot 1 writes that
        // same id back.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inspection";
        return _query;
      }
    };
  }

  @Override
  public void insert(Inspection value) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInspection.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Inspection> value) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure part way through leaves none of its
      // rows written.
      __insertionAdapterOfInspection.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Inspection value) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfInspection.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Inspection value) {
    __db.beginTransaction();
    try {
      __updateAdapterOfInspection.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Inspection> value) {
    __db.beginTransaction();
    try {
      __updateAdapterOfInspection.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clean() {
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClean.release(_stmt);
    }
  }

  @Override
  public List<Inspection> queryInspectionList(int deviceTypeId) {
    final String _sql = "SELECT * FROM inspection WHERE deviceTypeId = ?";
    // Room reserves one argument slot for the single placeholder, and argument indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceTypeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized from the row count so it does not grow while filling; no matching rows
      // gives an empty list, not null.
      final List<Inspection> _result = new ArrayList<Inspection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Inspection _item;
        _item = __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityInspection(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Columns are looked up by name because the query selects *; getColumnIndex gives -1 for a
   * column the cursor lacks, and each such field falls back to 0, null or false.
   */
  private Inspection __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityInspection(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfDeviceTypeId = cursor.getColumnIndex("deviceTypeId");
    final int _cursorIndexOfItemId = cursor.getColumnIndex("itemId");
    final int _cursorIndexOfItemName = cursor.getColumnIndex("itemName");
    final int _cursorIndexOfItemStatus = cursor.getColumnIndex("itemStatus");
    final int _cursorIndexOfItemStatusName = cursor.getColumnIndex("itemStatusName");
    final Inspection _entity;
    final int _tmpDeviceTypeId;
    if (_cursorIndexOfDeviceTypeId == -1) {
      _tmpDeviceTypeId = 0;
    } else {
      _tmpDeviceTypeId = cursor.getInt(_cursorIndexOfDeviceTypeId);
    }
    final int _tmpItemId;
    if (_cursorIndexOfItemId == -1) {
      _tmpItemId = 0;
    } else {
      _tmpItemId = cursor.getInt(_cursorIndexOfItemId);
    }
    final String _tmpItemName;
    if (_cursorIndexOfItemName == -1) {
      _tmpItemName = null;
    } else {
      _tmpItemName = cursor.getString(_cursorIndexOfItemName);
    }
    final boolean _tmpItemStatus;
    if (_cursorIndexOfItemStatus == -1) {
      _tmpItemStatus = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfItemStatus);
      // Any nonzero value reads as true, e.g. 1 or 2 give true and 0 gives false.
      _tmpItemStatus = _tmp != 0;
    }
    final String _tmpItemStatusName;
    if (_cursorIndexOfItemStatusName == -1) {
      _tmpItemStatusName = null;
    } else {
      _tmpItemStatusName = cursor.getString(_cursorIndexOfItemStatusName);
    }
    // The constructor takes every field except id, which is set afterwards and only when the id
    // column is present; otherwise id keeps whatever the constructor leaves.
    _entity = new Inspection(_tmpDeviceTypeId,_tmpItemId,_tmpItemName,_tmpItemStatus,_tmpItemStatusName);
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    return _entity;
  }
}
