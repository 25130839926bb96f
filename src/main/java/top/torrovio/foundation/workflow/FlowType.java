/*
 * Kinds of workflow form fields, each tied to a property id string; getType maps such a string
 * back to its kind.
 */
package top.torrovio.foundation.workflow;

public enum FlowType {

    // 处理人可选[选人]
    AUDIT_USER_ID("auditUserId"),
    // 处理人可选[保修配置选专业组织]
    AUDIT_ORG_ID("auditOrgId"),
    // 图片
    IMAGE_LIST("imageList"),
    // 范围类型[选择业主, 公户, 租客]
    REGION_ID("regionId"),
    // 描述
    REMARK("remark");

    // 属性映射值
    private String propertyId;

    FlowType(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    @Override
    public String toString() {
        // Prints only the property id, not the constant name.
        return  "propertyId : " + propertyId;
    }

    /**
     * An unrecognised id falls back to AUDIT_USER_ID, so it is ranked and rendered as a handler
     * picker; a null id throws NullPointerException from the string switch.
     */
    public static FlowType getType(String propertyId) {
        switch (propertyId) {
            case "auditUserId":
                return FlowType.AUDIT_USER_ID;
            case "auditOrgId":
                return FlowType.AUDIT_ORG_ID;
            case "imageList":
                return FlowType.IMAGE_LIST;
            case "regionId":
                return FlowType.REGION_ID;
            case "remark":
                return FlowType.REMARK;
        }
        return FlowType.AUDIT_USER_ID;
    }
}
