package cn.galbedex.common.net.model.response;

public class UpdateVersionBean {

    /**
     * currentVersion : 版本号
     * updateFlag : 更新状态（1需要更新，2可选择更新，3不需要更新）
     * downloadUrl : 版本下载地址
     */
    public String currentVersion;
    /**
     * Reads 0 when never set, which is none of the three documented states.
     */
    public int updateFlag;
    public String downloadUrl;
}
