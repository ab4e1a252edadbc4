package cn.galbedex.common.net.model.request;

/**
 * Asks an SMS code for phone. type is a VerifyCodeEnum type, e.g. "login" or "forgetPassword".
 */
public class RequestVerifyCode {

    public String type;
    public String phone;
}
