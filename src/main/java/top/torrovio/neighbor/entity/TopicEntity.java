package top.torrovio.neighbor.entity;

import java.util.List;

/**
 * The topics a post can be filed under in one community.
 */
public class TopicEntity {

    /**
     * The list has no setter and stays null unless it is filled from outside.
     */
    private List<Data> list;

    public List<Data> getList() {
        return list;
    }

    public static class Data {
        private int topicId;
        private String title;

        public int getTopicId() {
            return topicId;
        }

        public String getTitle() {
            return title;
        }

        /**
         * title is the only field that can be set here, and changing it also changes the label the
         * picker shows.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The topic picker labels each item by toString().
         */
        @Override
        public String toString() {
            // This returns null when title was never set.
            return title;
        }
    }
}
