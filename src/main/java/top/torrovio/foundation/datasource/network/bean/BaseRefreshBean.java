package top.torrovio.foundation.datasource.network.bean;

import java.util.List;

/**
 * One page of a paged list: {"list": [...], "hasNext": true}.
 */
public class BaseRefreshBean<T> {

    private List<T> list;
    /**
     * false when the reply omits it, so such a page counts as the last.
     */
    private boolean hasNext;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean hasNext() {
        return hasNext;
    }
}
