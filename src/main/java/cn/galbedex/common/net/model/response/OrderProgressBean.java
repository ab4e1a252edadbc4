package cn.galbedex.common.net.model.response;

/**
 * One step of an order's progress: what happened and when.
 */
public class OrderProgressBean {

    public String orderStatusName;
    public String taskTime;
}
