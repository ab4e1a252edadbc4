package cn.galbedex.common.net.model;

/**
 * The envelope every backend answer comes in: {code, message, data, success}. code 0 is success,
 * 401 means the token is gone, 18652 that the shop has paused taking orders; any other code carries
 * a message to show. ApiManager reads success first and only then parses data as the caller's type.
 */
public class BaseNetModel<T> {

    private int code;
    private String message;
    private T data;
    public boolean success;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }
}
