/*
 * Stores UpdateTable records in update_table through Room, with communityId acting as the row key:
 * delete and update both select rows by communityId, not by id. The constructor builds insert,
 * delete and update adapters once. Every write method runs its adapter inside a transaction that
 * rolls back on an exception. queryAllAsync returns LiveData that is recomputed whenever Room
 * reports a change to update_table, and queryAllSync returns a one-off list. Both map rows through
 * one converter, which also turns the stored 0 or 1 back into the isNeedUpdate boolean.
 */
package top.torrovio.foundation.datasource.db.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import top.torrovio.foundation.datasource.db.entity.UpdateTable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateDao_Impl implements UpdateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUpdateTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUpdateTable;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUpdateTable;

  public UpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdateTable = new EntityInsertionAdapter<UpdateTable>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so every id is written as given, including 0. OR REPLACE swaps
        // out any existing row that clashes with the new one on a unique constraint.
        return "INSERT OR REPLACE INTO `update_table`(`communityId`,`communityName`,`id`,`isNeedUpdate`,`url`,`status`,`userId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateTable value) {
        stmt.bindLong(1, value.getCommunityId());
        if (value.getCommunityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommunityName());
        }
        stmt.bindLong(3, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isIsNeedUpdate() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getUserId());
      }
    };
    this.__deletionAdapterOfUpdateTable = new EntityDeletionOrUpdateAdapter<UpdateTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on communityId and the object's other fields are ignored, so two
        // objects that share a communityId delete the same row.
        return "DELETE FROM `update_table` WHERE `communityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateTable value) {
        stmt.bindLong(1, value.getCommunityId());
      }
    };
    this.__updateAdapterOfUpdateTable = new EntityDeletionOrUpdateAdapter<UpdateTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `update_table` SET `communityId` = ?,`communityName` = ?,`id` = ?,`isNeedUpdate` = ?,`url` = ?,`status` = ?,`userId` = ? WHERE `communityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateTable value) {
        stmt.bindLong(1, value.getCommunityId());
        if (value.getCommunityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommunityName());
        }
        stmt.bindLong(3, value.getId());
        final int _tmp;
        _tmp = value.isIsNeedUpdate() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getUserId());
        // Parameter 8 repeats communityId so that the WHERE clause picks the row by the object's
        // own communityId; a value matching no row updates nothing.
        stmt.bindLong(8, value.getCommunityId());
      }
    };
  }

  @Override
  public void insert(UpdateTable table) {
    __db.beginTransaction();
    try {
      // A thrown exception skips setTransactionSuccessful, so endTransaction in finally rolls the
      // insert back.
      __insertionAdapterOfUpdateTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<UpdateTable> list) {
    __db.beginTransaction();
    try {
      // All elements share one transaction, so one failure undoes the whole batch.
      __insertionAdapterOfUpdateTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(UpdateTable table) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfUpdateTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UpdateTable table) {
    __db.beginTransaction();
    try {
      __updateAdapterOfUpdateTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<UpdateTable> list) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element inside this single transaction.
      __updateAdapterOfUpdateTable.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<UpdateTable>> queryAllAsync() {
    final String _sql = "SELECT * FROM update_table";
    // The statement outlives single queries because compute can run many times; it is released
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<UpdateTable>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<UpdateTable> compute() {
        // The observer is registered on the first compute only and is held weakly by the tracker.
        // Its invalidate call makes the LiveData run compute again after any change to
        // update_table.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("update_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // An empty table gives an empty list, not null.
          final List<UpdateTable> _result = new ArrayList<UpdateTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UpdateTable _item;
            _item = __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityUpdateTable(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<UpdateTable> queryAllSync() {
    final String _sql = "SELECT * FROM update_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<UpdateTable> _result = new ArrayList<UpdateTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UpdateTable _item;
        _item = __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityUpdateTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after this one read, since nothing else keeps the statement.
      _statement.release();
    }
  }

  private UpdateTable __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityUpdateTable(
      Cursor cursor) {
    // Indexes come from column names, so the column order of SELECT * does not matter. Any name
    // the cursor lacks yields -1, and its field keeps the value set by new UpdateTable().
    final int _cursorIndexOfCommunityId = cursor.getColumnIndex("communityId");
    final int _cursorIndexOfCommunityName = cursor.getColumnIndex("communityName");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfIsNeedUpdate = cursor.getColumnIndex("isNeedUpdate");
    final int _cursorIndexOfUrl = cursor.getColumnIndex("url");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final UpdateTable _item;
    _item = new UpdateTable();
    if (_cursorIndexOfCommunityId != -1) {
      final int _tmpCommunityId;
      _tmpCommunityId = cursor.getInt(_cursorIndexOfCommunityId);
      _item.setCommunityId(_tmpCommunityId);
    }
    if (_cursorIndexOfCommunityName != -1) {
      final String _tmpCommunityName;
      _tmpCommunityName = cursor.getString(_cursorIndexOfCommunityName);
      _item.setCommunityName(_tmpCommunityName);
    }
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfIsNeedUpdate != -1) {
      final boolean _tmpIsNeedUpdate;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsNeedUpdate);
      // Any nonzero value reads as true: a stored 1 gives true, 0 gives false, and a stray 2 would
      // also give true.
      _tmpIsNeedUpdate = _tmp != 0;
      _item.setIsNeedUpdate(_tmpIsNeedUpdate);
    }
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      _item.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfStatus != -1) {
      final int _tmpStatus;
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _item.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfUserId != -1) {
      final int _tmpUserId;
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
      _item.setUserId(_tmpUserId);
    }
    // A new object is built per row, so the returned list holds a distinct instance for each row.
    return _item;
  }
}
