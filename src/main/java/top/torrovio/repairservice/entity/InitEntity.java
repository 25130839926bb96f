/*
 * Holds two lists, communities and repair kinds, where each item is an id and a name. Only repair
 * kinds also carry a selected flag. Each setter stores the given list itself without copying it,
 * and both lists stay null until they are set.
 */
package top.torrovio.repairservice.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What a new repair or a repair search starts from: the user's communities and the repair kinds.
 */
public class InitEntity {
    /**
     * Null until setCommunityList runs, and the getter hands it back as is, so readers must check
     * for null.
     */
    private List<CommunityListBean> communityList;
    private List<RepairKindListBean> repairKindList;

    public List<CommunityListBean> getCommunityList() {
        return communityList;
    }

    public void setCommunityList(List<CommunityListBean> communityList) {
        this.communityList = communityList;
    }

    public List<RepairKindListBean> getRepairKindList() {
        return repairKindList;
    }

    public void setRepairKindList(List<RepairKindListBean> repairKindList) {
        this.repairKindList = repairKindList;
    }

    /**
     * Not Serializable, unlike RepairKindListBean, so only repair kinds can go through Java
     * serialization on their own.
     */
    public static class CommunityListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A repair kind; selected marks the one picked in the add page's grid.
     */
    public static class RepairKindListBean implements Serializable {
        /**
         * A primitive int, so it reads 0 when the value was never set.
         */
        private int id;
        private String name;
        /**
         * Defaults to false. Nothing here clears the flag on other kinds, so keeping a single kind
         * selected is up to whoever calls setSelected.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
