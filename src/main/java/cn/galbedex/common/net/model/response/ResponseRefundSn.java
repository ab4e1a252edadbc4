package cn.galbedex.common.net.model.response;

/**
 * Answer to a refund request: its data is a Data holding the new refund's number.
 */
public class ResponseRefundSn {

    public static class Data {

        public String refundSn;
    }
}
