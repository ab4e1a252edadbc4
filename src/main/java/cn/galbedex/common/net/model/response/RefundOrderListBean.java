package cn.galbedex.common.net.model.response;

import java.util.List;

/**
 * A page of the user's refunds.
 */
public class RefundOrderListBean {

    public int current;
    public int size;
    public List<RefundOrder> records;

    /**
     * flag: 0 refunding, 1 refunded, 2 failed, 99 cancelled; flagName is its label.
     */
    public static class RefundOrder {

        public String refundAmount;
        public String refundSn;
        public String createTime;
        public String flagName;
        public int flag;
        public List<OrderItemVO> orderItemVOS;

        public static class OrderItemVO {

            public int num;
            public String productTitle;
            public String productLogoUrl;
        }
    }
}
