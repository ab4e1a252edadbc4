package cn.galbedex.common.net.callback;

/**
 * 所有问题的回调,包含code
 */

public interface IBaseAllStatusWithCodeHttpCallBack extends IBaseAllStatusHttpCallBack {
    /**
     * Adds an error callback that has both a code and a message.
     */
    default void onErrorWithCode(String code, String msg) {
    }

    /**
     * Code 18652 (the shop has paused taking orders), with the request url and the message; unless
     * overridden it goes on to onErrorWithCode.
     */
    default void on18652(String url, String msg) {
        onErrorWithCode("18652", msg);
    }
}
