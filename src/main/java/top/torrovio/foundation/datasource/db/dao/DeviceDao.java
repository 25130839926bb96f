/*
 * Room DAO for the device_info table, adding three reads to the inherited insert, delete and
 * update methods.
 */
package top.torrovio.foundation.datasource.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import top.torrovio.foundation.datasource.db.entity.DeviceInfo;

@Dao
public interface DeviceDao extends BaseDao<DeviceInfo> {

    @Query("SELECT * FROM device_info")
    LiveData<List<DeviceInfo>> queryDeviceInfo();

    /**
     * Returns null when no row matches; with several matches only the first row is read.
     */
    @Query("SELECT * FROM device_info where qrCode = :code")
    DeviceInfo queryOne(String code);

    @Query("SELECT * FROM device_info where deviceId = :id")
    DeviceInfo queryOneById(int id);
}
