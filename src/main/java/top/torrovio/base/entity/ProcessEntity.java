package top.torrovio.base.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.treeview.TreeNode;
import top.torrovio.base.widget.process.RepairType;
import top.torrovio.base.widget.process.TabEntity;
import top.torrovio.base.widget.process.ViewType;
import top.torrovio.foundation.widget.commontab.CustomTabEntity;
import top.torrovio.foundation.widget.selector.ItemEntity;

/**
 * The form of the current step of a work order, as the server sends it for the handle pages: the
 * ways out of the step (each with the fields it asks for and the people it can go to) and the
 * option lists those fields pick from. Field names are the JSON keys.
 */
public class ProcessEntity implements Serializable {
    /**
     * Every field is filled from the response and none has an initializer, so a key the server
     * leaves out gives null for lists and strings, and 0 or false for the rest.
     */
    private String taskDefId;
    private List<TaskOutListBean> taskOutList;
    private List<RepairKindListBean> repairKindList;
    private int repairKindId;
    /**
     * The repair and complaint trees share one node type, so the same tree picker can show either.
     */
    private List<RepairTypeTreeBean> repairTypeTree;
    private int repairTypeId;
    private List<RepairTypeTreeBean> complaintTypeTree;
    private int complaintTypeId;
    private List<RepairPayTypeListBean> repairPayTypeList;
    private boolean payOnline;
    private double totalAmount;
    private boolean remind;
    /**
     * The star, problem type and cancel reason options reuse AuditListBean: name is the label,
     * valueInt the value sent, and selected marks the pick.
     */
    private List<TaskOutListBean.AuditListBean> evaluateStars;
    private float evaluateScore;
    private String evaluateName;
    private String evaluateContent;
    private List<TaskOutListBean.AuditListBean> repairProblemTypeList;
    private List<RoleListBean> roleList;
    private List<SysCleanerListBean> sysCleanerList;
    private List<TaskOutListBean.AuditListBean> cancelReasonList;

    /**
     * Id of the current task definition, sent back with the chosen way out.
     */
    public String getTaskDefId() {
        return taskDefId;
    }

    /**
     * The ways out of the current task, one tab each.
     */
    public List<TaskOutListBean> getTaskOutList() {
        return taskOutList;
    }

    public List<RepairKindListBean> getRepairKindList() {
        return repairKindList;
    }

    public int getRepairKindId() {
        return repairKindId;
    }

    public List<RepairTypeTreeBean> getRepairTypeTree() {
        return repairTypeTree;
    }

    public int getRepairTypeId() {
        return repairTypeId;
    }

    public List<RepairTypeTreeBean> getComplaintTypeTree() {
        return complaintTypeTree;
    }

    public int getComplaintTypeId() {
        return complaintTypeId;
    }

    public List<RepairPayTypeListBean> getRepairPayTypeList() {
        return repairPayTypeList;
    }

    public boolean isPayOnline() {
        return payOnline;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public boolean isRemind() {
        return remind;
    }

    /**
     * Star levels: valueInt is the level, name its label.
     */
    public List<TaskOutListBean.AuditListBean> getEvaluateStars() {
        return evaluateStars;
    }

    public float getEvaluateScore() {
        return evaluateScore;
    }

    public String getEvaluateName() {
        return evaluateName;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public List<TaskOutListBean.AuditListBean> getRepairProblemTypeList() {
        return repairProblemTypeList;
    }

    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    public List<SysCleanerListBean> getSysCleanerList() {
        return sysCleanerList;
    }

    public List<TaskOutListBean.AuditListBean> getCancelReasonList() {
        return cancelReasonList;
    }

    /**
     * A repair kind (the type chips of the repair form).
     */
    public static class RepairKindListBean implements RepairType, Serializable {
        private int id;
        private int valueInt;
        private String name;
        /**
         * Mutable, so the chip group can mark the pick on the entity itself; the mark is
         * serialized with it.
         */
        private boolean selected;

        @Override
        public int getId() {
            return id;
        }

        @Override
        public int getValueInt() {
            return valueInt;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A payment option; the pay type selector shows these.
     */
    public static class RepairPayTypeListBean implements ItemEntity, Serializable {
        private int id;
        private String name;
        private int valueInt;

        /**
         * Built in code as well as parsed, so pay options can also be made locally.
         */
        public RepairPayTypeListBean(int id, String name, int valueInt) {
            this.id = id;
            this.name = name;
            this.valueInt = valueInt;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getValueInt() {
            return valueInt;
        }
    }

    /**
     * A node of the repair or complaint type tree; value is the id sent back, title the label.
     */
    public static class RepairTypeTreeBean implements TreeNode.NodeEntity {
        /**
         * Serializable through NodeEntity, so a node carries its whole children subtree when it is
         * put in a bundle.
         */
        private String title;
        private String value;
        private String parentId;
        /**
         * Same type as this node, so the tree can nest to any depth.
         */
        private List<RepairTypeTreeBean> children;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getParentId() {
            return parentId;
        }

        public List<RepairTypeTreeBean> getChildren() {
            return children;
        }

        /**
         * The tree row label, the title.
         */
        @Override
        public String getName() {
            return title;
        }
    }

    /**
     * A role a step can be handed to.
     */
    public static class RoleListBean implements Serializable {
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A cleaner a housekeeping order can be given to.
     */
    public static class SysCleanerListBean implements Serializable {
        private int id;
        private String realName;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A way out of the current step: shown as a tab, it lists the form fields it needs and who it
     * can be sent to.
     */
    public static class TaskOutListBean implements TabEntity, CustomTabEntity, Serializable {
        private int id;
        private int type;
        private String outId;
        private String outName;
        private String targetTaskDefId;
        private boolean isForward;
        private List<VisiblePropertyListBean> visiblePropertyList;
        private List<AuditListBean> auditUserList;
        private List<AuditListBean> auditOrgList;
        private List<AuditListBean> auditRoleList;

        @Override
        public int getId() {
            return id;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public String getOutId() {
            return outId;
        }

        @Override
        public String getOutName() {
            return outName;
        }

        /**
         * The tab label, the name of the way out.
         */
        @Override
        public String getName() {
            return outName;
        }

        public String getTargetTaskDefId() {
            return targetTaskDefId;
        }

        public boolean isIsForward() {
            return isForward;
        }

        /**
         * Lets the field list be set in code; getViewTypeList reads whatever is set here.
         */
        public void setVisiblePropertyList(List<VisiblePropertyListBean> visiblePropertyList) {
            this.visiblePropertyList = visiblePropertyList;
        }

        @Override
        public List<ViewType> getViewTypeList() {
            // A new list on every call. List<VisiblePropertyListBean> is not a List<ViewType> in
            // Java, so the entries are copied over. Null gives an empty list, and changes to the
            // result never reach this bean.
            List<ViewType> types = new ArrayList<>();
            if (visiblePropertyList != null) {
                types.addAll(visiblePropertyList);
            }
            return types;
        }

        public List<AuditListBean> getAuditUserList() {
            return auditUserList;
        }

        public List<AuditListBean> getAuditOrgList() {
            return auditOrgList;
        }

        public List<AuditListBean> getAuditRoleList() {
            return auditRoleList;
        }

        /**
         * A form field of the way out.
         */
        public static class VisiblePropertyListBean implements ViewType, Serializable {
            private boolean required;
            private String propertyId;

            public VisiblePropertyListBean(boolean required, String propertyId) {
                this.required = required;
                this.propertyId = propertyId;
            }

            @Override
            public boolean isRequired() {
                return required;
            }

            @Override
            public String getPropertyId() {
                return propertyId;
            }
        }

        /**
         * A person, organisation or option to pick from; valueInt is the value sent for options.
         */
        public static class AuditListBean implements Serializable {
            private int id;
            private String name;
            private int valueInt;
            /**
             * Mutable pick state, kept in the entity so it survives serialization with it.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getValueInt() {
                return valueInt;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
