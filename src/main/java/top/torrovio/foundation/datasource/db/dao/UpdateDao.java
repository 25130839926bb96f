/*
 * Adds two reads of UpdateTable, one observable and one blocking, to the BaseDao operations.
 */
package top.torrovio.foundation.datasource.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import top.torrovio.foundation.datasource.db.entity.UpdateTable;

public interface UpdateDao extends BaseDao<UpdateTable> {
  LiveData<List<UpdateTable>> queryAllAsync();

  List<UpdateTable> queryAllSync();
}
