/*
 * Static final constants are inlined into callers at compile time, so changing one means
 * recompiling every class that reads it.
 */
package cn.galbedex.common.net.config;

public class NetConfig {
    public static final String HOST_URL = "";
    public static final String SERVER_API_URL = "/";
    public static final String TEST_ZAPI_URL = "";
    public static final String ONLINE_ZAPI_URL = "";
    public static final String SECRETKEY = "";
    public static final boolean TEST_MODE = true;//true为测试环境，false为线上环境
}
