/*
 * Room DAO for DeviceType, adding nothing to the inherited insert, delete and update methods.
 */
package top.torrovio.foundation.datasource.db.dao;

import androidx.room.Dao;

import top.torrovio.foundation.datasource.db.entity.DeviceType;

@Dao
public interface DeviceTypeDao extends BaseDao<DeviceType> {

}
