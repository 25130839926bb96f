package top.torrovio.feature.pay.entity;

import java.util.LinkedList;

/**
 * The cashier of one order: the amount due, the order's description and the pay channels offered.
 */
public class PayMethod {
    /**
     * The amount due is kept as text, exactly as received.
     */
    private String totalFee;
    private String transDigest;
    /**
     * The channels are kept in the order they were received.
     */
    private LinkedList<ChannelList> channelList;

    public String getTotalFee() {
        return totalFee;
    }

    public String getTransDigest() {
        return transDigest;
    }

    public LinkedList<ChannelList> getChannelList() {
        return channelList;
    }

    /**
     * A pay channel; payType 1 is Alipay, 2 WeChat. select is the page's own choice, not the
     * server's.
     */
    public static class ChannelList {
        private String channelId;
        private String imageUrl;
        private String payName;
        private int payType;
        /**
         * transient keeps the page's choice out of serialization, so every channel starts with
         * select false.
         */
        private transient boolean select;

        public String getChannelId() {
            return channelId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPayName() {
            return payName;
        }

        public int getPayType() {
            return payType;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
