/*
 * Keeps only access_token and openid, as public snake-case fields.
 */
package cn.galbedex.common.net.bean;

//微信登陆的BEAN
public class WxAuthTokenBean {

    public String access_token;
    public String openid;
}
