/*
 * Adds to BaseDao a lookup of inspection rows by device type and a wipe of the table.
 */
package top.torrovio.foundation.datasource.db.dao;

import java.util.List;

import top.torrovio.foundation.datasource.db.entity.Inspection;

public interface InspectionDao extends BaseDao<Inspection> {

    List<Inspection> queryInspectionList(int deviceTypeId);

    void clean();
}
