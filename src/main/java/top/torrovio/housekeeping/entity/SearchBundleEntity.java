package top.torrovio.housekeeping.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filters picked on a search page and handed back to the list or statistics page, which sends
 * them as request fields.
 */
public class SearchBundleEntity implements Serializable {
    private String beginDate;
    private String endDate;
    private String code;
    private String communityId;
    private String name;
    private String serviceType;
    private String serviceTypeName;
    private List<Integer> statusList;

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    /**
     * The set fields of the given entity by their request names; unset fields are left out.
     */
    public Map<String, Object> toMap(SearchBundleEntity entity) {
        Map<String, Object> map = new HashMap<>();
        if (entity == null) {
            return map;
        }
        putIfSet(map, "beginDate", entity.beginDate);
        putIfSet(map, "endDate", entity.endDate);
        putIfSet(map, "code", entity.code);
        putIfSet(map, "communityId", entity.communityId);
        putIfSet(map, "name", entity.name);
        putIfSet(map, "serviceType", entity.serviceType);
        putIfSet(map, "serviceTypeName", entity.serviceTypeName);
        putIfSet(map, "statusList", entity.statusList);
        return map;
    }

    private static void putIfSet(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
