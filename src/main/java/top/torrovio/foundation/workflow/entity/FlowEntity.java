package top.torrovio.foundation.workflow.entity;

import java.io.Serializable;
import java.util.List;

import top.torrovio.foundation.widget.commontab.CustomTabEntity;

/**
 * A workflow step as the server sends it: the current task, its possible outcomes (one tab each)
 * and, for house inspections, the region tree the region row picks from.
 */
public class FlowEntity implements Serializable {

    /**
     * Every nested type is Serializable too, so the whole entity can go into an Intent or Bundle.
     * A field of a non-serializable type would make that fail with NotSerializableException.
     */
    private String taskDefId;
    /**
     * 0 when not set.
     */
    private int regionId;
    /**
     * The lists have no default and are null when not set, so check them before iterating.
     */
    private List<TaskOutListBean> taskOutList;
    private List<PartEntity> hiRegionTreeVO;

    public String getTaskDefId() {
        return taskDefId;
    }

    public int getRegionId() {
        return regionId;
    }

    public List<TaskOutListBean> getTaskOutList() {
        return taskOutList;
    }

    public List<PartEntity> getHiRegionTreeVO() {
        return hiRegionTreeVO;
    }

    /**
     * One outcome of the task (e.g. 派单, 退回): where it leads, who may be chosen to handle it and
     * which form rows it shows.
     */
    public static class TaskOutListBean implements CustomTabEntity, Serializable {

        /**
         * The task id, returned as the CustomTabEntity id.
         */
        private int id;
        private String outId;
        /**
         * Shown as the outcome's tab title.
         */
        private String outName;
        private String targetTaskDefId;
        /**
         * false when not set.
         */
        private boolean isForward;
        private List<ListBean> auditUserList;
        private List<ListBean> auditOrgList;
        private List<VisiblePropertyListBean> visiblePropertyList;

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getOutId() {
            return outId;
        }

        @Override
        public String getOutName() {
            return outName;
        }

        public String getTargetTaskDefId() {
            return targetTaskDefId;
        }

        public boolean isForward() {
            return isForward;
        }

        public List<ListBean> getAuditUserList() {
            return auditUserList;
        }

        public List<ListBean> getAuditOrgList() {
            return auditOrgList;
        }

        public List<VisiblePropertyListBean> getVisiblePropertyList() {
            return visiblePropertyList;
        }

        /**
         * This is the only setter, so the rows an outcome shows can be replaced after loading.
         */
        public void setVisiblePropertyList(List<VisiblePropertyListBean> visiblePropertyList) {
            this.visiblePropertyList = visiblePropertyList;
        }

        /**
         * A person or organisation that may handle the outcome.
         */
        public static class ListBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * A form row the outcome shows: its property id (see FlowType) and whether it must be
         * filled.
         */
        public static class VisiblePropertyListBean implements Serializable {
            private boolean isRequired;
            private String propertyId;

            /**
             * Lets rows be built locally as well as received.
             */
            public VisiblePropertyListBean(boolean isRequired, String propertyId) {
                this.isRequired = isRequired;
                this.propertyId = propertyId;
            }

            public boolean isIsRequired() {
                return isRequired;
            }

            public String getPropertyId() {
                return propertyId;
            }
        }
    }

    /**
     * A node of the region tree: its id (value), full name and sub-regions.
     */
    public static class PartEntity implements Serializable {
        private int value;
        private String fullName;
        /**
         * Null when not set, like the other lists.
         */
        private List<PartEntity> children;

        public int getValue() {
            return value;
        }

        public String getFullName() {
            return fullName;
        }

        public List<PartEntity> getChildren() {
            return children;
        }
    }
}
