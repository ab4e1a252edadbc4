package cn.galbedex.common.net.model.response;

/**
 * 首页获取banner
 */
public class ChipBean {

    /**
     * displayPosition : aaa
     * id : 1
     * jumpType : mini
     * length : 100
     * name : 满减
     * onlyOneFlag : 0
     * picUrl : http://xxxxxxxxxxxxxxx
     * shopType : 1
     * sort : 1
     * width : 100
     */

    public String displayPosition;
    public String id;
    public String jumpType;
    /**
     * length is a String while width is an int, so compare or scale them only after parsing
     * length.
     */
    public String length;
    public String name;
    public String picUrl;
    public String classifyContent;
    public String shopId;
    public int shopType;
    public int sort;
    public int width;
    public int onlyOneFlag;
}
