/*
 * Holds one order status string, which is set by the constructor or left null.
 */
package cn.galbedex.common.net.bean;

public class OrderTabBean {

    public String orderStatus;

    public OrderTabBean(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public OrderTabBean() {
    }
}
