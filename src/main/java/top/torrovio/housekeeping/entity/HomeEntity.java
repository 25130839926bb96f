/*
 * Holds two flags, one for showing query and statistics and one for showing work orders; each
 * stays false until its setter is called.
 */
package top.torrovio.housekeeping.entity;

public class HomeEntity {
    private boolean showQueryAndStatistics;
    private boolean showWorkOrder;


    public boolean isShowQueryAndStatistics() {
        return showQueryAndStatistics;
    }

    public void setShowQueryAndStatistics(boolean showQueryAndStatistics) {
        this.showQueryAndStatistics = showQueryAndStatistics;
    }

    public boolean isShowWorkOrder() {
        return showWorkOrder;
    }

    public void setShowWorkOrder(boolean showWorkOrder) {
        this.showWorkOrder = showWorkOrder;
    }
}
