package cn.galbedex.mall.bean;

/**
 * One row of a medicine's instructions sheet: a label and its text.
 */
public class MedicinalDescBean {
    public String key;
    public String value;
}
