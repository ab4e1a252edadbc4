/*
 * onSucess receives a tag and a BaseNetModel; onFinish carries no data.
 */
package cn.galbedex.common.net.callback;

import cn.galbedex.common.net.model.BaseNetModel;

/**
 * 请求的基本回调
 */

public interface IBaseHttpCallBack {
    void onSucess(String tag, BaseNetModel model);

    void onFinish();

}
