package cn.galbedex.common.net.model.request;

/**
 * Login by SMS code (username, code, optional extensionCode: the inviter's code) or by password
 * (username, password); a password reset sends username, code and the new password.
 */
public class RequestLogin {

    public String username;
    public String code;
    public String password;
    public String extensionCode;
}
