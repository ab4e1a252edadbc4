/*
 * Body of a password change: the current password and the new one.
 */
package cn.galbedex.common.net.model.request;

public class RequestUpdatePwd {

    public String oldPassword;
    public String password;
}
