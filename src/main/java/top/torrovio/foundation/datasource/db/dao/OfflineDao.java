/*
 * Declares reads of every offline row, either as observable LiveData or as a list returned
 * directly.
 */
package top.torrovio.foundation.datasource.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import top.torrovio.foundation.datasource.db.entity.OfflineTable;

public interface OfflineDao extends BaseDao<OfflineTable> {

    LiveData<List<OfflineTable>> queryAll();

    List<OfflineTable> queryAllSync();
}
