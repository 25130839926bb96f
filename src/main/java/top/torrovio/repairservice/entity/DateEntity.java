package top.torrovio.repairservice.entity;

import java.util.List;

/**
 * One warranty type of a repair record with the parts under it.
 */
public class DateEntity {
    private String name;
    /**
     * Null until set. Readers must handle a type with no parts.
     */
    private List<ItemListBean> itemList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One part: its name, its warranty years and its status ("过保" when the warranty has run out).
     */
    public static class ItemListBean {
        private String name;
        /**
         * Kept as text, not a number, so any arithmetic needs parsing first.
         */
        private String keepYears;
        /**
         * Compared as text. Any other value counts as still under warranty.
         */
        private String status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKeepYears() {
            return keepYears;
        }

        public void setKeepYears(String keepYears) {
            this.keepYears = keepYears;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
