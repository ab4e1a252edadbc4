/*
 * Extends the base callback with onError, which receives a tag and an error code.
 */
package cn.galbedex.common.net.callback;

public interface IBaseAllStatusHttpCallBack extends IBaseHttpCallBack {
    void onError(String tag, String code);
}
