/*
 * Implements MaintainDao on Room for the `maintain` table. The constructor builds insert, delete
 * and update adapters keyed on `id` plus one shared DELETE-all statement, and each write runs
 * inside a transaction on the shared database. queryMaintainList selects the rows for one
 * deviceTypeId and maps each cursor row through the private converter, which fills a blank
 * Maintain with setters. itemStatus goes to the table as 1 or 0 and comes back with any nonzero
 * value meaning true.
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

import top.torrovio.foundation.datasource.db.entity.Maintain;

public final class MaintainDao_Impl implements MaintainDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMaintain;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMaintain;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMaintain;

  /**
   * Reusable statement that clean borrows with acquire and must hand back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClean;

  public MaintainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaintain = new EntityInsertionAdapter<Maintain>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound through nullif and so becomes NULL, e.g. id 0 writes NULL and id 5
        // writes 5; OR REPLACE overwrites a row that conflicts on a key.
        return "INSERT OR REPLACE INTO `maintain`(`id`,`deviceTypeId`,`itemId`,`itemName`,`itemStatus`,`itemStatusName`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Maintain value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceTypeId());
        stmt.bindLong(3, value.getItemId());
        if (value.getItemName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemName());
        }
        final int _tmp;
        // true is stored as 1 and false as 0.
        _tmp = value.isItemStatus() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getItemStatusName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemStatusName());
        }
      }
    };
    this.__deletionAdapterOfMaintain = new EntityDeletionOrUpdateAdapter<Maintain>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `maintain` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Maintain value) {
        // Only the id is bound; the entity's other fields play no part in finding the row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMaintain = new EntityDeletionOrUpdateAdapter<Maintain>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `maintain` SET `id` = ?,`deviceTypeId` = ?,`itemId` = ?,`itemName` = ?,`itemStatus` = ?,`itemStatusName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Maintain value) {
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
        // The WHERE key uses the same id as the SET in slot 1, so the matched row keeps its id.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM maintain";
        return _query;
      }
    };
  }

  @Override
  public void insert(Maintain value) {
    // On an exception, setTransactionSuccessful is never reached and endTransaction discards the
    // insert.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaintain.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Maintain> value) {
    __db.beginTransaction();
    try {
      // All elements are written in one transaction, so they are committed together or not at all.
      __insertionAdapterOfMaintain.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Maintain value) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMaintain.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Maintain value) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMaintain.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Maintain> value) {
    __db.beginTransaction();
    try {
      // handleMultiple executes the update once for each element inside this single transaction.
      __updateAdapterOfMaintain.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clean() {
    // Release sits in finally after endTransaction, so the shared statement is handed back even
    // when the delete fails.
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
  public List<Maintain> queryMaintainList(int deviceTypeId) {
    final String _sql = "SELECT * FROM maintain WHERE deviceTypeId = ?";
    // One argument slot for the single placeholder, filled at 1-based index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceTypeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized from the cursor's row count; no match yields an empty list.
      final List<Maintain> _result = new ArrayList<Maintain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Maintain _item;
        _item = __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityMaintain(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks each column up by name, since the query selects *; a column the cursor lacks gives index
   * -1, and its field is then skipped.
   */
  private Maintain __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityMaintain(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfDeviceTypeId = cursor.getColumnIndex("deviceTypeId");
    final int _cursorIndexOfItemId = cursor.getColumnIndex("itemId");
    final int _cursorIndexOfItemName = cursor.getColumnIndex("itemName");
    final int _cursorIndexOfItemStatus = cursor.getColumnIndex("itemStatus");
    final int _cursorIndexOfItemStatusName = cursor.getColumnIndex("itemStatusName");
    final Maintain _entity;
    // Starts from a no-argument Maintain and sets only the fields whose column is present, so an
    // absent column leaves that field as the new object holds it instead of forcing 0 or null.
    _entity = new Maintain();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfDeviceTypeId != -1) {
      final int _tmpDeviceTypeId;
      _tmpDeviceTypeId = cursor.getInt(_cursorIndexOfDeviceTypeId);
      _entity.setDeviceTypeId(_tmpDeviceTypeId);
    }
    if (_cursorIndexOfItemId != -1) {
      final int _tmpItemId;
      _tmpItemId = cursor.getInt(_cursorIndexOfItemId);
      _entity.setItemId(_tmpItemId);
    }
    if (_cursorIndexOfItemName != -1) {
      final String _tmpItemName;
      _tmpItemName = cursor.getString(_cursorIndexOfItemName);
      _entity.setItemName(_tmpItemName);
    }
    if (_cursorIndexOfItemStatus != -1) {
      final boolean _tmpItemStatus;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfItemStatus);
      // Nonzero means true, e.g. 1 or 3 give true and 0 gives false.
      _tmpItemStatus = _tmp != 0;
      _entity.setItemStatus(_tmpItemStatus);
    }
    if (_cursorIndexOfItemStatusName != -1) {
      final String _tmpItemStatusName;
      _tmpItemStatusName = cursor.getString(_cursorIndexOfItemStatusName);
      _entity.setItemStatusName(_tmpItemStatusName);
    }
    return _entity;
  }
}
