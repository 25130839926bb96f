/*
 * Implements the abstract AppDatabase for Room. createOpenHelper wires a RoomOpenHelper delegate
 * into the SQLite helper factory from the configuration, so that opening the file runs table
 * creation, post-migration schema checks and the open callbacks. The same six table names are used
 * to create the tables, drop them, check them, track changes to them and empty them. Each of the
 * six DAO getters builds its DAO lazily with this database as its owner. Each DAO is cached in a
 * volatile field and created under a lock on this object.
 */
package top.torrovio.foundation.datasource.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import top.torrovio.foundation.datasource.db.dao.DeviceDao;
import top.torrovio.foundation.datasource.db.dao.DeviceDao_Impl;
import top.torrovio.foundation.datasource.db.dao.DeviceTypeDao;
import top.torrovio.foundation.datasource.db.dao.DeviceTypeDao_Impl;
import top.torrovio.foundation.datasource.db.dao.InspectionDao;
import top.torrovio.foundation.datasource.db.dao.InspectionDao_Impl;
import top.torrovio.foundation.datasource.db.dao.MaintainDao;
import top.torrovio.foundation.datasource.db.dao.MaintainDao_Impl;
import top.torrovio.foundation.datasource.db.dao.OfflineDao;
import top.torrovio.foundation.datasource.db.dao.OfflineDao_Impl;
import top.torrovio.foundation.datasource.db.dao.UpdateDao;
import top.torrovio.foundation.datasource.db.dao.UpdateDao_Impl;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances stay null until their getter first runs. They are volatile so that a
   * thread reading a non-null value also sees the fully constructed object.
   */
  private volatile DeviceDao _deviceDao;

  private volatile DeviceTypeDao _deviceTypeDao;

  private volatile InspectionDao _inspectionDao;

  private volatile MaintainDao _maintainDao;

  private volatile OfflineDao _offlineDao;

  private volatile UpdateDao _updateDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives schema version 5. RoomOpenHelper calls back into it to create, drop or
    // check tables and to run the open callbacks. The first hash string passed at the end is the
    // same value that createAllTables writes into the master table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // device_info is keyed by the non-null text qrCode. IF NOT EXISTS leaves an already
        // present table untouched when this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_info` (`qrCode` TEXT NOT NULL, `code` TEXT, `deviceId` INTEGER NOT NULL, `deviceNameCode` TEXT, `deviceParams` TEXT, `deviceTypeId` INTEGER NOT NULL, `image` TEXT, `inspectionGuide` TEXT, `installDate` TEXT, `location` TEXT, `maintainGuide` TEXT, `manufacturer` TEXT, `name` TEXT, `unitType` TEXT, `communityId` INTEGER NOT NULL, PRIMARY KEY(`qrCode`))");
        // This is a non-unique index, so lookups by deviceId need not scan the table.
        // validateMigration expects exactly this index name and column.
        _db.execSQL("CREATE  INDEX `index_device_info_deviceId` ON `device_info` (`deviceId`)");
        // update_table holds at most one row per communityId, because that column alone is its
        // primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `update_table` (`communityId` INTEGER NOT NULL, `communityName` TEXT, `id` INTEGER NOT NULL, `isNeedUpdate` INTEGER NOT NULL, `url` TEXT, `status` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`communityId`))");
        // inspection and maintain share one column layout. AUTOINCREMENT keeps SQLite from reusing
        // an id after its row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inspection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceTypeId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, `itemName` TEXT, `itemStatus` INTEGER NOT NULL, `itemStatusName` TEXT)");
        _db.execSQL("CREATE  INDEX `index_inspection_deviceTypeId` ON `inspection` (`deviceTypeId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `maintain` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceTypeId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, `itemName` TEXT, `itemStatus` INTEGER NOT NULL, `itemStatusName` TEXT)");
        _db.execSQL("CREATE  INDEX `index_maintain_deviceTypeId` ON `maintain` (`deviceTypeId`)");
        // device_type is keyed by its text code. Its integer id and parentId are plain non-null
        // columns with no index or constraint on them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_type` (`code` TEXT NOT NULL, `id` INTEGER NOT NULL, `image` TEXT, `name` TEXT, `parentId` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        // offline_table gets auto-assigned ids. Its INTEGER NOT NULL columns need a value on every
        // insert, while its TEXT columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dealResult` TEXT, `dealTime` TEXT, `dealType` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `electricity` TEXT, `exceptionDescription` TEXT, `isOffLine` INTEGER NOT NULL, `repairUserId` INTEGER NOT NULL, `temperature` TEXT, `deviceNameCode` TEXT, `location` TEXT, `code` TEXT, `type` INTEGER NOT NULL, `voltage` TEXT, `waterPressure` TEXT, `imgList` TEXT, `infoItemList` TEXT, `uploadStatus` INTEGER NOT NULL)");
        // The master table holds one fixed row containing the schema identity hash. RoomOpenHelper
        // reads this row on later opens to compare the stored hash with the one it was given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d6738fc270f87efddefd31658a874c38\")");
      }

      // RoomOpenHelper calls this when it discards the old schema, before createAllTables rebuilds
      // the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the six app tables are dropped, not room_master_table. The order does not matter
        // because none of the tables declares a foreign key.
        _db.execSQL("DROP TABLE IF EXISTS `device_info`");
        _db.execSQL("DROP TABLE IF EXISTS `update_table`");
        _db.execSQL("DROP TABLE IF EXISTS `inspection`");
        _db.execSQL("DROP TABLE IF EXISTS `maintain`");
        _db.execSQL("DROP TABLE IF EXISTS `device_type`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_table`");
      }

      // This runs after createAllTables on a newly created file. It forwards to each callback
      // registered on the builder, in list order. A null list means no callbacks were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so the tracker setup and the callbacks below can already reach
        // the open connection.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. It builds the expected shape of each table in turn, reads the real
      // shape with TableInfo.read, and throws IllegalStateException at the first table that
      // differs. A migration that leaves a wrong column type, nullability, primary key or index
      // therefore stops the open before any query runs on the bad schema.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDeviceInfo = new HashMap<String, TableInfo.Column>(15);
        // Each Column takes a name, a declared type, a NOT NULL flag and a primary-key position.
        // qrCode with true and 1 is non-null and the first key column. code with false and 0 is
        // nullable and outside the key.
        _columnsDeviceInfo.put("qrCode", new TableInfo.Column("qrCode", "TEXT", true, 1));
        _columnsDeviceInfo.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsDeviceInfo.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0));
        _columnsDeviceInfo.put("deviceNameCode", new TableInfo.Column("deviceNameCode", "TEXT", false, 0));
        _columnsDeviceInfo.put("deviceParams", new TableInfo.Column("deviceParams", "TEXT", false, 0));
        _columnsDeviceInfo.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "INTEGER", true, 0));
        _columnsDeviceInfo.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsDeviceInfo.put("inspectionGuide", new TableInfo.Column("inspectionGuide", "TEXT", false, 0));
        _columnsDeviceInfo.put("installDate", new TableInfo.Column("installDate", "TEXT", false, 0));
        _columnsDeviceInfo.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsDeviceInfo.put("maintainGuide", new TableInfo.Column("maintainGuide", "TEXT", false, 0));
        _columnsDeviceInfo.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0));
        _columnsDeviceInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsDeviceInfo.put("unitType", new TableInfo.Column("unitType", "TEXT", false, 0));
        _columnsDeviceInfo.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 0));
        // The empty foreign-key set still takes part in equals, so a foreign key added to
        // device_info by a migration would fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceInfo = new HashSet<TableInfo.Index>(1);
        _indicesDeviceInfo.add(new TableInfo.Index("index_device_info_deviceId", false, Arrays.asList("deviceId")));
        final TableInfo _infoDeviceInfo = new TableInfo("device_info", _columnsDeviceInfo, _foreignKeysDeviceInfo, _indicesDeviceInfo);
        final TableInfo _existingDeviceInfo = TableInfo.read(_db, "device_info");
        // The message prints both descriptions, so the mismatched column or index can be read
        // directly from the exception.
        if (!_infoDeviceInfo.equals(_existingDeviceInfo)) {
          throw new IllegalStateException("Migration didn't properly handle device_info(top.torrovio.foundation.datasource.db.entity.DeviceInfo).\n"
                  + " Expected:\n" + _infoDeviceInfo + "\n"
                  + " Found:\n" + _existingDeviceInfo);
        }
        // No index is expected for update_table, so an index added to it by a migration fails this
        // check.
        final HashMap<String, TableInfo.Column> _columnsUpdateTable = new HashMap<String, TableInfo.Column>(7);
        _columnsUpdateTable.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 1));
        _columnsUpdateTable.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0));
        _columnsUpdateTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsUpdateTable.put("isNeedUpdate", new TableInfo.Column("isNeedUpdate", "INTEGER", true, 0));
        _columnsUpdateTable.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsUpdateTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsUpdateTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateTable = new TableInfo("update_table", _columnsUpdateTable, _foreignKeysUpdateTable, _indicesUpdateTable);
        final TableInfo _existingUpdateTable = TableInfo.read(_db, "update_table");
        if (!_infoUpdateTable.equals(_existingUpdateTable)) {
          throw new IllegalStateException("Migration didn't properly handle update_table(top.torrovio.foundation.datasource.db.entity.UpdateTable).\n"
                  + " Expected:\n" + _infoUpdateTable + "\n"
                  + " Found:\n" + _existingUpdateTable);
        }
        // inspection expects id at primary-key position 1 and the single deviceTypeId index. The
        // map's initial capacity of 6 matches its column count.
        final HashMap<String, TableInfo.Column> _columnsInspection = new HashMap<String, TableInfo.Column>(6);
        _columnsInspection.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInspection.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "INTEGER", true, 0));
        _columnsInspection.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0));
        _columnsInspection.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0));
        _columnsInspection.put("itemStatus", new TableInfo.Column("itemStatus", "INTEGER", true, 0));
        _columnsInspection.put("itemStatusName", new TableInfo.Column("itemStatusName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspection = new HashSet<TableInfo.Index>(1);
        _indicesInspection.add(new TableInfo.Index("index_inspection_deviceTypeId", false, Arrays.asList("deviceTypeId")));
        final TableInfo _infoInspection = new TableInfo("inspection", _columnsInspection, _foreignKeysInspection, _indicesInspection);
        final TableInfo _existingInspection = TableInfo.read(_db, "inspection");
        if (!_infoInspection.equals(_existingInspection)) {
          throw new IllegalStateException("Migration didn't properly handle inspection(top.torrovio.foundation.datasource.db.entity.Inspection).\n"
                  + " Expected:\n" + _infoInspection + "\n"
                  + " Found:\n" + _existingInspection);
        }
        // maintain is checked against the same layout as inspection but with its own index name.
        // Each of the two index names must exist on its own table.
        final HashMap<String, TableInfo.Column> _columnsMaintain = new HashMap<String, TableInfo.Column>(6);
        _columnsMaintain.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMaintain.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "INTEGER", true, 0));
        _columnsMaintain.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0));
        _columnsMaintain.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0));
        _columnsMaintain.put("itemStatus", new TableInfo.Column("itemStatus", "INTEGER", true, 0));
        _columnsMaintain.put("itemStatusName", new TableInfo.Column("itemStatusName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintain = new HashSet<TableInfo.Index>(1);
        _indicesMaintain.add(new TableInfo.Index("index_maintain_deviceTypeId", false, Arrays.asList("deviceTypeId")));
        final TableInfo _infoMaintain = new TableInfo("maintain", _columnsMaintain, _foreignKeysMaintain, _indicesMaintain);
        final TableInfo _existingMaintain = TableInfo.read(_db, "maintain");
        if (!_infoMaintain.equals(_existingMaintain)) {
          throw new IllegalStateException("Migration didn't properly handle maintain(top.torrovio.foundation.datasource.db.entity.Maintain).\n"
                  + " Expected:\n" + _infoMaintain + "\n"
                  + " Found:\n" + _existingMaintain);
        }
        // device_type expects code at primary-key position 1 and no index. id is non-null but is
        // not part of the key.
        final HashMap<String, TableInfo.Column> _columnsDeviceType = new HashMap<String, TableInfo.Column>(5);
        _columnsDeviceType.put("code", new TableInfo.Column("code", "TEXT", true, 1));
        _columnsDeviceType.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsDeviceType.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsDeviceType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsDeviceType.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceType = new TableInfo("device_type", _columnsDeviceType, _foreignKeysDeviceType, _indicesDeviceType);
        final TableInfo _existingDeviceType = TableInfo.read(_db, "device_type");
        if (!_infoDeviceType.equals(_existingDeviceType)) {
          throw new IllegalStateException("Migration didn't properly handle device_type(top.torrovio.foundation.datasource.db.entity.DeviceType).\n"
                  + " Expected:\n" + _infoDeviceType + "\n"
                  + " Found:\n" + _existingDeviceType);
        }
        // offline_table has 19 columns. Adding a column means changing both the CREATE statement
        // in createAllTables and this map; otherwise every open that follows a migration throws.
        final HashMap<String, TableInfo.Column> _columnsOfflineTable = new HashMap<String, TableInfo.Column>(19);
        _columnsOfflineTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOfflineTable.put("dealResult", new TableInfo.Column("dealResult", "TEXT", false, 0));
        _columnsOfflineTable.put("dealTime", new TableInfo.Column("dealTime", "TEXT", false, 0));
        _columnsOfflineTable.put("dealType", new TableInfo.Column("dealType", "INTEGER", true, 0));
        _columnsOfflineTable.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0));
        _columnsOfflineTable.put("electricity", new TableInfo.Column("electricity", "TEXT", false, 0));
        _columnsOfflineTable.put("exceptionDescription", new TableInfo.Column("exceptionDescription", "TEXT", false, 0));
        _columnsOfflineTable.put("isOffLine", new TableInfo.Column("isOffLine", "INTEGER", true, 0));
        _columnsOfflineTable.put("repairUserId", new TableInfo.Column("repairUserId", "INTEGER", true, 0));
        _columnsOfflineTable.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0));
        _columnsOfflineTable.put("deviceNameCode", new TableInfo.Column("deviceNameCode", "TEXT", false, 0));
        _columnsOfflineTable.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsOfflineTable.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsOfflineTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsOfflineTable.put("voltage", new TableInfo.Column("voltage", "TEXT", false, 0));
        _columnsOfflineTable.put("waterPressure", new TableInfo.Column("waterPressure", "TEXT", false, 0));
        _columnsOfflineTable.put("imgList", new TableInfo.Column("imgList", "TEXT", false, 0));
        _columnsOfflineTable.put("infoItemList", new TableInfo.Column("infoItemList", "TEXT", false, 0));
        _columnsOfflineTable.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineTable = new TableInfo("offline_table", _columnsOfflineTable, _foreignKeysOfflineTable, _indicesOfflineTable);
        final TableInfo _existingOfflineTable = TableInfo.read(_db, "offline_table");
        if (!_infoOfflineTable.equals(_existingOfflineTable)) {
          throw new IllegalStateException("Migration didn't properly handle offline_table(top.torrovio.foundation.datasource.db.entity.OfflineTable).\n"
                  + " Expected:\n" + _infoOfflineTable + "\n"
                  + " Found:\n" + _existingOfflineTable);
        }
      }
    }, "d6738fc270f87efddefd31658a874c38", "87f3ae26333ff48fbbb452d4b3f8231e");
    // The helper gets the file name from the configuration and the RoomOpenHelper as its callback.
    // Opening that file is what triggers the delegate methods above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete SQLite helper. The file is opened
    // only when a database is first requested from the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names the six tables whose writes notify observers. A table added to createAllTables but
    // left out here would not trigger updates for queries on it.
    return new InvalidationTracker(this, "device_info","update_table","inspection","maintain","device_type","offline_table");
  }

  /**
   * Deletes every row of the six tables in one transaction, then checkpoints the write-ahead log
   * and compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes commit together or not at all. setTransactionSuccessful is reached only after
      // the last delete, so an exception in any of them rolls back the rest.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device_info`");
      _db.execSQL("DELETE FROM `update_table`");
      _db.execSQL("DELETE FROM `inspection`");
      _db.execSQL("DELETE FROM `maintain`");
      _db.execSQL("DELETE FROM `device_type`");
      _db.execSQL("DELETE FROM `offline_table`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends whether or not the deletes succeeded. The cleanup steps after it also
      // run while an exception is propagating.
      super.endTransaction();
      // A FULL checkpoint copies the logged pages into the main file. The returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. It is therefore skipped when the caller still
      // holds an outer transaction around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Uses double-checked lazy creation. The unlocked read returns the cached DAO cheaply, and the
   * second check inside the lock ensures that two racing first calls end up sharing one instance.
   */
  @Override
  UpdateDao mUpdateDao() {
    if (_updateDao != null) {
      return _updateDao;
    } else {
      // Every DAO getter locks this same database object, so first-time creation of different DAOs
      // is also serialized.
      synchronized(this) {
        if(_updateDao == null) {
          _updateDao = new UpdateDao_Impl(this);
        }
        return _updateDao;
      }
    }
  }

  /**
   * Follows the same lazy pattern: the device DAO is built at most once per database instance,
   * with this database passed to it.
   */
  @Override
  DeviceDao mDeviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  /**
   * The device-type DAO is created on first use and then returned from the volatile field without
   * locking.
   */
  @Override
  DeviceTypeDao mDeviceTypeDao() {
    if (_deviceTypeDao != null) {
      return _deviceTypeDao;
    } else {
      synchronized(this) {
        if(_deviceTypeDao == null) {
          _deviceTypeDao = new DeviceTypeDao_Impl(this);
        }
        return _deviceTypeDao;
      }
    }
  }

  /**
   * The inspection DAO follows the same rule: one instance per database, created inside the shared
   * lock.
   */
  @Override
  InspectionDao mInspectionDao() {
    if (_inspectionDao != null) {
      return _inspectionDao;
    } else {
      synchronized(this) {
        if(_inspectionDao == null) {
          _inspectionDao = new InspectionDao_Impl(this);
        }
        return _inspectionDao;
      }
    }
  }

  /**
   * The maintain DAO is cached the same way. A null field always means it has not been requested
   * yet.
   */
  @Override
  MaintainDao mMaintainDao() {
    if (_maintainDao != null) {
      return _maintainDao;
    } else {
      synchronized(this) {
        if(_maintainDao == null) {
          _maintainDao = new MaintainDao_Impl(this);
        }
        return _maintainDao;
      }
    }
  }

  /**
   * The offline DAO is created lazily under the shared lock and then returned from the volatile
   * field without locking.
   */
  @Override
  OfflineDao mOfflineDao() {
    if (_offlineDao != null) {
      return _offlineDao;
    } else {
      synchronized(this) {
        if(_offlineDao == null) {
          _offlineDao = new OfflineDao_Impl(this);
        }
        return _offlineDao;
      }
    }
  }
}
