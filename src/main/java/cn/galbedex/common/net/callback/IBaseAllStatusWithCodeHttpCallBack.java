package cn.galbedex.common.net.callback;

/**
 * 所有问题的回调,包含code
 */

public interface IBaseAllStatusWithCodeHttpCallBack extends IBaseAllStatusHttpCallBack {
    /**
     * Adds an error callback that has both a code and a message.
     */
    void onErrorWithCode(String code, String msg);
}
