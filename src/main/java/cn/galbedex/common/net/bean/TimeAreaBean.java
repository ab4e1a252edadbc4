/*
 * Time range label with a checked flag, which starts false under the no-argument constructor.
 */
package cn.galbedex.common.net.bean;

public class TimeAreaBean {

    public String timeArea;
    public boolean isCheck = false;

    public TimeAreaBean(String timeArea, boolean isCheck) {
        this.timeArea = timeArea;
        this.isCheck = isCheck;
    }

    public TimeAreaBean() {
    }
}
