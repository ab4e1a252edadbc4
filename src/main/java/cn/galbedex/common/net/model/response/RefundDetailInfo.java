package cn.galbedex.common.net.model.response;

import java.util.List;

/**
 * One refund. flag: 0 refunding, 1 refunded, 2 failed, 99 cancelled. sn is the order's number,
 * refundSn the refund's. Amounts are strings; deductibleBonus is the points given back.
 */
public class RefundDetailInfo {

    public List<HistoryDTO> history;
    public String buyerName;
    public String reason;
    public String refundAmount;
    public String sn;
    public String shopName;
    public String refundDate;
    public String shopLogoUrl;
    public String expectTime;
    public String remark;
    public String discountAmount;
    public int deductibleBonus;
    public String deductibleBonusAmount;
    public int flag;
    public String refundSn;

    /**
     * One step of the refund's history.
     */
    public static class HistoryDTO {

        public String reason;
        public String createTime;
        public String remark;
    }
}
