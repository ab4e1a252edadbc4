/*
 * Tableware or portion option: a count, its description and whether it is selected.
 */
package cn.galbedex.common.net.bean;

/**
 * 餐具以及份数显示
 */

public class TableWareBean {
    public int count;
    public String desc;
    public boolean isSelected;

}
