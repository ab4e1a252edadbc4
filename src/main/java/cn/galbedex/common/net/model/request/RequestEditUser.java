/*
 * Body of a profile edit: the new nickname and head picture URL.
 */
package cn.galbedex.common.net.model.request;

public class RequestEditUser {

    public String nickName;
    public String headImgUrl;
}
