package top.torrovio.feature.lottery.entity;

/**
 * One lottery draw of the user: the prize won and when it was drawn.
 */
public class MyLotteryEntity {
    /**
     * MyLotteryAdapter shows both values as they are.
     */
    private String prizeName;
    private String createTime;

    public String getPrizeName() {
        return prizeName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
