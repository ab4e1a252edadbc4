package cn.galbedex.common.net.model.request;

/**
 * A page of the user's orders. status is an OrderStatus name; null asks for every status.
 */
public class RequestOrderList {

    public int current;
    public int size;
    public String status;
}
