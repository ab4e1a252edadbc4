package cn.galbedex.common.net.model.request;

/**
 * Asks a refund of the order sn. refundUserType says who started it: 2 the customer, 1 the
 * business.
 */
public class RequestRefundOrder {

    public String reason;
    public String remark;
    public int refundUserType;
    public String sn;
}
