package cn.galbedex.common.net.model.response;

/**
 * Answer to ApiManager.uploadPic(filePath, callBack). No caller reads a field of it yet.
 */
public class ResponseUploadPic {
}
