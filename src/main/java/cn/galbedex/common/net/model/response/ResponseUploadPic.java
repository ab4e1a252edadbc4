package cn.galbedex.common.net.model.response;

/**
 * Answer to ApiManager.uploadPic(filePath, callBack): where the stored picture is served.
 */
public class ResponseUploadPic {
    public String url;
}
