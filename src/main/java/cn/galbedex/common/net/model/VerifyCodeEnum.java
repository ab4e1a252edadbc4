/*
 * Lists the kinds of verification code request, each with a type string, a template code and a
 * description.
 */
package cn.galbedex.common.net.model;

public enum VerifyCodeEnum {
    REGISTER("register", "SMS_197871875", "用户注册"), ID_CARD("idCard", "SMS_204277688", "认证验证码"), LOGIN("login", "SMS_197886840", "用户登录"), FORGET_PASSWORD("forgetPassword", "SMS_SMS_197871879", "忘记密码");

    private final String type;
    private final String example;
    private final String desc;

    VerifyCodeEnum(String type, String example, String desc) {
        this.type = type;
        this.example = example;
        this.desc = desc;
    }

    /**
     * Looks a constant up by its name, e.g. "LOGIN" gives "login"; an unknown name makes valueOf
     * throw IllegalArgumentException.
     */
    public static String getType(String name) {
        return VerifyCodeEnum.valueOf(name).type;
    }

    /**
     * Returns, through a switch, the same string each constant stores in its type field.
     */
    public String getType() {
        switch (this) {
            case REGISTER:
                return "register";
            case ID_CARD:
                return "idCard";
            case LOGIN:
                return "login";
            case FORGET_PASSWORD:
                return "forgetPassword";
            default:
                throw new IllegalStateException("Invalid VerifyCodeEnum");
        }
    }
}
