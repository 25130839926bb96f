/*
 * Declares the Room database over the six entity classes, with one type converter registered for
 * all of them, and hands out one shared instance that is built on first use. getInstance uses
 * double-checked locking on the class, so concurrent first calls still build only one database.
 * Room generates the bodies of the abstract DAO accessors. Because they have no access modifier,
 * only code in this package can reach them. The builder falls back to destructive migration, so
 * raising the version without a Migration drops every table, including offline results not yet
 * uploaded.
 */
package top.torrovio.foundation.datasource.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import top.torrovio.foundation.datasource.db.converter.DateConverter;
import top.torrovio.foundation.datasource.db.dao.DeviceDao;
import top.torrovio.foundation.datasource.db.dao.DeviceTypeDao;
import top.torrovio.foundation.datasource.db.dao.InspectionDao;
import top.torrovio.foundation.datasource.db.dao.MaintainDao;
import top.torrovio.foundation.datasource.db.dao.OfflineDao;
import top.torrovio.foundation.datasource.db.dao.UpdateDao;
import top.torrovio.foundation.datasource.db.entity.DeviceInfo;
import top.torrovio.foundation.datasource.db.entity.DeviceType;
import top.torrovio.foundation.datasource.db.entity.Inspection;
import top.torrovio.foundation.datasource.db.entity.Maintain;
import top.torrovio.foundation.datasource.db.entity.OfflineTable;
import top.torrovio.foundation.datasource.db.entity.UpdateTable;

/**
 * The offline equipment database (schema version 5); Room's generated AppDatabase_Impl holds the
 * tables and the DAO instances.
 */
@Database(entities = {DeviceInfo.class, UpdateTable.class, Inspection.class, Maintain.class, DeviceType.class,
        OfflineTable.class}, version = 5, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    // Renaming this opens a new, empty database file, and rows stored under the old name are no
    // longer read.
    public static final String DATABASE_NAME = "smart_home_offline.db";

    // volatile lets the unlocked check at the top of getInstance see a fully built instance that
    // another thread published.
    private static volatile AppDatabase sInstance;

    abstract UpdateDao mUpdateDao();

    abstract DeviceDao mDeviceDao();

    abstract DeviceTypeDao mDeviceTypeDao();

    abstract InspectionDao mInspectionDao();

    abstract MaintainDao mMaintainDao();

    abstract OfflineDao mOfflineDao();

    /**
     * One database per process; Room's own queries (the LiveData reads) run on the executors'
     * networkIO thread.
     */
    public static AppDatabase getInstance(Context context, AppExecutors executors) {
        // The unlocked check keeps later calls cheap. The second check inside the lock stops two
        // threads that both saw null from each building a database.
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // Only the first call's context and executors take effect, and later callers
                    // get the same instance whatever they pass. The application context keeps the
                    // singleton from holding an Activity.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .setQueryExecutor(executors.networkIO())
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }
}
