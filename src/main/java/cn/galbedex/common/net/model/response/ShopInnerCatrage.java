/*
 * Represents one shop product category with a code, a name and a selectable isCheck flag.
 */
package cn.galbedex.common.net.model.response;

import java.io.Serializable;

public class ShopInnerCatrage implements Serializable {

    public boolean isCheck;

    public String classifyCode;
    public String classifyName;

    /**
     * Leaves isCheck false; use the three-argument form to preset it.
     */
    public ShopInnerCatrage(String classifyCode, String classifyName) {
        this.classifyCode = classifyCode;
        this.classifyName = classifyName;
    }

    /**
     * Leaves both strings null and isCheck false.
     */
    public ShopInnerCatrage() {
    }

    public ShopInnerCatrage(String classifyCode, String classifyName, boolean isCheck) {
        this.classifyCode = classifyCode;
        this.classifyName = classifyName;
        this.isCheck = isCheck;
    }
}
