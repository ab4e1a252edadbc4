/*
 * Fixed order statuses, each with a position and a Chinese label, plus helpers that convert
 * between constant names, labels and indexes and that pick subsets for tabs. Several helpers index
 * values() by number, so declaration order is part of the contract: moving or inserting a constant
 * shifts every index-based lookup and subset.
 */
package cn.galbedex.common.net.bean;

import java.util.ArrayList;
import java.util.List;

public enum OrderStatus {



    ALL(0, "全部"),
    WAIT_PAYMENT(1, "待付款"),
    ALREADY_DELIVERY(2, "待收货"),
    WAIT_TO_SHOP(3, "待使用"),

    WAIT_EVALUATE(4, "待评价"),
    WAIT_REFUNDING(5, "退款/售后"),
    WAIT_ACCEPT_ORDER(6,"待接单"),
    WAIT_DELIVERY(7,"待发货"),
    ALREADY_EVALUATE(8,"已评价"),
    CLOSED(9,"交易关闭"),
    COMPLETE(10,"完成"),
    CANCEL(11,"取消"),
    SELLER_CANCEL(12,"卖家取消"),
    DELIVERY(13,"配送中"),
    ALREADY_CANCEL(14,"已取消"),
    ALREADY_FINISH(15,"已送达");

    /**
     * Equals the ordinal for every constant, from ALL at 0 to ALREADY_FINISH at 15, so a position
     * can be passed to getType(int).
     */
    private final int position;
    private final String status;

    OrderStatus(int position, String status) {
        this.position = position;
        this.status = status;
    }

    /**
     * Looks up the label by ordinal; for example, getType(5) gives "退款/售后". Any value outside 0 to
     * 15 throws ArrayIndexOutOfBoundsException.
     */
    public static String getType(int status) {
        return values()[status].status;
    }
    /**
     * Takes a constant name, not a label; for example, "WAIT_PAYMENT" gives "待付款". Through
     * valueOf, an unknown name throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static String getType (String status){
        return valueOf(status).status;
    }

    public int getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the constant's name spelled out case by case; DELIVERY, ALREADY_CANCEL and
     * ALREADY_FINISH have no case, so they reach the default and throw.
     */
    public String getType() {
        String type = "";
        switch (this) {
            case ALL:
                type = "ALL";
                break;
            case WAIT_PAYMENT:
                type = "WAIT_PAYMENT";
                break;
            case ALREADY_DELIVERY:
                type = "ALREADY_DELIVERY";
                break;
            case WAIT_TO_SHOP:
                type = "WAIT_TO_SHOP";
                break;
            case WAIT_EVALUATE:
                type = "WAIT_EVALUATE";
                break;
            case WAIT_REFUNDING:
                type = "WAIT_REFUNDING";
                break;

            case WAIT_ACCEPT_ORDER:
                type = "WAIT_ACCEPT_ORDER";
                break;
            case WAIT_DELIVERY:
                type = "WAIT_DELIVERY";
                break;
            case ALREADY_EVALUATE:
                type = "ALREADY_EVALUATE";
                break;
            case CLOSED:
                type = "CLOSED";
                break;

            case COMPLETE:
                type = "COMPLETE";
                break;
            case CANCEL:
                type = "CANCEL";
                break;
            case SELLER_CANCEL:
                type = "SELLER_CANCEL";
                break;

            default:
                throw new IllegalStateException("Invalid OrderStatus");
        }
        return type;
    }

    /**
     * Maps back from the labels of the first six constants only; for example, "待使用" gives
     * "WAIT_TO_SHOP". Every other label throws IllegalStateException.
     */
    public static String getKeyType(String status) {
        switch (status) {
            case "全部":
                return "ALL";
            case "待付款":
                return "WAIT_PAYMENT";
            case "待收货":
                return "ALREADY_DELIVERY";
            case "待使用":
                return "WAIT_TO_SHOP";
            case "待评价":
                return "WAIT_EVALUATE";

            case "退款/售后":
                return "WAIT_REFUNDING";
            default:
                throw new IllegalStateException("Invalid OrderStatus");
        }
    }

    /**
     * Gives the slot in getLogisticsNames, not the position field; for example, "WAIT_TO_SHOP"
     * yields 2 although its position is 3. ALREADY_DELIVERY and every later name throw.
     */
    public static int getPosition(String status) {
        int position = 0;
        switch (status) {
            case "ALL":
                position = 0;
                break;
            case "WAIT_PAYMENT":
                position = 1;
                break;
            case "WAIT_TO_SHOP":
                position = 2;
                break;
            case "WAIT_EVALUATE":
                position = 3;
                break;
            case "WAIT_REFUNDING":
                position = 4;
                break;

            default:
                throw new IllegalStateException("Invalid OrderStatus");
        }
        return position;
    }

    public static OrderStatus[] getPageNames() {
        return OrderStatus.values();
    }
    /**
     * Indexes 0, 1, 3, 4 and 5 pick ALL, WAIT_PAYMENT, WAIT_TO_SHOP, WAIT_EVALUATE and
     * WAIT_REFUNDING, skipping ALREADY_DELIVERY.
     */
    public static OrderStatus[] getLogisticsNames() {
        OrderStatus[] status = OrderStatus.values();
        return new OrderStatus[]{status[0], status[1], status[3], status[4], status[5]};
    }

    /**
     * Indexes 0, 1, 6, 13 and 4 give ALL, WAIT_PAYMENT, WAIT_ACCEPT_ORDER, DELIVERY and
     * WAIT_EVALUATE, in that order, in a new mutable list on each call.
     */
    public static List<OrderStatus> getLogisticsNameList() {
        OrderStatus[] status = OrderStatus.values();
        List<OrderStatus> array = new ArrayList<>();
        array.add(status[0]);
        array.add(status[1]);
        array.add(status[6]);
        array.add(status[13]);
        array.add(status[4]);
        return array;
    }
    /**
     * The same five as getLogisticsNameList, returned as an array, with ALREADY_FINISH (index 15)
     * added last.
     */
    public static OrderStatus[] getDeliveryNames() {
        OrderStatus[] status = OrderStatus.values();
        return new OrderStatus[]{status[0], status[1],status[6], status[13], status[4], status[15]};
    }
}
