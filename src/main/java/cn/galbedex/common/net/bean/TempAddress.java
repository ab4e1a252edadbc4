/*
 * Serializable contact address with a name, mobile, gender label and default flag.
 */
package cn.galbedex.common.net.bean;

import java.io.Serializable;

public class TempAddress implements Serializable {
    public String address;
    public String name;
    public String mobile;
    public String genderName;
    public boolean isDefault;//是否是默认
}
