package top.torrovio.housekeeping.entity;

import java.util.List;

/**
 * Order statistics: totals and one row per service type.
 */
public class StatisticsEntity {
    private int totalNum;
    private double totalAmount;
    private List<StatisticalListBean> statisticalList;

    public int getTotalNum() {
        return totalNum;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public List<StatisticalListBean> getStatisticalList() {
        return statisticalList;
    }

    public static class StatisticalListBean {
        private String name;
        private int num;
        private double amount;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public double getAmount() {
            return amount;
        }
    }
}
