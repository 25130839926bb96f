/*
 * Adds to BaseDao a lookup of maintain rows by device type and a wipe of the table.
 */
package top.torrovio.foundation.datasource.db.dao;

import java.util.List;

import top.torrovio.foundation.datasource.db.entity.Maintain;

public interface MaintainDao extends BaseDao<Maintain> {

    List<Maintain> queryMaintainList(int deviceTypeId);

    void clean();
}
