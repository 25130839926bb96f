/*
 * Persists OfflineTable records in the offline_table SQLite table through Room, and reads them
 * back either as an observable LiveData list or as a one-off list. The constructor builds three
 * adapters once: insert, delete and update. Each adapter holds its SQL and copies an object's
 * fields into numbered statement parameters. Every write method wraps its adapter call in a
 * transaction, so an exception rolls back the whole call. Both reads run SELECT * and turn each
 * cursor row into an object with one shared row converter. The LiveData read runs its query again
 * whenever Room's invalidation tracker reports that offline_table changed.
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

import top.torrovio.foundation.datasource.db.converter.DateConverter;
import top.torrovio.foundation.datasource.db.entity.OfflineTable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDao_Impl implements OfflineDao {
  // Database that supplies transactions, the query executor, the invalidation tracker and cursors;
  // every adapter below is bound to it.
  private final RoomDatabase __db;

  // Builds its statement from createQuery and fills it through bind for each object passed to
  // insert.
  private final EntityInsertionAdapter __insertionAdapterOfOfflineTable;

  // Deletes by id alone, so getId is the only value of the passed object that matters.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOfflineTable;

  // Rewrites every column of the row whose id matches the passed object, including the id column
  // itself.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOfflineTable;

  // The adapters need the database when they are created, so they are built here once and shared
  // by every call on this instance.
  public OfflineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineTable = new EntityInsertionAdapter<OfflineTable>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the parameter numbers used in bind: id is 1 and uploadStatus is
        // 19. nullif(?, 0) writes NULL instead of an id of 0, so an object with id 0 does not
        // store the key 0. OR REPLACE swaps out any existing row that clashes with the new one on
        // a unique constraint.
        return "INSERT OR REPLACE INTO `offline_table`(`id`,`dealResult`,`dealTime`,`dealType`,`deviceId`,`electricity`,`exceptionDescription`,`isOffLine`,`repairUserId`,`temperature`,`deviceNameCode`,`location`,`code`,`type`,`voltage`,`waterPressure`,`imgList`,`infoItemList`,`uploadStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineTable value) {
        // Primitive fields are bound directly. Each object field below is checked for null first,
        // because a missing value has to go through bindNull rather than bindString.
        stmt.bindLong(1, value.getId());
        if (value.getDealResult() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDealResult());
        }
        if (value.getDealTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDealTime());
        }
        stmt.bindLong(4, value.getDealType());
        stmt.bindLong(5, value.getDeviceId());
        if (value.getElectricity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getElectricity());
        }
        if (value.getExceptionDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExceptionDescription());
        }
        stmt.bindLong(8, value.getIsOffLine());
        stmt.bindLong(9, value.getRepairUserId());
        if (value.getTemperature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTemperature());
        }
        if (value.getDeviceNameCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeviceNameCode());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocation());
        }
        if (value.getCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCode());
        }
        stmt.bindLong(14, value.getType());
        if (value.getVoltage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVoltage());
        }
        if (value.getWaterPressure() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWaterPressure());
        }
        final String _tmp;
        // The image list goes into a single text column through DateConverter.stringList2Json;
        // whenever the converter returns null, the column is stored as NULL.
        _tmp = DateConverter.stringList2Json(value.getImgList());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final String _tmp_1;
        // The info item list is handled the same way through DateConverter.inspectionList2Json,
        // into parameter 18.
        _tmp_1 = DateConverter.inspectionList2Json(value.getInfoItemList());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        // uploadStatus must stay parameter 19 to match the last column listed in createQuery.
        stmt.bindLong(19, value.getUploadStatus());
      }
    };
    this.__deletionAdapterOfOfflineTable = new EntityDeletionOrUpdateAdapter<OfflineTable>(__db) {
      @Override
      public String createQuery() {
        // Only the key takes part, so a row with no matching id leaves the table unchanged without
        // an error.
        return "DELETE FROM `offline_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOfflineTable = new EntityDeletionOrUpdateAdapter<OfflineTable>(__db) {
      @Override
      public String createQuery() {
        // Twenty parameters: 1 to 19 set the columns in the same order as the insert, and 20
        // selects the row by id. OR REPLACE means a clash on a unique constraint removes the other
        // row instead of failing the update.
        return "UPDATE OR REPLACE `offline_table` SET `id` = ?,`dealResult` = ?,`dealTime` = ?,`dealType` = ?,`deviceId` = ?,`electricity` = ?,`exceptionDescription` = ?,`isOffLine` = ?,`repairUserId` = ?,`temperature` = ?,`deviceNameCode` = ?,`location` = ?,`code` = ?,`type` = ?,`voltage` = ?,`waterPressure` = ?,`imgList` = ?,`infoItemList` = ?,`uploadStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getDealResult() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDealResult());
        }
        if (value.getDealTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDealTime());
        }
        stmt.bindLong(4, value.getDealType());
        stmt.bindLong(5, value.getDeviceId());
        if (value.getElectricity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getElectricity());
        }
        if (value.getExceptionDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExceptionDescription());
        }
        stmt.bindLong(8, value.getIsOffLine());
        stmt.bindLong(9, value.getRepairUserId());
        if (value.getTemperature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTemperature());
        }
        if (value.getDeviceNameCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeviceNameCode());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocation());
        }
        if (value.getCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCode());
        }
        stmt.bindLong(14, value.getType());
        if (value.getVoltage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVoltage());
        }
        if (value.getWaterPressure() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWaterPressure());
        }
        final String _tmp;
        _tmp = DateConverter.stringList2Json(value.getImgList());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.inspectionList2Json(value.getInfoItemList());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        stmt.bindLong(19, value.getUploadStatus());
        // The same id is bound to parameters 1 and 20, so this update keeps the row on its key; an
        // object whose id matches no row changes nothing.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  @Override
  public void insert(OfflineTable table) {
    // The order begin, mark successful, end matters: if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<OfflineTable> list) {
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so an exception on any element undoes
      // the earlier ones too.
      __insertionAdapterOfOfflineTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(OfflineTable table) {
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE once for this object.
      __deletionAdapterOfOfflineTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(OfflineTable table) {
    __db.beginTransaction();
    try {
      __updateAdapterOfOfflineTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<OfflineTable> list) {
    __db.beginTransaction();
    try {
      // Each element is updated in turn within the same transaction, so a failure partway rolls
      // back the elements already updated.
      __updateAdapterOfOfflineTable.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<OfflineTable>> queryAll() {
    final String _sql = "SELECT * FROM offline_table";
    // The query takes no parameters, hence 0 arguments. The statement is kept for the LiveData's
    // lifetime because compute may run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<OfflineTable>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept in this field, so the tracker's weak reference stays
      // valid as long as this LiveData object exists.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<OfflineTable> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("offline_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate schedules compute again, so active observers receive a fresh list after
              // any write to offline_table, including the writes made through this class.
              invalidate();
            }
          };
          // Registration happens only once, on the query executor thread where compute runs; the
          // tracker holds the observer weakly.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same statement is reused on every run and is not released here, unlike in
        // queryAllSync.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The row count sizes the list, so an empty table yields an empty list, not null.
          final List<OfflineTable> _result = new ArrayList<OfflineTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfflineTable _item;
            _item = __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityOfflineTable(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the shared statement stays open for the next
          // compute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  // Runs on the calling thread and returns a snapshot that does not change when the table changes
  // later.
  @Override
  public List<OfflineTable> queryAllSync() {
    final String _sql = "SELECT * FROM offline_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<OfflineTable> _result = new ArrayList<OfflineTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineTable _item;
        _item = __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityOfflineTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after its single use, because nothing else keeps this statement.
      _statement.release();
    }
  }

  // Builds one object from the cursor's current row. The caller moves the cursor and keeps
  // ownership of it.
  private OfflineTable __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityOfflineTable(
      Cursor cursor) {
    // Column positions are looked up by name on every row, so the result does not depend on the
    // column order of SELECT *.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfDealResult = cursor.getColumnIndex("dealResult");
    final int _cursorIndexOfDealTime = cursor.getColumnIndex("dealTime");
    final int _cursorIndexOfDealType = cursor.getColumnIndex("dealType");
    final int _cursorIndexOfDeviceId = cursor.getColumnIndex("deviceId");
    final int _cursorIndexOfElectricity = cursor.getColumnIndex("electricity");
    final int _cursorIndexOfExceptionDescription = cursor.getColumnIndex("exceptionDescription");
    final int _cursorIndexOfIsOffLine = cursor.getColumnIndex("isOffLine");
    final int _cursorIndexOfRepairUserId = cursor.getColumnIndex("repairUserId");
    final int _cursorIndexOfTemperature = cursor.getColumnIndex("temperature");
    final int _cursorIndexOfDeviceNameCode = cursor.getColumnIndex("deviceNameCode");
    final int _cursorIndexOfLocation = cursor.getColumnIndex("location");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfVoltage = cursor.getColumnIndex("voltage");
    final int _cursorIndexOfWaterPressure = cursor.getColumnIndex("waterPressure");
    final int _cursorIndexOfImgList = cursor.getColumnIndex("imgList");
    final int _cursorIndexOfInfoItemList = cursor.getColumnIndex("infoItemList");
    final int _cursorIndexOfUploadStatus = cursor.getColumnIndex("uploadStatus");
    final OfflineTable _item;
    _item = new OfflineTable();
    // A name missing from the cursor gives index -1; the field then keeps the value new
    // OfflineTable() gave it instead of causing a failure.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfDealResult != -1) {
      final String _tmpDealResult;
      _tmpDealResult = cursor.getString(_cursorIndexOfDealResult);
      _item.setDealResult(_tmpDealResult);
    }
    if (_cursorIndexOfDealTime != -1) {
      final String _tmpDealTime;
      _tmpDealTime = cursor.getString(_cursorIndexOfDealTime);
      _item.setDealTime(_tmpDealTime);
    }
    if (_cursorIndexOfDealType != -1) {
      final int _tmpDealType;
      _tmpDealType = cursor.getInt(_cursorIndexOfDealType);
      _item.setDealType(_tmpDealType);
    }
    if (_cursorIndexOfDeviceId != -1) {
      final int _tmpDeviceId;
      _tmpDeviceId = cursor.getInt(_cursorIndexOfDeviceId);
      _item.setDeviceId(_tmpDeviceId);
    }
    if (_cursorIndexOfElectricity != -1) {
      final String _tmpElectricity;
      _tmpElectricity = cursor.getString(_cursorIndexOfElectricity);
      _item.setElectricity(_tmpElectricity);
    }
    if (_cursorIndexOfExceptionDescription != -1) {
      final String _tmpExceptionDescription;
      _tmpExceptionDescription = cursor.getString(_cursorIndexOfExceptionDescription);
      _item.setExceptionDescription(_tmpExceptionDescription);
    }
    if (_cursorIndexOfIsOffLine != -1) {
      final int _tmpIsOffLine;
      _tmpIsOffLine = cursor.getInt(_cursorIndexOfIsOffLine);
      _item.setIsOffLine(_tmpIsOffLine);
    }
    if (_cursorIndexOfRepairUserId != -1) {
      final int _tmpRepairUserId;
      _tmpRepairUserId = cursor.getInt(_cursorIndexOfRepairUserId);
      _item.setRepairUserId(_tmpRepairUserId);
    }
    if (_cursorIndexOfTemperature != -1) {
      final String _tmpTemperature;
      _tmpTemperature = cursor.getString(_cursorIndexOfTemperature);
      _item.setTemperature(_tmpTemperature);
    }
    if (_cursorIndexOfDeviceNameCode != -1) {
      final String _tmpDeviceNameCode;
      _tmpDeviceNameCode = cursor.getString(_cursorIndexOfDeviceNameCode);
      _item.setDeviceNameCode(_tmpDeviceNameCode);
    }
    if (_cursorIndexOfLocation != -1) {
      final String _tmpLocation;
      _tmpLocation = cursor.getString(_cursorIndexOfLocation);
      _item.setLocation(_tmpLocation);
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _item.setCode(_tmpCode);
    }
    if (_cursorIndexOfType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(_cursorIndexOfType);
      _item.setType(_tmpType);
    }
    if (_cursorIndexOfVoltage != -1) {
      final String _tmpVoltage;
      _tmpVoltage = cursor.getString(_cursorIndexOfVoltage);
      _item.setVoltage(_tmpVoltage);
    }
    if (_cursorIndexOfWaterPressure != -1) {
      final String _tmpWaterPressure;
      _tmpWaterPressure = cursor.getString(_cursorIndexOfWaterPressure);
      _item.setWaterPressure(_tmpWaterPressure);
    }
    if (_cursorIndexOfImgList != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfImgList);
      // The stored text goes back through DateConverter.json2stringList; a NULL column passes null
      // to the converter.
      _item.setImgList(DateConverter.json2stringList(_tmp));
    }
    if (_cursorIndexOfInfoItemList != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfInfoItemList);
      _item.setInfoItemList(DateConverter.json2InspectionList(_tmp_1));
    }
    if (_cursorIndexOfUploadStatus != -1) {
      final int _tmpUploadStatus;
      _tmpUploadStatus = cursor.getInt(_cursorIndexOfUploadStatus);
      _item.setUploadStatus(_tmpUploadStatus);
    }
    // Fields are filled one by one through setters, so OfflineTable needs a no-argument
    // constructor and a setter for each column read here.
    return _item;
  }
}
