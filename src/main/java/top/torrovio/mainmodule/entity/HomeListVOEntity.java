package top.torrovio.mainmodule.entity;

import java.util.List;

/**
 * One coloured count card as the server sends it; colours are "#RRGGBB" strings.
 */
public class HomeListVOEntity {

    private String title;
    private String color;
    private String androidPath;
    private List<DetailListBean> detailList;

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getAndroidPath() {
        return androidPath;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    /**
     * One cell of a count card; num is text, so it may carry a unit such as "%".
     */
    public static class DetailListBean {
        private String name;
        private String num;
        private String color;
        private String type;
        private boolean isJump;
        private String jumpTitle;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getColor() {
            return color;
        }

        public String getType() {
            return type;
        }

        public boolean isJump() {
            return isJump;
        }

        public String getJumpTitle() {
            return jumpTitle;
        }
    }
}
