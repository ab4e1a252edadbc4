/*
 * Adds on401Back, a no-argument hook, to the base success and finish callbacks.
 */
package cn.galbedex.common.net.callback;

public interface IBaseHttpNoLoginCallBack extends IBaseHttpCallBack {
    void on401Back();
}
