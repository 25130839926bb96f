/*
 * Implements DeviceDao on Room. Three statement adapters, built once in the constructor, turn a
 * DeviceInfo into bound SQL for insert-or-replace, delete and update. A shared cursor converter
 * turns rows back into DeviceInfo objects for the three queries. Each write runs in its own
 * transaction, which nests inside an outer runInTransaction when one is open. Bind positions,
 * column lists and setter calls must stay in step with one another and with the device_info
 * schema; qrCode is the row key for delete and update.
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

import top.torrovio.foundation.datasource.db.entity.DeviceInfo;

@SuppressWarnings("unchecked")
public final class DeviceDao_Impl implements DeviceDao {
  /**
   * Database handle used for transactions, queries and the invalidation tracker; all three
   * adapters are built on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; createQuery supplies the SQL and bind fills its placeholders
   * for each entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDeviceInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDeviceInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDeviceInfo;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on a unique or primary key and writes the
        // new one, matching OnConflictStrategy.REPLACE in BaseDao. The 15 placeholders take the
        // columns in the listed order.
        return "INSERT OR REPLACE INTO `device_info`(`qrCode`,`code`,`deviceId`,`deviceNameCode`,`deviceParams`,`deviceTypeId`,`image`,`inspectionGuide`,`installDate`,`location`,`maintainGuide`,`manufacturer`,`name`,`unitType`,`communityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        // Each nullable String column binds SQL NULL when its getter returns null, because
        // bindString does not accept null.
        if (value.getQrCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQrCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        // deviceId, deviceTypeId and communityId are ints, so they are bound directly with no null
        // branch.
        stmt.bindLong(3, value.getDeviceId());
        if (value.getDeviceNameCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceNameCode());
        }
        if (value.getDeviceParams() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceParams());
        }
        stmt.bindLong(6, value.getDeviceTypeId());
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getInspectionGuide() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInspectionGuide());
        }
        if (value.getInstallDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInstallDate());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation());
        }
        if (value.getMaintainGuide() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMaintainGuide());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getManufacturer());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getUnitType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUnitType());
        }
        // Position 15 must stay the last placeholder; adding a column means extending the column
        // list and these bindings in the same order.
        stmt.bindLong(15, value.getCommunityId());
      }
    };
    this.__deletionAdapterOfDeviceInfo = new EntityDeletionOrUpdateAdapter<DeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the qrCode of the passed object matters. A null qrCode binds NULL, and since = NULL
        // is never true in SQL, nothing is deleted.
        return "DELETE FROM `device_info` WHERE `qrCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        if (value.getQrCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQrCode());
        }
      }
    };
    this.__updateAdapterOfDeviceInfo = new EntityDeletionOrUpdateAdapter<DeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, qrCode included, on the row whose qrCode matches; OR REPLACE removes
        // any other row that the new values would clash with on a unique key.
        return "UPDATE OR REPLACE `device_info` SET `qrCode` = ?,`code` = ?,`deviceId` = ?,`deviceNameCode` = ?,`deviceParams` = ?,`deviceTypeId` = ?,`image` = ?,`inspectionGuide` = ?,`installDate` = ?,`location` = ?,`maintainGuide` = ?,`manufacturer` = ?,`name` = ?,`unitType` = ?,`communityId` = ? WHERE `qrCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        if (value.getQrCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQrCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        stmt.bindLong(3, value.getDeviceId());
        if (value.getDeviceNameCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceNameCode());
        }
        if (value.getDeviceParams() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceParams());
        }
        stmt.bindLong(6, value.getDeviceTypeId());
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getInspectionGuide() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInspectionGuide());
        }
        if (value.getInstallDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInstallDate());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation());
        }
        if (value.getMaintainGuide() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMaintainGuide());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getManufacturer());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getUnitType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUnitType());
        }
        stmt.bindLong(15, value.getCommunityId());
        // Position 16 is the WHERE key, bound from the same getQrCode value, so the row is found
        // and rewritten under the same key.
        if (value.getQrCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQrCode());
        }
      }
    };
  }

  @Override
  public void insert(DeviceInfo object) {
    // endTransaction commits only if setTransactionSuccessful ran, so an exception from the
    // adapter skips that call and rolls the write back. Inside the repository's runInTransaction
    // this is a nested transaction, and the outer one decides the final commit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceInfo.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<DeviceInfo> object) {
    __db.beginTransaction();
    try {
      // Every element goes through the same statement, all within this one transaction.
      __insertionAdapterOfDeviceInfo.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DeviceInfo object) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here.
      __deletionAdapterOfDeviceInfo.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DeviceInfo object) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceInfo.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<DeviceInfo> object) {
    __db.beginTransaction();
    try {
      // handleMultiple applies the update to each element in turn.
      __updateAdapterOfDeviceInfo.handleMultiple(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DeviceInfo>> queryDeviceInfo() {
    final String _sql = "SELECT * FROM device_info";
    // The statement has no arguments; it is held for the life of the LiveData and released only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the database query executor, not on the caller's thread, whenever the
    // LiveData becomes active or is invalidated.
    return new ComputableLiveData<List<DeviceInfo>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DeviceInfo> compute() {
        // The observer is registered once, on the first compute. Any later change to device_info
        // calls invalidate, which reruns compute and posts a fresh list.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("device_info") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer lets the tracker drop it once this LiveData is no longer referenced,
          // rather than keeping it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getCount sizes the list up front; an empty table gives an empty list, not null.
          List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceInfo _item;
            _item = __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityDeviceInfo(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when this LiveData source is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public DeviceInfo queryOne(String code) {
    final String _sql = "SELECT * FROM device_info where qrCode = ?";
    // Statements come from a shared pool with one argument slot; the finally block releases this
    // one after the cursor is closed, on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, which matches no row, so the method then returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final DeviceInfo _result;
      // Only the first row is read; with no match the result is null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityDeviceInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceInfo queryOneById(int id) {
    final String _sql = "SELECT * FROM device_info where deviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Example: queryOneById(7) binds 7 and yields the first device_info row whose deviceId is 7,
    // or null.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final DeviceInfo _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityDeviceInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private DeviceInfo __entityCursorConverter_topTorrovioFoundationDatasourceDbEntityDeviceInfo(
      Cursor cursor) {
    // Indices are looked up by name, so the converter works with any column order; getColumnIndex
    // returns -1 for a column the cursor lacks.
    final int _cursorIndexOfQrCode = cursor.getColumnIndex("qrCode");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfDeviceId = cursor.getColumnIndex("deviceId");
    final int _cursorIndexOfDeviceNameCode = cursor.getColumnIndex("deviceNameCode");
    final int _cursorIndexOfDeviceParams = cursor.getColumnIndex("deviceParams");
    final int _cursorIndexOfDeviceTypeId = cursor.getColumnIndex("deviceTypeId");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfInspectionGuide = cursor.getColumnIndex("inspectionGuide");
    final int _cursorIndexOfInstallDate = cursor.getColumnIndex("installDate");
    final int _cursorIndexOfLocation = cursor.getColumnIndex("location");
    final int _cursorIndexOfMaintainGuide = cursor.getColumnIndex("maintainGuide");
    final int _cursorIndexOfManufacturer = cursor.getColumnIndex("manufacturer");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfUnitType = cursor.getColumnIndex("unitType");
    final int _cursorIndexOfCommunityId = cursor.getColumnIndex("communityId");
    final DeviceInfo _item;
    _item = new DeviceInfo();
    final String _tmpQrCode;
    // A missing column leaves the field at whatever the DeviceInfo constructor set, instead of
    // failing.
    if (_cursorIndexOfQrCode != -1) {
      _tmpQrCode = cursor.getString(_cursorIndexOfQrCode);
      _item.setQrCode(_tmpQrCode);
    }
    final String _tmpCode;
    if (_cursorIndexOfCode != -1) {
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _item.setCode(_tmpCode);
    }
    final int _tmpDeviceId;
    if (_cursorIndexOfDeviceId != -1) {
      _tmpDeviceId = cursor.getInt(_cursorIndexOfDeviceId);
      _item.setDeviceId(_tmpDeviceId);
    }
    final String _tmpDeviceNameCode;
    if (_cursorIndexOfDeviceNameCode != -1) {
      _tmpDeviceNameCode = cursor.getString(_cursorIndexOfDeviceNameCode);
      _item.setDeviceNameCode(_tmpDeviceNameCode);
    }
    final String _tmpDeviceParams;
    if (_cursorIndexOfDeviceParams != -1) {
      _tmpDeviceParams = cursor.getString(_cursorIndexOfDeviceParams);
      _item.setDeviceParams(_tmpDeviceParams);
    }
    final int _tmpDeviceTypeId;
    if (_cursorIndexOfDeviceTypeId != -1) {
      _tmpDeviceTypeId = cursor.getInt(_cursorIndexOfDeviceTypeId);
      _item.setDeviceTypeId(_tmpDeviceTypeId);
    }
    final String _tmpImage;
    if (_cursorIndexOfImage != -1) {
      _tmpImage = cursor.getString(_cursorIndexOfImage);
      _item.setImage(_tmpImage);
    }
    final String _tmpInspectionGuide;
    if (_cursorIndexOfInspectionGuide != -1) {
      _tmpInspectionGuide = cursor.getString(_cursorIndexOfInspectionGuide);
      _item.setInspectionGuide(_tmpInspectionGuide);
    }
    final String _tmpInstallDate;
    if (_cursorIndexOfInstallDate != -1) {
      _tmpInstallDate = cursor.getString(_cursorIndexOfInstallDate);
      _item.setInstallDate(_tmpInstallDate);
    }
    final String _tmpLocation;
    if (_cursorIndexOfLocation != -1) {
      _tmpLocation = cursor.getString(_cursorIndexOfLocation);
      _item.setLocation(_tmpLocation);
    }
    final String _tmpMaintainGuide;
    if (_cursorIndexOfMaintainGuide != -1) {
      _tmpMaintainGuide = cursor.getString(_cursorIndexOfMaintainGuide);
      _item.setMaintainGuide(_tmpMaintainGuide);
    }
    final String _tmpManufacturer;
    if (_cursorIndexOfManufacturer != -1) {
      _tmpManufacturer = cursor.getString(_cursorIndexOfManufacturer);
      _item.setManufacturer(_tmpManufacturer);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      _tmpName = cursor.getString(_cursorIndexOfName);
      _item.setName(_tmpName);
    }
    final String _tmpUnitType;
    if (_cursorIndexOfUnitType != -1) {
      _tmpUnitType = cursor.getString(_cursorIndexOfUnitType);
      _item.setUnitType(_tmpUnitType);
    }
    final int _tmpCommunityId;
    if (_cursorIndexOfCommunityId != -1) {
      _tmpCommunityId = cursor.getInt(_cursorIndexOfCommunityId);
      _item.setCommunityId(_tmpCommunityId);
    }
    // A new DeviceInfo is built for every row, so callers never share instances between rows.
    return _item;
  }
}
