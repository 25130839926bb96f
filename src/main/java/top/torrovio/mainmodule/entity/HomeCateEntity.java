package top.torrovio.mainmodule.entity;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * The home dashboard as the server sends it: the module grid, the backlog pairs and the count
 * cards, plus whether the user still has the initial password. homeList and allModuleList are
 * filled on the client from these.
 */
public class HomeCateEntity {

    private LinkedList<HomeModuleListBean> homeModuleList;
    private List<BacklogListBean> backlogList;
    private LinkedList<HomeListVOEntity> countList;
    private boolean isFirst;
    private transient LinkedList<HomeListEntity> homeList;
    private transient LinkedList<HomeModuleListBean> allModuleList;

    public LinkedList<HomeModuleListBean> getHomeModuleList() {
        return homeModuleList;
    }

    public List<BacklogListBean> getBacklogList() {
        return backlogList;
    }

    public LinkedList<HomeListVOEntity> getCountList() {
        return countList;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public LinkedList<HomeListEntity> getHomeList() {
        return homeList;
    }

    public void setHomeList(LinkedList<HomeListEntity> homeList) {
        this.homeList = homeList;
    }

    public LinkedList<HomeModuleListBean> getAllModuleList() {
        return allModuleList;
    }

    public void setAllModuleList(LinkedList<HomeModuleListBean> allModuleList) {
        this.allModuleList = allModuleList;
    }

    /**
     * One grid module; an id of zero or below marks the "全部" entry.
     */
    public static class HomeModuleListBean implements Serializable {
        private int id;
        private String name;
        private String icon;
        private String androidPath;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getAndroidPath() {
            return androidPath;
        }
    }

    /**
     * One pending/overdue pair of the "待处理" card.
     */
    public static class BacklogListBean {
        private String label;
        private int qty;
        private String type;
        private String overdueLabel;
        private int overdueQty;
        private String overdueType;
        private String androidPath;

        public String getLabel() {
            return label;
        }

        public int getQty() {
            return qty;
        }

        public String getType() {
            return type;
        }

        public String getOverdueLabel() {
            return overdueLabel;
        }

        public int getOverdueQty() {
            return overdueQty;
        }

        public String getOverdueType() {
            return overdueType;
        }

        public String getAndroidPath() {
            return androidPath;
        }
    }
}
