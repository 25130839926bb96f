package top.torrovio.feature.community.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The communities whose names start with one letter, as the community picker groups them.
 */
public class CommunityEntity {

    /**
     * This is the group's heading letter. Nothing here checks that the names in list start with
     * it.
     */
    private String letter;
    private List<ListBean> list;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One community; it travels between screens as the "my_community" extra.
     */
    public static class ListBean implements Serializable {
        /**
         * The class is Serializable so it can be put in an Intent. address has no setter and comes
         * only from parsing.
         */
        private int id;
        private String name;
        private String address;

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

        public String getAddress() {
            return address;
        }
    }
}
